/*
 * Drives the fragment_block screen from six LiveData of BlockViewModel. These feed the background,
 * enabled state, image and title of the VPN control and the block and traffic counters. Bits 0 to
 * 5 of mDirtyFlags mark which LiveData fired, bit 6 marks a new model, and bit 7 marks
 * invalidateAll. executeBindings snapshots and clears the mask, re-reads and re-registers each
 * LiveData whose bit or a global bit is set, then calls the matching adapter, so a change to one
 * LiveData touches only its own view.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;

public class FragmentBlockBindingImpl extends FragmentBlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 10 hold views that only need a field. Slots 0 to 5 hold the root and the tagged
   * views that expressions update.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.filtersView, 6);
    sViewsWithIds.put(R.id.ivMenuMore, 7);
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.viewStat, 9);
    sViewsWithIds.put(R.id.rlStatus, 10);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Has no public field; the binding keeps it only to apply vpnImage.
   */
  @NonNull
  private final android.widget.ImageView mboundView4;

  /**
   * All bits set at start, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public FragmentBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots, one more than the highest index, 10, used by any view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 6 is the number of LiveData slots, matching localFieldId 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags removes the markers used to locate these views, so they do not stay as the
    // views' tag values.
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.onVpnButton.setTag(null);
    this.onVpnStatusText.setTag(null);
    this.tvBlockCount.setTag(null);
    this.tvTrafficCount.setTag(null);
    // Stores the binding on the root so a later bind on that view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 appears in every mask in executeBindings, so assigning it alone still refreshes all
        // six views.
        mDirtyFlags = 0x80L;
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
    // Only id 3 is known; any other id returns false. An object that is not a BlockViewModel fails
    // the cast.
    boolean variableSet = true;
    // 3 is the id of the viewModel variable
    if (3 == variableId) {
      setViewModel((org.soldalio.gamelauncher.mvvm.viewmodel.screens.BlockViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.BlockViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 6 is in every mask, so replacing the model, even with null, rereads all six LiveData.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts to the element type that slot was registered with; vpnTitle in slot 5 is an
    // Integer, not a String. Returning true makes the base schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVpnBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelVpnImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelVpnTrafficCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelVpnBlockCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelVpnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelVpnTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  // field id 0 means that the whole object changed
  private boolean onChangeViewModelVpnBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVpnBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVpnImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVpnImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVpnTrafficCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVpnTrafficCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVpnBlockCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVpnBlockCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVpnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVpnEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVpnTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVpnTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy-and-clear under one lock lets a change during the view updates set new bits and trigger
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object viewModelVpnTitleGet = null;
    java.lang.String viewModelVpnTrafficCountGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVpnTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVpnTrafficCount = null;
    java.lang.Object viewModelVpnBackgroundGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVpnBackground = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVpnEnable = null;
    java.lang.Object viewModelVpnEnableGet = null;
    java.lang.String viewModelVpnBlockCountGet = null;
    org.soldalio.gamelauncher.mvvm.viewmodel.screens.BlockViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVpnBlockCount = null;
    java.lang.Object viewModelVpnImageGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVpnImage = null;

    // 0xff is the union of all eight bits; with none set, no LiveData is read.
    if ((dirtyFlags & 0xffL) != 0) {



        // Each mask is the LiveData's own bit plus 0xc0, the model and invalidate bits. For
        // example, if only vpnEnable fired, the snapshot is 0x10. Of 0xc1, 0xc2, 0xc4, 0xc8, 0xd0
        // and 0xe0, only 0xd0 matches, so only setViewEnable runs.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vpnBackground
                    viewModelVpnBackground = viewModel.getVpnBackground();
                }
                // Re-registering slot 0 points the observer at the current model's LiveData, so
                // its later changes arrive as localFieldId 0.
                updateLiveDataRegistration(0, viewModelVpnBackground);


                if (viewModelVpnBackground != null) {
                    // read viewModel.vpnBackground.getValue()
                    viewModelVpnBackgroundGet = viewModelVpnBackground.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vpnImage
                    viewModelVpnImage = viewModel.getVpnImage();
                }
                updateLiveDataRegistration(1, viewModelVpnImage);


                if (viewModelVpnImage != null) {
                    // read viewModel.vpnImage.getValue()
                    viewModelVpnImageGet = viewModelVpnImage.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vpnTrafficCount
                    viewModelVpnTrafficCount = viewModel.getVpnTrafficCount();
                }
                updateLiveDataRegistration(2, viewModelVpnTrafficCount);


                if (viewModelVpnTrafficCount != null) {
                    // read viewModel.vpnTrafficCount.getValue()
                    viewModelVpnTrafficCountGet = viewModelVpnTrafficCount.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vpnBlockCount
                    viewModelVpnBlockCount = viewModel.getVpnBlockCount();
                }
                updateLiveDataRegistration(3, viewModelVpnBlockCount);


                if (viewModelVpnBlockCount != null) {
                    // read viewModel.vpnBlockCount.getValue()
                    viewModelVpnBlockCountGet = viewModelVpnBlockCount.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vpnEnable
                    viewModelVpnEnable = viewModel.getVpnEnable();
                }
                updateLiveDataRegistration(4, viewModelVpnEnable);


                if (viewModelVpnEnable != null) {
                    // read viewModel.vpnEnable.getValue()
                    viewModelVpnEnableGet = viewModelVpnEnable.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vpnTitle
                    viewModelVpnTitle = viewModel.getVpnTitle();
                }
                updateLiveDataRegistration(5, viewModelVpnTitle);


                if (viewModelVpnTitle != null) {
                    // read viewModel.vpnTitle.getValue()
                    viewModelVpnTitleGet = viewModelVpnTitle.getValue();
                }
        }
    }
    // Each adapter below receives the LiveData object itself, guarded by the same mask as its read
    // above.
    if ((dirtyFlags & 0xc2L) != 0) {

        org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initImageFromRes(this.mboundView4, viewModelVpnImage);
    }
    // onVpnButton gets two separate updates, background from vpnBackground and enabled state from
    // vpnEnable. Each runs only for its own bit or the global ones, so one changing does not
    // reapply the other.
    if ((dirtyFlags & 0xc1L) != 0) {

        org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewBackground(this.onVpnButton, viewModelVpnBackground);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.setViewEnable(this.onVpnButton, viewModelVpnEnable);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // The title goes through initIntText because vpnTitle holds an Integer. The two counters
        // below hold Strings and use initStringText.
        org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initIntText(this.onVpnStatusText, viewModelVpnTitle);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.tvBlockCount, viewModelVpnBlockCount);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        org.soldalio.gamelauncher.util.extensions.BindingAdaptersKt.initStringText(this.tvTrafficCount, viewModelVpnTrafficCount);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.vpnBackground
      flag 1 (0x2L): viewModel.vpnImage
      flag 2 (0x4L): viewModel.vpnTrafficCount
      flag 3 (0x8L): viewModel.vpnBlockCount
      flag 4 (0x10L): viewModel.vpnEnable
      flag 5 (0x20L): viewModel.vpnTitle
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag mapping end*/
}
