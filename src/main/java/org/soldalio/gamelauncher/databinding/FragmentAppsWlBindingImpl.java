/*
 * Ties three Boolean LiveData of AppsWLViewModel (isShowHelp, isEmptyData and isLoading) to the
 * visibility of helpView, txtNoData and pbLoad. One bit mask, mDirtyFlags, records what changed.
 * onFieldChange sets bits 0 to 2 when an observed LiveData fires, setViewModel sets bit 3, and
 * invalidateAll sets bit 4. executeBindings takes and clears the mask under the object's lock and
 * re-reads and re-registers only the LiveData whose own bit or a global bit is set. It then hands
 * them to setViewVisibility.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentAppsWlBindingImpl extends FragmentAppsWlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that carry no expression to their slots in the bindings array. Slots 0
   * to 2 hold the root, txtNoData and pbLoad, which are found through their binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.helpView, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears the mask.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public FragmentAppsWlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and fills 5 slots, 0 to 4, the highest index in
    // sViewsWithIds plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAppsWlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 is the number of LiveData slots the base must track, matching localFieldId 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (android.view.View) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags removes the markers the layout used to find these views, so they are not
    // left as the views' tag values.
    this.mboundView0.setTag(null);
    this.pbLoad.setTag(null);
    this.txtNoData.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x10, rather than OR-ing it in, is enough because 0x10 is part of every mask
        // in executeBindings, so all three views are rebound.
        mDirtyFlags = 0x10L;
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
    // Any id other than 3 returns false, so a caller can tell that the variable does not exist in
    // this layout. An object of the wrong type for id 3 fails the cast with ClassCastException.
    boolean variableSet = true;
    // 3 is the id of the viewModel variable
    if (3 == variableId) {
      setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsWLViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsWLViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 is in all three masks, so a new model, even null, makes executeBindings re-read
      // every LiveData from it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base that the change matters, so it schedules a rebind. An unknown
    // localFieldId returns false and changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsShowHelp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  // field id 0 means that the whole object changed
  private boolean onChangeViewModelIsShowHelp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHelp, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask under one lock means a change that arrives while the views
    // update sets fresh bits and queues another pass, and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object viewModelIsShowHelpGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowHelp = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyData = null;
    java.lang.Object viewModelIsEmptyDataGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Object viewModelIsLoadingGet = null;
    org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsWLViewModel viewModel = mViewModel;

    // 0x1f is the union of all five bits, so when nothing is dirty the whole read phase is
    // skipped.
    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 covers bits 0, 3 and 4: isShowHelp fired, the model was replaced, or everything was
        // invalidated. For example, if only isEmptyData fired, the snapshot is 0x2. That matches
        // 0x1a but neither 0x19 nor 0x1c, so only txtNoData is updated.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowHelp
                    viewModelIsShowHelp = viewModel.isShowHelp();
                }
                // Re-registering slot 0 moves the observer onto the current model's LiveData, so
                // its later changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelIsShowHelp);


                if (viewModelIsShowHelp != null) {
                    // read viewModel.isShowHelp.getValue()
                    viewModelIsShowHelpGet = viewModelIsShowHelp.getValue();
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
                    viewModelIsEmptyDataGet = viewModelIsEmptyData.getValue();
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
                    viewModelIsLoadingGet = viewModelIsLoading.getValue();
                }
        }
    }
    // The same masks as in the read phase ensure that each LiveData passed on was read in this
    // pass. The adapter receives the LiveData object itself, not its value.
    if ((dirtyFlags & 0x19L) != 0) {

        org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.helpView, viewModelIsShowHelp);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.pbLoad, viewModelIsLoading);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewVisibility(this.txtNoData, viewModelIsEmptyData);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isShowHelp
      flag 1 (0x2L): viewModel.isEmptyData
      flag 2 (0x4L): viewModel.isLoading
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag mapping end*/
}
