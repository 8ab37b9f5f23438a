/*
 * Binds a DNS screen layout to a DnsViewModel by showing or hiding the help view, the pbLoad
 * layout and the "no data" text from three Boolean LiveData values on the view model. setViewModel
 * and the three change handlers each OR a bit into mDirtyFlags under the instance lock, and a
 * rebind follows. executeBindings takes and clears those bits, and for each affected expression it
 * re-reads the LiveData, re-registers the observer in its slot and applies the visibility adapter.
 * The slots 0, 1 and 2 match the local field count of 3 given to the superclass.
 */
package org.soldalio.playshild.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.soldalio.playshild.mvvm.viewmodel.screens.DnsViewModel;
import org.soldalio.playshild.util.extensions.BindingAdaptersKt;
import org.soldalio.playshildga.R;

@SuppressWarnings("unchecked")
public class FragmentDnsBindingImpl extends FragmentDnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression get fixed slots 3 to 5 in the bindings array.
        // Slots 0 to 2 hold the root and the two bound views, so mapBindings needs an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helpView, 3);
        sViewsWithIds.put(R.id.sRefresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so everything counts as dirty until the constructor's
     * invalidateAll replaces it with 0x10. That bit is also inside every mask that executeBindings
     * checks.
     */
    private long mDirtyFlags = -1L;

    public FragmentDnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots. The views are picked by index: 3 helpView, 2
        // pbLoad, 5 recycler, 4 sRefresh and 1 txtNoData.
        super(bindingComponent, root, 3
            , (View) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the two bound views.
        this.mboundView0.setTag(null);
        this.pbLoad.setTag(null);
        this.txtNoData.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, so one pass refreshes
                // all three visibilities. Plain assignment is enough because this bit already
                // covers any narrower bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no included layouts (sIncludes is
            // null).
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
            setViewModel((DnsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DnsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model makes executeBindings re-read and
            // re-register all three LiveData values. notifyPropertyChanged(3) then reports the
            // change of the viewModel variable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is isShowHelp, 1 is
        // isEmptyData and 2 is isLoading. An unknown slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowHelp((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHelp(MutableLiveData<Boolean> ViewModelIsShowHelp, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Returning true marks the slot dirty and
        // lets the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(MutableLiveData<Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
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
        // The flags are read and reset in one locked step. A change that lands during the pass
        // sets new bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsLoadingGetValue = null;
        MutableLiveData<Boolean> viewModelIsEmptyData = null;
        DnsViewModel viewModel = mViewModel;
        Boolean viewModelIsEmptyDataGetValue = null;
        MutableLiveData<Boolean> viewModelIsShowHelp = null;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsShowHelpGetValue = null;

        // 0x1f covers all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: invalidate-all, a new view model, or an isShowHelp change.
            // For example, dirtyFlags 0x2 (only isEmptyData changed) misses this mask and 0x1c, so
            // only txtNoData is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowHelp()
                    viewModelIsShowHelp = viewModel.isShowHelp();
                }
                // Registering slot 0 again swaps the observer over to the current LiveData. When
                // viewModel is null the LiveData is null, so the old observer is dropped and the
                // adapter below receives null.
                updateLiveDataRegistration(0, viewModelIsShowHelp);

                if (viewModelIsShowHelp != null) {
                    // read viewModel.isShowHelp().getValue()
                    viewModelIsShowHelpGetValue = viewModelIsShowHelp.getValue();
                }
            }

            // 0x1a is 0x10 | 0x8 | 0x2, meaning invalidate-all, a new view model, or an
            // isEmptyData change.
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

            // 0x1c is 0x10 | 0x8 | 0x4, meaning invalidate-all, a new view model, or an isLoading
            // change.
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
        // The adapter receives the LiveData object itself, which is null when there is no view
        // model.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.setViewVisibility(this.helpView, viewModelIsShowHelp);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersKt.setViewVisibility(this.pbLoad, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdaptersKt.setViewVisibility(this.txtNoData, viewModelIsEmptyData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowHelp()
        flag 1 (0x2L): viewModel.isEmptyData()
        flag 2 (0x4L): viewModel.isLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
