/*
 * Declares the binding type for the host list row. It holds six views passed in by a subclass
 * constructor, the HostItemViewModel variable, and static factories that inflate or bind the
 * item_host layout. setViewModel is left to a subclass, and each factory casts what the
 * ViewDataBinding helpers return to this type.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.mvvm.viewmodel.recycler.HostItemViewModel;

public abstract class  ItemHostBinding extends ViewDataBinding {

  /**
   * Protected, so only a subclass that has already found the views can build it. _localFieldCount
   * is the number of observable slots handed to ViewDataBinding.
   */
  protected ItemHostBinding(Object _bindingComponent, View _root, int _localFieldCount
  , android.widget.LinearLayout bottomWrapper
  , android.widget.CheckBox cbHostItem
  , android.widget.LinearLayout deleteView
  , android.widget.TextView hostTitle
  , android.widget.LinearLayout mainView
  , com.daimajia.swipe.SwipeLayout swipeLayout
  ) {
      super(_bindingComponent, _root, _localFieldCount);
    this.bottomWrapper = bottomWrapper;
    this.cbHostItem = cbHostItem;
    this.deleteView = deleteView;
    this.hostTitle = hostTitle;
    this.mainView = mainView;
    this.swipeLayout = swipeLayout;
  }


  public abstract void setViewModel(org.soldalio.playshild.mvvm.viewmodel.recycler.HostItemViewModel viewModel);
  @Nullable
  public HostItemViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected HostItemViewModel mViewModel;
  @NonNull
  public final android.widget.LinearLayout bottomWrapper;
  @NonNull
  public final android.widget.CheckBox cbHostItem;
  @NonNull
  public final android.widget.LinearLayout deleteView;
  @NonNull
  public final android.widget.TextView hostTitle;
  @NonNull
  public final android.widget.LinearLayout mainView;
  @NonNull
  public final com.daimajia.swipe.SwipeLayout swipeLayout;

  /**
   * Uses the component set as default on DataBindingUtil and forwards to the deprecated overload.
   */
  @NonNull
  public static ItemHostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for item_host is of another type.
    return (ItemHostBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.soldalio.playshild.R.layout.item_host, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemHostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and false, so the row comes back unattached, without layout
    // params from a parent.
    return (ItemHostBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.soldalio.playshild.R.layout.item_host, null, false, bindingComponent);
  }
  @NonNull
  public static ItemHostBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHostBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Calls the static ViewDataBinding.bind, whose first argument is the component, rather than
    // the overload above.
    return (ItemHostBinding)bind(bindingComponent, view, org.soldalio.playshild.R.layout.item_host);
  }
}
