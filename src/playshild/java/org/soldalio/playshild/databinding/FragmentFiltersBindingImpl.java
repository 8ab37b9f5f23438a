/*
 * Binds the filters screen layout to a FiltersViewModel by switching the visibility of helpView,
 * progressView and txtNoData from the view model's isShowHelp, isLoading and isEmptyData LiveData.
 * Dirty bits in mDirtyFlags record what changed: one bit per LiveData slot, 0x8 for a new view
 * model and 0x10 for invalidate-all. Bits are set under the instance lock by setViewModel,
 * invalidateAll and the change handlers. executeBindings clears the bits, then re-reads,
 * re-observes and re-applies only the affected views.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.soldalio.playshild.mvvm.viewmodel.screens.FiltersViewModel;
import org.soldalio.playshild.util.extensions.BindingAdaptersKt;
import org.soldalio.playshildga.R;

@SuppressWarnings("unchecked")
public class FragmentFiltersBindingImpl extends FragmentFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions get slots 3 to 6, with addButton in 6. Slots 0 to 2 are the
        // root, txtNoData and progressView, so the array passed to mapBindings has size 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helpView, 3);
        sViewsWithIds.put(R.id.sRefresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.addButton, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 marks all bits dirty until invalidateAll in the constructor sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three LiveData slots. Each view is taken from its fixed index: 6
        // addButton, 3 helpView, 2 progressView, 5 recycler, 4 sRefresh and 1 txtNoData.
        super(bindingComponent, root, 3
            , (FloatingActionButton) bindings[6]
            , (View) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views reflect the state before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask (0x19, 0x1a, 0x1c), so all three views are refreshed
                // on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from a call made before the rebind ran, counts as
            // pending.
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
            setViewModel((FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 forces all three LiveData values to be fetched again from the new view model and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isShowHelp, 1 is isEmptyData and 2 is isLoading, matching the
        // updateLiveDataRegistration calls in executeBindings.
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
        // Only fieldId 0, the id that LiveData changes report, sets the dirty bit and returns true
        // to request a rebind.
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
        // Copying and zeroing under the lock means concurrent changes start a new set of bits
        // rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsLoadingGetValue = null;
        MutableLiveData<Boolean> viewModelIsEmptyData = null;
        FiltersViewModel viewModel = mViewModel;
        Boolean viewModelIsEmptyDataGetValue = null;
        MutableLiveData<Boolean> viewModelIsShowHelp = null;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsShowHelpGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: setViewModel sets 0x8, and 0x8 & 0x19 is non-zero, so isShowHelp is
            // fetched. A lone isLoading change gives 0x4, which only matches 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowHelp()
                    viewModelIsShowHelp = viewModel.isShowHelp();
                }
                // Re-registering moves observation to the current LiveData, or drops it when the
                // value is null because viewModel is null.
                updateLiveDataRegistration(0, viewModelIsShowHelp);

                if (viewModelIsShowHelp != null) {
                    // read viewModel.isShowHelp().getValue()
                    viewModelIsShowHelpGetValue = viewModelIsShowHelp.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmptyData()
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
                // Slot 1 tracks isEmptyData, so later value changes reach
                // onChangeViewModelIsEmptyData.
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
                // Slot 2 tracks isLoading, so later value changes reach
                // onChangeViewModelIsLoading.
                updateLiveDataRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setViewVisibility gets the LiveData reference, which may be null.
            BindingAdaptersKt.setViewVisibility(this.helpView, viewModelIsShowHelp);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersKt.setViewVisibility(this.progressView, viewModelIsLoading);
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
