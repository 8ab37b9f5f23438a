/*
 * Implements the hint white-list pager binding by keeping six dirty bits in mDirtyFlags and
 * applying only the affected view updates when executeBindings runs. A new view model, or a change
 * in its addBtnVisibility or isEmpty LiveData, sets a bit. executeBindings takes and clears the
 * bits under the lock, then re-reads only the LiveData and sub-view-models whose group is dirty
 * and re-registers their observers. It then pushes visibility to the add button and no-data text,
 * and passes the sub-view-models to the two included bindings. Those includes are invalidated,
 * checked, executed and given a lifecycle owner together with this binding.
 */
package org.soldalio.playshild.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.hint.HintWLViewModel;
import org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel;
import org.soldalio.playshild.mvvm.viewmodel.recycler.HostItemViewModel;
import org.soldalio.playshild.util.extensions.BindingAdaptersKt;

public class FragmentHintWhiteListPagerBindingImpl extends FragmentHintWhiteListPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots. Slot 0 holds rlMain, 1 txtNoData, 2 addButton and 3 the inner
    // LinearLayout; 4 and 5 are the includes, and 6 is the tab layout found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Both includes sit inside the view at slot 3. item_host is stored at slot 4 and
    // item_app_select at slot 5, matching the casts in the private constructor.
    sIncludes.setIncludes(3, 
            new String[] {"item_host", "item_app_select"},
            new int[] {4, 5},
            new int[] {R.layout.item_host,
                R.layout.item_app_select});
    sViewsWithIds = new SparseIntArray();
    // The tab layout is located by its view id and stored at slot 6.
    sViewsWithIds.put(org.soldalio.playshildga.R.id.tlMain, 6);
  }

  @NonNull
  private final LinearLayout mboundView3;

  public FragmentHintWhiteListPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a seven-element array with the tagged views,
    // the included bindings and the id-mapped tab layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHintWhiteListPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of local observed fields, matching ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
      , (FloatingActionButton) bindings[2]
      , (ItemAppSelectBinding) bindings[5]
      , (ItemHostBinding) bindings[4]
      , (RelativeLayout) bindings[0]
      , (TabLayout) bindings[6]
      , (TextView) bindings[1]
      );
    // Binding tags are cleared once mapping is done. setRootTag then attaches this binding to the
    // root so bind() can find it again.
    this.addButton.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.rlMain.setTag(null);
    this.txtNoData.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes the initial state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the bit tied to no variable. It lies in all three update masks (0x31, 0x30, 0x34),
      // so setting it alone forces every branch of executeBindings to run.
      mDirtyFlags = 0x20L;
    }
    // Included bindings keep their own dirty state and must be invalidated separately.
    itHost.invalidateAll();
    itApp.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending for this binding.
    if (itHost.hasPendingBindings()) {
      return true;
    }
    if (itApp.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is this layout's viewModel variable id; any other id is rejected by returning false.
    if (3 == variableId) {
      setViewModel((HintWLViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HintWLViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every update mask, so a new view model refreshes all three groups: button
      // visibility, sub-view-models and no-data text.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public  void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes need the same owner for their own LiveData bindings to be observed.
    itHost.setLifecycleOwner(lifecycleOwner);
    itApp.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is a slot number. Slot 0 is addBtnVisibility and slot 2 is isEmpty, both
    // registered through updateLiveDataRegistration; slot 1 is itHost and slot 3 is itApp.
    // Returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAddBtnVisibility((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeItHost((ItemHostBinding) object, fieldId);
      case 2 :
        return onChangeViewModelIsEmpty((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeItApp((ItemAppSelectBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAddBtnVisibility(MutableLiveData<Boolean> ViewModelAddBtnVisibility, int fieldId) {
    // Only fieldId 0, the all-properties id, marks the button visibility dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItHost(ItemHostBinding ItHost, int fieldId) {
    // Bit 0x2 is not in any mask tested by executeBindings; the include's own update runs through
    // executeBindingsOn at the end.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(MutableLiveData<Boolean> ViewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItApp(ItemAppSelectBinding ItApp, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and reset under the lock, so a change arriving during this pass
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> viewModelIsEmpty = null;
    HintWLViewModel viewModel = mViewModel;
    MutableLiveData<Boolean> viewModelAddBtnVisibility = null;
    AppItemViewModel viewModelAppViewModel = null;
    HostItemViewModel viewModelHostViewModel = null;

    // 0x35 is the union of the three masks below. For example, an isEmpty change alone (0x4)
    // passes this test, fails 0x31 and 0x30, and enters only the 0x34 branch.
    if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
              if (viewModel != null) {
                // read viewModel.addBtnVisibility
                viewModelAddBtnVisibility = viewModel.getAddBtnVisibility();
              }
              // With no view model this registers null, which drops the old observer in slot 0.
              // Otherwise later value changes come back as flag 0x1.
              updateLiveDataRegistration(0, viewModelAddBtnVisibility);


              // The value read here is not kept; the adapter below receives the LiveData object
              // itself.
              if (viewModelAddBtnVisibility != null) {
                // read viewModel.addBtnVisibility.getValue()
                viewModelAddBtnVisibility.getValue();
              }
            }
            if ((dirtyFlags & 0x30L) != 0) {
              if (viewModel != null) {
                // read viewModel.getHostViewModel()
                viewModelHostViewModel = viewModel.getHostViewModel();
                // read viewModel.getAppViewModel()
                viewModelAppViewModel = viewModel.getAppViewModel();
              }
            }
            if ((dirtyFlags & 0x34L) != 0) {
              if (viewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty = viewModel.isEmpty();
              }
              updateLiveDataRegistration(2, viewModelIsEmpty);


              if (viewModelIsEmpty != null) {
                // read viewModel.isEmpty.getValue()
                viewModelIsEmpty.getValue();
              }
            }
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // When no view model is set, the adapter is called with null.
      BindingAdaptersKt.setViewVisibility(this.addButton, viewModelAddBtnVisibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // If viewModel is null, null sub-view-models are passed on, clearing the includes' models.
      this.itApp.setViewModel(viewModelAppViewModel);
      this.itHost.setViewModel(viewModelHostViewModel);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      BindingAdaptersKt.setViewVisibility(this.txtNoData, viewModelIsEmpty);
    }
    // The includes run after their models were set above, so they pick up the new values in this
    // same pass.
    executeBindingsOn(itHost);
    executeBindingsOn(itApp);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.addBtnVisibility
      flag 1 (0x2L): itHost
      flag 2 (0x4L): viewModel.isEmpty
      flag 3 (0x8L): itApp
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
