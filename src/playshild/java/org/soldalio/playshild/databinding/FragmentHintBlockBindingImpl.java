/*
 * Hands six LiveData objects from a HintBlockViewModel to binding adapters for the
 * fragment_hint_block views: an image, the VPN button's background and enabled state, a status
 * text, and the block and traffic count texts. Each LiveData is watched in its own local slot from
 * 0 to 5, and a change in slot n sets bit 1 << n in mDirtyFlags. Bit 0x40 marks a new view model
 * and 0x80 a full invalidation. executeBindings takes and clears the bits. Then, for each dirty
 * property, it re-reads the LiveData, re-registers the observer and calls the adapter.
 */
package org.soldalio.playshild.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshildga.R;

public class FragmentHintBlockBindingImpl extends FragmentHintBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression are looked up by id into slots 6 to 11.
        // Slots 0 to 5 hold the root and the five views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filtersMoreDialog, 6);
        sViewsWithIds.put(org.soldalio.playshild.R.id.filtersView, 7);
        sViewsWithIds.put(R.id.ivMenuMore, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.viewStat, 10);
        sViewsWithIds.put(org.soldalio.playshild.R.id.rlStatus, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * All bits are set until the constructor calls invalidateAll, which replaces them with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentHintBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one for each index from 0 to 11 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHintBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots that onFieldChange handles. The cast indices must
        // match the slot numbers chosen in the static block and in the layout.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been placed in its slot.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.onVpnButton.setTag(null);
        this.onVpnStatusText.setTag(null);
        this.tvBlockCount.setTag(null);
        this.tvTrafficCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a full invalidation reapplies
                // all six properties.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since it has no included bindings to ask.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // A non-null object of another type passed for id 3 makes this cast throw
            // ClassCastException.
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.hint.HintBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.hint.HintBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 also appears in every mask, so a new view model re-reads and re-registers all
            // six LiveData objects, replacing the observers on the old model's data.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings. Slot n sets bit 1 << n; for example, slot 3 (vpnBlockCount) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVpnBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVpnImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelVpnTrafficCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVpnBlockCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVpnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVpnTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVpnBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVpnBackground, int fieldId) {
        // Only field id 0 marks vpnBackground dirty, and any other id returns false and requests
        // no rebind. The other five handlers follow the same rule for their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVpnImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnTrafficCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVpnTrafficCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnBlockCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVpnBlockCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVpnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVpnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A change reported while this pass runs
            // sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass works on the same
        // instance.
        org.soldalio.playshild.mvvm.viewmodel.hint.HintBlockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVpnBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVpnImage = null;
        java.lang.Integer viewModelVpnImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVpnTrafficCount = null;
        java.lang.Integer viewModelVpnBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVpnBlockCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVpnEnable = null;
        java.lang.Boolean viewModelVpnEnableGetValue = null;
        java.lang.String viewModelVpnTrafficCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVpnTitle = null;
        java.lang.String viewModelVpnBlockCountGetValue = null;
        java.lang.Integer viewModelVpnTitleGetValue = null;

        // 0xff covers every bit. Below it, each property has its own mask made of its bit plus
        // 0x40 and 0x80. For example, if only vpnBlockCount changed, dirtyFlags is 0x8, so only
        // the 0xc8 block runs and only tvBlockCount is updated.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnBackground
                        viewModelVpnBackground = viewModel.getVpnBackground();
                    }
                    // Runs even with a null view model. Registering null in slot 0 stops watching
                    // whatever LiveData the slot held before.
                    updateLiveDataRegistration(0, viewModelVpnBackground);


                    if (viewModelVpnBackground != null) {
                        // read viewModel.vpnBackground.getValue()
                        viewModelVpnBackgroundGetValue = viewModelVpnBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnImage
                        viewModelVpnImage = viewModel.getVpnImage();
                    }
                    updateLiveDataRegistration(1, viewModelVpnImage);


                    if (viewModelVpnImage != null) {
                        // read viewModel.vpnImage.getValue()
                        viewModelVpnImageGetValue = viewModelVpnImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnTrafficCount
                        viewModelVpnTrafficCount = viewModel.getVpnTrafficCount();
                    }
                    updateLiveDataRegistration(2, viewModelVpnTrafficCount);


                    if (viewModelVpnTrafficCount != null) {
                        // read viewModel.vpnTrafficCount.getValue()
                        viewModelVpnTrafficCountGetValue = viewModelVpnTrafficCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnBlockCount
                        viewModelVpnBlockCount = viewModel.getVpnBlockCount();
                    }
                    updateLiveDataRegistration(3, viewModelVpnBlockCount);


                    if (viewModelVpnBlockCount != null) {
                        // read viewModel.vpnBlockCount.getValue()
                        viewModelVpnBlockCountGetValue = viewModelVpnBlockCount.getValue();
                    }
            }
            // 0xd0 is 0x10 | 0x40 | 0x80, the vpnEnable bit together with the two shared bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnEnable
                        viewModelVpnEnable = viewModel.getVpnEnable();
                    }
                    updateLiveDataRegistration(4, viewModelVpnEnable);


                    if (viewModelVpnEnable != null) {
                        // read viewModel.vpnEnable.getValue()
                        viewModelVpnEnableGetValue = viewModelVpnEnable.getValue();
                    }
            }
            // 0xe0 is 0x20 | 0x40 | 0x80. The Integer LiveData vpnTitle feeds onVpnStatusText
            // through initIntText.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnTitle
                        viewModelVpnTitle = viewModel.getVpnTitle();
                    }
                    updateLiveDataRegistration(5, viewModelVpnTitle);


                    if (viewModelVpnTitle != null) {
                        // read viewModel.vpnTitle.getValue()
                        viewModelVpnTitleGetValue = viewModelVpnTitle.getValue();
                    }
            }
        }
        // the adapters take the LiveData itself, not its current value
        if ((dirtyFlags & 0xc2L) != 0) {

            // The adapter gets null here when the view model, or its getter, yields null.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initImageFromRes(this.mboundView4, viewModelVpnImage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // onVpnButton is written by two adapters, background under mask 0xc1 and enabled state
            // under 0xd0. Each is applied only when its own LiveData or the view model changes.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewBackground(this.onVpnButton, viewModelVpnBackground);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewEnable(this.onVpnButton, viewModelVpnEnable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initIntText(this.onVpnStatusText, viewModelVpnTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tvBlockCount and tvTrafficCount share the initStringText adapter but are driven by
            // separate bits, 0x8 and 0x4.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.tvBlockCount, viewModelVpnBlockCount);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.tvTrafficCount, viewModelVpnTrafficCount);
        }
    }
}
