/*
 * Keeps the views of fragment_hint_block in step with six LiveData fields of HintBlockViewModel,
 * passing each one to a BindingAdaptersKt adapter. Each LiveData owns one dirty bit, 1 << slot
 * (0x1 background, 0x2 image, 0x4 traffic count, 0x8 block count, 0x10 enable, 0x20 title). 0x40
 * marks a new view model and 0x80 a full invalidation. A LiveData change reaches onFieldChange,
 * sets its bit and causes a rebind. executeBindings then re-reads and re-registers only the fields
 * whose mask matches, and runs only the adapters for those fields. Because 0x40 and 0x80 appear in
 * every mask, swapping the view model or invalidating refreshes all six fields.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintBlockViewModel;
import org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt;
import org.soldalio.gamelauncher.R;

public class FragmentHintBlockBindingImpl extends FragmentHintBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to slots 6 through 11; slots 1 to 5
        // hold the views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filtersMoreDialog, 6);
        // filtersView and rlStatus resolve through org.soldalio.gamelauncher.R, while the other
        // ids use the imported R. Each id must exist in the class it is read from.
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.filtersView, 7);
        sViewsWithIds.put(R.id.ivMenuMore, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.viewStat, 10);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.rlStatus, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentHintBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 5 are the expression-bound views, and 6 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHintBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six LiveData registrations. The arguments follow the base
        // constructor's order, not slot order; for example, tvTrafficCount is slot 1 but comes
        // ninth.
        super(bindingComponent, root, 6
            , (View) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageButton) bindings[8]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image view has no id field on the base class, so the reference is kept here for the
        // image adapter.
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags are cleared only on views that carry binding expressions; id-only views were found
        // by id and carry no marker tag.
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
                // 0x80 falls inside every section mask, so the next pass reads and binds all six
                // fields.
                mDirtyFlags = 0x80L;
        }
        // There are no included bindings, so only this binding needs a rebind request.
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
        // 3 is the variable id of viewModel; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setViewModel((HintBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HintBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 falls inside every section mask, so a new view model causes all six LiveData
            // fields to be read again and observed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so
        // slots 0 to 5 must stay paired with the same fields in both places.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVpnBackground((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVpnImage((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelVpnTrafficCount((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelVpnBlockCount((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelVpnEnable((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVpnTitle((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which is 1 << slot 0. Each handler below follows the same rule for its own slot,
     * and only fieldId 0 marks a change.
     */
    private boolean onChangeViewModelVpnBackground(MutableLiveData<Integer> ViewModelVpnBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnImage(MutableLiveData<Integer> ViewModelVpnImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnTrafficCount(MutableLiveData<String> ViewModelVpnTrafficCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnBlockCount(MutableLiveData<String> ViewModelVpnBlockCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which only the 0xd0 mask, shared by the enable read and
     * setViewEnable, checks besides 0x40 and 0x80.
     */
    private boolean onChangeViewModelVpnEnable(MutableLiveData<Boolean> ViewModelVpnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVpnTitle(MutableLiveData<Integer> ViewModelVpnTitle, int fieldId) {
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
        // Copies and clears the bits under the lock; a LiveData update during this pass sets new
        // bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer viewModelVpnTitleGet = null;
        MutableLiveData<Integer> viewModelVpnBackground = null;
        MutableLiveData<Integer> viewModelVpnImage = null;
        Integer viewModelVpnBackgroundGet = null;
        MutableLiveData<String> viewModelVpnTrafficCount = null;
        MutableLiveData<String> viewModelVpnBlockCount = null;
        HintBlockViewModel viewModel = mViewModel;
        String viewModelVpnTrafficCountGet = null;
        String viewModelVpnBlockCountGet = null;
        MutableLiveData<Integer> viewModelVpnTitle = null;
        MutableLiveData<Boolean> viewModelVpnEnable = null;
        Integer viewModelVpnImageGet = null;
        Boolean viewModelVpnEnableGet = null;

        // 0xff covers all eight bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1. Example: if only vpnBackground posts, the bits equal 0x1,
            // so this section and the setViewBackground call run while the five other fields are
            // neither read nor rebound.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnBackground
                        viewModelVpnBackground = viewModel.getVpnBackground();
                    }
                    // Moves the slot-0 observer from any previously registered LiveData to this
                    // one, or removes it when the value is null, so later changes come back
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelVpnBackground);


                    if (viewModelVpnBackground != null) {
                        // read viewModel.vpnBackground.get()
                        viewModelVpnBackgroundGet = viewModelVpnBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnImage
                        viewModelVpnImage = viewModel.getVpnImage();
                    }
                    // Slot 1 must match case 1 in onFieldChange; the same slot and case pairing
                    // holds for slots 2 to 5 below.
                    updateLiveDataRegistration(1, viewModelVpnImage);


                    if (viewModelVpnImage != null) {
                        // read viewModel.vpnImage.get()
                        viewModelVpnImageGet = viewModelVpnImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnTrafficCount
                        viewModelVpnTrafficCount = viewModel.getVpnTrafficCount();
                    }
                    updateLiveDataRegistration(2, viewModelVpnTrafficCount);


                    if (viewModelVpnTrafficCount != null) {
                        // read viewModel.vpnTrafficCount.get()
                        viewModelVpnTrafficCountGet = viewModelVpnTrafficCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnBlockCount
                        viewModelVpnBlockCount = viewModel.getVpnBlockCount();
                    }
                    updateLiveDataRegistration(3, viewModelVpnBlockCount);


                    if (viewModelVpnBlockCount != null) {
                        // read viewModel.vpnBlockCount.get()
                        viewModelVpnBlockCountGet = viewModelVpnBlockCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnEnable
                        viewModelVpnEnable = viewModel.getVpnEnable();
                    }
                    updateLiveDataRegistration(4, viewModelVpnEnable);


                    if (viewModelVpnEnable != null) {
                        // read viewModel.vpnEnable.get()
                        viewModelVpnEnableGet = viewModelVpnEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vpnTitle
                        viewModelVpnTitle = viewModel.getVpnTitle();
                    }
                    updateLiveDataRegistration(5, viewModelVpnTitle);


                    if (viewModelVpnTitle != null) {
                        // read viewModel.vpnTitle.get()
                        viewModelVpnTitleGet = viewModelVpnTitle.getValue();
                    }
            }
        }
        // The adapters receive the LiveData objects themselves and run in a different order from
        // the read sections; each call keeps the mask of the field it uses.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdaptersKt.initImageFromRes(this.mboundView4, viewModelVpnImage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Background and enable both act on onVpnButton but have separate masks, so a change
            // to vpnEnable does not reapply the background.
            BindingAdaptersKt.setViewBackground(this.onVpnButton, viewModelVpnBackground);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdaptersKt.setViewEnable(this.onVpnButton, viewModelVpnEnable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The title is an Integer LiveData and goes through initIntText, while the two counts
            // below are String LiveData and use initStringText.
            BindingAdaptersKt.initIntText(this.onVpnStatusText, viewModelVpnTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdaptersKt.initStringText(this.tvBlockCount, viewModelVpnBlockCount);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdaptersKt.initStringText(this.tvTrafficCount, viewModelVpnTrafficCount);
        }
    }
}
