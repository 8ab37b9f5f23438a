/*
 * Declares the typed binding for the fragment_filters layout. Public final fields hold the add
 * button, help view, progressView, list, swipe-refresh container and empty-data text, and a
 * bindable FiltersViewModel reference is set by the concrete subclass. Each static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_filters, and
 * the library builds the subclass for that layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.screens.FiltersViewModel;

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
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already located and cast by the subclass.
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

  public abstract void setViewModel(@Nullable FiltersViewModel viewModel);

  @Nullable
  public FiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added to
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
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }

  public static FragmentFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_filters layout, and the cast relies on the library
    // returning this layout's binding type.
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }
}
