/*
 * Connects one filter-list row to a FilterSourceViewModel. It caches fourteen views found under
 * the root, watches nine MutableLiveData fields of the view model, and passes their values to
 * text, visibility and image adapters. Each change sets one bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears the bits under the object's lock and writes only
 * the views tied to the bits that were set. Setting a view model sets bit 0x200 and invalidateAll
 * sets 0x400; either one forces every field to be re-read and its observer re-registered.
 */
package org.soldalio.playshild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import org.soldalio.playshildga.R;

public class ItemFilterBindingImpl extends ItemFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to their slots, so mapBindings places them at
     * indexes 10 to 13, after the bound views at 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainView, 10);
        // This id and actionView come from org.soldalio.playshild.R. mainView and linkView come
        // from the imported org.soldalio.playshildga.R.
        sViewsWithIds.put(org.soldalio.playshild.R.id.bottomFilterContent, 11);
        sViewsWithIds.put(org.soldalio.playshild.R.id.actionView, 12);
        sViewsWithIds.put(R.id.linkView, 13);
    }

    /**
     * Public entry point. mapBindings walks the root's view tree into an array of 14 slots, which
     * must cover the largest index used, 13, and the private constructor unpacks that array.
     */
    public ItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects. It passes 9 as the local field
     * count, one per observed LiveData slot numbered 0 to 8 in onFieldChange.
     */
    private ItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used to find the bound views, leaving each tag null.
        // Views placed only by id through sViewsWithIds are not touched here.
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
        // Stores this binding on the root, so a later bind or getBinding on the same view finds
        // this instance.
        setRootTag(root);
        // Done last, after every view field is assigned, so the first executeBindings sees bit
        // 0x400 and fills every view.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. 0x400 is part of every mask in executeBindings, so all
     * nine fields are re-read and all views rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3 and routes it to setViewModel. Any other id returns false and
     * changes nothing. An object of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((org.soldalio.playshild.mvvm.viewmodel.recycler.FilterSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x200, so a rebind that follows sees the new model.
     * That bit moves all nine observers from the old model's LiveData to the new one. A null model
     * unregisters every slot, and null reaches every adapter.
     */
    @Override
    public void setViewModel(@Nullable org.soldalio.playshild.mvvm.viewmodel.recycler.FilterSourceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property listeners for variable 3, then schedules the rebind that will read the
        // new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so these case numbers must stay in step with
     * those calls. A true result makes the caller schedule a rebind. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoCheck((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsActionClean((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHosts((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsExistAuthor((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsActionDelete((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCustom((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAuthor((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and only then is bit 0x1 set and true returned. The
     * eight handlers below follow the same pattern, using bits 0x2 up to 0x100 in slot order.
     */
    private boolean onChangeViewModelLogoCheck(MutableLiveData<java.lang.Integer> ViewModelLogoCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionClean(MutableLiveData<java.lang.Boolean> ViewModelIsActionClean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHosts(MutableLiveData<java.lang.String> ViewModelHosts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExistAuthor(MutableLiveData<java.lang.Boolean> ViewModelIsExistAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionDelete(MutableLiveData<java.lang.Boolean> ViewModelIsActionDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(MutableLiveData<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(MutableLiveData<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock. A change that arrives while views are being
     * written then sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLogoCheck = null;
        java.lang.Boolean viewModelIsActionClean = null;
        java.lang.String viewModelHosts = null;
        java.lang.String viewModelContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogoCheckJavaLangObjectNull = null;
        java.lang.Boolean viewModelIsActionDelete = null;
        org.soldalio.playshild.mvvm.viewmodel.recycler.FilterSourceViewModel viewModel = mViewModel;
        java.lang.String viewModelAuthor = null;
        java.lang.Boolean viewModelIsExistAuthor = null;
        java.lang.String viewModelName = null;
        java.lang.Boolean viewModelIsCustom = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActionCleanJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsExistAuthorJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActionDeleteJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHostsJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCustomJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthorJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameJavaLangObjectNull = null;

        // 0x7ff covers all eleven flag bits. Each block below tests its own field bit plus 0x600.
        // Example: a change to name alone leaves 0x100, which passes 0x700 but fails 0x601 through
        // 0x680, so only name is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the logoCheck bit 0x1 plus the view model bit 0x200 and the full-refresh
            // bit 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoCheck
                        viewModelLogoCheckJavaLangObjectNull = viewModel.getLogoCheck();
                    }
                    // Called even with a null LiveData, so an observer left in slot 0 from an
                    // earlier model is dropped. A non-null LiveData starts being observed for this
                    // binding.
                    updateLiveDataRegistration(0, viewModelLogoCheckJavaLangObjectNull);


                    // viewModelLogoCheck stays null when there is no model, no LiveData or no
                    // value yet, and that null Integer then reaches initImageFromRes.
                    if (viewModelLogoCheckJavaLangObjectNull != null) {
                        // read viewModel.logoCheck.getValue()
                        viewModelLogoCheck = viewModelLogoCheckJavaLangObjectNull.getValue();
                    }
            }
            // The same read, register and getValue steps repeat for slots 1 to 8. Each slot number
            // must match both its onFieldChange case and its flag bit.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionClean
                        viewModelIsActionCleanJavaLangObjectNull = viewModel.isActionClean();
                    }
                    updateLiveDataRegistration(1, viewModelIsActionCleanJavaLangObjectNull);


                    if (viewModelIsActionCleanJavaLangObjectNull != null) {
                        // read viewModel.isActionClean.getValue()
                        viewModelIsActionClean = viewModelIsActionCleanJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hosts
                        viewModelHostsJavaLangObjectNull = viewModel.getHosts();
                    }
                    updateLiveDataRegistration(2, viewModelHostsJavaLangObjectNull);


                    if (viewModelHostsJavaLangObjectNull != null) {
                        // read viewModel.hosts.getValue()
                        viewModelHosts = viewModelHostsJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContentJavaLangObjectNull = viewModel.getContent();
                    }
                    updateLiveDataRegistration(3, viewModelContentJavaLangObjectNull);


                    if (viewModelContentJavaLangObjectNull != null) {
                        // read viewModel.content.getValue()
                        viewModelContent = viewModelContentJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExistAuthor
                        viewModelIsExistAuthorJavaLangObjectNull = viewModel.isExistAuthor();
                    }
                    // isExistAuthor uses slot 4, bit 0x10. It is read apart from author, slot 7,
                    // bit 0x80, although both end up on txtAuthor.
                    updateLiveDataRegistration(4, viewModelIsExistAuthorJavaLangObjectNull);


                    if (viewModelIsExistAuthorJavaLangObjectNull != null) {
                        // read viewModel.isExistAuthor.getValue()
                        viewModelIsExistAuthor = viewModelIsExistAuthorJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionDelete
                        viewModelIsActionDeleteJavaLangObjectNull = viewModel.isActionDelete();
                    }
                    updateLiveDataRegistration(5, viewModelIsActionDeleteJavaLangObjectNull);


                    if (viewModelIsActionDeleteJavaLangObjectNull != null) {
                        // read viewModel.isActionDelete.getValue()
                        viewModelIsActionDelete = viewModelIsActionDeleteJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCustom
                        viewModelIsCustomJavaLangObjectNull = viewModel.isCustom();
                    }
                    updateLiveDataRegistration(6, viewModelIsCustomJavaLangObjectNull);


                    if (viewModelIsCustomJavaLangObjectNull != null) {
                        // read viewModel.isCustom.getValue()
                        viewModelIsCustom = viewModelIsCustomJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthorJavaLangObjectNull = viewModel.getAuthor();
                    }
                    updateLiveDataRegistration(7, viewModelAuthorJavaLangObjectNull);


                    if (viewModelAuthorJavaLangObjectNull != null) {
                        // read viewModel.author.getValue()
                        viewModelAuthor = viewModelAuthorJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameJavaLangObjectNull = viewModel.getName();
                    }
                    updateLiveDataRegistration(8, viewModelNameJavaLangObjectNull);


                    if (viewModelNameJavaLangObjectNull != null) {
                        // read viewModel.name.getValue()
                        viewModelName = viewModelNameJavaLangObjectNull.getValue();
                    }
            }
        }
        // The writes reuse the read masks, so a view is written only when its source was read in
        // this pass. When a block above was skipped, its local is still null and its write below
        // is skipped as well.
        if ((dirtyFlags & 0x602L) != 0) {

            // cleanView gets the isActionClean Boolean as is, including null when nothing was read
            // from a present LiveData.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.cleanView, viewModelIsActionClean);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // deleteView and editView both take the isActionDelete value; no separate field drives
            // the edit view.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.deleteView, viewModelIsActionDelete);
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.editView, viewModelIsActionDelete);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Passes the Integer held in logoCheck to initImageFromRes for ivCheck.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initImageFromRes(this.ivCheck, viewModelLogoCheck);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // txtAuthor takes its text from author under bit 0x80 and its visibility from
            // isExistAuthor under bit 0x10, so either can change without the other adapter being
            // called.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.txtAuthor, viewModelAuthor);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.txtAuthor, viewModelIsExistAuthor);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.txtContent, viewModelContent);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // txtCustom only has its visibility driven here, from isCustom. Nothing in this
            // binding sets its text.
            org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.txtCustom, viewModelIsCustom);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.txtHosts, viewModelHosts);
        }
        // The name bit 0x100 with 0x600 gives the 0x700 mask for the title text.
        if ((dirtyFlags & 0x700L) != 0) {

            org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.txtName, viewModelName);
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
