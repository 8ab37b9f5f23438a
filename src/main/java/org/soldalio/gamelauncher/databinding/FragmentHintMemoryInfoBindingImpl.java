/*
 * Binds fragment_hint_memory_info by locating its five memory widgets by id under a root
 * LinearLayout and handing them to the base class. It observes no fields and has no binding
 * expressions: setViewModel only stores the reference, and executeBindings just clears
 * mDirtyFlags, so this class never writes to the widgets.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintMemoryInfoBindingImpl extends FragmentHintMemoryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes; slot 0 is the root, and each widget id maps to its own slot, from
        // which the constructor below fetches it, for example memoryApkView from slot 4 and
        // memoryRamView from slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.memoryRamView, 1);
        sViewsWithIds.put(R.id.memoryStorageView, 2);
        sViewsWithIds.put(R.id.memoryVisibleCacheView, 3);
        sViewsWithIds.put(R.id.memoryApkView, 4);
        sViewsWithIds.put(R.id.memoryOtherView, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHintMemoryInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHintMemoryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange's switch
        // has no cases and always returns false.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses; it just keeps hasPendingBindings true until
            // the next executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintMemoryInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintMemoryInfoViewModel ViewModel) {
        // Stores the reference without setting a dirty bit, notifying or requesting a rebind, so
        // getViewModel returns it but no view is updated.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consuming the flags under the lock is the only work done here, and it returns
        // hasPendingBindings to false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
