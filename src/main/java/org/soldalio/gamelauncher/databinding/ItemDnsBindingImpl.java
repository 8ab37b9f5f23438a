/*
 * Binds a DNS list item (a CardView with a name, two address texts, a radio button and a support
 * icon) to a DnsItemViewModel that exposes five MutableLiveData values. Each LiveData is observed
 * in its own local slot, 0 to 4. A change in slot n sets dirty bit 1 << n, setViewModel sets 0x20
 * and invalidateAll sets 0x40. executeBindings snapshots and clears the bits, re-reads and
 * re-observes only the LiveData whose mask matches, then passes each holder to a binding adapter.
 * contentView is found by id and no binding pass touches it.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class ItemDnsBindingImpl extends ItemDnsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentView has no bound value, so it is located by its id and placed in slot 6, after
        // the root and bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.contentView, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemDnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root CardView, 1 the name, 2 address1, 3 address2, 4 the support
        // icon, 5 the radio button and 6 contentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local field slots, one for each observed LiveData.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared only on the views mapBindings found by tag. contentView, found by id,
        // is left as it is.
        this.dnsAddress1Text.setTag(null);
        this.dnsAddress2Text.setTag(null);
        this.dnsNameText.setTag(null);
        this.dnsRadioButton.setTag(null);
        this.ivSupportedWL.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every view mask (0x61, 0x62, 0x64, 0x68, 0x70), so the first pass and
                // any later invalidateAll refresh all five views.
                mDirtyFlags = 0x40L;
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.recycler.DnsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.recycler.DnsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask: 0x20 & 0x62 = 0x20, for example. Swapping the model
            // therefore re-reads and re-observes all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is checked, 1 address1, 2 address2,
        // 3 name and 4 supportWL.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSupportWL((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Each handler sets bit 1 << slot, from 0x1 here to 0x10 for supportWL. A fieldId other
        // than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportWL(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportWL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen together under the lock, so a change arriving mid-pass sets a
        // new bit rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelChecked = null;
        java.lang.String viewModelAddress1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked_ = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.DnsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.Boolean viewModelSupportWL = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportWL_ = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress1_ = null;
        java.lang.String viewModelAddress2Get = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName_ = null;

        // 0x7f covers all seven bits; with none set, the read phase is skipped entirely.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked_ = viewModel.getChecked();
                    }
                    updateLiveDataRegistration(0, viewModelChecked_);


                    if (viewModelChecked_ != null) {
                        // read viewModel.checked.getValue()
                        viewModelChecked = viewModelChecked_.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address1
                        viewModelAddress1_ = viewModel.getAddress1();
                    }
                    updateLiveDataRegistration(1, viewModelAddress1_);


                    if (viewModelAddress1_ != null) {
                        // read viewModel.address1.getValue()
                        viewModelAddress1 = viewModelAddress1_.getValue();
                    }
            }
            // Here the holder lives in viewModelAddress2 and its value in viewModelAddress2Get,
            // the reverse of the naming the other blocks use.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address2
                        viewModelAddress2 = viewModel.getAddress2();
                    }
                    updateLiveDataRegistration(2, viewModelAddress2);


                    if (viewModelAddress2 != null) {
                        // read viewModel.address2.getValue()
                        viewModelAddress2Get = viewModelAddress2.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName_ = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName_);


                    if (viewModelName_ != null) {
                        // read viewModel.name.getValue()
                        viewModelName = viewModelName_.getValue();
                    }
            }
            // Trace: a supportWL change alone gives 0x10. Then 0x10 & 0x70 = 0x10, while 0x61,
            // 0x62, 0x64 and 0x68 all mask it to 0, so only this block and the icon's visibility
            // update run.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportWL
                        viewModelSupportWL_ = viewModel.getSupportWL();
                    }
                    // Registering null, when there is no view model or no LiveData, leaves slot 4
                    // without an observer.
                    updateLiveDataRegistration(4, viewModelSupportWL_);


                    if (viewModelSupportWL_ != null) {
                        // read viewModel.supportWL.getValue()
                        viewModelSupportWL = viewModelSupportWL_.getValue();
                    }
            }
        }
        // Each adapter runs only when its own mask matches and receives the LiveData holder rather
        // than the unwrapped value. The holder is null when no view model is set.
        if ((dirtyFlags & 0x62L) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.dnsAddress1Text, viewModelAddress1_);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.dnsAddress2Text, viewModelAddress2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.dnsNameText, viewModelName_);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setCheckedRadioButton(this.dnsRadioButton, viewModelChecked_);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.ivSupportedWL, viewModelSupportWL_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.address1
        flag 2 (0x4L): viewModel.address2
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.supportWL
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
