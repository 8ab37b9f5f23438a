/*
 * Declares the base binding for the fragment_hint_memory_info layout. It exposes the layout's two
 * MemoryPrimaryView and three MemorySecondaryView widgets and holds a @Bindable
 * HintMemoryInfoViewModel. The static inflate and bind methods go through the data binding library
 * with that layout id, either creating a new view tree or wrapping an existing one. The subclass
 * decides what setViewModel does with the view model.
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

public abstract class FragmentHintMemoryInfoBinding extends ViewDataBinding {
    @NonNull
    public final org.soldalio.gamelauncher.ui.custom.MemorySecondaryView memoryApkView;
    @NonNull
    public final org.soldalio.gamelauncher.ui.custom.MemorySecondaryView memoryOtherView;
    @NonNull
    public final org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView memoryRamView;
    @NonNull
    public final org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView memoryStorageView;
    @NonNull
    public final org.soldalio.gamelauncher.ui.custom.MemorySecondaryView memoryVisibleCacheView;
    /**
     * This is held here so getViewModel can return whatever the subclass stored; the base class
     * itself never reads it.
     */
    @Bindable
    protected org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintMemoryInfoViewModel mViewModel;

    /**
     * This constructor registers no contained bindings, since every field is a plain view rather
     * than an included layout.
     */
    protected FragmentHintMemoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , org.soldalio.gamelauncher.ui.custom.MemorySecondaryView memoryApkView
            , org.soldalio.gamelauncher.ui.custom.MemorySecondaryView memoryOtherView
            , org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView memoryRamView
            , org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView memoryStorageView
            , org.soldalio.gamelauncher.ui.custom.MemorySecondaryView memoryVisibleCacheView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memoryApkView = memoryApkView;
        this.memoryOtherView = memoryOtherView;
        this.memoryRamView = memoryRamView;
        this.memoryStorageView = memoryStorageView;
        this.memoryVisibleCacheView = memoryVisibleCacheView;
    }

    public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintMemoryInfoViewModel viewModel);

    @Nullable
    public org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintMemoryInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static org.soldalio.gamelauncher.databinding.FragmentHintMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the application-wide DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static org.soldalio.gamelauncher.databinding.FragmentHintMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_hint_memory_info and returns the binding for its root; the tree is
        // added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentHintMemoryInfoBinding>inflateInternal(inflater, R.layout.fragment_hint_memory_info, root, attachToRoot, component);
    }

    @NonNull
    public static org.soldalio.gamelauncher.databinding.FragmentHintMemoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static org.soldalio.gamelauncher.databinding.FragmentHintMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must place it.
        return ViewDataBinding.<FragmentHintMemoryInfoBinding>inflateInternal(inflater, R.layout.fragment_hint_memory_info, null, false, component);
    }

    public static org.soldalio.gamelauncher.databinding.FragmentHintMemoryInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static org.soldalio.gamelauncher.databinding.FragmentHintMemoryInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds a binding over a view tree that already exists instead of inflating one; the
        // fragment_hint_memory_info layout id selects the binding class, so the view is expected
        // to come from that layout.
        return (FragmentHintMemoryInfoBinding) bind(component, view, R.layout.fragment_hint_memory_info);
    }
}
