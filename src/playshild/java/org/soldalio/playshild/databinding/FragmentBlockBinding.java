/*
 * Gives typed access to nine views of the fragment_block layout and holds the BlockViewModel bound
 * to them. Among those views are the VPN button, its status text and the block and traffic
 * counters. The factory methods defer to ViewDataBinding, which builds the concrete binding. That
 * subclass implements setViewModel and pushes the model's values into the views.
 */
package org.soldalio.playshild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.screens.BlockViewModel;

public abstract class FragmentBlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filtersView;

  @NonNull
  public final ImageButton ivMenuMore;

  @NonNull
  public final RelativeLayout onVpnButton;

  @NonNull
  public final TextView onVpnStatusText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvBlockCount;

  @NonNull
  public final TextView tvTrafficCount;

  @NonNull
  public final LinearLayout viewStat;

  /**
   * Null until setViewModel runs in the subclass; getViewModel returns it as stored.
   */
  @Bindable
  protected BlockViewModel mViewModel;

  /**
   * The view parameters must be passed in exactly this order, because the subclass fills them from
   * fixed slots of its bindings array. _localFieldCount tells the base class how many LiveData
   * slots will be registered.
   */
  protected FragmentBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filtersView, ImageButton ivMenuMore, RelativeLayout onVpnButton,
      TextView onVpnStatusText, RecyclerView recycler, RelativeLayout rlStatus,
      TextView tvBlockCount, TextView tvTrafficCount, LinearLayout viewStat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersView = filtersView;
    this.ivMenuMore = ivMenuMore;
    this.onVpnButton = onVpnButton;
    this.onVpnStatusText = onVpnStatusText;
    this.recycler = recycler;
    this.rlStatus = rlStatus;
    this.tvBlockCount = tvBlockCount;
    this.tvTrafficCount = tvTrafficCount;
    this.viewStat = viewStat;
  }

  public abstract void setViewModel(@Nullable BlockViewModel viewModel);

  @Nullable
  public BlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The root and attachToRoot arguments behave as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockBinding>inflateInternal(inflater, R.layout.fragment_block, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the returned binding's root still has to be added to a
    // container.
    return ViewDataBinding.<FragmentBlockBinding>inflateInternal(inflater, R.layout.fragment_block, null, false, component);
  }

  public static FragmentBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class ViewDataBinding builds for an already
    // inflated view.
    return (FragmentBlockBinding)bind(component, view, R.layout.fragment_block);
  }
}
