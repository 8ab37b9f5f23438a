/*
 * Connects a HintDnsViewModel to a layout with a RelativeLayout root and a LinearLayout that holds
 * three included item_dns bindings. A new view model or an invalidation sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes those bits, reads the three DNS item view
 * models from the parent and hands one to each included binding, then runs each child's own pass.
 * The three children are watched as local fields 0 to 2, and they share this binding's lifecycle
 * owner, invalidation and pending-work check.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import org.soldalio.playshild.R;

public class FragmentHintDnsBindingImpl extends FragmentHintDnsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root RelativeLayout, 1 the LinearLayout, and 2 to 4 the three
        // item_dns includes placed inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] { "item_dns", "item_dns", "item_dns" },
                        new int[] { 2, 3, 4 },
                        new int[] { R.layout.item_dns, R.layout.item_dns, R.layout.item_dns });
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in the first, second and third include, 0x8 a new view
     * model, and 0x10 a full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public FragmentHintDnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHintDnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, one per include, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (org.soldalio.playshild.databinding.ItemDnsBinding) bindings[2]
                , (org.soldalio.playshild.databinding.ItemDnsBinding) bindings[3]
                , (org.soldalio.playshild.databinding.ItemDnsBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // mapBindings located these views through their tags, and the tags are cleared once the
        // views are captured.
        llDns.setTag(null);
        rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops earlier bits. 0x10 alone still passes the 0x18
            // test in executeBindings, so all three child view models are pushed again.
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
            // Own flags are checked under the lock first. The children are then asked outside it,
            // and any one with pending work makes the answer true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.hint.HintDnsViewModel) variable);
        }
        else {
            // Other ids return false so the caller knows this layout has no such variable. A wrong
            // type for id 3 fails the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.hint.HintDnsViewModel ViewModel) {
        // Null is accepted, and executeBindings then hands null to all three includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itFirst.setLifecycleOwner(lifecycleOwner);
        itSecond.setLifecycleOwner(lifecycleOwner);
        itThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItFirst((org.soldalio.playshild.databinding.ItemDnsBinding) object, fieldId);
            case 1 :
                return onChangeItSecond((org.soldalio.playshild.databinding.ItemDnsBinding) object, fieldId);
            case 2 :
                return onChangeItThird((org.soldalio.playshild.databinding.ItemDnsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItFirst(org.soldalio.playshild.databinding.ItemDnsBinding ItFirst, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change touches this binding.
            return true;
        }
        return false;
    }
    private boolean onChangeItSecond(org.soldalio.playshild.databinding.ItemDnsBinding ItSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItThird(org.soldalio.playshild.databinding.ItemDnsBinding ItThird, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.soldalio.playshild.mvvm.viewmodel.hint.HintDnsViewModel viewModel = mViewModel;
        org.soldalio.playshild.mvvm.viewmodel.recycler.DnsItemViewModel viewModelDns2ViewModel = null;
        org.soldalio.playshild.mvvm.viewmodel.recycler.DnsItemViewModel viewModelDns3ViewModel = null;
        org.soldalio.playshild.mvvm.viewmodel.recycler.DnsItemViewModel viewModelDns1ViewModel = null;

        // 0x18 is 0x8 (new view model) plus 0x10 (invalidation). Example: after setViewModel the
        // flags are 0x8, and 0x8 & 0x18 is nonzero, so the getters run. If only the first item
        // changed, the flags are 0x1, the test gives 0, and the children keep their current view
        // models.
        if ((dirtyFlags & 0x18L) != 0) {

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
        // Runs on every pass whatever the flags, so changes flagged by bits 0x1 to 0x4 are still
        // applied inside each child.
        executeBindingsOn(itFirst);
        executeBindingsOn(itSecond);
        executeBindingsOn(itThird);
    }
}
