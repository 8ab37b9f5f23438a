/*
 * Gives typed access to the views of the fragment_apps_wl layout and holds the AppsWLViewModel
 * bound to them. The static inflate and bind methods hand the work to ViewDataBinding, which
 * builds the concrete binding. That subclass implements setViewModel and keeps the views in step
 * with the model.
 */
package org.soldalio.playshild.databinding;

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

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.screens.AppsWLViewModel;

public abstract class FragmentAppsWlBinding extends ViewDataBinding {
  @NonNull
  public final View helpView;

  @NonNull
  public final RelativeLayout pbLoad;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtNoData;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AppsWLViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The four views
   * arrive already resolved from the inflated hierarchy.
   */
  protected FragmentAppsWlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View helpView, RelativeLayout pbLoad, RecyclerView recycler, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpView = helpView;
    this.pbLoad = pbLoad;
    this.recycler = recycler;
    this.txtNoData = txtNoData;
  }

  public abstract void setViewModel(@Nullable AppsWLViewModel viewModel);

  @Nullable
  public AppsWLViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppsWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new root is added to root, as
    // with LayoutInflater.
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
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentAppsWlBinding>inflateInternal(inflater, R.layout.fragment_apps_wl, null, false, component);
  }

  public static FragmentAppsWlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsWlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated elsewhere. The layout id passed here tells
    // ViewDataBinding which binding class to build for it.
    return (FragmentAppsWlBinding)bind(component, view, R.layout.fragment_apps_wl);
  }
}
