/*
 * Binds the fragment_memory_info layout to its views and to one nullable MemoryInfoViewModel
 * variable. It keeps final references to two MemoryPrimaryView and three MemorySecondaryView
 * children, and the subclass built for the inflated layout fills them through the protected
 * constructor. The non-deprecated inflate and bind factories pass DataBindingUtil's default
 * component to their deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. What setViewModel does is left to each
 * subclass, and getViewModel returns the stored field.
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

import org.soldalio.playshild.mvvm.viewmodel.screens.MemoryInfoViewModel;
import org.soldalio.playshild.ui.custom.MemoryPrimaryView;
import org.soldalio.playshild.ui.custom.MemorySecondaryView;

@SuppressWarnings("unused")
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

  /**
   * Subclass setViewModel writes this field and getViewModel returns it unchanged.
   */
  @Bindable
  protected MemoryInfoViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass tracks; both
   * subclasses in this package pass 0. The view arguments come already cast from the subclass's
   * mapped bindings array.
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
    return mViewModel;
  }

  @NonNull
  public static FragmentMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the inflated view is returned unattached. A
    // non-null root with attachToRoot true adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The binding mapper picks the concrete subclass from the inflated root's layout tag, so the
    // static type is always this abstract class.
    return ViewDataBinding.<FragmentMemoryInfoBinding>inflateInternal(inflater, org.soldalio.playshild.R.layout.fragment_memory_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMemoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout params are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMemoryInfoBinding>inflateInternal(inflater, org.soldalio.playshild.R.layout.fragment_memory_info, null, false, bindingComponent);
  }

  public static FragmentMemoryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoryInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view that is already inflated. The view must come from fragment_memory_info so that
    // the mapper returns a subclass of this type for the cast.
    return (FragmentMemoryInfoBinding)bind(bindingComponent, view, org.soldalio.playshild.R.layout.fragment_memory_info);
  }
}
