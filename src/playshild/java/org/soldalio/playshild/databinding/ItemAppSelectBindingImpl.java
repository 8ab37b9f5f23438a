/*
 * Binds one app-selection card to an AppItemViewModel. The model's checked, logo and name LiveData
 * fields drive a CheckBox, an ImageView and a TextView through the project's binding adapters.
 * Setting the view model, or a change in any watched LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers observers only for the affected fields and pushes them to their views. The
 * constructor ends with invalidateAll so that the first pass binds every view.
 */
package org.soldalio.playshild.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAppSelectBindingImpl extends ItemAppSelectBinding {

    /**
     * Both tables are null, so mapBindings finds the four views only through their binding tags,
     * with no included layouts and no views matched by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAppSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root CardView, 1 the logo, 2 the title and 3 the
        // checkbox, as the private constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves three LiveData observer slots: 0 for checked, 1 for logo and 2 for
        // name, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, so the views carry no leftover
        // binding tag.
        this.cbAppItem.setTag(null);
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Without this call, mDirtyFlags would not be set to a known state, and the first
        // executeBindings would not run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings (0x19, 0x1a, 0x1c) contains
                // it. For example, 0x10 & 0x19 = 0x10, so this one bit refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This class has no child bindings, so only its own dirty bits decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every field mask, so a new model makes all three LiveData fields
            // be read again, and their observers are moved off the old model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that property id 3 changed, before the rebind is
        // queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind is scheduled.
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
        // Only fieldId 0 marks the checked bit and returns true, which signals that a rebind is
        // needed. Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelLogo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while the
        // views are being set adds fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        android.graphics.drawable.Drawable viewModelLogoGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelLogo = null;
        org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;

        // 0x1f covers all five flags, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = checked (0x1) | viewModel (0x8) | invalidate-all (0x10). If only name
            // changed, dirtyFlags is 0x4 and 0x4 & 0x19 = 0, so the checkbox is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // This runs even when the LiveData is null, so slot 0 drops its old observer when
                // there is no model or no checked field.
                updateLiveDataRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                updateLiveDataRegistration(1, viewModelLogo);


                if (viewModelLogo != null) {
                    // read viewModel.logo.getValue()
                    viewModelLogoGetValue = viewModelLogo.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // Each view update uses the same mask as its read block above. That way the adapter only
        // receives a LiveData reference that was just re-read, never the null the local starts
        // with.
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter gets the LiveData object itself (possibly null), not the value read
            // above.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setCheckedCheckBox(this.cbAppItem, viewModelChecked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initImageFromDrawable(this.imgLogo, viewModelLogo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.txtTitle, viewModelName);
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
