/*
 * Declares the fragment_settings binding with one bindable SettingsViewModel, which the subclass
 * stores through setViewModel and getViewModel returns exactly as stored.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_settings layout; the fragment fills the rows itself.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @Bindable
  protected org.soldalio.gamelauncher.mvvm.viewmodel.screens.SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation keeps the value, sets a dirty bit and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.SettingsViewModel viewModel);

  @Nullable
  public org.soldalio.gamelauncher.mvvm.viewmodel.screens.SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
