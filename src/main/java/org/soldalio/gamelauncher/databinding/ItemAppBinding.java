/*
 * Declares the item card's AppItemViewModel as a bindable field that subclasses assign in
 * setViewModel; getViewModel returns whatever was last set, or null until then.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_app layout: an app's logo and name.
 */
public abstract class ItemAppBinding extends ViewDataBinding {
  @Bindable
  protected org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel mViewModel;

  protected ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemAppBindingImpl stores the model, marks it dirty and requests a rebind of the card.
   */
  public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel viewModel);

  @Nullable
  public org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel getViewModel() {
    return mViewModel;
  }
}
