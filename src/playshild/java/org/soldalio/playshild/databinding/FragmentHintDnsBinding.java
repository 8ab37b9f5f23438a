/*
 * Declares the fields and factory methods for the fragment_hint_dns layout: three included
 * ItemDnsBinding objects, two container layouts, and a bindable HintDnsViewModel with an abstract
 * setViewModel. The inflate and bind overloads work like those of the other layout bindings,
 * passing the default component down to calls that name R.layout.fragment_hint_dns.
 */
package org.soldalio.playshild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.hint.HintDnsViewModel;

public abstract class FragmentHintDnsBinding extends ViewDataBinding {
  @NonNull
  public final ItemDnsBinding itFirst;

  @NonNull
  public final ItemDnsBinding itSecond;

  @NonNull
  public final ItemDnsBinding itThird;

  @NonNull
  public final LinearLayout llDns;

  @NonNull
  public final RelativeLayout rlMain;

  @Bindable
  protected HintDnsViewModel mViewModel;

  protected FragmentHintDnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDnsBinding itFirst, ItemDnsBinding itSecond, ItemDnsBinding itThird,
      LinearLayout llDns, RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itFirst = itFirst;
    // Registering each included binding as contained ties it to this binding, so a rebind it
    // requests is carried out through this binding's pass rather than separately.
    setContainedBinding(this.itFirst);
    this.itSecond = itSecond;
    setContainedBinding(this.itSecond);
    this.itThird = itThird;
    setContainedBinding(this.itThird);
    this.llDns = llDns;
    this.rlMain = rlMain;
  }

  public abstract void setViewModel(@Nullable HintDnsViewModel viewModel);

  @Nullable
  public HintDnsViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHintDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, or whether root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentHintDnsBinding>inflateInternal(inflater, R.layout.fragment_hint_dns, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHintDnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentHintDnsBinding>inflateInternal(inflater, R.layout.fragment_hint_dns, null, false, component);
  }

  @NonNull
  public static FragmentHintDnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintDnsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated fragment_hint_dns layout for the cast to
    // succeed.
    return (FragmentHintDnsBinding)bind(component, view, R.layout.fragment_hint_dns);
  }
}
