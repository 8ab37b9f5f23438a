/*
 * Binds the default fragment_memory_info layout. The public constructor uses mapBindings to gather
 * the root LinearLayout and five memory views into a six-slot array, and the private constructor
 * casts them into the parent's fields and schedules a first rebind. No expression reads the view
 * model, so setViewModel only stores it. executeBindings only takes and clears the dirty flags
 * under the lock.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class FragmentMemoryInfoBindingImpl extends FragmentMemoryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The root is not listed because it
     * occupies slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(org.soldalio.playshildga.R.id.memoryRamView, 1);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.memoryStorageView, 2);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.memoryVisibleCacheView, 3);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.memoryApkView, 4);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.memoryOtherView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMemoryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root at index 0 plus the five ids at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMemoryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects apk, other, ram, storage, visible cache in that order, so slots 4, 5,
        // 1, 2, 3 are passed. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (org.soldalio.playshild.ui.custom.MemorySecondaryView) bindings[4]
            , (org.soldalio.playshild.ui.custom.MemorySecondaryView) bindings[5]
            , (org.soldalio.playshild.ui.custom.MemoryPrimaryView) bindings[1]
            , (org.soldalio.playshild.ui.custom.MemoryPrimaryView) bindings[2]
            , (org.soldalio.playshild.ui.custom.MemorySecondaryView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root view, so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the single mapped viewModel flag (0x1). Any non-zero
                // value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.screens.MemoryInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.screens.MemoryInfoViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because no binding expression depends on
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the same lock used by hasPendingBindings marks the pass done; no
        // view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
