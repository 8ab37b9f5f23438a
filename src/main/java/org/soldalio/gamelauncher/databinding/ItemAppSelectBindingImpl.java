/*
 * Binds one app-selection list item (a CardView with a logo, a title and a checkbox) to an
 * AppItemViewModel whose checked, logo and name values are MutableLiveData. Setting the view
 * model, or a change in any observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock, then refreshes only the views whose
 * mask matches. Each LiveData is observed in its own local slot, 0 to 2, and onFieldChange maps
 * that slot back to a flag bit. The constructor must assign the views before invalidateAll forces
 * the first full pass.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAppSelectBindingImpl extends ItemAppSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With this also null, no view is looked up by id alone, so every view comes from the array
     * mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAppSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots, cast by the private constructor: 0 is the root CardView,
        // 1 the logo ImageView, 2 the title TextView and 3 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field slots, one for each observed LiveData: checked, logo and
        // name.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cbAppItem.setTag(null);
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned; no view model has been set yet at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every view mask in executeBindings (0x19, 0x1a, 0x1c), so one
                // call refreshes all three views. The flags are replaced rather than ORed because
                // a full pass covers any pending bit.
                mDirtyFlags = 0x10L;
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
        // Only variable id 3, the view model, is accepted. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model re-reads and re-observes all three
            // LiveData: 0x8 & 0x19 = 0x8, which is non-zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is checked, 1 is logo
        // and 2 is name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0 marks checked dirty (0x1). Any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a LiveData change that arrives during
        // binding sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked_ = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName_ = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelLogo_ = null;
        android.graphics.drawable.Drawable viewModelLogo = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Trace: a checked change alone gives 0x1. Then 0x1 & 0x19 = 0x1, while 0x1 & 0x1a and
            // 0x1 & 0x1c are both 0, so only the checkbox block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked_ = viewModel.getChecked();
                    }
                    // Null, from a missing view model or missing LiveData, leaves slot 0
                    // unobserved. Otherwise the observer is pointed at the current LiveData, so
                    // its changes reach onChangeViewModelChecked.
                    updateLiveDataRegistration(0, viewModelChecked_);


                    if (viewModelChecked_ != null) {
                        // read viewModel.checked.getValue()
                        viewModelChecked = viewModelChecked_.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo_ = viewModel.getLogo();
                    }
                    updateLiveDataRegistration(1, viewModelLogo_);


                    if (viewModelLogo_ != null) {
                        // read viewModel.logo.getValue()
                        viewModelLogo = viewModelLogo_.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName_ = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName_);


                    if (viewModelName_ != null) {
                        // read viewModel.name.getValue()
                        viewModelName = viewModelName_.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapters get the LiveData holders rather than the values read above, and a
            // holder is null when there is no view model.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setCheckedCheckBox(this.cbAppItem, viewModelChecked_);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initImageFromDrawable(this.imgLogo, viewModelLogo_);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.txtTitle, viewModelName_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.logo
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
