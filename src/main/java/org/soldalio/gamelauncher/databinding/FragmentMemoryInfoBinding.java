/*
 * Declares the binding type for the memory-info screen. It holds five custom memory views fixed in
 * the constructor and a bindable view model. Static factories either inflate
 * R.layout.fragment_memory_info or wrap a view already inflated from it. The concrete object comes
 * from the data binding library, and implementations supply setViewModel.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MemoryInfoViewModel;
import org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView;
import org.soldalio.gamelauncher.ui.custom.MemorySecondaryView;

public abstract class FragmentMemoryInfoBinding extends ViewDataBinding {
  @NonNull
  public final MemorySecondaryView memoryApkView;

  @NonNull
  public final MemorySecondaryView memoryOtherView;

  @NonNull
  public final MemoryPrimaryView memoryRamView;

  @NonNull
  public final MemoryPrimaryView memoryStorageView;

  @NonNull
  public final MemorySecondaryView memoryVisibleCacheView;

  @Bindable
  protected MemoryInfoViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated tree and are final, so each binding stays
   * tied to one view hierarchy. _localFieldCount is the number of observables the implementation
   * watches.
   */
  protected FragmentMemoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MemorySecondaryView memoryApkView, MemorySecondaryView memoryOtherView,
      MemoryPrimaryView memoryRamView, MemoryPrimaryView memoryStorageView,
      MemorySecondaryView memoryVisibleCacheView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memoryApkView = memoryApkView;
    this.memoryOtherView = memoryOtherView;
    this.memoryRamView = memoryRamView;
    this.memoryStorageView = memoryStorageView;
    this.memoryVisibleCacheView = memoryVisibleCacheView;
  }

  public abstract void setViewModel(@Nullable MemoryInfoViewModel viewModel);

  @Nullable
  public MemoryInfoViewModel getViewModel() {
    // Returns the last value stored by setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it.
    // component supplies any custom binding adapters.
    return ViewDataBinding.<FragmentMemoryInfoBinding>inflateInternal(inflater, R.layout.fragment_memory_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentMemoryInfoBinding>inflateInternal(inflater, R.layout.fragment_memory_info, null, false, component);
  }

  public static FragmentMemoryInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_memory_info layout for the returned binding to match
    // it.
    return (FragmentMemoryInfoBinding)bind(component, view, R.layout.fragment_memory_info);
  }
}
