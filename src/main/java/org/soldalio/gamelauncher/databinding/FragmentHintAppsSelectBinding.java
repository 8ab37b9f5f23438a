/*
 * Declares the fragment_hint_apps_select binding: two included ItemAppSelectBinding children, the
 * HintAppsSelectViewModel slot, and static inflate and bind factories. setViewModel is left to a
 * concrete subclass. Factories without a component argument pass DataBindingUtil's default
 * component to their deprecated overloads, which call into ViewDataBinding with the
 * fragment_hint_apps_select layout.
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

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintAppsSelectViewModel;

public abstract class FragmentHintAppsSelectBinding extends ViewDataBinding {

    @NonNull
    public final ItemAppSelectBinding itemAppSelect1;

    @NonNull
    public final ItemAppSelectBinding itemAppSelect2;

    @Bindable
    protected HintAppsSelectViewModel mViewModel;

    /**
     * Stores both children and registers each as contained by this binding; setContainedBinding
     * reads the field, so it has to follow the assignment.
     */
    protected FragmentHintAppsSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ItemAppSelectBinding itemAppSelect1, ItemAppSelectBinding itemAppSelect2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAppSelect1 = itemAppSelect1;
        setContainedBinding(this.itemAppSelect1);
        this.itemAppSelect2 = itemAppSelect2;
        setContainedBinding(this.itemAppSelect2);
    }

    public abstract void setViewModel(@Nullable HintAppsSelectViewModel viewModel);

    /**
     * Returns the model last stored by the subclass's setViewModel, or null if none has been set.
     */
    @Nullable
    public HintAppsSelectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHintAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentHintAppsSelectBinding>inflateInternal(inflater, R.layout.fragment_hint_apps_select, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHintAppsSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // root view.
        return ViewDataBinding.<FragmentHintAppsSelectBinding>inflateInternal(inflater, R.layout.fragment_hint_apps_select, null, false, component);
    }
    public static FragmentHintAppsSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHintAppsSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding an existing view; this assumes the view was inflated from
        // fragment_hint_apps_select.
        return (FragmentHintAppsSelectBinding)bind(component, view, R.layout.fragment_hint_apps_select);
    }
}
