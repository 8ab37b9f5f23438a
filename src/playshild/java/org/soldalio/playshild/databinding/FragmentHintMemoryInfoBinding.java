/*
 * Abstract binding for the fragment_hint_memory_info layout. It holds five custom memory views,
 * two primary and three secondary, together with the HintMemoryInfoViewModel, and offers static
 * factories that inflate or bind that layout. The layout has no includes, so nothing is registered
 * as a contained binding, and a subclass supplies setViewModel and the binding pass.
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

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.hint.HintMemoryInfoViewModel;

public abstract class FragmentHintMemoryInfoBinding extends ViewDataBinding {
    @NonNull
    public final org.soldalio.playshild.ui.custom.MemorySecondaryView memoryApkView;
    @NonNull
    public final org.soldalio.playshild.ui.custom.MemorySecondaryView memoryOtherView;
    @NonNull
    public final org.soldalio.playshild.ui.custom.MemoryPrimaryView memoryRamView;
    @NonNull
    public final org.soldalio.playshild.ui.custom.MemoryPrimaryView memoryStorageView;
    @NonNull
    public final org.soldalio.playshild.ui.custom.MemorySecondaryView memoryVisibleCacheView;
    /**
     * Read back by getViewModel; subclasses decide what, if anything, setting it triggers.
     */
    @Bindable
    protected HintMemoryInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The five views are
     * stored exactly as passed.
     */
    protected FragmentHintMemoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.soldalio.playshild.ui.custom.MemorySecondaryView memoryApkView
        , org.soldalio.playshild.ui.custom.MemorySecondaryView memoryOtherView
        , org.soldalio.playshild.ui.custom.MemoryPrimaryView memoryRamView
        , org.soldalio.playshild.ui.custom.MemoryPrimaryView memoryStorageView
        , org.soldalio.playshild.ui.custom.MemorySecondaryView memoryVisibleCacheView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memoryApkView = memoryApkView;
        this.memoryOtherView = memoryOtherView;
        this.memoryRamView = memoryRamView;
        this.memoryStorageView = memoryStorageView;
        this.memoryVisibleCacheView = memoryVisibleCacheView;
    }

    public abstract void setViewModel(@Nullable HintMemoryInfoViewModel ViewModel);

    @Nullable
    public HintMemoryInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHintMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_hint_memory_info and returns the binding created for
        // it, cast to this type.
        return (FragmentHintMemoryInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hint_memory_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHintMemoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated view is left detached.
        return (FragmentHintMemoryInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hint_memory_info, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating again.
     */
    public static FragmentHintMemoryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHintMemoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHintMemoryInfoBinding)bind(component, view, R.layout.fragment_hint_memory_info);
    }
}
