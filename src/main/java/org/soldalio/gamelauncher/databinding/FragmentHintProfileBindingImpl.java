/*
 * Keeps the e-mail text in the profile hint layout in step with the view model. setViewModel
 * stores the model, sets dirty bit 0x2 and requests a rebind. executeBindings then calls
 * viewModel.getEmail(), registers that LiveData as local field 0 and passes its current value to
 * initStringText on tvUserMail. When the LiveData changes, onFieldChange sends local field 0 to
 * onChangeViewModelEmail, which sets bit 0x1 so the next pass reads it again. Every read and write
 * of the flags holds the lock on this object.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintProfileBindingImpl extends FragmentHintProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvUserMail is not listed because it carries a binding expression, so mapBindings locates
        // it by tag and places it in slot 1.
        sViewsWithIds.put(R.id.statusActivation, 2);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.header, 3);
        sViewsWithIds.put(R.id.btnTrialActivate, 4);
        sViewsWithIds.put(R.id.btnFullActivate, 5);
        sViewsWithIds.put(R.id.btnBuyLicense, 6);
        sViewsWithIds.put(R.id.contentHint, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHintProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, tvUserMail at 1, and ids 2 to 7 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHintProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that the email LiveData occupies once
        // registered.
        super(bindingComponent, root, 1
            , (org.soldalio.gamelauncher.ui.custom.CustomIconButton) bindings[6]
            , (org.soldalio.gamelauncher.ui.custom.CustomIconButton) bindings[5]
            , (org.soldalio.gamelauncher.ui.custom.CustomIconButton) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tag that mapBindings used to find tvUserMail.
        this.tvUserMail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit, and because executeBindings masks with 0x7 the first
                // pass performs a full read.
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
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses OR so that a pending email change (0x1) is not overwritten.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's listeners that variable 3 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings registers only the email LiveData under
                // local field 0.
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            // Returning true lets the base class schedule a rebind, while other field ids are
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;

        // All three bits share one mask, so any change re-reads both the model and the email. For
        // example, flags 0x1 after a LiveData update still call getEmail() again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // This runs even with null, which drops the earlier registration so a replaced
                // model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model or missing value reaches initStringText as null, and how that is
            // displayed is left to that adapter.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.tvUserMail, viewModelEmailGetValue);
        }
    }
    // dirty flag: 0x1L viewModel.email, 0x2L viewModel, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
