/*
 * Binds the fragment_hint_apps layout to a HintAppsViewModel by handing its two AppItemViewModels
 * to the two included item_app bindings. setViewModel and invalidateAll set dirty bits and request
 * a rebind. executeBindings reads both child models only when bit 0x4 or 0x8 is set, then lets
 * each child run its own pending bindings. Invalidation, pending checks and the lifecycle owner
 * are passed down to both children, so the three bindings act as one unit.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHintAppsBindingImpl extends FragmentHintAppsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the LinearLayout in slot 1 includes two item_app layouts whose
        // bindings land in slots 3 and 4, itemDialog and btnAdd are found by id in slots 2 and 5,
        // and slot 0 holds the RelativeLayout kept as mboundView0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_app", "item_app"},
            new int[] {3, 4},
            new int[] {org.soldalio.gamelauncher.R.layout.item_app,
                org.soldalio.gamelauncher.R.layout.item_app});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.itemDialog, 2);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.btnAdd, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with all bits set, so the binding is pending until the constructor's invalidateAll
     * sets 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentHintAppsBindingImpl(DataBindingComponent containedBindingComponent, View view) {
        this(containedBindingComponent, view, mapBindings(containedBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHintAppsBindingImpl(DataBindingComponent containedBindingComponent, View view, Object[] bindings) {
        // Two local fields, one per included item binding, matching cases 0 and 1 in
        // onFieldChange.
        super(containedBindingComponent, view, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (org.soldalio.gamelauncher.databinding.ItemAppBinding) bindings[3]
            , (org.soldalio.gamelauncher.databinding.ItemAppBinding) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xc mask, so the next pass re-reads both child models; the
                // children are invalidated too, so their own views refresh in that same pass.
                mDirtyFlags = 0x8L;
        }
        itemApp1.invalidateAll();
        itemApp2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings runs both children as well.
        if (itemApp1.hasPendingBindings()) {
            return true;
        }
        if (itemApp2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintAppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintAppsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xc mask, so the next pass reads appViewModel1 and appViewModel2
            // from this model and hands them to the children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the LiveData the children observe follows this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemApp1.setLifecycleOwner(lifecycleOwner);
        itemApp2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemApp1((org.soldalio.gamelauncher.databinding.ItemAppBinding) object, fieldId);
            case 1 :
                return onChangeItemApp2((org.soldalio.gamelauncher.databinding.ItemAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemApp1(org.soldalio.gamelauncher.databinding.ItemAppBinding ItemApp1, int fieldId) {
        // A fieldId of 0 from itemApp1 sets bit 0x1; that bit triggers a pass but lies outside
        // 0xc, so it does not re-read or re-set the child models.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemApp2(org.soldalio.gamelauncher.databinding.ItemAppBinding ItemApp2, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintAppsViewModel viewModel = mViewModel;


        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel viewModelAppViewModel2 = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel viewModelAppViewModel1 = null;

        // Example: after setViewModel(vm) the flags are 0x4, and 0x4 & 0xc is 4, so both child
        // models are read; with a null model both locals stay null and the children are given
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appViewModel2
                    viewModelAppViewModel2 = viewModel.getAppViewModel2();
                    // read viewModel.appViewModel1
                    viewModelAppViewModel1 = viewModel.getAppViewModel1();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemApp1.setViewModel(viewModelAppViewModel1);
            this.itemApp2.setViewModel(viewModelAppViewModel2);
        }
        // Runs on every pass so each child applies its own pending changes, including a model just
        // set above, within this same pass.
        executeBindingsOn(itemApp1);
        executeBindingsOn(itemApp2);
    }
    /* flag mapping
        flag 0 (0x1L): itemApp1
        flag 1 (0x2L): itemApp2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
