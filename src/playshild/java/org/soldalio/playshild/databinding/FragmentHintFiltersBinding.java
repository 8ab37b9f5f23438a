/*
 * Abstract binding for the fragment_hint_filters layout. It keeps the add button, the included
 * item_filter binding and the HintFiltersViewModel, and offers static factories that inflate or
 * bind that layout. Concrete subclasses, one per layout variant, decide in setViewModel and their
 * binding pass how the view model reaches the includes.
 */
package org.soldalio.playshild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.hint.HintFiltersViewModel;

public abstract class FragmentHintFiltersBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final org.soldalio.playshild.databinding.ItemFilterBinding itemFilter;
    /**
     * Subclasses assign it in setViewModel and then notify property id 3. getViewModel returns it
     * as stored.
     */
    @Bindable
    protected HintFiltersViewModel mViewModel;

    protected FragmentHintFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addButton
        , org.soldalio.playshild.databinding.ItemFilterBinding itemFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.itemFilter = itemFilter;
        // Registers the include as a child of this binding, so its rebinds are tied to this one.
        setContainedBinding(this.itemFilter);
    }

    public abstract void setViewModel(@Nullable HintFiltersViewModel ViewModel);

    @Nullable
    public HintFiltersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHintFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHintFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hint_filters, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHintFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHintFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hint_filters, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_hint_filters instead of inflating a new one.
     */
    public static FragmentHintFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHintFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHintFiltersBinding)bind(component, view, R.layout.fragment_hint_filters);
    }
}
