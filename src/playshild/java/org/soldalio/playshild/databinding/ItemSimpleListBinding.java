/*
 * Declares the binding type for the simple text row: one title TextView, the TextItemViewModel
 * variable, and static factories that inflate or bind the item_simple_list layout. A subclass
 * supplies setViewModel, and each factory casts what the ViewDataBinding helpers return to this
 * type.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.mvvm.viewmodel.recycler.TextItemViewModel;

public abstract class  ItemSimpleListBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
   */
  protected ItemSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount
  , android.widget.TextView txtTitle
  ) {
      super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }


  public abstract void setViewModel(org.soldalio.playshild.mvvm.viewmodel.recycler.TextItemViewModel viewModel);
  @Nullable
  public TextItemViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected TextItemViewModel mViewModel;
  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Takes the component from DataBindingUtil's default and forwards to the deprecated overload.
   */
  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSimpleListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.soldalio.playshild.R.layout.item_simple_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false return the row unattached, without a parent's layout params.
    return (ItemSimpleListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.soldalio.playshild.R.layout.item_simple_list, null, false, bindingComponent);
  }
  @NonNull
  public static ItemSimpleListBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSimpleListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for the view is not of this type.
    return (ItemSimpleListBinding)bind(bindingComponent, view, org.soldalio.playshild.R.layout.item_simple_list);
  }
}
