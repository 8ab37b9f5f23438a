/*
 * Abstract binding type for the item_host layout. It exposes six views as final fields and holds
 * the bound HostItemViewModel for a subclass to set through setViewModel. Every static inflate and
 * bind method ends in ViewDataBinding with R.layout.item_host. The variants without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.HostItemViewModel;

public abstract class ItemHostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final CheckBox cbHostItem;

  @NonNull
  public final LinearLayout deleteView;

  @NonNull
  public final TextView hostTitle;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a view model is set.
   */
  @Bindable
  protected HostItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are taken as
   * found in the layout and stored unchanged.
   */
  protected ItemHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomWrapper, CheckBox cbHostItem, LinearLayout deleteView,
      TextView hostTitle, LinearLayout mainView, SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWrapper = bottomWrapper;
    this.cbHostItem = cbHostItem;
    this.deleteView = deleteView;
    this.hostTitle = hostTitle;
    this.mainView = mainView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable HostItemViewModel viewModel);

  @Nullable
  public HostItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_host into root, attaching it when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ItemHostBinding>inflateInternal(inflater, R.layout.item_host, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemHostBinding>inflateInternal(inflater, R.layout.item_host, null, false, component);
  }

  public static ItemHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_host layout.
    return (ItemHostBinding)bind(component, view, R.layout.item_host);
  }
}
