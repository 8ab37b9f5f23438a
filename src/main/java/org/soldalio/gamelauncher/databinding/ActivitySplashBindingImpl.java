/*
 * Binds the visibility of the LinearLayout mboundView1 to the view model's isError LiveData. In
 * mDirtyFlags, 0x1 means that LiveData changed, 0x2 a new view model and 0x4 a full refresh.
 * setViewModel, invalidateAll and onFieldChange raise bits and request a rebind. executeBindings
 * swaps the bits out under the lock and reruns its single block when any of them is set. That
 * block also moves the slot-0 observer to the current view model's LiveData.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
/**
 * Binds activity_splash: the error view with the retry button follows viewModel.isError.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two tagged views are expected: the root in bindings[0] and the error layout in bindings[1].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, slot 0, holds the isError LiveData registration.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone suffices: the 0x7 mask in executeBindings includes it, so the next pass redoes
        // the visibility.
        mDirtyFlags = 0x4L;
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
    if (3 == variableId) {
      setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.SplashViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 rather than 0x1, because bit 0 belongs to the isError LiveData slot.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // field id 0 means that the whole LiveData changed
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        // Example: a change on slot 0 ORs in 1L << 0 = 0x1, which the 0x7 mask picks up on the
        // next pass. Other slot ids or field ids return false and set nothing.
        mDirtyFlags |= 1L << localFieldId;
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
    org.soldalio.gamelauncher.mvvm.viewmodel.screens.SplashViewModel viewModel = mViewModel;

    // read viewModel.isError
    if ((dirtyFlags & 0x7L) != 0) {
      // A null view model yields null. Registering null at slot 0 drops any earlier observer, and
      // the adapter receives null.
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel0 = viewModel != null ? viewModel.isError() : null;
      updateLiveDataRegistration(0, viewModel0);
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.mboundView1, viewModel0);
    }
  }
}
