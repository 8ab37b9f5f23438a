/*
 * Binds six views of fragment_add_filter to two variables. Three text fields read plain getters of
 * a FilterSource. The URL field's enabled state, a button's text and two visibilities follow four
 * MutableLiveData of the view model. In mDirtyFlags, bits 0x1 to 0x8 mark those LiveData changing,
 * 0x10 a new filter source, 0x20 a new view model and 0x40 a full refresh. Setters and LiveData
 * callbacks raise bits and request a rebind; executeBindings clears them and runs only the blocks
 * whose mask meets them.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
/**
 * Binds fragment_add_filter. The three fields show filterSource; the view model enables the URL
 * field, names the action button, shows the delete button while an existing filter is edited and
 * shows the progress while loading.
 */
public class FragmentAddFilterBindingImpl extends FragmentAddFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView1;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView2;
  @NonNull
  private final com.google.android.material.textfield.TextInputEditText mboundView3;
  @NonNull
  private final android.widget.Button mboundView4;
  @NonNull
  private final android.widget.Button mboundView5;
  @NonNull
  private final android.widget.RelativeLayout mboundView6;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x40.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven tagged views fill bindings[0] to bindings[6]; none is looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAddFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Four local field slots, 0 to 3, one for each observed LiveData, in the order of the blocks
    // in executeBindings.
    super(bindingComponent, root, 4);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask below, so this single bit reruns all seven blocks.
        mDirtyFlags = 0x40L;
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
    // 1 routes to setFilterSource and 3 to setViewModel. Other ids return false and change
    // nothing.
    if (1 == variableId) {
      setFilterSource((org.soldalio.gamelauncher.db.model.FilterSource) variable);
    }
    else if (3 == variableId) {
      setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.FilterAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterSource(@Nullable org.soldalio.gamelauncher.db.model.FilterSource FilterSource) {
    this.mFilterSource = FilterSource;
    synchronized(this) {
      // 0x10 only meets the 0x50 masks, so a new filter source rewrites the three text fields and
      // leaves the LiveData registrations alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.FilterAddViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in each view model mask (0x61, 0x62, 0x64, 0x68), so a new view model re-reads and
      // re-registers all four LiveData but leaves the text fields as they are.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // field id 0 means that the whole LiveData changed
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
      synchronized(this) {
        // Example: isUpdating in slot 2 changing gives 1L << 2 = 0x4. Only the 0x64 mask matches,
        // so only mboundView5's visibility is redone.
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
    org.soldalio.gamelauncher.db.model.FilterSource filterSource = mFilterSource;
    org.soldalio.gamelauncher.mvvm.viewmodel.screens.FilterAddViewModel viewModel = mViewModel;

    // read viewModel.getUrlEnable
    if ((dirtyFlags & 0x61L) != 0) {
      // 0x61 covers full refresh, a new view model or slot 0 changing. With a null view model the
      // slot is cleared and the adapter gets null.
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel0 = viewModel != null ? viewModel.getUrlEnable() : null;
      updateLiveDataRegistration(0, viewModel0);
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewEnable(this.mboundView2, viewModel0);
    }

    // read viewModel.getActionBtnText
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModel1 = viewModel != null ? viewModel.getActionBtnText() : null;
      // Slot 1 carries an Integer, passed to initIntText for the button mboundView4.
      updateLiveDataRegistration(1, viewModel1);
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initIntText(this.mboundView4, viewModel1);
    }

    // read viewModel.isUpdating
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel2 = viewModel != null ? viewModel.isUpdating() : null;
      updateLiveDataRegistration(2, viewModel2);
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.mboundView5, viewModel2);
    }

    // read viewModel.isLoading
    if ((dirtyFlags & 0x68L) != 0) {
      // Slot 3 (mask 0x68) drives the visibility of the inner RelativeLayout mboundView6.
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel3 = viewModel != null ? viewModel.isLoading() : null;
      updateLiveDataRegistration(3, viewModel3);
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.mboundView6, viewModel3);
    }

    // read filterSource.getName
    if ((dirtyFlags & 0x50L) != 0) {
      // FilterSource values are read once per pass and are not observed. A change to the object's
      // fields shows only after setFilterSource or invalidateAll. A null filter source passes null
      // to each field.
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringEdit(this.mboundView1, filterSource != null ? filterSource.getName() : null);
    }

    // read filterSource.getSource
    if ((dirtyFlags & 0x50L) != 0) {
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringEdit(this.mboundView2, filterSource != null ? filterSource.getSource() : null);
    }

    // read filterSource.getContain
    if ((dirtyFlags & 0x50L) != 0) {
      org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringEdit(this.mboundView3, filterSource != null ? filterSource.getContain() : null);
    }
  }
}
