/*
 * Binds the default fragment_profile layout: tvUserMail shows the profile's email, and pbLoad's
 * visibility follows the view model's isLoading LiveData. setProfile and setViewModel store their
 * variable, set a dirty bit, notify the property id and request a rebind. Changes inside the
 * observed LiveData arrive through onFieldChange, which sets their own bit. executeBindings takes
 * and clears the flags under the lock and recomputes only the expressions whose input bits are
 * set. It then re-registers the LiveData observer and pushes values through the BindingAdaptersKt
 * helpers.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 4 to 9. The root (0), tvUserMail (1), mboundView2 (2) and pbLoad (3)
     * carry binding tags and are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(org.soldalio.playshildga.R.id.viewNotActivation, 4);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.viewActivationSuccess, 5);
        sViewsWithIds.put(org.soldalio.playshild.R.id.header, 6);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.btnTrialActivate, 7);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.btnFullActivate, 8);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.btnBuyLicense, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: four tagged views at indexes 0 to 3 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewModel.isLoading, the only
        // observed object.
        super(bindingComponent, root, 1
            , (org.soldalio.playshild.ui.custom.CustomIconButton) bindings[9]
            , (org.soldalio.playshild.ui.custom.CustomIconButton) bindings[8]
            , (org.soldalio.playshild.ui.custom.CustomIconButton) bindings[7]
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
        // The binding tags on these views are cleared once they have been captured in the array.
        this.pbLoad.setTag(null);
        this.tvUserMail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It is in both masks, since 0x8 & 0xA and 0x8 & 0xD are
                // both non-zero, so the first pass sets both the email and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the profile and id 3 is the view model; any other id is rejected with false.
        if (2 == variableId) {
            setProfile((org.soldalio.playshild.model.Profile) variable);
        }
        else if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.screens.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable org.soldalio.playshild.model.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // 0x2 is in mask 0xA but not in 0xD, so a new profile only recomputes the email: 0x2 &
            // 0xD is 0, and pbLoad is left alone.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property id 2 are told before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.screens.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xD only. A new view model re-reads isLoading and moves the observer
            // to the new LiveData, but leaves the email.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateLiveDataRegistration(0, ...) in
                // executeBindings, so the object is that LiveData.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change a LiveData observer reports. Setting 0x1, which
            // is inside 0xD, makes the next pass re-read the value, and returning true lets the
            // base class schedule that rebind.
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
        // These locals stay null when the profile or view model is null, and the adapters then
        // receive null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.String profileEmail = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.soldalio.playshild.model.Profile profile = mProfile;
        org.soldalio.playshild.mvvm.viewmodel.screens.ProfileViewModel viewModel = mViewModel;
        // 0xA = profile (0x2) | full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if (profile != null) {
                    // read Profile.email
                    profileEmail = profile.getEmail();
                }
        }
        // 0xD = isLoading (0x1) | viewModel (0x4) | full refresh (0x8). Example: a LiveData change
        // sets 0x1, and 0x1 & 0xD is non-zero.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // This runs even with null, so replacing or clearing the view model drops the
                // observer on the previous LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives the LiveData object itself, which may be null, rather than the
            // unwrapped Boolean.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.pbLoad, viewModelIsLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // profileEmail is null when no profile is set.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.tvUserMail, profileEmail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): profile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
