/*
 * Abstract binding for the fragment_filters layout: it holds final references to six of the
 * layout's views and the FiltersViewModel slot. Its static inflate and bind factories all route
 * through ViewDataBinding with R.layout.fragment_filters. A subclass supplies the views through
 * the constructor and implements setViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.FiltersViewModel;

public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final View helpView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout sRefresh;

  @NonNull
  public final TextView txtNoData;

  @Bindable
  protected FiltersViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the view arguments are stored as given.
   */
  protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, View helpView, RelativeLayout progressView,
      RecyclerView recycler, SwipeRefreshLayout sRefresh, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.helpView = helpView;
    this.progressView = progressView;
    this.recycler = recycler;
    this.sRefresh = sRefresh;
    this.txtNoData = txtNoData;
  }

  /**
   * FragmentFiltersBindingImpl stores the model in mViewModel, which getViewModel returns, and
   * then schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FiltersViewModel viewModel);

  @Nullable
  public FiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when it is true, the inflated layout is added to
    // root.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }

  public static FragmentFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_filters layout; the layout id is
    // passed so the matching binding is built.
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }
}
