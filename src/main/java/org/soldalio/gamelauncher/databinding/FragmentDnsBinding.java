/*
 * Gives typed access to the five views of the fragment_dns layout, including a SwipeRefreshLayout,
 * and holds its DnsViewModel variable. The static inflate overloads build the tree from the
 * layout, and the bind overloads wrap a tree that already exists. Both fall back to
 * DataBindingUtil's default component when none is given. A concrete subclass must implement
 * setViewModel to store the model and bring the views up to date.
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

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.DnsViewModel;

public abstract class FragmentDnsBinding extends ViewDataBinding {
  @NonNull
  public final View helpView;

  @NonNull
  public final RelativeLayout pbLoad;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout sRefresh;

  @NonNull
  public final TextView txtNoData;

  @Bindable
  protected DnsViewModel mViewModel;

  /**
   * Receives views the base class has already found. _localFieldCount tells the base how many
   * observable fields the subclass tracks.
   */
  protected FragmentDnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View helpView, RelativeLayout pbLoad, RecyclerView recycler,
      SwipeRefreshLayout sRefresh, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpView = helpView;
    this.pbLoad = pbLoad;
    this.recycler = recycler;
    this.sRefresh = sRefresh;
    this.txtNoData = txtNoData;
  }

  /**
   * Implementations are expected to record the model and mark the bindings dirty. Null is
   * permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable DnsViewModel viewModel);

  /**
   * Returns the last model set, or null if none was set.
   */
  @Nullable
  public DnsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this path and the component overload inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentDnsBinding>inflateInternal(inflater, R.layout.fragment_dns, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<FragmentDnsBinding>inflateInternal(inflater, R.layout.fragment_dns, null, false, component);
  }

  @NonNull
  public static FragmentDnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDnsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of a fragment_dns tree, since the base selects the
    // binding class by that layout id.
    return (FragmentDnsBinding)bind(component, view, R.layout.fragment_dns);
  }
}
