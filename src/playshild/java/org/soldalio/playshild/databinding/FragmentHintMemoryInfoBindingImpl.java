/*
 * Binding for the memory info layout, whose LinearLayout root holds five memory views found by
 * view id. Nothing here reads the view model: setViewModel only stores it, executeBindings only
 * clears the dirty flags, and no field is observed. The binding therefore captures the views and
 * keeps the view model reachable through getViewModel.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.soldalio.playshild.mvvm.viewmodel.hint.HintMemoryInfoViewModel;
import org.soldalio.playshildga.R;

public class FragmentHintMemoryInfoBindingImpl extends FragmentHintMemoryInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so every child view is captured by id in sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 feed the two primary views and slots 3 to 5 the three secondary ones. Slot
        // 0 is the root.
        sViewsWithIds.put(R.id.memoryRamView, 1);
        sViewsWithIds.put(R.id.memoryStorageView, 2);
        sViewsWithIds.put(R.id.memoryVisibleCacheView, 3);
        sViewsWithIds.put(R.id.memoryApkView, 4);
        sViewsWithIds.put(R.id.memoryOtherView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only bit 0x2 is ever set, by invalidateAll. The starting -1 is overwritten by the
     * constructor's call to it.
     */
    private long mDirtyFlags = -1L;

    public FragmentHintMemoryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHintMemoryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there is nothing to observe, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (org.soldalio.playshild.ui.custom.MemorySecondaryView) bindings[4]
                , (org.soldalio.playshild.ui.custom.MemorySecondaryView) bindings[5]
                , (org.soldalio.playshild.ui.custom.MemoryPrimaryView) bindings[1]
                , (org.soldalio.playshild.ui.custom.MemoryPrimaryView) bindings[2]
                , (org.soldalio.playshild.ui.custom.MemorySecondaryView) bindings[3]
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules a pass even though executeBindings writes nothing to the views; that pass only
        // clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flags count, as it has no child bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((HintMemoryInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HintMemoryInfoViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind; no view here reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The taken flags go unused. The pass resets the flags so hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
