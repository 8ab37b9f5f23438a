/*
 * Fills the memory-info binding from the default layout. mapBindings collects the root
 * LinearLayout and five custom memory views by slot. The constructor then passes the views to the
 * superclass and queues a first binding pass. The view model is stored but not read, so
 * executeBindings only resets the dirty flags and no view takes data from it.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentMemoryInfoBindingImpl extends FragmentMemoryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // RAM and storage take slots 1–2 and the three secondary views take 3–5. Slot 0 is the
        // root, giving six slots in total.
        sViewsWithIds.put(R.id.memoryRamView, 1);
        sViewsWithIds.put(R.id.memoryStorageView, 2);
        sViewsWithIds.put(R.id.memoryVisibleCacheView, 3);
        sViewsWithIds.put(R.id.memoryApkView, 4);
        sViewsWithIds.put(R.id.memoryOtherView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMemoryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMemoryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameters (apk, other, ram, storage, visible cache), so
        // they go 4, 5, 1, 2, 3. Swapping a primary and a secondary slot would throw
        // ClassCastException. Swapping two of the same type would quietly bind the wrong view.
        super(bindingComponent, root, 0
            , (org.soldalio.gamelauncher.ui.custom.MemorySecondaryView) bindings[4]
            , (org.soldalio.gamelauncher.ui.custom.MemorySecondaryView) bindings[5]
            , (org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView) bindings[1]
            , (org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView) bindings[2]
            , (org.soldalio.gamelauncher.ui.custom.MemorySecondaryView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, which is how the library finds an existing
        // binding for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view model. Other ids return false.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.MemoryInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.MemoryInfoViewModel ViewModel) {
        // No dirty bit is set, so hasPendingBindings is unaffected and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called while a pass runs
            // marks work for the next pass.
            dirtyFlags = mDirtyFlags;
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
