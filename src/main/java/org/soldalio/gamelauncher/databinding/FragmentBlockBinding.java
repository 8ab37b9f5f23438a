/*
 * Gives typed access to nine views of the fragment_block layout and to its BlockViewModel
 * variable. The views include the onVpnButton container, its status text, the block and traffic
 * counters, and the list. The static inflate overloads build the tree from the layout, and the
 * bind overloads wrap an existing tree. Both use DataBindingUtil's default component unless a
 * component is given. FragmentBlockBindingImpl implements setViewModel and keeps the bound views
 * in step with the model's LiveData.
 */
package org.soldalio.gamelauncher.databinding;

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

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.BlockViewModel;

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

  @Bindable
  protected BlockViewModel mViewModel;

  /**
   * Receives the nine views already found by the base class. _localFieldCount is the number of
   * observable fields the subclass asks the base to track.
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

  /**
   * Implementations store the model in mViewModel and schedule a rebind instead of updating views
   * at once. Null is accepted.
   */
  public abstract void setViewModel(@Nullable BlockViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any was set.
   */
  @Nullable
  public BlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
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
    // No parent is given, so the tree is returned detached and must be added by the caller.
    return ViewDataBinding.<FragmentBlockBinding>inflateInternal(inflater, R.layout.fragment_block, null, false, component);
  }

  @NonNull
  public static FragmentBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_block tree, because the base
    // chooses the binding class from that layout id.
    return (FragmentBlockBinding)bind(component, view, R.layout.fragment_block);
  }
}
