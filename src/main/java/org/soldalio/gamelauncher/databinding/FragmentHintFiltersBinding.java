/*
 * Declares the shared base for bindings of the fragment_hint_filters layout. It holds the add
 * button and the included item_filter binding and keeps the @Bindable HintFiltersViewModel. Its
 * static inflate and bind entry points all funnel into the data binding library with that layout
 * id. Subclasses supply setViewModel and decide how the view model reaches the included items.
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

public abstract class FragmentHintFiltersBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final org.soldalio.gamelauncher.databinding.ItemFilterBinding itemFilter;
    @Bindable
    protected org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFiltersViewModel mViewModel;

    protected FragmentHintFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton addButton
            , org.soldalio.gamelauncher.databinding.ItemFilterBinding itemFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.itemFilter = itemFilter;
        // Registering the included binding as contained makes it part of this binding rather than
        // a standalone one.
        setContainedBinding(this.itemFilter);
    }

    public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFiltersViewModel viewModel);

    @Nullable
    public org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFiltersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static org.soldalio.gamelauncher.databinding.FragmentHintFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static org.soldalio.gamelauncher.databinding.FragmentHintFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_hint_filters and returns the binding for its root; the view is added
        // to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentHintFiltersBinding>inflateInternal(inflater, R.layout.fragment_hint_filters, root, attachToRoot, component);
    }

    @NonNull
    public static org.soldalio.gamelauncher.databinding.FragmentHintFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static org.soldalio.gamelauncher.databinding.FragmentHintFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so no parent layout params apply and
        // the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentHintFiltersBinding>inflateInternal(inflater, R.layout.fragment_hint_filters, null, false, component);
    }

    public static org.soldalio.gamelauncher.databinding.FragmentHintFiltersBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static org.soldalio.gamelauncher.databinding.FragmentHintFiltersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view tree that already exists instead of inflating one; the
        // fragment_hint_filters layout id is what selects the binding class, so the view is
        // expected to come from that layout.
        return (FragmentHintFiltersBinding) bind(component, view, R.layout.fragment_hint_filters);
    }
}
