/*
 * Binds a HintAppsSelectViewModel to a LinearLayout root that holds two included item_app_select
 * layouts, and gives each include one of the view model's AppItemViewModel values. One long of
 * dirty bits tracks what needs rebinding: 0x1 and 0x2 for changes reported by the two child
 * bindings, 0x4 for a new view model, and 0x8 for a full invalidation. Setters and change
 * callbacks set bits under the instance lock and request a rebind. executeBindings then takes and
 * clears the bits, passes the child view models when 0x4 or 0x8 is set, and runs each child's
 * pending bindings.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintAppsSelectViewModel;
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel;

public class FragmentHintAppsSelectBindingImpl extends FragmentHintAppsSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the three binding slots. Index 0, the root, records that both
        // includes use item_app_select and go into slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_app_select", "item_app_select"},
            new int[] {1, 2},
            new int[] {R.layout.item_app_select,
                R.layout.item_app_select});
        // No id-only views exist, so mapBindings fills only the root and the two includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHintAppsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into a three-slot array: index 0 is the root, and 1
        // and 2 are the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHintAppsSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves listener slots 0 and 1, which match the two
        // onFieldChange cases for the includes.
        super(bindingComponent, root, 2
            , (ItemAppSelectBinding) bindings[1]
            , (ItemAppSelectBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes both child view models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already falls inside the 0xc mask
                // that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so their views refresh even if they keep the same view
        // model.
        itemAppSelect1.invalidateAll();
        itemAppSelect2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child work counts as pending because executeBindings always runs executeBindingsOn for
        // both includes.
        if (itemAppSelect1.hasPendingBindings()) {
            return true;
        }
        if (itemAppSelect2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of viewModel in this layout; for any other id the method returns
        // false so the caller knows nothing was set.
        if (3 == variableId) {
            setViewModel((HintAppsSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HintAppsSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules a pass that sees
        // bit 0x4.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so their LiveData observers follow this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemAppSelect1.setLifecycleOwner(lifecycleOwner);
        itemAppSelect2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAppSelect1((ItemAppSelectBinding) object, fieldId);
            case 1 :
                return onChangeItemAppSelect2((ItemAppSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAppSelect1(ItemAppSelectBinding ItemAppSelect1, int fieldId) {
        // Only fieldId 0, a whole-object change, marks this slot dirty; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAppSelect2(ItemAppSelectBinding ItemAppSelect2, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AppItemViewModel viewModelAppViewModel2 = null;
        HintAppsSelectViewModel viewModel = mViewModel;
        AppItemViewModel viewModelAppViewModel1 = null;

        // 0xc is 0x4 | 0x8. Example: after onChangeItemAppSelect1 sets only 0x1, 0x1 & 0xc is 0,
        // so the children keep their view models and only the executeBindingsOn calls run.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model both locals stay null, so the children receive null.
                if (viewModel != null) {
                    // read viewModel.appViewModel2
                    viewModelAppViewModel2 = viewModel.getAppViewModel2();
                    // read viewModel.appViewModel1
                    viewModelAppViewModel1 = viewModel.getAppViewModel1();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemAppSelect1.setViewModel(viewModelAppViewModel1);
            this.itemAppSelect2.setViewModel(viewModelAppViewModel2);
        }
        // Runs after the view models are assigned, so each child binds against its new value in
        // this same pass.
        executeBindingsOn(itemAppSelect1);
        executeBindingsOn(itemAppSelect2);
    }
}
