/*
 * Concrete binding for item_host that watches the checked and name LiveData of a
 * HostItemViewModel. A four-bit mask tracks the work: 0x1 for checked, 0x2 for name, 0x4 for a new
 * view model and 0x8 for a full refresh, always accessed inside synchronized(this). Observer
 * callbacks, setViewModel and invalidateAll set bits and request a rebind. executeBindings takes
 * and clears the mask, re-reads and re-observes only what matched, then sets the checkbox and the
 * title through BindingAdaptersKt.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class ItemHostBindingImpl extends ItemHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slots 1 and 2 hold the two views whose tags are reset
        // below, and slot 0 holds the root.
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.bottom_wrapper, 4);
        sViewsWithIds.put(R.id.deleteView, 5);
        sViewsWithIds.put(R.id.mainView, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ItemHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 to 6, which cover every index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 for checked and 1 for name.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[3]
            );
        this.cbHostItem.setTag(null);
        this.hostTitle.setTag(null);
        // Slot 0 is the root CardView. It is held privately here because the superclass exposes no
        // field for it.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both read masks, 0xd and 0xe, so both properties are refreshed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.recycler.HostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.recycler.HostItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new or null view model re-reads and re-observes
            // checked and name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument to updateLiveDataRegistration: 0 sets bit 0x1 and 1
        // sets bit 0x2. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        // Only a fieldId of 0, the whole-value change, marks checked dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so updates arriving mid-pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.HostItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1 combined. For example, a name-only change gives a mask of
            // 0x2: 0x2 & 0xd is 0, so checked is skipped, while 0x2 & 0xe is 0x2, so name is read
            // again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Runs even with a null LiveData, so a LiveData from a replaced view model stops
                // being observed.
                updateLiveDataRegistration(0, viewModelChecked);

                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValue = viewModelChecked.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The checkbox adapter receives the LiveData object, not the Boolean read from it.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setCheckedCheckBox(this.cbHostItem, viewModelChecked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title adapter is likewise passed the name LiveData; it runs only when name, the
            // view model or a full refresh is dirty.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.hostTitle, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
