/*
 * Exposes the check box, logo image and title of the selectable app row as final fields. The
 * constructor sets them once, so callers reach them directly. Beside them sits the bindable
 * AppItemViewModel that subclasses assign through setViewModel.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_app_select layout: an app's logo, name and check box.
 */
public abstract class ItemAppSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAppItem;

  @NonNull
  public final android.widget.ImageView imgLogo;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel mViewModel;

  protected ItemAppSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAppItem, android.widget.ImageView imgLogo, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAppItem = cbAppItem;
    this.imgLogo = imgLogo;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel viewModel);

  @Nullable
  public org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel getViewModel() {
    return mViewModel;
  }
}
