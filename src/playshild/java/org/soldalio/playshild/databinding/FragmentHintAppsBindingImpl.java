/*
 * Binds the fragment_hint_apps layout to a HintAppsViewModel by handing its two AppItemViewModel
 * objects to the two included item_app rows. setViewModel and invalidateAll set dirty bits,
 * executeBindings passes the row view models on when bit 2 or 3 is set, and then always runs the
 * pending bindings of both rows. invalidateAll, hasPendingBindings and setLifecycleOwner forward
 * to both nested bindings, so the rows are treated as part of this binding.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHintAppsBindingImpl extends FragmentHintAppsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six bound slots; the LinearLayout in slot 1 holds two item_app includes, which
        // mapBindings places in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_app", "item_app"},
            new int[] {3, 4},
            new int[] {org.soldalio.playshild.R.layout.item_app, org.soldalio.playshild.R.layout.item_app});
        sViewsWithIds = new android.util.SparseIntArray();
        // The dialog view and the add button are found by id, into slots 2 and 5.
        sViewsWithIds.put(org.soldalio.playshildga.R.id.itemDialog, 2);
        sViewsWithIds.put(org.soldalio.playshildga.R.id.btnAdd, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHintAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHintAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, used by the two nested row bindings and handled by onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (org.soldalio.playshild.databinding.ItemAppBinding) bindings[3]
            , (org.soldalio.playshild.databinding.ItemAppBinding) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root RelativeLayout and slot 1 the LinearLayout holding the rows; both are
        // kept privately with their tags cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) falls inside the 0xc mask, so the next pass hands both rows their
                // view models again.
                mDirtyFlags = 0x8L;
        }
        // The rows are invalidated too, so each of them fully rebinds on its own next pass.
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
        // Pending work in either row counts as pending work here.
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
        // Id 3 is the one setViewModel announces; any other id returns false.
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both rows get the same lifecycle owner, so LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemApp1.setLifecycleOwner(lifecycleOwner);
        itemApp2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0 and 1 are the two rows; a row change with fieldId 0 sets bit 0 or 1 and requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemApp1((org.soldalio.playshild.databinding.ItemAppBinding) object, fieldId);
            case 1 :
                return onChangeItemApp2((org.soldalio.playshild.databinding.ItemAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemApp1(org.soldalio.playshild.databinding.ItemAppBinding ItemApp1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemApp2(org.soldalio.playshild.databinding.ItemAppBinding ItemApp2, int fieldId) {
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
        org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel appViewModel2 = null;
        org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel appViewModel1 = null;
        org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsViewModel viewModel = mViewModel;

        // 0xc is bit 2 plus bit 3, so only a new view model or invalidateAll reaches the reads;
        // bits 0 and 1 alone, e.g. 0x1, skip them.
        if ((dirtyFlags & 0xcL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With no view model both locals stay null and both rows are given null.
                    if (viewModel != null) {
                        // read viewModel.appViewModel2
                        appViewModel2 = viewModel.getAppViewModel2();
                        // read viewModel.appViewModel1
                        appViewModel1 = viewModel.getAppViewModel1();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemApp1.setViewModel(appViewModel1);
            this.itemApp2.setViewModel(appViewModel2);
        }
        // Runs each row's own pending bindings on every pass, whatever the dirty bits here.
        executeBindingsOn(itemApp1);
        executeBindingsOn(itemApp2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemApp1
        flag 1 (0x2L): itemApp2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
