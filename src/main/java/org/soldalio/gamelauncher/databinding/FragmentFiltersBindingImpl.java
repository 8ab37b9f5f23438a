/*
 * Binds the filters layout to a FiltersViewModel: three Boolean LiveData on the model are handed,
 * each with its view, to setViewVisibility for a help view, a progress overlay and a no-data text.
 * The add button, list and refresh layout are only captured. Changes are recorded as bits in
 * mDirtyFlags (0x1 help, 0x2 empty, 0x4 loading, 0x8 view model, 0x10 full refresh).
 * executeBindings consumes those bits in one pass: it first re-reads and re-registers the affected
 * LiveData under local ids 0 to 2, then updates only the matching views.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFiltersBindingImpl extends FragmentFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are fixed for the id-only views, with addButton taking 6; slots 0 to 2 are
        // left for the root, txtNoData and progressView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.helpView, 3);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.sRefresh, 4);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.recycler, 5);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.addButton, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven array slots, indices 0 to 6: one per view in the super call plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the LiveData slots observed through updateLiveDataRegistration; the array
        // is cast slot by slot in the order the FragmentFiltersBinding constructor expects.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any earlier bits, which loses nothing because
                // 0x10 already selects every block of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set while a pass is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setViewModel notifies; for any other id the method returns false
        // and changes nothing.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.FiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 under the lock pairs with the copy-and-clear in executeBindings, so the
            // mark cannot be lost between threads.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the view model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here are the slots given to updateLiveDataRegistration: 0 help, 1 empty data, 2
        // loading. An unknown slot returns false and schedules nothing.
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
        // Any fieldId other than 0 is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // After this the field is zero, so hasPendingBindings reports false until a new change
            // arrives.
            mDirtyFlags = 0;
        }
        org.soldalio.gamelauncher.mvvm.viewmodel.screens.FiltersViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsShowHelpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowHelp = null;
        java.lang.Boolean viewModelIsEmptyDataGetValue = null;

        // Skips the read phase when none of the five bits is set; the update blocks below use the
        // same masks and then do nothing either.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowHelp()
                        viewModelIsShowHelp = viewModel.isShowHelp();
                    }
                    updateLiveDataRegistration(0, viewModelIsShowHelp);


                    if (viewModelIsShowHelp != null) {
                        // read viewModel.isShowHelp().getValue()
                        viewModelIsShowHelpGetValue = viewModelIsShowHelp.getValue();
                    }
            }
            // Mask 0x1a (bits 1, 3, 4) re-reads the empty-data LiveData. Example: after
            // setViewModel the flags are 0x8, and 0x8 & 0x1a is 8, so this block runs together
            // with the other two.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyData()
                        viewModelIsEmptyData = viewModel.isEmptyData();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmptyData);


                    if (viewModelIsEmptyData != null) {
                        // read viewModel.isEmptyData().getValue()
                        viewModelIsEmptyDataGetValue = viewModelIsEmptyData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // With no view model this passes null for slot 2 rather than keeping the
                    // previous LiveData registered.
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
        }
        // Updates come after all reads, so they use values from this one pass, and each view is
        // touched only when its mask matches.
        if ((dirtyFlags & 0x19L) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.helpView, viewModelIsShowHelp);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // For a loading-only change (0x4), only this call runs: 0x4 & 0x19 and 0x4 & 0x1a are
            // both 0.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.progressView, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.txtNoData, viewModelIsEmptyData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowHelp()
        flag 1 (0x2L): viewModel.isEmptyData()
        flag 2 (0x4L): viewModel.isLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
