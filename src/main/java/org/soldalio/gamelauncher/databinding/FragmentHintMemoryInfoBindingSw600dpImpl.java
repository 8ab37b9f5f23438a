/*
 * Binds the large-screen memory hint layout to its views. A static id table maps five view ids to
 * slots 1 to 5. mapBindings fills a six-slot array with the root LinearLayout in slot 0, and the
 * private constructor hands those slots to the superclass and marks everything dirty. The layout
 * reads no view-model expression, so executeBindings only clears the dirty flags and onFieldChange
 * rejects every change: the view model is stored but never applied to a view.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintMemoryInfoBindingSw600dpImpl extends FragmentHintMemoryInfoBinding  {

    /**
     * With no included layouts, hasPendingBindings has no child bindings to consult and looks only
     * at this object's flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the index of that view in the array given to the private constructor; index 0
     * is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.memoryRamView, 1);
        sViewsWithIds.put(R.id.memoryStorageView, 2);
        sViewsWithIds.put(R.id.memoryVisibleCacheView, 3);
        sViewsWithIds.put(R.id.memoryApkView, 4);
        sViewsWithIds.put(R.id.memoryOtherView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHintMemoryInfoBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, made up of the root at index 0 and the five ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHintMemoryInfoBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are reordered to the
        // superclass parameter order: memoryApkView (4) and memoryOtherView (5) come first, then
        // the primary views at 1 and 2, then 3.
        super(bindingComponent, root, 0
            , (org.soldalio.gamelauncher.ui.custom.MemorySecondaryView) bindings[4]
            , (org.soldalio.gamelauncher.ui.custom.MemorySecondaryView) bindings[5]
            , (org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView) bindings[1]
            , (org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView) bindings[2]
            , (org.soldalio.gamelauncher.ui.custom.MemorySecondaryView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a first pass, which has
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and no bits are lost by it because 0x2 already
                // stands for rebinding everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, and a value of another type there throws
        // ClassCastException. Any other id returns false so the caller knows the variable was not
        // taken.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintMemoryInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintMemoryInfoViewModel ViewModel) {
        // No dirty bit or rebind is requested because executeBindings reads nothing from the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set concurrently falls into the next
            // pass rather than vanishing.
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
