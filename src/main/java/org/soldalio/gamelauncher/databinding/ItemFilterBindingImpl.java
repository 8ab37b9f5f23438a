/*
 * Binds a FilterSourceViewModel's nine LiveData properties to the views of a filter list item. A
 * long bitmask, mDirtyFlags, records what must be refreshed: observer callbacks routed through
 * onFieldChange set bits 0x1 to 0x100 (one per property), setViewModel sets 0x200, and
 * invalidateAll sets 0x400. Each of these then requests a rebind. executeBindings takes and clears
 * the mask, re-reads and re-observes only the properties whose bits match, and pushes values into
 * the views through BindingAdaptersKt helpers. The mask is only read or written inside
 * synchronized(this).
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

/**
 * The views themselves and the mViewModel field live in ItemFilterBinding; this class adds the
 * change tracking and the update logic.
 */
public class ItemFilterBindingImpl extends ItemFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots 10 to 13 of the bindings array are filled by looking these views up by id. The
        // views in slots 0 to 9 are the ones whose tags are reset in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 10);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.bottomFilterContent, 11);
        sViewsWithIds.put(org.soldalio.gamelauncher.R.id.actionView, 12);
        sViewsWithIds.put(R.id.linkView, 13);
    }

    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-element array, 0 to 13. Slot 0
        // is the root itself, which is passed to the superclass as contentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching the LiveData ids 0 to 8 used by
        // onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // constructor's parameter order exactly, or a view lands in the wrong field or the cast
        // fails.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each view taken from a slot has its tag reset to null once it is stored in its field.
        this.cleanView.setTag(null);
        this.contentView.setTag(null);
        this.deleteView.setTag(null);
        this.editView.setTag(null);
        this.ivCheck.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtContent.setTag(null);
        this.txtCustom.setTag(null);
        this.txtHosts.setTag(null);
        this.txtName.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Forces the first rebind to read every property, even before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit alone
                // re-reads all nine properties. Plain assignment is enough, because no other bit
                // can widen that.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a property, a view-model change or a full refresh, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; it goes to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel ViewModel) {
        // The field is written before the lock is taken; executeBindings copies it into a local
        // only after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every per-property mask, so a new view model (or null) re-reads all
            // nine LiveData objects and moves each observer from the old object to the new one.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property listeners of this binding, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id that executeBindings passed to updateLiveDataRegistration for
        // that LiveData. Each id n sets dirty bit 1 << n. An unknown id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoCheck((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsActionClean((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHosts((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsExistAuthor((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsActionDelete((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCustom((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAuthor((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoCheck(androidx.lifecycle.MutableLiveData<Integer> ViewModelLogoCheck, int fieldId) {
        // A fieldId of 0 is the whole-value change a LiveData observer reports. Returning true
        // tells the caller a rebind is needed; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the other handlers: local ids 1 to 8 set bits 0x2, 0x4, 0x8, 0x10, 0x20,
     * 0x40, 0x80 and 0x100 respectively.
     */
    private boolean onChangeViewModelIsActionClean(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsActionClean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHosts(androidx.lifecycle.MutableLiveData<String> ViewModelHosts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExistAuthor(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsExistAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionDelete(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsActionDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.lifecycle.MutableLiveData<String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while the views
        // are updating then sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogoCheck = null;
        java.lang.Integer viewModelLogoCheckGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActionClean = null;
        java.lang.Boolean viewModelIsActionCleanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHosts = null;
        java.lang.String viewModelHostsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsExistAuthor = null;
        java.lang.Boolean viewModelIsExistAuthorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActionDelete = null;
        java.lang.Boolean viewModelIsActionDeleteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCustom = null;
        java.lang.Boolean viewModelIsCustomGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthor = null;
        java.lang.String viewModelAuthorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        // The view model is read once, so every property in this pass comes from the same object
        // even if setViewModel runs meanwhile.
        org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits, 0 to 10; nothing is read when the mask is empty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask joins one property bit with 0x200 and 0x400. For example, if only
            // isActionClean changed, the mask is 0x2: 0x2 & 0x601 is 0, so logoCheck is skipped,
            // while 0x2 & 0x602 is 0x2, so isActionClean is read again.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logoCheck
                    viewModelLogoCheck = viewModel.getLogoCheck();
                }
                // Also runs when the LiveData is null, such as with no view model, so the previous
                // LiveData stops driving slot 0 instead of staying observed.
                updateLiveDataRegistration(0, viewModelLogoCheck);

                // A null LiveData leaves the value null, and that null is what reaches the views.
                if (viewModelLogoCheck != null) {
                    // read viewModel.logoCheck.getValue()
                    viewModelLogoCheckGetValue = viewModelLogoCheck.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isActionClean
                    viewModelIsActionClean = viewModel.isActionClean();
                }
                updateLiveDataRegistration(1, viewModelIsActionClean);

                if (viewModelIsActionClean != null) {
                    // read viewModel.isActionClean.getValue()
                    viewModelIsActionCleanGetValue = viewModelIsActionClean.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hosts
                    viewModelHosts = viewModel.getHosts();
                }
                updateLiveDataRegistration(2, viewModelHosts);

                if (viewModelHosts != null) {
                    // read viewModel.hosts.getValue()
                    viewModelHostsGetValue = viewModelHosts.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(3, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isExistAuthor
                    viewModelIsExistAuthor = viewModel.isExistAuthor();
                }
                updateLiveDataRegistration(4, viewModelIsExistAuthor);

                if (viewModelIsExistAuthor != null) {
                    // read viewModel.isExistAuthor.getValue()
                    viewModelIsExistAuthorGetValue = viewModelIsExistAuthor.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isActionDelete
                    viewModelIsActionDelete = viewModel.isActionDelete();
                }
                updateLiveDataRegistration(5, viewModelIsActionDelete);

                if (viewModelIsActionDelete != null) {
                    // read viewModel.isActionDelete.getValue()
                    viewModelIsActionDeleteGetValue = viewModelIsActionDelete.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCustom
                    viewModelIsCustom = viewModel.isCustom();
                }
                updateLiveDataRegistration(6, viewModelIsCustom);

                if (viewModelIsCustom != null) {
                    // read viewModel.isCustom.getValue()
                    viewModelIsCustomGetValue = viewModelIsCustom.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                }
                updateLiveDataRegistration(7, viewModelAuthor);

                if (viewModelAuthor != null) {
                    // read viewModel.author.getValue()
                    viewModelAuthorGetValue = viewModelAuthor.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(8, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // The views are updated only after all reads are done. Each view uses the same mask as its
        // source property, so it is touched only when that property, the view model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x602L) != 0) {
            // cleanView's visibility adapter receives the LiveData object itself, not the value
            // read from it.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.cleanView, viewModelIsActionClean);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // deleteView and editView both follow the same isActionDelete LiveData, so they always
            // show or hide together.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.deleteView, viewModelIsActionDelete);
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.editView, viewModelIsActionDelete);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // ivCheck's image adapter is handed the logoCheck LiveData, which holds an Integer.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initImageFromRes(this.ivCheck, viewModelLogoCheck);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // txtAuthor receives the plain String value, while txtContent, txtHosts and txtName
            // below receive their LiveData objects.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.txtAuthor, viewModelAuthorGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // txtAuthor's text (bit 0x80) and its visibility (bit 0x10) depend on separate bits. A
            // change to isExistAuthor therefore leaves the text alone, and a change to author
            // leaves the visibility alone.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.txtAuthor, viewModelIsExistAuthor);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.txtContent, viewModelContent);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // txtCustom's visibility depends only on isCustom, bit 0x40.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.txtCustom, viewModelIsCustom);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.txtHosts, viewModelHosts);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // txtName uses the highest property bit, 0x100, together with 0x200 and 0x400, which
            // gives the mask 0x700.
            org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.txtName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logoCheck
        flag 1 (0x2L): viewModel.isActionClean
        flag 2 (0x4L): viewModel.hosts
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.isExistAuthor
        flag 5 (0x20L): viewModel.isActionDelete
        flag 6 (0x40L): viewModel.isCustom
        flag 7 (0x80L): viewModel.author
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
