/*
 * Declares the activity_auth binding with a single bindable variable, an AuthViewModel, which the
 * subclass stores through setViewModel and getViewModel returns exactly as stored, null included.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_auth layout, which holds the sign-in and sign-up buttons.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @Bindable
  protected org.soldalio.gamelauncher.mvvm.viewmodel.screens.AuthViewModel mViewModel;

  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind before getViewModel
   * sees it.
   */
  public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.AuthViewModel viewModel);

  @Nullable
  public org.soldalio.gamelauncher.mvvm.viewmodel.screens.AuthViewModel getViewModel() {
    return mViewModel;
  }
}
