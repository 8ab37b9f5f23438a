package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_splash layout. The error view with its retry button shows while viewModel.isError is true.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @Bindable
  protected org.soldalio.gamelauncher.mvvm.viewmodel.screens.SplashViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.SplashViewModel viewModel);

  @Nullable
  public org.soldalio.gamelauncher.mvvm.viewmodel.screens.SplashViewModel getViewModel() {
    return mViewModel;
  }
}
