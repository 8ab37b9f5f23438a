/*
 * Drives the fragment_block views from a BlockViewModel by observing six of its LiveData values:
 * button background, image, enabled state, status title, block count and traffic count.
 * setViewModel, invalidateAll and the onChange handlers set bits in mDirtyFlags under the object
 * lock, then ask for a rebind. executeBindings later takes and clears those bits and re-reads and
 * re-registers only the LiveData whose bits are set. It then passes the values to the
 * BindingAdaptersKt helpers. Bits 0 to 5 match registration slots 0 to 5, bit 6 stands for the
 * model and bit 7 for a full refresh.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.soldalio.playshild.R;

public class FragmentBlockBindingImpl extends FragmentBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by id fill slots 6 to 10 of the bindings array. None of them is updated in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filtersView, 6);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.ivMenuMore, 7);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.recycler, 8);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.viewStat, 9);
        sViewsWithIds.put(R.id.rlStatus, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * An ImageView with no public field. Only executeBindings touches it, setting its picture from
     * vpnImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 registration slots match the six LiveData properties. The casts follow the slot
        // numbers: slot 3 is onVpnButton, slot 5 onVpnStatusText, slot 2 tvBlockCount and slot 1
        // tvTrafficCount.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        // Here and below, clearing the tags that mapBindings used to find the bound views leaves
        // those views with no leftover binding tags.
        this.mboundView4.setTag(null);
        this.onVpnButton.setTag(null);
        this.onVpnStatusText.setTag(null);
        this.tvBlockCount.setTag(null);
        this.tvTrafficCount.setTag(null);
        // Links the root view to this binding, so a later lookup on that root returns it.
        setRootTag(root);
        // The initializer's all-ones value is overwritten with 0x80. That bit is in every mask in
        // executeBindings, so the first pass reads and applies all six values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone is enough to force a full pass, so any bits already pending are
                // simply replaced.
                mDirtyFlags = 0x80L;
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
        // Id 3 is the one variable this binding accepts. Any other id leaves the binding untouched
        // and returns false.
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.screens.BlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.screens.BlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is part of every inner mask (0xc1 through 0xe0). Swapping the model, or
            // clearing it to null, therefore re-fetches all six LiveData and moves the observers
            // to the new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the first argument of updateLiveDataRegistration in
        // executeBindings: 0 background, 1 image, 2 traffic count, 3 block count, 4 enabled, 5
        // title. Unknown slots return false.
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
        // Each handler below sets its own bit only for fieldId 0 and returns true. Any other field
        // id changes nothing and returns false.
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
            // The flags are read and reset in one locked step. A change that lands mid-pass
            // therefore sets new bits and leads to another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelVpnEnableGetValue = null;
        java.lang.String viewModelVpnTrafficCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVpnImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVpnBlockCount = null;
        org.soldalio.playshild.mvvm.viewmodel.screens.BlockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVpnBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVpnEnable = null;
        java.lang.Integer viewModelVpnTitleGetValue = null;
        java.lang.String viewModelVpnBlockCountGetValue = null;
        java.lang.Integer viewModelVpnBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVpnTitle = null;
        java.lang.Integer viewModelVpnImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVpnTrafficCount = null;

        // 0xff spans bits 0 to 7, so this outer test passes whenever any flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each inner mask is 0xc0 (model plus full refresh) with one property bit added;
                // here 0xc1 adds bit 0 for vpnBackground. For example, a vpnEnable change sets
                // 0x10, and 0x10 & 0xc1 is 0, so this block is skipped while the 0xd0 block runs.
                if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vpnBackground
                        viewModelVpnBackground = viewModel.getVpnBackground();
                    }
                    // Registering even a null LiveData, as happens with no model, releases
                    // whatever slot 0 observed before. The value passed on to the adapter is then
                    // null.
                    updateLiveDataRegistration(0, viewModelVpnBackground);


                    if (viewModelVpnBackground != null) {
                        // read viewModel.vpnBackground.getValue()
                        viewModelVpnBackgroundGetValue = viewModelVpnBackground.getValue();
                    }
                }
                // 0xc2 adds bit 1, so only an image change, a new model or a full refresh re-reads
                // vpnImage.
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
                // 0xd0 is 0xc0 plus 0x10, the vpnEnable bit.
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
                // 0xe0 is 0xc0 plus 0x20. vpnTitle holds an Integer, so it is handed to
                // initIntText rather than initStringText.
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
        // The view updates reuse the read masks, so a view is only updated when its value was read
        // in this pass. Otherwise the null defaults declared above would reach it.
        if ((dirtyFlags & 0xc2L) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initImageFromRes(this.mboundView4, viewModelVpnImageGetValue);
        }
        // onVpnButton gets two separate updates, its background under 0xc1 and its enabled state
        // under 0xd0, so a change to one leaves the other alone.
        if ((dirtyFlags & 0xc1L) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewBackground(this.onVpnButton, viewModelVpnBackgroundGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewEnable(this.onVpnButton, viewModelVpnEnableGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initIntText(this.onVpnStatusText, viewModelVpnTitleGetValue);
        }
        // Both counters are String LiveData and go through initStringText. The block count uses
        // bit 3 and the traffic count uses bit 2.
        if ((dirtyFlags & 0xc8L) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.tvBlockCount, viewModelVpnBlockCountGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.tvTrafficCount, viewModelVpnTrafficCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vpnBackground
        flag 1 (0x2L): viewModel.vpnImage
        flag 2 (0x4L): viewModel.vpnTrafficCount
        flag 3 (0x8L): viewModel.vpnBlockCount
        flag 4 (0x10L): viewModel.vpnEnable
        flag 5 (0x20L): viewModel.vpnTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
