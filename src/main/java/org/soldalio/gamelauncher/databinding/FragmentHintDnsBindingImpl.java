/*
 * Binds a hint screen that shows three copies of the item_dns layout inside one LinearLayout. Each
 * included binding gets its own DnsItemViewModel, taken from a HintDnsViewModel. Views are located
 * once through mapBindings, using the include table built in the static block. After that, all
 * state flows through the mDirtyFlags bit set: setters and child-change callbacks OR in bits,
 * invalidateAll resets them to the full-refresh bit, and executeBindings snapshots and clears the
 * bits before pushing view models down. Lifecycle owner, invalidation and pending checks are
 * forwarded to all three children so they refresh with this binding.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintDnsBindingImpl extends FragmentHintDnsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 is the root RelativeLayout, 1 is the LinearLayout hosting the
        // includes, and 2 to 4 are the item_dns bindings, passed on in that order as itFirst,
        // itSecond and itThird.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"item_dns", "item_dns", "item_dns"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_dns, R.layout.item_dns, R.layout.item_dns});
        sViewsWithIds = null;
    }

    /**
     * 0x1, 0x2 and 0x4 mark a change reported by itFirst, itSecond or itThird, 0x8 marks a new
     * view model, and 0x10 marks a full refresh. Starting at all ones keeps the binding dirty
     * until the constructor body runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHintDnsBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHintDnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives the three included bindings the observer slots 0, 1 and 2
        // that onFieldChange switches on.
        super(bindingComponent, root, 3
                , (org.soldalio.gamelauncher.databinding.ItemDnsBinding) bindings[2]
                , (org.soldalio.gamelauncher.databinding.ItemDnsBinding) bindings[3]
                , (org.soldalio.gamelauncher.databinding.ItemDnsBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.llDns.setTag(null);
        this.rlMain.setTag(null);
        // The tags are cleared once mapBindings has found the views, and setRootTag attaches this
        // binding to the root; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops any partial bits, since 0x10 alone already falls
            // inside the 0x18 mask that makes executeBindings refetch all three item view models.
            mDirtyFlags = 0x10L;
        }
        itFirst.invalidateAll();
        itSecond.invalidateAll();
        itThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itFirst.hasPendingBindings()) {
            return true;
        }
        if (itSecond.hasPendingBindings()) {
            return true;
        }
        if (itThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setViewModel; any other id changes nothing
        // and returns false.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintDnsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintDnsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itFirst.setLifecycleOwner(lifecycleOwner);
        itSecond.setLifecycleOwner(lifecycleOwner);
        itThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItFirst((org.soldalio.gamelauncher.databinding.ItemDnsBinding) object, fieldId);
            case 1:
                return onChangeItSecond((org.soldalio.gamelauncher.databinding.ItemDnsBinding) object, fieldId);
            case 2:
                return onChangeItThird((org.soldalio.gamelauncher.databinding.ItemDnsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItFirst(org.soldalio.gamelauncher.databinding.ItemDnsBinding ItFirst, int fieldId) {
        // Only field id 0 from the child counts as a change. It sets 0x1, which marks the binding
        // pending but lies outside the 0x18 mask, so the next pass re-executes the children
        // without replacing their view models.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItSecond(org.soldalio.gamelauncher.databinding.ItemDnsBinding ItSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItThird(org.soldalio.gamelauncher.databinding.ItemDnsBinding ItThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a change that arrives while binding
            // runs sets fresh bits and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.DnsItemViewModel viewModelDns2ViewModel = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.DnsItemViewModel viewModelDns3ViewModel = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintDnsViewModel viewModel = mViewModel;
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.DnsItemViewModel viewModelDns1ViewModel = null;

        // For example, after setViewModel the flags are 0x8, and 0x8 & 0x18 is nonzero, so the
        // getters run. After only onChangeItSecond the flags are 0x2, and 0x2 & 0x18 is 0, so the
        // children keep their current view models.
        if ((dirtyFlags & 0x18L) != 0) {


            // With a null HintDnsViewModel the three locals stay null, so every item binding is
            // handed null.
            if (viewModel != null) {
                // read viewModel.dns2ViewModel
                viewModelDns2ViewModel = viewModel.getDns2ViewModel();
                // read viewModel.dns3ViewModel
                viewModelDns3ViewModel = viewModel.getDns3ViewModel();
                // read viewModel.dns1ViewModel
                viewModelDns1ViewModel = viewModel.getDns1ViewModel();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.itFirst.setViewModel(viewModelDns1ViewModel);
            this.itSecond.setViewModel(viewModelDns2ViewModel);
            this.itThird.setViewModel(viewModelDns3ViewModel);
        }
        // The children are executed on every pass, whatever bits were set, so their own pending
        // changes flush in this same pass.
        executeBindingsOn(itFirst);
        executeBindingsOn(itSecond);
        executeBindingsOn(itThird);
    }
}
