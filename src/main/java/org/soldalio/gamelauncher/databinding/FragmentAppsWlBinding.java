/*
 * Gives typed access to the views of the fragment_apps_wl layout and to its AppsWLViewModel
 * variable, on top of the ViewDataBinding base. The static inflate overloads build the view tree
 * from that layout through inflateInternal. The bind overloads wrap a tree that already exists.
 * Overloads that take no component pass DataBindingUtil's default component.
 * FragmentAppsWlBindingImpl supplies setViewModel, which stores the model in mViewModel and
 * schedules the rebind that drives the views' visibility.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsWLViewModel;

public abstract class FragmentAppsWlBinding extends ViewDataBinding {
  @NonNull
  public final View helpView;

  @NonNull
  public final RelativeLayout pbLoad;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtNoData;

  @Bindable
  protected AppsWLViewModel mViewModel;

  /**
   * Receives views the base class has already found in the tree. _localFieldCount tells the base
   * how many observable fields it must track for the subclass.
   */
  protected FragmentAppsWlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View helpView, RelativeLayout pbLoad, RecyclerView recycler, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpView = helpView;
    this.pbLoad = pbLoad;
    this.recycler = recycler;
    this.txtNoData = txtNoData;
  }

  /**
   * The implementation stores the model and marks the bindings dirty, so the views update on the
   * next rebind and not at once.
   */
  public abstract void setViewModel(@Nullable AppsWLViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, which is null until a model has been set.
   */
  @Nullable
  public AppsWLViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAppsWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppsWlBinding>inflateInternal(inflater, R.layout.fragment_apps_wl, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppsWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree is created detached and the caller must add
    // getRoot() itself.
    return ViewDataBinding.<FragmentAppsWlBinding>inflateInternal(inflater, R.layout.fragment_apps_wl, null, false, component);
  }

  @NonNull
  public static FragmentAppsWlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsWlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_apps_wl tree, because the base picks
    // the binding class by that layout id.
    return (FragmentAppsWlBinding)bind(component, view, R.layout.fragment_apps_wl);
  }
}
