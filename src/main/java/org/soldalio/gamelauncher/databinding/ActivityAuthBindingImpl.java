/*
 * Implements the activity_auth binding with a dirty-flag scheme: bit 0x1 marks a new view model
 * and 0x2 a full refresh. setViewModel and invalidateAll raise a bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock but updates no view, so the view
 * model is only held.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
/**
 * Binds activity_auth. Its buttons open the sign-in and sign-up dialogs from the activity, so no
 * expression is bound.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is asked for one view, the root, which lands in bindings[0]; no include or id
    // table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local field slots: nothing observable is registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // 3 is the id routed to setViewModel; any other id returns false so the caller learns the
    // variable was not taken. A value of the wrong type fails at the cast.
    if (3 == variableId) {
      setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.AuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.AuthViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the same lock the setters use keeps a bit raised during this pass
      // for the next one.
      mDirtyFlags = 0;
    }
    org.soldalio.gamelauncher.mvvm.viewmodel.screens.AuthViewModel viewModel = mViewModel;
  }
}
