/*
 * Binds the sw600dp fragment_memory_info layout, whose root is a LinearLayout holding two
 * MemoryPrimaryView and three MemorySecondaryView children. mapBindings fills a six-slot array
 * from the id table, and the private constructor casts the slots into the parent's fields, tags
 * the root and asks for a first rebind. setViewModel stores the model and sets no flag, and the
 * layout has no expression to evaluate. As a result, executeBindings only consumes the pending
 * flags.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class FragmentMemoryInfoBindingSw600dpImpl extends FragmentMemoryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is left for the root view, so indexes run from 1 to
     * 5.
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

    public FragmentMemoryInfoBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five memory views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMemoryInfoBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the parent's parameter order (apk 4, other 5, ram 1,
        // storage 2, visible cache 3). A count of 0 means no LiveData or observable field is
        // registered.
        super(bindingComponent, root, 0
            , (org.soldalio.playshild.ui.custom.MemorySecondaryView) bindings[4]
            , (org.soldalio.playshild.ui.custom.MemorySecondaryView) bindings[5]
            , (org.soldalio.playshild.ui.custom.MemoryPrimaryView) bindings[1]
            , (org.soldalio.playshild.ui.custom.MemoryPrimaryView) bindings[2]
            , (org.soldalio.playshild.ui.custom.MemorySecondaryView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Replacing the layout tag with the binding itself through setRootTag lets DataBindingUtil
        // look up this binding from the root later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flags and schedules the first executeBindings, which in this class only
        // clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only flag 0x1 mapped, 0x2 is the next bit and marks a full refresh.
                // hasPendingBindings reports true until the flags are cleared.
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
        // 3 is the view model's variable id; unknown ids leave the binding unchanged and return
        // false.
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.screens.MemoryInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.screens.MemoryInfoViewModel ViewModel) {
        // The model is only stored: without a dirty bit or requestRebind, the views stay as they
        // are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset atomically with respect to invalidateAll and
        // hasPendingBindings. The copied value is not used further.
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
