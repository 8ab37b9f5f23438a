/*
 * Connects a host row to a HostItemViewModel. The checked LiveData drives the check box and the
 * name LiveData drives the title text. A change to either field, a new view model or invalidateAll
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then clears the bits under the
 * lock and updates only the views whose bits were set. The swipe layout, the bottom wrapper and
 * the delete and main views are found by mapBindings but receive no values here.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import org.soldalio.playshildga.R;

public class ItemHostBindingImpl extends ItemHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 3 to 6, after the root CardView at 0, the title at 1 and the
        // check box at 2. The array size of 7 in the constructor must cover index 6.
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.bottom_wrapper, 4);
        sViewsWithIds.put(R.id.deleteView, 5);
        sViewsWithIds.put(R.id.mainView, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, for the checked slot 0 and the name slot 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[3]
            );
        this.cbHostItem.setTag(null);
        this.hostTitle.setTag(null);
        // The root CardView has no public field, so it is kept here only so its binding tag can be
        // cleared like those of the bound children.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which lies inside both 0xd and 0xe, so the check box and the title are
     * both refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 3 is accepted and routed to setViewModel. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.recycler.HostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes both LiveData fields be re-read and re-registered on the next rebind. A null
     * model unregisters both slots and sends null to both adapters.
     */
    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.recycler.HostItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot 0 is checked and slot 1 is name, matching the updateLiveDataRegistration calls below.
     * Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which LiveData changes report, sets bit 0x1 and asks for a rebind. The name
     * handler does the same with bit 0x2.
     */
    private boolean onChangeViewModelChecked(MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a name change sets 0x2. Since 0x2 & 0xd is 0, the check box is left alone, while
     * 0x2 & 0xe is not 0, so name is read and written to the title.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.soldalio.playshild.mvvm.viewmodel.recycler.HostItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameJavaLangObjectNullViewModelNameGetValue = null;
        java.lang.Boolean viewModelChecked1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckedJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelCheckedJavaLangObjectNull = viewModel.getChecked();
                    }
                    // Called even with a null LiveData, so a stale observer in slot 0 from an
                    // earlier model is dropped.
                    updateLiveDataRegistration(0, viewModelCheckedJavaLangObjectNull);


                    if (viewModelCheckedJavaLangObjectNull != null) {
                        // read viewModel.checked.getValue()
                        viewModelChecked1 = viewModelCheckedJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameJavaLangObjectNullViewModelNameGetValue = viewModel.getName();
                    }
                    updateLiveDataRegistration(1, viewModelNameJavaLangObjectNullViewModelNameGetValue);


                    if (viewModelNameJavaLangObjectNullViewModelNameGetValue != null) {
                        // read viewModel.name.getValue()
                        viewModelName = viewModelNameJavaLangObjectNullViewModelNameGetValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelChecked1 is null when there is no model or no value yet, and is then passed
            // as null to setCheckedCheckBox.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setCheckedCheckBox(this.cbHostItem, viewModelChecked1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.hostTitle, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
