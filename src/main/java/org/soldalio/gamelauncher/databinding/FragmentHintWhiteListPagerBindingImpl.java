/*
 * Concrete binding that maps the inflated view tree into the fields of
 * FragmentHintWhiteListPagerBinding and keeps those views in step with HintWLViewModel. Changes
 * are tracked in the bit mask mDirtyFlags, which setViewModel, invalidateAll and the LiveData
 * callbacks set. executeBindings takes and clears that mask under the lock, then rereads only the
 * view-model parts whose bits are set. The add button and the empty-data text follow the
 * addBtnVisibility and isEmpty LiveData. The two included item bindings receive the host and app
 * item view models and are flushed at the end of the same pass.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintWhiteListPagerBindingImpl extends FragmentHintWhiteListPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots, as the private constructor reads them: 0 root RelativeLayout, 1
        // txtNoData, 2 addButton, 3 the LinearLayout holding the includes, 4 item_host, 5
        // item_app_select, 6 tlMain.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside slot 3. item_host fills slot 4 and item_app_select fills slot
        // 5, matching the casts to ItemHostBinding and ItemAppSelectBinding below.
        sIncludes.setIncludes(3, 
            new String[] {"item_host", "item_app_select"},
            new int[] {4, 5},
            new int[] {R.layout.item_host,
                R.layout.item_app_select});
        sViewsWithIds = new android.util.SparseIntArray();
        // tlMain is found by its view id rather than by a binding tag, which is how slot 6 gets
        // filled.
        sViewsWithIds.put(R.id.tlMain, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentHintWhiteListPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the seven-slot array, and the private
        // constructor then hands each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHintWhiteListPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. Ids 0 and 2 are the view model's LiveData
        // and ids 1 and 3 are the included bindings, matching the switch in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (org.soldalio.gamelauncher.databinding.ItemAppSelectBinding) bindings[5]
            , (org.soldalio.gamelauncher.databinding.ItemHostBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // captured.
        this.addButton.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlMain.setTag(null);
        this.txtNoData.setTag(null);
        // Storing this binding on the root view lets a later lookup on the same view return this
        // instance.
        setRootTag(root);
        // Forces the first full bind; from here on, only set bits decide what executeBindings
        // refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 is part of every mask tested
                // in executeBindings (0x31, 0x30, 0x34), so every branch runs again.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so the whole tree is redrawn and not only this
        // layout's own views.
        itHost.invalidateAll();
        itApp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding's mask or in either include, so all three are
            // checked before returning false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itHost.hasPendingBindings()) {
            return true;
        }
        if (itApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintWLViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintWLViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask in executeBindings, so a new model rereads all
            // properties and moves the LiveData observers to the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        // Property id 3 matches the one in setVariable, so callbacks registered on this binding
        // learn that the view model changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes need the same owner so that their own LiveData observers start and stop
        // with it.
        super.setLifecycleOwner(lifecycleOwner);
        itHost.setLifecycleOwner(lifecycleOwner);
        itApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateLiveDataRegistration and the include slots.
        // Returning true marks the binding dirty and schedules a rebind; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddBtnVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItHost((org.soldalio.gamelauncher.databinding.ItemHostBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItApp((org.soldalio.gamelauncher.databinding.ItemAppSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddBtnVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddBtnVisibility, int fieldId) {
        // fieldId 0 means the whole value changed, which is what a LiveData update reports. Any
        // other id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItHost(org.soldalio.gamelauncher.databinding.ItemHostBinding ItHost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItApp(org.soldalio.gamelauncher.databinding.ItemAppSelectBinding ItApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintWLViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddBtnVisibility = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel viewModelAppViewModel = null;
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.HostItemViewModel viewModelHostViewModel = null;
        java.lang.Boolean viewModelAddBtnVisibilityViewVisibility = null;

        // 0x35 is the union of the three masks below. If only itHost changed, dirtyFlags is 0x2
        // and 0x2 & 0x35 is 0, so no view-model reads happen and only the includes are flushed at
        // the end.
        if ((dirtyFlags & 0x35L) != 0) {


            // Entered when addBtnVisibility fired (0x1), the model was replaced (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addBtnVisibility
                        viewModelAddBtnVisibility = viewModel.getAddBtnVisibility();
                    }
                    // This runs even when the value is null, so replacing or clearing the model
                    // drops the observer on the old LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelAddBtnVisibility);


                    if (viewModelAddBtnVisibility != null) {
                        // read viewModel.addBtnVisibility.getValue()
                        viewModelAddBtnVisibilityViewVisibility = viewModelAddBtnVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // These two getters have no observer registered, so only a new model (0x10) or
                    // a full invalidate (0x20) refreshes them.
                    if (viewModel != null) {
                        // read viewModel.hostViewModel
                        viewModelHostViewModel = viewModel.getHostViewModel();
                        // read viewModel.appViewModel
                        viewModelAppViewModel = viewModel.getAppViewModel();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // Slot 2 tracks isEmpty and is re-registered the same way as slot 0, including
                    // with null.
                    updateLiveDataRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyViewVisibility = viewModelIsEmpty.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter receives the LiveData object itself, which is null when no view model is
            // set.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.addButton, viewModelAddBtnVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When the view model is null, both includes receive null item view models.
            this.itApp.setViewModel(viewModelAppViewModel);
            this.itHost.setViewModel(viewModelHostViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.txtNoData, viewModelIsEmpty);
        }
        // The includes are flushed last, so they render with the item view models assigned just
        // above in this pass.
        executeBindingsOn(itHost);
        executeBindingsOn(itApp);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addBtnVisibility
        flag 1 (0x2L): itHost
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): itApp
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
