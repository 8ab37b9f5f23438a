/*
 * Binds the single-item form of fragment_hint_filters: the root RelativeLayout holds one included
 * item_filter and the add button. The HintFiltersViewModel's filterViewModel is forwarded to the
 * included binding. mDirtyFlags uses 0x1 for a change reported by the included item, 0x2 for a new
 * view model and 0x4 for a full refresh, and executeBindings consumes these bits under the object
 * lock.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintFiltersBindingImpl extends FragmentHintFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root, which also owns the include, 1 is the item_filter
        // binding, and 2 is the add button, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_filter"},
                new int[]{1},
                new int[]{R.layout.item_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addButton, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentHintFiltersBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHintFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, which is the included item; that is why onFieldChange
        // only handles case 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (org.soldalio.gamelauncher.databinding.ItemFilterBinding) bindings[1]
        );
        // The root gets a field of its own because the base class exposes only the button and the
        // include.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, since it lies inside the 0x6 mask that makes
            // executeBindings refetch the item view model.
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
        if (itemFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable accepted; any other id returns false with nothing changed.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFiltersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemFilter((org.soldalio.gamelauncher.databinding.ItemFilterBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemFilter(org.soldalio.gamelauncher.databinding.ItemFilterBinding ItemFilter, int fieldId) {
        // A child change sets 0x1, which marks the binding pending but lies outside the 0x6 mask,
        // so the item only re-executes with the view model it already has.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFiltersViewModel viewModel = mViewModel;
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel viewModelFilterViewModel = null;

        // For example, flags of 0x2 after setViewModel give 0x2 & 0x6 = 2, so getFilterViewModel
        // is called, while flags of 0x1 give 0 and the include is not reassigned. A null
        // HintFiltersViewModel hands null to the include.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.filterViewModel
                viewModelFilterViewModel = viewModel.getFilterViewModel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemFilter.setViewModel(viewModelFilterViewModel);
        }
        // Runs whatever the bits are, so the include's own pending changes flush in the same pass.
        executeBindingsOn(itemFilter);
    }
}
