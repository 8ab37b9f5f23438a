/*
 * Keeps the views of the add-filter hint layout in step with a HintFilterAddViewModel that exposes
 * eight MutableLiveData values. Each LiveData is observed in its own slot, 0 to 7, and a change in
 * slot n sets bit n of mDirtyFlags; setViewModel sets bit 8 and invalidateAll sets bit 9.
 * executeBindings takes and clears the dirty bits, re-reads and re-registers only the LiveData
 * whose own bit, bit 8 or bit 9 is set, and passes those values to the BindingAdaptersKt helpers
 * for the matching views. mDirtyFlags is shared between observer callbacks and the binding pass,
 * so every access to it holds the instance lock.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.R;
import org.soldalio.playshild.util.extensions.BindingAdaptersKt;

public class FragmentHintAddFilterBindingImpl extends FragmentHintAddFilterBinding  {

    /**
     * Null because this layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the progress bar is located by resource id, into slot 7 of the bindings array;
        // mapBindings fills the other seven slots from markers in the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pBar, 7);
    }

    public FragmentHintAddFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 8 views, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHintAddFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 is the number of observable slots, matching the eight cases in
        // onFieldChange; the casts follow the parent constructor's parameter order, so pbLoad
        // comes from slot 7, the id-mapped pBar.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // the tags free for other use.
        this.addFilterButton.setTag(null);
        this.deleteFilterButton.setTag(null);
        this.edtDescription.setTag(null);
        this.edtName.setTag(null);
        this.edtUrl.setTag(null);
        this.pbLoad.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get their values even if no view model is set
        // yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200 (bit 9); every mask in executeBindings contains 0x200, so the
     * next pass re-reads and rebinds all eight values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, whether from a LiveData change, a new view
     * model or invalidateAll.
     */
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
     * Id 3 is the same id setViewModel announces through notifyPropertyChanged; for any other id
     * nothing changes and false is returned so the caller knows the variable is not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.hint.HintFilterAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.hint.HintFilterAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is part of every per-value mask, so a new view model, or null, makes
            // the next pass read all eight getters again and move each observer to the new
            // LiveData objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and the slot equals the
     * dirty bit position; returning true asks the base class for a rebind, while an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableRemoveBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableUrl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextActionBtn((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableActionBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is what the observer reports when the LiveData value changes; any other id is
     * ignored and no rebind is requested. The seven methods below follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeViewModelEnableRemoveBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableRemoveBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableUrl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextActionBtn(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextActionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableActionBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableActionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableUrl = null;
        java.lang.Boolean viewModelEnableUrlGetValue = null;
        java.lang.Integer viewModelTextActionBtnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableRemoveBtn = null;
        java.lang.String viewModelUrlGetValue = null;
        java.lang.Boolean viewModelEnableActionBtnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        // Read once, so the whole pass works from one view model instance even if setViewModel
        // runs meanwhile.
        org.soldalio.playshild.mvvm.viewmodel.hint.HintFilterAddViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableActionBtn = null;
        java.lang.Boolean viewModelEnableRemoveBtnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextActionBtn = null;

        // 0x3ff covers bits 0 to 9; with no dirty bit every read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 plus bits 8 and 9, so enableRemoveBtn is re-read when it changed,
            // when the view model was replaced or after invalidateAll; a change to name alone
            // (0x40) fails this test.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableRemoveBtn
                        viewModelEnableRemoveBtn = viewModel.getEnableRemoveBtn();
                    }
                    // With no view model this passes null and so drops any observer held in slot
                    // 0; otherwise it observes this LiveData so its changes reach
                    // onChangeViewModelEnableRemoveBtn.
                    updateLiveDataRegistration(0, viewModelEnableRemoveBtn);


                    // The current value is read only when the LiveData exists and stays null
                    // otherwise; the seven blocks below repeat this read, register, get-value
                    // pattern with masks 0x302 to 0x380.
                    if (viewModelEnableRemoveBtn != null) {
                        // read viewModel.enableRemoveBtn.getValue()
                        viewModelEnableRemoveBtnGetValue = viewModelEnableRemoveBtn.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableUrl
                        viewModelEnableUrl = viewModel.getEnableUrl();
                    }
                    updateLiveDataRegistration(1, viewModelEnableUrl);


                    if (viewModelEnableUrl != null) {
                        // read viewModel.enableUrl.getValue()
                        viewModelEnableUrlGetValue = viewModelEnableUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    updateLiveDataRegistration(2, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textActionBtn
                        viewModelTextActionBtn = viewModel.getTextActionBtn();
                    }
                    updateLiveDataRegistration(3, viewModelTextActionBtn);


                    if (viewModelTextActionBtn != null) {
                        // read viewModel.textActionBtn.getValue()
                        viewModelTextActionBtnGetValue = viewModelTextActionBtn.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableActionBtn
                        viewModelEnableActionBtn = viewModel.getEnableActionBtn();
                    }
                    updateLiveDataRegistration(4, viewModelEnableActionBtn);


                    if (viewModelEnableActionBtn != null) {
                        // read viewModel.enableActionBtn.getValue()
                        viewModelEnableActionBtnGetValue = viewModelEnableActionBtn.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(5, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // Example: a change to isLoading sets 0x80, which matches 0x380 here and no other
            // block, so only slot 7 is refreshed in that pass.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(7, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // The same masks gate each write, so only views whose input was refreshed are touched;
            // setViewEnable and setViewVisibility receive the LiveData object itself, while
            // initStringEdit receives the string value read above.
            BindingAdaptersKt.setViewEnable(this.addFilterButton, viewModelEnableActionBtn);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The add button takes two inputs, enabled state from slot 4 and text from slot 3,
            // written independently as their masks match.
            BindingAdaptersKt.initIntText(this.addFilterButton, viewModelTextActionBtn);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            BindingAdaptersKt.setViewVisibility(this.deleteFilterButton, viewModelEnableRemoveBtn);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            BindingAdaptersKt.initStringEdit(this.edtDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            BindingAdaptersKt.initStringEdit(this.edtName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // edtUrl likewise has two inputs, enabled state from slot 1 and text from slot 2.
            BindingAdaptersKt.setViewEnable(this.edtUrl, viewModelEnableUrl);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            BindingAdaptersKt.initStringEdit(this.edtUrl, viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // When there is no view model the helper receives null here.
            BindingAdaptersKt.setViewVisibility(this.pbLoad, viewModelIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableRemoveBtn
        flag 1 (0x2L): viewModel.enableUrl
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel.textActionBtn
        flag 4 (0x10L): viewModel.enableActionBtn
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.isLoading
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
