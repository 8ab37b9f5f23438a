/*
 * Binds a LinearLayout root that includes the item_app_select layout twice to a
 * HintAppsSelectViewModel, and hands that model's two AppItemViewModel values to the two included
 * ItemAppSelectBinding objects. Each bit in mDirtyFlags records one kind of change: 0x1 and 0x2
 * for the first and second include, 0x4 for a new view model and 0x8 for a full invalidation.
 * Setters and change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock and pushes the values down. Invalidation, pending-binding checks
 * and the lifecycle owner are all forwarded to both includes.
 */
package org.soldalio.playshild.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.R;

public class FragmentHintAppsSelectBindingImpl extends FragmentHintAppsSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view in binding slot 0 includes item_app_select twice. The included bindings go
        // to slots 1 and 2 of a three-slot array, the same slots the private constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_app_select", "item_app_select"},
            new int[] {1, 2},
            new int[] {R.layout.item_app_select,
                R.layout.item_app_select});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHintAppsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHintAppsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared because the two included bindings are observed as fields 0
        // and 1, which onFieldChange maps to dirty bits 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (org.soldalio.playshild.databinding.ItemAppSelectBinding) bindings[1]
            , (org.soldalio.playshild.databinding.ItemAppSelectBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough, because executeBindings treats it
                // like a new view model through the 0xc mask.
                mDirtyFlags = 0x8L;
        }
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsSelectViewModel) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes the next executeBindings re-read both item view models. Id 3 is also the
        // id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe their LiveData with the same owner as this
        // binding.
        itemAppSelect1.setLifecycleOwner(lifecycleOwner);
        itemAppSelect2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAppSelect1((org.soldalio.playshild.databinding.ItemAppSelectBinding) object, fieldId);
            case 1 :
                return onChangeItemAppSelect2((org.soldalio.playshild.databinding.ItemAppSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAppSelect1(org.soldalio.playshild.databinding.ItemAppSelectBinding ItemAppSelect1, int fieldId) {
        // Only field id 0 marks the include dirty. Any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAppSelect2(org.soldalio.playshild.databinding.ItemAppSelectBinding ItemAppSelect2, int fieldId) {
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
        org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsSelectViewModel viewModel = mViewModel;
        org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel viewModelAppViewModel2 = null;
        org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel viewModelAppViewModel1 = null;

        // Mask 0xc is 0x4 | 0x8, so the item models are re-read only after setViewModel or
        // invalidateAll. With a null view model both stay null and the includes receive null.
        if ((dirtyFlags & 0xcL) != 0) {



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
        // Runs on every pass, whatever bits were set, so pending changes inside the includes are
        // flushed together with this binding.
        executeBindingsOn(itemAppSelect1);
        executeBindingsOn(itemAppSelect2);
    }
}
