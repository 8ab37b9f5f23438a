/*
 * Keeps the add-filter form's views in step with a HintFilterAddViewModel that exposes eight
 * MutableLiveData values. Setting the view model, or a change reported by any observed LiveData,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock, then refreshes only the views whose bits are set. Each LiveData is
 * observed under its own local field id from 0 to 7, and that id, its dirty bit and its
 * executeBindings mask all line up, so adding a field means changing all three together.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintAddFilterBindingImpl extends FragmentHintAddFilterBinding  {

    /**
     * Stays null because this layout maps no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are reached by id rather than by binding tag, each with its slot in the
     * bindings array; only pBar is listed, in slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pBar, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    public FragmentHintAddFilterBindingImpl(DataBindingComponent containedBindingComponent, View view) {
        // Collects the layout's views into an eight-slot array; the size 8 is the highest slot
        // used, 7 for pBar, plus one.
        this(containedBindingComponent, view, mapBindings(containedBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHintAddFilterBindingImpl(DataBindingComponent containedBindingComponent, View view, Object[] bindings) {
        // Passes 8 as the local field count, one per observed LiveData, and hands the typed views
        // from their slots to the superclass fields; a slot holding a view of another type would
        // make its cast throw ClassCastException.
        super(containedBindingComponent, view, 8
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the lookup tags on the bound views, then records this binding on the root view.
        this.addFilterButton.setTag(null);
        this.deleteFilterButton.setTag(null);
        this.edtDescription.setTag(null);
        this.edtName.setTag(null);
        this.edtUrl.setTag(null);
        this.pbLoad.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(view);
        // Makes the first pass refresh every view, since 0x200 falls inside every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any finer bits are dropped; nothing is lost because
                // 0x200 alone selects every block in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means work is pending, from the first change until executeBindings
            // clears the flags; the lock keeps this read consistent with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3, the view model, is accepted; any other id returns false and changes nothing,
        // and a value that is not a HintFilterAddViewModel makes the cast throw.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFilterAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFilterAddViewModel ViewModel) {
        // Accepts null; bit 0x100 lies in every per-field mask, so the next pass re-reads all
        // eight LiveData and moves every observer registration onto the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property listeners of variable id 3 before asking for the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed LiveData to the handler for its local field id, in the
        // same 0 to 7 order used for registration in executeBindings; returning true makes the
        // base class request a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableRemoveBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableUrl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextActionBtn((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableActionBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableRemoveBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableRemoveBtn, int fieldId) {
        // Only fieldId 0 counts as a change, marking bit 0x1 for the remove button's visibility;
        // other field ids return false. The handlers below follow the same pattern with bits 0x2
        // through 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableUrl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextActionBtn(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextActionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableActionBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableActionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Example: a new value set on name calls onFieldChange(6, ..., 0), which lands here and
        // sets 0x40; in the next pass 0x40 & 0x340 is non-zero while every other field mask gives
        // zero, so only edtName is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnableRemoveBtnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextActionBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableActionBtn = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableUrl = null;
        java.lang.Boolean viewModelEnableUrlGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.String viewModelUrlGetValue = null;
        // Reads the model field once, so the whole pass works on a single instance even if
        // setViewModel runs meanwhile.
        org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFilterAddViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnableActionBtnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableRemoveBtn = null;
        java.lang.Integer viewModelTextActionBtnGetValue = null;

        // 0x3ff covers all ten bits, so this outer check skips the reads only when nothing at all
        // is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask 0x30N joins one field bit with 0x100 (new model) and 0x200 (full
            // invalidation); for example, flags of 0x1 match here and flags of 0x2 do not.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableRemoveBtn
                    viewModelEnableRemoveBtn = viewModel.getEnableRemoveBtn();
                }
                // Called even when the model or its LiveData is null: null drops the old observer
                // for local field 0, and a non-null value moves the observer onto that object.
                updateLiveDataRegistration(0, viewModelEnableRemoveBtn);


                if (viewModelEnableRemoveBtn != null) {
                    // read viewModel.enableRemoveBtn.getValue()
                    viewModelEnableRemoveBtnGetValue = viewModelEnableRemoveBtn.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableUrl
                    viewModelEnableUrl = viewModel.getEnableUrl();
                }


                // Local field 1 here has to match case 1 in onFieldChange and bit 0x2, or changes
                // to enableUrl would mark the wrong view.
                updateLiveDataRegistration(1, viewModelEnableUrl);

                if (viewModelEnableUrl != null) {
                    // read viewModel.enableUrl.getValue()
                    viewModelEnableUrlGetValue = viewModelEnableUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }

                updateLiveDataRegistration(2, viewModelUrl);

                if (viewModelUrl != null) {
                    // read viewModel.url.getValue()
                    viewModelUrlGetValue = viewModelUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textActionBtn
                    viewModelTextActionBtn = viewModel.getTextActionBtn();
                }


                updateLiveDataRegistration(3, viewModelTextActionBtn);

                if (viewModelTextActionBtn != null) {
                    // read viewModel.textActionBtn.getValue()
                    viewModelTextActionBtnGetValue = viewModelTextActionBtn.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableActionBtn
                    viewModelEnableActionBtn = viewModel.getEnableActionBtn();
                }


                updateLiveDataRegistration(4, viewModelEnableActionBtn);

                if (viewModelEnableActionBtn != null) {
                    // read viewModel.enableActionBtn.getValue()
                    viewModelEnableActionBtnGetValue = viewModelEnableActionBtn.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }


                updateLiveDataRegistration(5, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                updateLiveDataRegistration(6, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }


                updateLiveDataRegistration(7, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            }
        }
        // Views are written only after all reads, each under the same mask used to read its
        // source, so a local left null by a skipped read never reaches a view whose bits are
        // clear.
        if ((dirtyFlags & 0x310L) != 0) {
            // setViewEnable and initIntText receive the LiveData objects themselves, while the
            // text edits receive the current values read from theirs.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewEnable(this.addFilterButton, viewModelEnableActionBtn);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initIntText(this.addFilterButton, viewModelTextActionBtn);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.deleteFilterButton, viewModelEnableRemoveBtn);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringEdit(this.edtDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringEdit(this.edtName, viewModelNameGetValue);
        }
        // edtUrl is driven by two separate bits: 0x2 passes the enableUrl LiveData to
        // setViewEnable and 0x4 passes the url string to initStringEdit, so either can change
        // alone.
        if ((dirtyFlags & 0x302L) != 0) {
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewEnable(this.edtUrl, viewModelEnableUrl);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringEdit(this.edtUrl, viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // With a null model every LiveData local stays null, so after setViewModel(null) this
            // adapter and the ones above are called with null.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.pbLoad, viewModelIsLoading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableRemoveBtn
        flag 1 (0x2L): viewModel.enableUrl
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel.textActionBtn
        flag 4 (0x10L): viewModel.enableActionBtn
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.isLoading
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
