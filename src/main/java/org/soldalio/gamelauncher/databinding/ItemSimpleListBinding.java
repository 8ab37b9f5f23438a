/*
 * Abstract binding type for the item_simple_list layout. It holds one TextView and a
 * TextItemViewModel that the subclass sets through setViewModel. Its static inflate and bind
 * methods all go through ViewDataBinding with R.layout.item_simple_list, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.TextItemViewModel;

public abstract class ItemSimpleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  protected TextItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected ItemSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable TextItemViewModel viewModel);

  @Nullable
  public TextItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemSimpleListBinding>inflateInternal(inflater, R.layout.item_simple_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<ItemSimpleListBinding>inflateInternal(inflater, R.layout.item_simple_list, null, false, component);
  }

  public static ItemSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an item_simple_list layout.
    return (ItemSimpleListBinding)bind(component, view, R.layout.item_simple_list);
  }
}
