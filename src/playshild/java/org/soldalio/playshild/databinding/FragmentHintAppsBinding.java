/*
 * Declares the typed binding for the fragment_hint_apps layout, holding a floating add button, a
 * dialog view, two nested ItemAppBinding rows and a HintAppsViewModel variable. The inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_hint_apps, and a subclass supplies setViewModel and the binding logic.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsViewModel;

public abstract class FragmentHintAppsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final ItemAppBinding itemApp1;

  @NonNull
  public final ItemAppBinding itemApp2;

  @NonNull
  public final View itemDialog;

  @Bindable
  protected HintAppsViewModel mViewModel;

  protected FragmentHintAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAdd, ItemAppBinding itemApp1, ItemAppBinding itemApp2,
      View itemDialog) {
    // setContainedBinding links each nested row binding to this one as its container, so rebinds
    // of the rows are driven through this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.itemApp1 = itemApp1;
    setContainedBinding(this.itemApp1);
    this.itemApp2 = itemApp2;
    setContainedBinding(this.itemApp2);
    this.itemDialog = itemDialog;
  }

  public abstract void setViewModel(@Nullable HintAppsViewModel viewModel);

  @Nullable
  public HintAppsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentHintAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHintAppsBinding>inflateInternal(inflater, R.layout.fragment_hint_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHintAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static FragmentHintAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHintAppsBinding>inflateInternal(inflater, R.layout.fragment_hint_apps, null, false, component);
  }

  /**
   * Wraps an existing view already inflated from fragment_hint_apps rather than inflating a new
   * one.
   */
  public static FragmentHintAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHintAppsBinding)bind(component, view, R.layout.fragment_hint_apps);
  }
}
