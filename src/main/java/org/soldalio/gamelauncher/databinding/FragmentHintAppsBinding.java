/*
 * Declares the typed view references and the view model slot for the fragment_hint_apps layout,
 * plus static factories that inflate or bind that layout through ViewDataBinding. A concrete
 * subclass supplies setViewModel and the binding logic. Each factory without a component argument
 * fills in DataBindingUtil's default component and forwards to its deprecated twin.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintAppsViewModel;

public abstract class FragmentHintAppsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton btnAdd;

    @NonNull
    public final ItemAppBinding itemApp1;

    @NonNull
    public final ItemAppBinding itemApp2;

    @NonNull
    public final View itemDialog;

    /**
     * Holds the last model given to setViewModel; getViewModel returns it as is, and it may be
     * null.
     */
    @Bindable
    protected HintAppsViewModel mViewModel;

    protected FragmentHintAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton btnAdd, ItemAppBinding itemApp1, ItemAppBinding itemApp2,
        View itemDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.itemApp1 = itemApp1;
        // Links each included item binding to this one as its container; the call reads the field,
        // so the assignment has to come first.
        setContainedBinding(this.itemApp1);
        this.itemApp2 = itemApp2;
        setContainedBinding(this.itemApp2);
        this.itemDialog = itemDialog;
    }

    public abstract void setViewModel(@Nullable HintAppsViewModel viewModel);

    @Nullable
    public HintAppsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHintAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_hint_apps and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentHintAppsBinding>inflateInternal(inflater, R.layout.fragment_hint_apps, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHintAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentHintAppsBinding>inflateInternal(inflater, R.layout.fragment_hint_apps, null, false, component);
    }
    public static FragmentHintAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHintAppsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from fragment_hint_apps.
        return (FragmentHintAppsBinding)bind(component, view, R.layout.fragment_hint_apps);
    }
}
