/*
 * Implements the hosts white-list binding, where three LiveData flags from HostWLViewModel drive
 * visibility of the help view, loading overlay and no-data text. A LiveData change or a new view
 * model sets a bit in mDirtyFlags. executeBindings takes and clears the bits under the lock,
 * re-fetches and re-registers only the LiveData whose group is dirty, and calls setViewVisibility
 * on the matching view. The recycler and add button are looked up but never updated here.
 */
package org.soldalio.playshild.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.soldalio.playshild.mvvm.viewmodel.screens.HostWLViewModel;
import org.soldalio.playshild.util.extensions.BindingAdaptersKt;
import org.soldalio.playshildga.R;

public class FragmentHostsWlBindingImpl extends FragmentHostsWlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes and six slots in all, with the help view, recycler and add button
    // found by id at slots 3, 4 and 5.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.helpView, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.addButton, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentHostsWlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentHostsWlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 local fields: slots 0, 1 and 2 hold isShowHelp, isEmptyData and isLoading, as used in
    // onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (FloatingActionButton) bindings[5]
        , (View) bindings[3]
        , (RelativeLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        );
    // Slot 0 is the root RelativeLayout, slot 1 the no-data text and slot 2 the loading overlay;
    // their binding tags are cleared here.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pbLoad.setTag(null);
    this.txtNoData.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the bit with no variable. It lies in every mask (0x19, 0x1a, 0x1c), so the first
      // pass refreshes all three views.
      mDirtyFlags = 0x10L;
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
    // Only variable id 3 (viewModel) is accepted; anything else returns false.
    if (3 == variableId) {
      setViewModel((HostWLViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HostWLViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 is in every mask, so swapping the view model re-reads all three LiveData and moves
      // their observers to the new model's instances.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A branch returning true makes the base class schedule a rebind; unknown slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelIsShowHelp((MutableLiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelIsEmptyData((MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsShowHelp(
      MutableLiveData<Boolean> ViewModelIsShowHelp, int fieldId) {
    // Only fieldId 0, a whole-value change of the LiveData, marks the help view dirty.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsEmptyData(
      MutableLiveData<Boolean> ViewModelIsEmptyData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(
      MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Swapping to zero under the lock records concurrent changes for the next pass instead of
      // losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> viewModelIsShowHelp = null;
    MutableLiveData<Boolean> viewModelIsEmptyData = null;
    MutableLiveData<Boolean> viewModelIsLoading = null;
    HostWLViewModel viewModel = mViewModel;

    // 0x1f covers every flag. Each inner mask adds one field bit to 0x18 (view model plus initial
    // bit); for example, isLoading changing alone gives 0x4, which only 0x1c matches.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.isShowHelp
          viewModelIsShowHelp = viewModel.isShowHelp();
        }
        // With a null view model this unregisters slot 0, and the help view receives null below.
        updateLiveDataRegistration(0, viewModelIsShowHelp);


        if (viewModelIsShowHelp != null) {
          // read viewModel.isShowHelp.getValue()
          viewModelIsShowHelp.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.isEmptyData
          viewModelIsEmptyData = viewModel.isEmptyData();
        }
        updateLiveDataRegistration(1, viewModelIsEmptyData);


        if (viewModelIsEmptyData != null) {
          // read viewModel.isEmptyData.getValue()
          viewModelIsEmptyData.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(2, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.getValue()
          viewModelIsLoading.getValue();
        }
      }
    }
    // Each view update depends only on its own mask, so the order of the three updates does not
    // matter.
    if ((dirtyFlags & 0x19L) != 0) {

      BindingAdaptersKt.setViewVisibility(this.helpView, viewModelIsShowHelp);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      BindingAdaptersKt.setViewVisibility(this.pbLoad, viewModelIsLoading);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      BindingAdaptersKt.setViewVisibility(this.txtNoData, viewModelIsEmptyData);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isShowHelp
      flag 1 (0x2L): viewModel.isEmptyData
      flag 2 (0x4L): viewModel.isLoading
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
