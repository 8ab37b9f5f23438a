/*
 * Connects the settings hint layout's views to its binding, which has no data expressions. A
 * twenty-entry id table assigns slots 1 to 20, and mapBindings fills a 21-slot array with the root
 * RelativeLayout at slot 0. The private constructor passes those slots on in the superclass's
 * parameter order. A rebinding pass only clears dirty flags: the view model is stored but read by
 * no view, and no observable fields are registered.
 */
package org.soldalio.gamelauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentHintSettingsBindingImpl extends FragmentHintSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow layout order while the superclass expects alphabetical order, so the
        // constructor below permutes them. For example, autoStartCheckBox is slot 2 but the first
        // view argument.
        sViewsWithIds.put(R.id.autostartView, 1);
        sViewsWithIds.put(R.id.autoStartCheckBox, 2);
        sViewsWithIds.put(R.id.autoStartTitleText, 3);
        sViewsWithIds.put(R.id.autoStartContentText, 4);
        sViewsWithIds.put(R.id.vAutoLoad, 5);
        sViewsWithIds.put(R.id.rlAutoLoad, 6);
        sViewsWithIds.put(R.id.txtTitleAutoLoad, 7);
        sViewsWithIds.put(R.id.txtAutoLoad, 8);
        sViewsWithIds.put(R.id.dnsView, 9);
        sViewsWithIds.put(R.id.dnsTitleText, 10);
        sViewsWithIds.put(R.id.dnsNameText, 11);
        sViewsWithIds.put(R.id.languageView, 12);
        sViewsWithIds.put(R.id.languageTitleText, 13);
        sViewsWithIds.put(R.id.languageContentText, 14);
        sViewsWithIds.put(R.id.tipsView, 15);
        sViewsWithIds.put(R.id.tipsTitleText, 16);
        sViewsWithIds.put(R.id.tipsContentText, 17);
        sViewsWithIds.put(R.id.manualView, 18);
        sViewsWithIds.put(R.id.manualTitleText, 19);
        sViewsWithIds.put(R.id.manualContentText, 20);
    }

    public FragmentHintSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus ids 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHintSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlMain receives slot 0, so it is the same object as root and the root needs no separate
        // field here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Removes the root's layout tag; setRootTag then attaches this binding to the root view.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, and the first pass scheduled by
                // requestRebind just clears this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable handled, and a value that is not a SettingsViewModel fails the
        // cast.
        if (3 == variableId) {
            setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.SettingsViewModel ViewModel) {
        // With no dirty bit or requestRebind, setting the model schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock lets hasPendingBindings see zero as soon as a pass has taken the
        // flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no field change can mark this
        // binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
