/*
 * Declares the binding for the DNS list item layout. It holds six view references fixed by the
 * constructor and a bindable DnsItemViewModel, along with static factories that inflate
 * R.layout.item_dns or bind an already inflated view. The concrete subclass implements
 * setViewModel, which stores the model in mViewModel and schedules the rebind; getViewModel only
 * returns that field. Factories without a component argument forward to the deprecated overloads
 * with DataBindingUtil's default component.
 */
package org.soldalio.playshild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.recycler.DnsItemViewModel;

public abstract class ItemDnsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dnsAddress1Text;

  @NonNull
  public final TextView dnsAddress2Text;

  @NonNull
  public final TextView dnsNameText;

  @NonNull
  public final AppCompatRadioButton dnsRadioButton;

  @NonNull
  public final ImageView ivSupportedWL;

  @Bindable
  protected DnsItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData observer slots the subclass uses. The view
   * arguments arrive already cast from the subclass's bindings array.
   */
  protected ItemDnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView, TextView dnsAddress1Text, TextView dnsAddress2Text,
      TextView dnsNameText, AppCompatRadioButton dnsRadioButton, ImageView ivSupportedWL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dnsAddress1Text = dnsAddress1Text;
    this.dnsAddress2Text = dnsAddress2Text;
    this.dnsNameText = dnsNameText;
    this.dnsRadioButton = dnsRadioButton;
    this.ivSupportedWL = ivSupportedWL;
  }

  public abstract void setViewModel(@Nullable DnsItemViewModel viewModel);

  @Nullable
  public DnsItemViewModel getViewModel() {
    // This returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ItemDnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDnsBinding>inflateInternal(inflater, R.layout.item_dns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemDnsBinding>inflateInternal(inflater, R.layout.item_dns, null, false, component);
  }

  public static ItemDnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dns layout; the result is cast to this type.
    return (ItemDnsBinding)bind(component, view, R.layout.item_dns);
  }
}
