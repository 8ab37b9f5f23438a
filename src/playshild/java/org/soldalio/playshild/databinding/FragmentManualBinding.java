/*
 * Declares the typed holder for the fragment_manual layout. It exposes seven RelativeLayout
 * sections and a ManualViewModel slot. The static inflate and bind factories all pass the
 * fragment_manual layout id to ViewDataBinding and return the result as this type. setViewModel is
 * abstract and left to the concrete class.
 */
package org.soldalio.playshild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.screens.ManualViewModel;

public abstract class FragmentManualBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout manualAppsView;

  @NonNull
  public final RelativeLayout manualBlockView;

  @NonNull
  public final RelativeLayout manualFiltersView;

  @NonNull
  public final RelativeLayout manualMemoryView;

  @NonNull
  public final RelativeLayout manualProfileView;

  @NonNull
  public final RelativeLayout manualSettingsView;

  @NonNull
  public final RelativeLayout manualWLView;

  /**
   * May be null; getViewModel returns whatever setViewModel last stored.
   */
  @Bindable
  protected ManualViewModel mViewModel;

  protected FragmentManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout manualAppsView, RelativeLayout manualBlockView,
      RelativeLayout manualFiltersView, RelativeLayout manualMemoryView,
      RelativeLayout manualProfileView, RelativeLayout manualSettingsView,
      RelativeLayout manualWLView) {
    // Each section view is assigned once here and stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.manualAppsView = manualAppsView;
    this.manualBlockView = manualBlockView;
    this.manualFiltersView = manualFiltersView;
    this.manualMemoryView = manualMemoryView;
    this.manualProfileView = manualProfileView;
    this.manualSettingsView = manualSettingsView;
    this.manualWLView = manualWLView;
  }

  public abstract void setViewModel(@Nullable ManualViewModel viewModel);

  @Nullable
  public ManualViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualBinding>inflateInternal(inflater, R.layout.fragment_manual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attachToRoot false), so the caller must place the returned
    // root view.
    return ViewDataBinding.<FragmentManualBinding>inflateInternal(inflater, R.layout.fragment_manual, null, false, component);
  }

  public static FragmentManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_manual; the cast assumes that layout.
    return (FragmentManualBinding)bind(component, view, R.layout.fragment_manual);
  }
}
