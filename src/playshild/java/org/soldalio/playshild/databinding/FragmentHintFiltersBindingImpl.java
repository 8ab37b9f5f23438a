/*
 * Binding for the default filter hint layout: a RelativeLayout root holding one included
 * item_filter binding and an add button found by id. A new view model or an invalidation sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes the bits, reads the filter item
 * view model from HintFiltersViewModel, passes it to the include and runs the include's own pass.
 * The include is watched as local field 0 and shares this binding's lifecycle owner and
 * invalidation.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import org.soldalio.playshild.R;

public class FragmentHintFiltersBindingImpl extends FragmentHintFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the item_filter include placed directly in the root, and 2
        // the add button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] { "item_filter" },
                        new int[] { 1 },
                        new int[] { R.layout.item_filter });
        sViewsWithIds = new android.util.SparseIntArray();
        // The add button is found by its view id and stored in slot 2.
        sViewsWithIds.put(org.soldalio.playshildga.R.id.addButton, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a change in the include, 0x2 a new view model and 0x4 a full invalidation. -1
     * keeps every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHintFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHintFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (org.soldalio.playshild.databinding.ItemFilterBinding) bindings[1]
        );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x6 test, so a full invalidation always hands the filter view
            // model to the include again.
            mDirtyFlags = 0x4L;
        }
        itemFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (itemFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.hint.HintFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.hint.HintFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 3 that setVariable accepts, then schedules the binding pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFilter((org.soldalio.playshild.databinding.ItemFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFilter(org.soldalio.playshild.databinding.ItemFilterBinding ItemFilter, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        org.soldalio.playshild.mvvm.viewmodel.recycler.FilterSourceViewModel viewModelFilterViewModel = null;
        org.soldalio.playshild.mvvm.viewmodel.hint.HintFiltersViewModel viewModel = mViewModel;

        // 0x6 is 0x2 plus 0x4. Example: flags of 0x2 after setViewModel give 0x2, so the getter
        // runs. Flags of 0x1 from an item change give 0, so the include keeps its view model and
        // only its own pass runs. A null view model hands null to the include.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterViewModel
                    viewModelFilterViewModel = viewModel.getFilterViewModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemFilter.setViewModel(viewModelFilterViewModel);
        }
        // Runs on every pass, so changes recorded inside the include are applied even when no bit
        // here is set.
        executeBindingsOn(itemFilter);
    }
}
