/*
 * Implements the manual screen binding. It maps the root LinearLayout and seven section views by
 * id but binds no expressions to them. A view model is only stored, and executeBindings merely
 * clears the dirty flags, so nothing in the layout updates from the model through this class.
 */
package org.soldalio.playshild.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.soldalio.playshild.mvvm.viewmodel.screens.ManualViewModel;
import org.soldalio.playshildga.R;

public class FragmentManualBindingImpl extends FragmentManualBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the root at 0 and the sections at 1 to 7 in the order listed here. The
    // constructor's casts therefore take memory, profile and settings from 5, 6 and 7, and the
    // white list from 4.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.manualAppsView, 1);
    sViewsWithIds.put(R.id.manualBlockView, 2);
    sViewsWithIds.put(R.id.manualFiltersView, 3);
    sViewsWithIds.put(R.id.manualWLView, 4);
    sViewsWithIds.put(R.id.manualMemoryView, 5);
    sViewsWithIds.put(R.id.manualProfileView, 6);
    sViewsWithIds.put(R.id.manualSettingsView, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentManualBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentManualBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit used; hasPendingBindings stays true until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 3 is accepted, so setVariable returns true for a view model even though nothing
    // is bound to it.
    if (3 == variableId) {
      setViewModel((ManualViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ManualViewModel ViewModel) {
    // Only stores the model; no dirty bit, property notification or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The layout has no bound expressions; only the dirty flags are cleared.
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      return;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can request a rebind.
    return false;
  }
  /**
   * Starts with all bits set and becomes 0x2 once the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
