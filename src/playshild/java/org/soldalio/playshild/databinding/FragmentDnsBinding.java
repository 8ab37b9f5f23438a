/*
 * Gives typed access to the views of the fragment_dns layout, including a SwipeRefreshLayout, and
 * holds the DnsViewModel bound to them. The inflate and bind methods defer to ViewDataBinding,
 * which builds the concrete binding. That subclass supplies setViewModel and keeps the views in
 * step with the model.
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

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.screens.DnsViewModel;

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

  /**
   * Set only through the subclass's setViewModel, and null before that.
   */
  @Bindable
  protected DnsViewModel mViewModel;

  /**
   * The five views must be passed in this order. _localFieldCount is how many observable slots the
   * subclass will register.
   */
  protected FragmentDnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View helpView, RelativeLayout pbLoad, RecyclerView recycler, SwipeRefreshLayout sRefresh,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpView = helpView;
    this.pbLoad = pbLoad;
    this.recycler = recycler;
    this.sRefresh = sRefresh;
    this.txtNoData = txtNoData;
  }

  public abstract void setViewModel(@Nullable DnsViewModel viewModel);

  @Nullable
  public DnsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. root and attachToRoot work as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentDnsBinding>inflateInternal(inflater, R.layout.fragment_dns, null, false, component);
  }

  public static FragmentDnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for an existing view.
    return (FragmentDnsBinding)bind(component, view, R.layout.fragment_dns);
  }
}
