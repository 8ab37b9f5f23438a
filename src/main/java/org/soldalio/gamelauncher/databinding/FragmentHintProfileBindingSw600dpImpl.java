/*
 * Large-screen variant of the profile hint binding, with the same slot table and logic as the
 * default one. Assigning a view model marks bit 0x2 and schedules a pass. Each pass fetches the
 * email LiveData, makes it the sole observed field (local field 0), and writes its current string
 * into tvUserMail through initStringText. A later LiveData update sets bit 0x1 through
 * onFieldChange, and the next pass repeats the fetch and write.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintProfileBindingSw600dpImpl extends FragmentHintProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is absent from this table because tvUserMail is found through its binding tag
        // instead.
        sViewsWithIds.put(R.id.statusActivation, 2);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.header, 3);
        sViewsWithIds.put(R.id.btnTrialActivate, 4);
        sViewsWithIds.put(R.id.btnFullActivate, 5);
        sViewsWithIds.put(R.id.btnBuyLicense, 6);
        sViewsWithIds.put(R.id.contentHint, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHintProfileBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here must cover the highest slot used, which is 7 for contentHint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHintProfileBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed over in the superclass's alphabetical parameter order, so
        // btnBuyLicense (slot 6) comes first and tvUserMail (slot 1) last.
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
        // Once mapping is done, the binding tag on tvUserMail is no longer needed.
        this.tvUserMail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit; the mask 0x7 in executeBindings still treats it as
                // reason to refresh the email text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is still owed, including one triggered by a LiveData
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a HintProfileViewModel throws ClassCastException under id 3.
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
            // Combined with any existing bits under the lock, so concurrent email updates stay
            // marked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field other than 0 is unknown here and returns false, so it never
                // causes a rebind.
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            // Marks only the email bit; the model reference itself is unchanged.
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
            // Clearing before the reads means a change arriving during this pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Moves the observation to the LiveData of the current model, or removes it when
                // there is none.
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every pass, so tvUserMail always shows the latest value, or null when
            // the model or value is missing.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.tvUserMail, viewModelEmailGetValue);
        }
    }
    // dirty flag: 0x1L viewModel.email, 0x2L viewModel, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
