/*
 * Declares the typed binding for the fragment_hint_apps_select layout, holding two nested
 * ItemAppSelectBinding rows and a HintAppsSelectViewModel variable, with setViewModel left to a
 * subclass. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_hint_apps_select.
 */
package org.soldalio.playshild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsSelectViewModel;

public abstract class FragmentHintAppsSelectBinding extends ViewDataBinding {
  @NonNull
  public final ItemAppSelectBinding itemAppSelect1;

  @NonNull
  public final ItemAppSelectBinding itemAppSelect2;

  @Bindable
  protected HintAppsSelectViewModel mViewModel;

  protected FragmentHintAppsSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAppSelectBinding itemAppSelect1,
      ItemAppSelectBinding itemAppSelect2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAppSelect1 = itemAppSelect1;
    // Each row binding is linked to this one as its container, so its rebinds are driven through
    // this binding.
    setContainedBinding(this.itemAppSelect1);
    this.itemAppSelect2 = itemAppSelect2;
    setContainedBinding(this.itemAppSelect2);
  }

  public abstract void setViewModel(@Nullable HintAppsSelectViewModel viewModel);

  @Nullable
  public HintAppsSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHintAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHintAppsSelectBinding>inflateInternal(inflater, R.layout.fragment_hint_apps_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHintAppsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any view group.
    return ViewDataBinding.<FragmentHintAppsSelectBinding>inflateInternal(inflater, R.layout.fragment_hint_apps_select, null, false, component);
  }

  /**
   * Wraps an existing view already inflated from fragment_hint_apps_select rather than inflating a
   * new one.
   */
  public static FragmentHintAppsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintAppsSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHintAppsSelectBinding)bind(component, view, R.layout.fragment_hint_apps_select);
  }
}
