/*
 * Declares the binding for the filter-source list item layout. It holds fourteen view references
 * fixed at construction and a bindable FilterSourceViewModel, along with static factories that
 * inflate R.layout.item_filter or bind an existing view. A concrete subclass implements
 * setViewModel, storing the model in mViewModel and scheduling the rebind; getViewModel just
 * returns that field. Factories without a component argument forward to the deprecated overloads
 * with DataBindingUtil's default component, and each static bind casts its result to this type.
 */
package org.soldalio.playshild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.recycler.FilterSourceViewModel;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final LinearLayout bottomFilterContent;

  @NonNull
  public final RelativeLayout cleanView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RelativeLayout deleteView;

  @NonNull
  public final RelativeLayout editView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout linkView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtCustom;

  @NonNull
  public final TextView txtHosts;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected FilterSourceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive in alphabetical order from its bindings array.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionView, LinearLayout bottomFilterContent, RelativeLayout cleanView,
      RelativeLayout contentView, RelativeLayout deleteView, RelativeLayout editView,
      ImageView ivCheck, RelativeLayout linkView, RelativeLayout mainView, TextView txtAuthor,
      TextView txtContent, TextView txtCustom, TextView txtHosts, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.bottomFilterContent = bottomFilterContent;
    this.cleanView = cleanView;
    this.contentView = contentView;
    this.deleteView = deleteView;
    this.editView = editView;
    this.ivCheck = ivCheck;
    this.linkView = linkView;
    this.mainView = mainView;
    this.txtAuthor = txtAuthor;
    this.txtContent = txtContent;
    this.txtCustom = txtCustom;
    this.txtHosts = txtHosts;
    this.txtName = txtName;
  }

  /**
   * Implementations are expected to store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable FilterSourceViewModel viewModel);

  @Nullable
  public FilterSourceViewModel getViewModel() {
    // This is null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is attached to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_filter layout for this cast to succeed.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
