/*
 * Declares the fields and factory methods for the fragment_hint_block layout: ten public view
 * references fixed at construction, a bindable HintBlockViewModel, and an abstract setViewModel
 * left to a subclass. Each inflate and bind overload passes the default binding component on to an
 * overload that names R.layout.fragment_hint_block, and the library then supplies the matching
 * concrete binding.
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
import org.soldalio.playshild.mvvm.viewmodel.hint.HintBlockViewModel;

public abstract class FragmentHintBlockBinding extends ViewDataBinding {
  @NonNull
  public final View filtersMoreDialog;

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
   * Set by the concrete setViewModel and returned as is by getViewModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected HintBlockViewModel mViewModel;

  protected FragmentHintBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View filtersMoreDialog, LinearLayout filtersView, ImageButton ivMenuMore,
      RelativeLayout onVpnButton, TextView onVpnStatusText, RecyclerView recycler,
      RelativeLayout rlStatus, TextView tvBlockCount, TextView tvTrafficCount,
      LinearLayout viewStat) {
    // _localFieldCount sizes the library's table of observed fields. The concrete binding passes
    // 6, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersMoreDialog = filtersMoreDialog;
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

  public abstract void setViewModel(@Nullable HintBlockViewModel viewModel);

  @Nullable
  public HintBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHintBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHintBlockBinding>inflateInternal(inflater, R.layout.fragment_hint_block, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHintBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<FragmentHintBlockBinding>inflateInternal(inflater, R.layout.fragment_hint_block, null, false, component);
  }

  @NonNull
  public static FragmentHintBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that are already inflated. The cast relies on view being the root of a
    // fragment_hint_block layout.
    return (FragmentHintBlockBinding)bind(component, view, R.layout.fragment_hint_block);
  }
}
