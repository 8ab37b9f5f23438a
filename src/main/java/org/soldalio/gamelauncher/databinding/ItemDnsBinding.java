/*
 * Declares the binding for the item_dns layout: public references to six views, the
 * DnsItemViewModel variable, and static inflate and bind methods that return the concrete binding.
 * setViewModel is abstract, so storing the model and scheduling a rebind belong to the subclass.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.DnsItemViewModel;

public abstract class ItemDnsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout contentView;
    @NonNull
    public final android.widget.TextView dnsAddress1Text;
    @NonNull
    public final android.widget.TextView dnsAddress2Text;
    @NonNull
    public final android.widget.TextView dnsNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton dnsRadioButton;
    @NonNull
    public final android.widget.ImageView ivSupportedWL;
    // variables
    @Bindable
    protected DnsItemViewModel mViewModel;

    /**
     * Stores the views the subclass has already located, in the order of the parameters. The base
     * class keeps the component, the root and the count of observed local fields.
     */
    @SuppressWarnings("unchecked")
    protected ItemDnsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentView, android.widget.TextView dnsAddress1Text
        , android.widget.TextView dnsAddress2Text, android.widget.TextView dnsNameText
        , androidx.appcompat.widget.AppCompatRadioButton dnsRadioButton, android.widget.ImageView ivSupportedWL
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.dnsAddress1Text = dnsAddress1Text;
        this.dnsAddress2Text = dnsAddress2Text;
        this.dnsNameText = dnsNameText;
        this.dnsRadioButton = dnsRadioButton;
        this.ivSupportedWL = ivSupportedWL;
    }
    /**
     * getViewModel returns whatever an implementation last stored in mViewModel, or null before
     * any call.
     */
    public abstract void setViewModel(@Nullable DnsItemViewModel ViewModel);
    @Nullable
    public DnsItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemDnsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. The non-deprecated overloads reach it with DataBindingUtil's default
     * component, and the cast relies on item_dns producing an ItemDnsBinding.
     */
    @NonNull
    @Deprecated
    public static ItemDnsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDnsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.soldalio.gamelauncher.R.layout.item_dns, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot set to false, so the caller must add the returned
     * root to a view group.
     */
    @NonNull
    public static ItemDnsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDnsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDnsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.soldalio.gamelauncher.R.layout.item_dns, null, false, bindingComponent);
    }
    /**
     * Builds the binding for a view that already exists, using the item_dns layout id instead of
     * inflating.
     */
    @NonNull
    public static ItemDnsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDnsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemDnsBinding)bind(bindingComponent, view, org.soldalio.gamelauncher.R.layout.item_dns);
    }
}
