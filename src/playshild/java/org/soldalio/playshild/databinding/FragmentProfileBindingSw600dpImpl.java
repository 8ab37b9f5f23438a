/*
 * Binds the sw600dp fragment_profile layout. Here pbLoad is passed to the parent as null, and only
 * tvUserMail's text is bound, from the profile's email. setProfile sets bit 0x1, notifies property
 * 2 and requests a rebind. setViewModel only stores the model, and since no LiveData is
 * registered, onFieldChange always returns false. executeBindings takes and clears the flags under
 * the lock and rewrites the email text whenever the profile bit or the full-refresh bit 0x4 is
 * set.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class FragmentProfileBindingSw600dpImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The six ids fill slots 3 to 8. The root LinearLayout (0), tvUserMail (1) and mboundView2 (2)
     * are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(org.soldalio.playshildga.R.id.viewNotActivation, 3);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.viewActivationSuccess, 4);
        sViewsWithIds.put(org.soldalio.playshild.R.id.header, 5);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.btnTrialActivate, 6);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.btnFullActivate, 7);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.btnBuyLicense, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentProfileBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: three tagged views plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null argument is pbLoad. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (org.soldalio.playshild.ui.custom.CustomIconButton) bindings[8]
            , (org.soldalio.playshild.ui.custom.CustomIconButton) bindings[7]
            , (org.soldalio.playshild.ui.custom.CustomIconButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The root is a LinearLayout here, while FragmentProfileBindingImpl binds a RelativeLayout
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUserMail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies in mask 0x5, so the first executeBindings
                // sets the email text.
                mDirtyFlags = 0x4L;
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
        // Variable ids 2 (profile) and 3 (view model) are accepted; any other returns false.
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
            // 0x1 is inside mask 0x5. For example, a new profile gives flags 0x1, 0x1 & 0x5 = 1,
            // and the email is re-read.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 observers hear of the new profile before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.screens.ProfileViewModel ViewModel) {
        // The model is stored with no flag and no rebind, and no expression in this class reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String profileEmail = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.soldalio.playshild.model.Profile profile = mProfile;
        // 0x5 = profile (0x1) | full refresh (0x4). The mapped viewModel bit 0x2 appears in no
        // mask.
        if ((dirtyFlags & 0x5L) != 0) {

                if (profile != null) {
                    // read Profile.email
                    profileEmail = profile.getEmail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null profile leaves profileEmail null, and that null is passed to initStringText.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.tvUserMail, profileEmail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
