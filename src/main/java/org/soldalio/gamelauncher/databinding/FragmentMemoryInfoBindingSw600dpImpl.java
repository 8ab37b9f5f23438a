/*
 * Binds the sw600dp variant of the memory-info layout to the same abstract type, so callers use
 * one API for either screen width. Slot mapping, constructor flow and flag handling match the
 * default variant. Views are resolved once, a first pass is queued, and the view model is only
 * stored and never read by any binding expression.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentMemoryInfoBindingSw600dpImpl extends FragmentMemoryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both final statics are assigned in this block. The id-to-slot table must give each view
        // the same slot that the casts below expect, or the constructor casts the wrong object.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memoryRamView, 1);
        sViewsWithIds.put(R.id.memoryStorageView, 2);
        sViewsWithIds.put(R.id.memoryVisibleCacheView, 3);
        sViewsWithIds.put(R.id.memoryApkView, 4);
        sViewsWithIds.put(R.id.memoryOtherView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMemoryInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 holds the root LinearLayout and 1–5 hold the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMemoryInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The five views are passed in superclass parameter order, which is
        // not slot order: 4, 5, 1, 2, 3.
        super(bindingComponent, root, 0
            , (org.soldalio.gamelauncher.ui.custom.MemorySecondaryView) bindings[4]
            , (org.soldalio.gamelauncher.ui.custom.MemorySecondaryView) bindings[5]
            , (org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView) bindings[1]
            , (org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView) bindings[2]
            , (org.soldalio.gamelauncher.ui.custom.MemorySecondaryView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass only after all view fields are assigned, since a pass may touch
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2. executeBindings later resets it to
                // 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view model. Every other id returns false.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.MemoryInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.MemoryInfoViewModel ViewModel) {
        // Only stores the reference. No bit, notification or rebind follows, so views do not
        // change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
