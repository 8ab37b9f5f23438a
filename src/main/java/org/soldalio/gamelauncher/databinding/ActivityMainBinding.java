/*
 * Declares the activity_main binding, whose only bindable variable is a MainViewModel that the
 * subclass stores through setViewModel and getViewModel returns as stored, null included.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_main layout: toolbar, fragment container and bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @Bindable
  protected org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation writes mViewModel, raises a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel viewModel);

  @Nullable
  public org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel getViewModel() {
    return mViewModel;
  }
}
