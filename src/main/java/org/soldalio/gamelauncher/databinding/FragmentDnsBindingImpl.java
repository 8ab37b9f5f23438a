/*
 * Keeps three views of its layout in step with three Boolean LiveData on a DnsViewModel: a help
 * view, a loading overlay (pbLoad) and a no-data text. Setting the view model, or a change in one
 * of the LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only the views whose bits are set.
 * Each LiveData is registered under a local id (0 help, 1 empty data, 2 loading), so its change
 * callback reaches onFieldChange with that same id.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDnsBindingImpl extends FragmentDnsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no expression get fixed slots 3 to 5 in the bindings array;
        // slots 0 to 2 hold the root, the no-data text and the overlay, which mapBindings fills
        // from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.helpView, 3);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.sRefresh, 4);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.recycler, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot per mapped view (indices 0 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three LiveData registration
        // ids 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoad.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, because the 0x10 bit it sets falls inside all
        // three update masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them: 0x10 alone (binary 10000) lies within
                // 0x19, 0x1a and 0x1c, so the next executeBindings re-reads all three LiveData and
                // updates all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings copies and zeroes the flags; a change
            // that arrives during a pass sets fresh bits and is reported as pending again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false. A non-null value of another
        // type fails the cast.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.DnsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.DnsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model (or null) makes the next pass
            // fetch each LiveData again and re-register all three slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration, so 0, 1 and 2
        // route to the help, empty-data and loading handlers; any other id returns false and marks
        // nothing.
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
        // Only a fieldId of 0 sets bit 0x1 and returns true; returning true is what makes the base
        // class schedule a rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by later changes are kept for the
            // next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on a single view model, even if
        // setViewModel runs meanwhile.
        org.soldalio.gamelauncher.mvvm.viewmodel.screens.DnsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsShowHelpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowHelp = null;
        java.lang.Boolean viewModelIsEmptyDataGetValue = null;

        // 0x1f covers all five bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the help LiveData changed, the view model was replaced, or
            // everything was invalidated. Example: a loading change sets only 0x4, and 0x4 & 0x19
            // is 0, so help is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowHelp()
                        viewModelIsShowHelp = viewModel.isShowHelp();
                    }
                    // Runs even when viewModel is null, so slot 0 follows the current LiveData and
                    // is given null when there is none.
                    updateLiveDataRegistration(0, viewModelIsShowHelp);


                    if (viewModelIsShowHelp != null) {
                        // read viewModel.isShowHelp().getValue()
                        viewModelIsShowHelpGetValue = viewModelIsShowHelp.getValue();
                    }
            }
            // 0x1a is bits 1, 3 and 4, the empty-data counterpart of the mask above.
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
            // 0x1c is bits 2, 3 and 4; for a loading change, 0x4 & 0x1c is 4, so this block runs
            // by itself.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
        }
        // Views are touched only after every read above and with the same masks, so each view
        // changes only when its own LiveData, the view model or a full invalidation marked it
        // dirty.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowHelp()
        flag 1 (0x2L): viewModel.isEmptyData()
        flag 2 (0x4L): viewModel.isLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
