/*
 * Binds one DNS list card to a DnsItemViewModel. Five LiveData fields of the model (checked,
 * address1, address2, name, supportWL) drive a radio button, three TextViews and an icon's
 * visibility through the project's binding adapters. Each change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits under the lock, re-reads and
 * re-registers only the affected LiveData, and hands each one to its adapter. The constructor ends
 * with invalidateAll so that the first pass covers every view.
 */
package org.soldalio.playshild.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.soldalio.playshild.mvvm.viewmodel.recycler.DnsItemViewModel;
import org.soldalio.playshildga.R;

public class ItemDnsBindingImpl extends ItemDnsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // contentView has no binding expression, so it is mapped by its id to index 6 of the bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentView, 6);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemDnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The seven slots are: 0 the root CardView, 1 the name text, 2 address1, 3 address2, 4 the
    // support icon, 5 the radio button and 6 contentView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 5 reserves observer slots 0 to 4 for checked, address1, address2, name and
    // supportWL, in the order used by onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
        , (android.widget.ImageView) bindings[4]
        );
    this.dnsAddress1Text.setTag(null);
    this.dnsAddress2Text.setTag(null);
    this.dnsNameText.setTag(null);
    this.dnsRadioButton.setTag(null);
    this.ivSupportedWL.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to invalidate-all before any executeBindings runs, so the first pass updates
    // every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is flag 6 and appears in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so this one
      // bit refreshes everything.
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
    // 3 is the id of the viewModel variable
    if (3 == variableId) {
      setViewModel((DnsItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DnsItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is flag 5 and is in every field mask, so a new model re-reads all five LiveData
      // fields and moves their observers off the old model.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to one handler, and each handler sets its own bit from 0x1 to 0x10. An
    // unknown slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelAddress1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelAddress2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelSupportWL((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelChecked(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
    // Only fieldId 0 counts as a change here; any other id returns false and leaves the flags as
    // they were.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelAddress1(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress1, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelAddress2(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress2, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelName(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelSupportWL(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportWL, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed together under the lock, so changes that arrive during
    // binding set new bits and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAddress2GetValue = null;
    java.lang.Boolean viewModelSupportWLGetValue = null;
    java.lang.String viewModelAddress1GetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress2 = null;
    java.lang.String viewModelNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
    java.lang.Boolean viewModelCheckedGetValue = null;
    org.soldalio.playshild.mvvm.viewmodel.recycler.DnsItemViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportWL = null;

    // 0x7f covers all seven flags.
    if ((dirtyFlags & 0x7fL) != 0) {

      // 0x61 = checked (0x1) | viewModel (0x20) | invalidate-all (0x40).
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.checked
          viewModelChecked = viewModel.getChecked();
        }
        // This is called even with null, so slot 0 stops observing when the model or its field is
        // absent.
        updateLiveDataRegistration(0, viewModelChecked);


        if (viewModelChecked != null) {
          // read viewModel.checked.getValue()
          viewModelCheckedGetValue = viewModelChecked.getValue();
        }
      }

      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          // read viewModel.address1
          viewModelAddress1 = viewModel.getAddress1();
        }
        updateLiveDataRegistration(1, viewModelAddress1);


        if (viewModelAddress1 != null) {
          // read viewModel.address1.getValue()
          viewModelAddress1GetValue = viewModelAddress1.getValue();
        }
      }

      // For example, if only address2 changed, dirtyFlags is 0x4. Then 0x4 & 0x64 is nonzero, but
      // 0x4 & 0x61, 0x62, 0x68 and 0x70 are all zero, so only this block and the second address
      // text run.
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.address2
          viewModelAddress2 = viewModel.getAddress2();
        }
        updateLiveDataRegistration(2, viewModelAddress2);


        if (viewModelAddress2 != null) {
          // read viewModel.address2.getValue()
          viewModelAddress2GetValue = viewModelAddress2.getValue();
        }
      }

      if ((dirtyFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        updateLiveDataRegistration(3, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.getValue()
          viewModelNameGetValue = viewModelName.getValue();
        }
      }

      // 0x70 = supportWL (0x10) | viewModel (0x20) | invalidate-all (0x40).
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.supportWL
          viewModelSupportWL = viewModel.getSupportWL();
        }
        updateLiveDataRegistration(4, viewModelSupportWL);


        if (viewModelSupportWL != null) {
          // read viewModel.supportWL.getValue()
          viewModelSupportWLGetValue = viewModelSupportWL.getValue();
        }
      }
    }
    // Each update uses the same mask as its read block. An adapter therefore never receives a
    // LiveData local that was skipped and left null.
    if ((dirtyFlags & 0x62L) != 0) {
      org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.dnsAddress1Text, viewModelAddress1);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.dnsAddress2Text, viewModelAddress2);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      org.soldalio.playshild.util.extensions.BindingAdaptersKt.initStringText(this.dnsNameText, viewModelName);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      org.soldalio.playshild.util.extensions.BindingAdaptersKt.setCheckedRadioButton(this.dnsRadioButton, viewModelChecked);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // Visibility of the support icon is driven by the supportWL LiveData object, which may be
      // null.
      org.soldalio.playshild.util.extensions.BindingAdaptersKt.setViewVisibility(this.ivSupportedWL, viewModelSupportWL);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.checked
      flag 1 (0x2L): viewModel.address1
      flag 2 (0x4L): viewModel.address2
      flag 3 (0x8L): viewModel.name
      flag 4 (0x10L): viewModel.supportWL
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
  flag mapping end*/
}
