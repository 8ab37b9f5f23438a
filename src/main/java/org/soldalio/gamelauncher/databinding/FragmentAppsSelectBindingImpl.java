/*
 * Binds the visibility of a TextView and a RelativeLayout in fragment_apps_select to the view
 * model's isEmptyData and isLoading LiveData; the RecyclerView is passed to the base class
 * unbound. In mDirtyFlags, 0x1 and 0x2 mark those LiveData changing, 0x4 a new view model and 0x8
 * a full refresh. Setters and LiveData callbacks raise bits and request a rebind. executeBindings
 * takes and clears them under the lock and redoes each block whose mask they meet.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;
/**
 * Binds fragment_apps_select: the empty text follows viewModel.isEmptyData and the progress
 * viewModel.isLoading.
 */
public class FragmentAppsSelectBindingImpl extends FragmentAppsSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Puts the RecyclerView, found by R.id.recycler, in slot 3 after the tagged views in slots 0
    // to 2, matching the size 4 given to mapBindings.
    sViewsWithIds.put(R.id.recycler, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;

  private long mDirtyFlags = -1L;

  public FragmentAppsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAppsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local field slots, for isEmptyData and isLoading. bindings[3] is cast to the
    // RecyclerView the base class keeps.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both 0xd and 0xe, so a full refresh redoes both views.
        mDirtyFlags = 0x8L;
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
      setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Raising 0x4 reaches both masks, so both LiveData are re-read from the new view model and
      // re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // field id 0 means that the whole LiveData changed
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        // Example: isLoading in slot 1 changing gives 1L << 1 = 0x2. Only 0xe (0x8|0x4|0x2)
        // contains it, so only mboundView2 is updated.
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
    org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsSelectViewModel viewModel = mViewModel;

    // read viewModel.isEmptyData
    if ((dirtyFlags & 0xdL) != 0) {
      // With no view model this is null; registering null clears slot 0, and the adapter gets
      // null.
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel0 = viewModel != null ? viewModel.isEmptyData() : null;
      updateLiveDataRegistration(0, viewModel0);
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.mboundView1, viewModel0);
    }

    // read viewModel.isLoading
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel1 = viewModel != null ? viewModel.isLoading() : null;
      updateLiveDataRegistration(1, viewModel1);
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.mboundView2, viewModel1);
    }
  }
}
