/*
 * Keeps the card's image and title in step with an AppItemViewModel's logo and name LiveData. The
 * bits of mDirtyFlags mean: 0x1 logo changed, 0x2 name changed, 0x4 new view model, 0x8 full
 * invalidation. setViewModel and onFieldChange set bits and request a rebind; executeBindings
 * takes and clears them under the lock, then re-reads, re-registers and applies each LiveData
 * whose mask matches.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
/**
 * Binds an AppItemViewModel's logo and name LiveData to the card's image and title.
 */
public class ItemAppBindingImpl extends ItemAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 2);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit, and both masks in executeBindings include it, so both
        // views are redrawn.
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
    // Id 3 is the viewModel variable, the same id setViewModel announces through
    // notifyPropertyChanged; any other id is refused.
    if (3 == variableId) {
      setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
        // localFieldId 0 sets 0x1 for the logo and 1 sets 0x2 for the name, so only the matching
        // view is redrawn.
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
    org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel viewModel = mViewModel;

    // read viewModel.getLogo
    if ((dirtyFlags & 0xdL) != 0) {
      // Mask 0xd covers bits 0x1, 0x4 and 0x8: a new logo value, a new view model or a full
      // invalidation. A name change alone (0x2) skips this block.
      androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModel0 = viewModel != null ? viewModel.getLogo() : null;
      // Slot 0 now observes the current model's logo LiveData, so its later values come back
      // through onFieldChange with localFieldId 0.
      updateLiveDataRegistration(0, viewModel0);
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initImageFromDrawable(this.mboundView1, viewModel0);
    }

    // read viewModel.getName
    if ((dirtyFlags & 0xeL) != 0) {
      // Mask 0xe covers bits 0x2, 0x4 and 0x8, so a logo change alone leaves the title untouched.
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModel1 = viewModel != null ? viewModel.getName() : null;
      updateLiveDataRegistration(1, viewModel1);
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.mboundView2, viewModel1);
    }
  }
}
