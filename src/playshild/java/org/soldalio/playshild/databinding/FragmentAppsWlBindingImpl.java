/*
 * Keeps the fragment_apps_wl views in step with an AppsWLViewModel by watching three of its
 * Boolean LiveData values, which drive the visibility of helpView, pbLoad and txtNoData.
 * setViewModel, invalidateAll and the onChange handlers record each change as a bit in mDirtyFlags
 * under the object lock, then request a rebind. executeBindings later takes and clears those bits.
 * It re-reads and re-registers only the LiveData whose bits are set, then applies the values
 * through setViewVisibility. Bits 0 to 2 match registration slots 0 to 2, bit 3 stands for the
 * model itself and bit 4 for a full refresh.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.soldalio.playshildga.R;

public class FragmentAppsWlBindingImpl extends FragmentAppsWlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so helpView lands in slot 3 and recycler in
     * slot 4. These two views are found by id, not by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.helpView, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAppsWlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array. Slots 3 and 4 come from sViewsWithIds, and slots 0 to
        // 2 hold the root and the two other views handled below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppsWlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed on is the number of LiveData registration slots that executeBindings uses.
        // Each cast must match the slot its view was given, for example txtNoData in slot 1 and
        // pbLoad in slot 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags through which mapBindings located these views, so the views keep no
        // leftover binding tags.
        this.mboundView0.setTag(null);
        this.pbLoad.setTag(null);
        this.txtNoData.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root finds it.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x10. Every mask in executeBindings includes 0x10, so the first pass reads
        // and applies all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone makes every block in
                // executeBindings run and other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only id this layout accepts. For any other id the value is ignored
        // and false is returned, so the caller knows nothing was applied.
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.screens.AppsWLViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.screens.AppsWLViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 appears in all three masks (0x1a, 0x19, 0x1c). A new model, or null, therefore
            // makes every LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable property with id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isShowHelp, 1 for
        // isEmptyData and 2 for isLoading. Unknown slots report no change.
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
        // Only a change reported with fieldId 0 sets the bit and returns true. Any other field id
        // leaves the flags as they are.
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
            // Reading and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowHelp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        org.soldalio.playshild.mvvm.viewmodel.screens.AppsWLViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowHelpGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x1a combines bit 1 (isEmptyData), bit 3 (the model) and bit 4 (full refresh). For
        // example, an isLoading change sets only 0x4, and 0x4 & 0x1a is 0, so both this block and
        // the txtNoData update are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmptyData
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
                // Called even when the LiveData is null, so a removed model drops whatever slot 1
                // observed before. The null value then reaches setViewVisibility.
                updateLiveDataRegistration(1, viewModelIsEmptyData);


                if (viewModelIsEmptyData != null) {
                    // read viewModel.isEmptyData.getValue()
                    viewModelIsEmptyDataGetValue = viewModelIsEmptyData.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowHelp
                    viewModelIsShowHelp = viewModel.isShowHelp();
                }
                updateLiveDataRegistration(0, viewModelIsShowHelp);


                if (viewModelIsShowHelp != null) {
                    // read viewModel.isShowHelp.getValue()
                    viewModelIsShowHelpGetValue = viewModelIsShowHelp.getValue();
                }
        }
        // 0x1c combines isLoading, the model and the full-refresh bit. The 0x4 case above passes
        // this test but fails 0x1a and 0x19, so only pbLoad is updated.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        // The view updates reuse the read masks, so a view is only touched when the value it shows
        // was just read.
        if ((dirtyFlags & 0x19L) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.helpView, viewModelIsShowHelpGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.pbLoad, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.txtNoData, viewModelIsEmptyDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowHelp
        flag 1 (0x2L): viewModel.isEmptyData
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
