/*
 * Binds the default profile layout to a ProfileViewModel and a Profile. Setting either variable
 * raises its dirty bit and requests a rebind. executeBindings reads the view model's isLoading
 * LiveData, registers it as observed field 0 and hands it to setViewVisibility for pbLoad. It also
 * passes the profile's email to tvUserMail. A later change to that LiveData returns through
 * onFieldChange, which sets 0x1 so the next pass refreshes pbLoad.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 4–9. Slots 0–3 (root, tvUserMail, a RelativeLayout and pbLoad) have no
        // entry here and are found by their binding tags, so mapBindings needs ten slots.
        sViewsWithIds.put(R.id.viewNotActivation, 4);
        sViewsWithIds.put(R.id.viewActivationSuccess, 5);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.header, 6);
        sViewsWithIds.put(R.id.btnTrialActivate, 7);
        sViewsWithIds.put(R.id.btnFullActivate, 8);
        sViewsWithIds.put(R.id.btnBuyLicense, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isLoading LiveData registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (org.soldalio.gamelauncher.ui.custom.CustomIconButton) bindings[9]
            , (org.soldalio.gamelauncher.ui.custom.CustomIconButton) bindings[8]
            , (org.soldalio.gamelauncher.ui.custom.CustomIconButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pbLoad.setTag(null);
        this.tvUserMail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and belongs to both masks in executeBindings, so the
                // first pass updates both pbLoad and tvUserMail.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the profile and id 3 the view model. Any other id returns false.
        if (2 == variableId) {
            setProfile((org.soldalio.gamelauncher.model.Profile) variable);
        }
        else if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable org.soldalio.gamelauncher.model.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 selects the email update. notifyPropertyChanged(2) tells listeners the
            // profile changed before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read and re-register isLoading, since a new view model
            // brings a different LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered in executeBindings. Other ids are ignored.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the observed value changed. Returning true makes the library schedule a
        // rebind.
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
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading1 = null;
        org.soldalio.gamelauncher.model.Profile profileEmail = null;
        java.lang.String profileEmail1 = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.screens.ProfileViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        org.soldalio.gamelauncher.model.Profile profile = mProfile;

        // 0xd is 0x1 | 0x4 | 0x8: loading changed, view model replaced, or full refresh. For
        // example, after setProfile alone the flags are 0x2, 0x2 & 0xd is 0, and pbLoad is left as
        // it was.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Registration runs on every such pass, so a replaced view model moves the
                // observer to its LiveData, and a null view model clears field 0.
                updateLiveDataRegistration(0, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading1.getValue();
                }
        }
        // 0xa is 0x2 | 0x8: profile replaced or full refresh. A null profile leaves profileEmail1
        // null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (profile != null) {
                    // read profile.email
                    profileEmail = profile;
                    profileEmail1 = profileEmail.getEmail();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter gets the LiveData object, which is null when there is no view model.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.pbLoad, viewModelIsLoading1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // initStringText receives the email, or null when no profile is set.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.tvUserMail, profileEmail1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
