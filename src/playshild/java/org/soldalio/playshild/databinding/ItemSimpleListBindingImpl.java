/*
 * Shows the name LiveData of a TextItemViewModel in the title TextView, watching that one field in
 * slot 0. A name change sets bit 0x1, a new model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock. Since all three bits lead to the same work, any
 * set bit makes it re-read name and rewrite the title.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class ItemSimpleListBindingImpl extends ItemSimpleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views in the layout are bound, so mapBindings needs no id map. The array
     * has 2 slots, for the root at 0 and the title at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSimpleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the single name slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no public field; it is kept so its binding tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 lies inside the 0x7 mask, so the next rebind rewrites the title.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 3 routes to setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.recycler.TextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.recycler.TextItemViewModel ViewModel) {
        // A null model makes the next rebind unregister slot 0 and pass null to initStringText.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which LiveData changes report, sets bit 0x1. The true result makes the
     * caller schedule a rebind.
     */
    private boolean onChangeViewModelName(MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.soldalio.playshild.mvvm.viewmodel.recycler.TextItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameJavaLangObjectNullViewModelNameGetValue = null;

        // One mask serves every bit. A name-only change therefore also re-registers slot 0 with
        // the same LiveData, which leaves the existing observer in place.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameJavaLangObjectNullViewModelNameGetValue = viewModel.getName();
                }
                updateLiveDataRegistration(0, viewModelNameJavaLangObjectNullViewModelNameGetValue);


                // viewModelName stays null when there is no model, no LiveData or no value yet,
                // and null then reaches initStringText.
                if (viewModelNameJavaLangObjectNullViewModelNameGetValue != null) {
                    // read viewModel.name.getValue()
                    viewModelName = viewModelNameJavaLangObjectNullViewModelNameGetValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.txtTitle, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
