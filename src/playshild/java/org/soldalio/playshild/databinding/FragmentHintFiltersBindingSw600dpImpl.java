/*
 * Binding for the sw600dp variant of the filter hint layout, where a LinearLayout inside the
 * RelativeLayout root holds two item_filter includes, plus an add button. A new view model or an
 * invalidation sets bits in mDirtyFlags and requests a rebind. executeBindings then reads
 * filterViewModel and filterViewModel2, passes them to the first and second include, and runs both
 * includes' own passes. Only the first include, exposed as itemFilter, is watched as a local
 * field. The second is private and registered as a contained binding instead.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import org.soldalio.playshild.R;

public class FragmentHintFiltersBindingSw600dpImpl extends FragmentHintFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the LinearLayout, 2 and 3 the two item_filter includes
        // inside slot 1, and 4 the add button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] { "item_filter", "item_filter" },
                        new int[] { 2, 3 },
                        new int[] { R.layout.item_filter, R.layout.item_filter });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.soldalio.playshildga.R.id.addButton, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final org.soldalio.playshild.databinding.ItemFilterBinding mboundView11;
    private long mDirtyFlags = -1L;

    public FragmentHintFiltersBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHintFiltersBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers itemFilter only. The include in slot 3 is not mapped in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (org.soldalio.playshild.databinding.ItemFilterBinding) bindings[2]
        );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // The second include is held here because the base class exposes only one
        // ItemFilterBinding field.
        mboundView11 = (org.soldalio.playshild.databinding.ItemFilterBinding) bindings[3];
        // Registers the second include as a child, as the base constructor does for itemFilter.
        setContainedBinding(mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits match the default variant: 0x1 means itemFilter changed, 0x2 a new view
            // model and 0x4 a full invalidation.
            mDirtyFlags = 0x4L;
        }
        itemFilter.invalidateAll();
        // Both includes are invalidated so that a full refresh reaches both filter rows.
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
        // Either include having pending work makes the whole binding pending.
        if (mboundView11.hasPendingBindings()) {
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
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemFilter.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the owner, so lifecycle-aware data in each is observed over the
        // same lifespan.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        org.soldalio.playshild.mvvm.viewmodel.recycler.FilterSourceViewModel viewModelFilterViewModel2 = null;
        org.soldalio.playshild.mvvm.viewmodel.hint.HintFiltersViewModel viewModel = mViewModel;

        // Example: flags of 0x4 from invalidateAll give 0x4 & 0x6 nonzero, so both getters run.
        // With a null view model both includes receive null.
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
            // The second filter view model goes to the slot 3 include, and the first goes to
            // itemFilter in slot 2.
            this.mboundView11.setViewModel(viewModelFilterViewModel2);
        }
        executeBindingsOn(itemFilter);
        // Both children run on every pass regardless of flags, so changes inside either include
        // are applied here.
        executeBindingsOn(mboundView11);
    }
}
