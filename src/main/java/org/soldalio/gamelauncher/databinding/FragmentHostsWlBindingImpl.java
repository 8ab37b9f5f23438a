/*
 * Concrete binding that wires fragment_hosts_wl to HostWLViewModel, showing or hiding the help
 * view, loading panel and empty-data text from three LiveData values. setViewModel, invalidateAll
 * and the LiveData callbacks routed through onFieldChange set bits in mDirtyFlags. executeBindings
 * takes and clears that mask under the lock and rereads only the LiveData whose bits are set. It
 * then re-registers their observers and passes each one to setViewVisibility. The layout has no
 * includes, so hasPendingBindings checks only its own mask.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHostsWlBindingImpl extends FragmentHostsWlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout contains no included layouts.
        sIncludes = null;
        // These three views are located by id into slots 3, 4 and 5. Slots 0 to 2 (root,
        // txtNoData, pbLoad) come from tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.helpView, 3);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.recycler, 4);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.addButton, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHostsWlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root RelativeLayout, 1 txtNoData, 2 pbLoad, 3 helpView, 4 recycler, 5
        // addButton, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHostsWlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: id 0 isShowHelp, id 1 isEmptyData and id 2 isLoading.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoad.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask (0x19, 0x1a, 0x1c), so this one bit makes
                // executeBindings reread all three LiveData.
                mDirtyFlags = 0x10L;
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
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.HostWLViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.HostWLViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so swapping the model refreshes every visibility and
            // moves the observers to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the first argument of updateLiveDataRegistration, and an unmatched id
        // returns false with no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowHelp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHelp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHelp, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData update reports, sets the bit and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together under the lock keeps bits set by a concurrent
            // change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyDataViewVisibility = null;
        java.lang.Boolean viewModelIsLoadingViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowHelp = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.screens.HostWLViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowHelpViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x1f covers every flag bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only isShowHelp changed, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only helpView is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowHelp
                        viewModelIsShowHelp = viewModel.isShowHelp();
                    }
                    // This runs with null too, so a cleared or replaced model stops observing the
                    // old isShowHelp LiveData.
                    updateLiveDataRegistration(0, viewModelIsShowHelp);


                    if (viewModelIsShowHelp != null) {
                        // read viewModel.isShowHelp.getValue()
                        viewModelIsShowHelpViewVisibility = viewModelIsShowHelp.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isEmptyData
                        viewModelIsEmptyData = viewModel.isEmptyData();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmptyData);


                    if (viewModelIsEmptyData != null) {
                        // read viewModel.isEmptyData.getValue()
                        viewModelIsEmptyDataViewVisibility = viewModelIsEmptyData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingViewVisibility = viewModelIsLoading.getValue();
                    }
            }
        }
        // Each adapter call receives the LiveData itself, which is null when no view model is set.
        if ((dirtyFlags & 0x19L) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.helpView, viewModelIsShowHelp);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.pbLoad, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.txtNoData, viewModelIsEmptyData);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowHelp
        flag 1 (0x2L): viewModel.isEmptyData
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
