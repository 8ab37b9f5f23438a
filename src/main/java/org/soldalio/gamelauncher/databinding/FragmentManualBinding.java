/*
 * Abstract binding for fragment_manual that exposes seven RelativeLayout sections as final fields
 * and holds a ManualViewModel. The inflate overloads end in ViewDataBinding.inflateInternal with
 * the fragment_manual id, and the bind overloads wrap a view already inflated from that layout.
 * The forms without a component argument use DataBindingUtil.getDefaultComponent(). Nothing here
 * reads the view model; a subclass implements setViewModel and decides what it drives.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.ManualViewModel;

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
   * Null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ManualViewModel mViewModel;

  protected FragmentManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout manualAppsView, RelativeLayout manualBlockView,
      RelativeLayout manualFiltersView, RelativeLayout manualMemoryView,
      RelativeLayout manualProfileView, RelativeLayout manualSettingsView,
      RelativeLayout manualWLView) {
    // The local field count tells the base class how many observable sources the subclass will
    // register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.manualAppsView = manualAppsView;
    this.manualBlockView = manualBlockView;
    this.manualFiltersView = manualFiltersView;
    this.manualMemoryView = manualMemoryView;
    this.manualProfileView = manualProfileView;
    this.manualSettingsView = manualSettingsView;
    this.manualWLView = manualWLView;
  }

  /**
   * A subclass must store the model and request a rebind so the layout reflects it.
   */
  public abstract void setViewModel(@Nullable ManualViewModel viewModel);

  @Nullable
  public ManualViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so callers without a custom DataBindingComponent use
    // this short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params, and the caller attaches
    // the view itself.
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
    // No parent is given, so the inflated root has no parent-derived layout params until it is
    // added to one.
    return ViewDataBinding.<FragmentManualBinding>inflateInternal(inflater, R.layout.fragment_manual, null, false, component);
  }

  public static FragmentManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the layout id, so the cast is valid only for a view
    // inflated from fragment_manual.
    return (FragmentManualBinding)bind(component, view, R.layout.fragment_manual);
  }
}
