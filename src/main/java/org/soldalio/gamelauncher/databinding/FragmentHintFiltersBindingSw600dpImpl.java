/*
 * Binds the two-item form of fragment_hint_filters: a LinearLayout inside the root RelativeLayout
 * holds two included item_filter bindings and sits beside the add button. The first include is
 * exposed as itemFilter and the second is kept privately as mboundView11. A new
 * HintFiltersViewModel or a full refresh makes executeBindings read filterViewModel for the first
 * item and filterViewModel2 for the second. Invalidation, lifecycle owner and pending checks are
 * forwarded to both includes.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintFiltersBindingSw600dpImpl extends FragmentHintFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 is the root, 1 is the LinearLayout hosting the includes, 2 and 3
        // are the two item_filter bindings, and 4 is the add button, located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"item_filter", "item_filter"},
                new int[]{2, 3},
                new int[]{R.layout.item_filter, R.layout.item_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addButton, 4);
    }

    /**
     * The bits follow the single-item binding: 0x1 means itemFilter changed, 0x2 a new view model,
     * and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemFilterBinding mboundView11;

    public FragmentHintFiltersBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHintFiltersBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, so only itemFilter (bindings[2]) is observed through
        // onFieldChange; the second include at bindings[3] reports no changes to this binding.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (org.soldalio.gamelauncher.databinding.ItemFilterBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (org.soldalio.gamelauncher.databinding.ItemFilterBinding) bindings[3];
        // The base constructor already registered itemFilter as contained; registering the second
        // include here makes both part of this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        itemFilter.invalidateAll();
        // Invalidating the second include here means a full refresh of the screen also fully
        // refreshes that item, which the base class does not know about.
        mboundView11.invalidateAll();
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
        // A pending change in either include makes the whole binding report pending work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        // Only changes from itemFilter reach here. They set 0x1, which lies outside the 0x6 mask,
        // so the items are re-executed but keep their current view models.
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
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel viewModelFilterViewModel2 = null;

        // For example, invalidateAll leaves 0x4, and 0x4 & 0x6 = 4, so both getters run and each
        // include receives its own view model. With a null HintFiltersViewModel, both includes
        // receive null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.filterViewModel
                viewModelFilterViewModel = viewModel.getFilterViewModel();
                // read viewModel.filterViewModel2
                viewModelFilterViewModel2 = viewModel.getFilterViewModel2();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemFilter.setViewModel(viewModelFilterViewModel);
            this.mboundView11.setViewModel(viewModelFilterViewModel2);
        }
        // Both includes are executed on every pass, whatever the bits, so their own pending
        // changes flush together.
        executeBindingsOn(itemFilter);
        executeBindingsOn(mboundView11);
    }
}
