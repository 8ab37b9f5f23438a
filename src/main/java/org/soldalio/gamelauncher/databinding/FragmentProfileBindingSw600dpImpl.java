/*
 * Binds the sw600dp profile layout, which has no pbLoad view, so the superclass gets null for it
 * and nothing observes loading. Only setProfile triggers work: it sets bit 0x1 and requests a
 * rebind. executeBindings then copies the profile's email into tvUserMail. setViewModel just
 * stores the reference, and onFieldChange returns false because no observable is registered.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentProfileBindingSw600dpImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots sit one lower than in the default layout: ids take 3–8, with 0 the root
        // LinearLayout, 1 tvUserMail and 2 a RelativeLayout, for nine slots.
        sViewsWithIds.put(R.id.viewNotActivation, 3);
        sViewsWithIds.put(R.id.viewActivationSuccess, 4);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.header, 5);
        sViewsWithIds.put(R.id.btnTrialActivate, 6);
        sViewsWithIds.put(R.id.btnFullActivate, 7);
        sViewsWithIds.put(R.id.btnBuyLicense, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentProfileBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and null in the pbLoad position, so this binding's pbLoad stays null.
        super(bindingComponent, root, 0
            , (org.soldalio.gamelauncher.ui.custom.CustomIconButton) bindings[8]
            , (org.soldalio.gamelauncher.ui.custom.CustomIconButton) bindings[7]
            , (org.soldalio.gamelauncher.ui.custom.CustomIconButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Only tvUserMail is cleared here because this layout has no pbLoad view.
        this.tvUserMail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with the profile bit 0x1 it forms the 0x5
                // mask below.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the profile. Id 3 is accepted and returns true, though it changes no view.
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
            // 0x1 is the only variable bit executeBindings tests, besides full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.ProfileViewModel ViewModel) {
        // Stored only: no flag, notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set by a concurrent setProfile for
            // the next pass.
            mDirtyFlags = 0;
        }
        org.soldalio.gamelauncher.model.Profile profileEmail = null;
        java.lang.String profileEmail1 = null;
        org.soldalio.gamelauncher.model.Profile profile = mProfile;

        // 0x5 is 0x1 | 0x4. For example, setProfile(null) sets 0x1, 0x1 & 0x5 is nonzero,
        // profileEmail1 stays null, and initStringText receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (profile != null) {
                    // read profile.email
                    profileEmail = profile;
                    profileEmail1 = profileEmail.getEmail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same mask as the read above, so the text changes only when the email
            // was just read.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.tvUserMail, profileEmail1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this variant registers no observable fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
