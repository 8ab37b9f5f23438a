/*
 * Declares the typed binding for the fragment_hint_add_filter layout. Its fields hold the add and
 * delete buttons, three text inputs for name, URL and description, a progress bar, the pbLoad
 * layout and the rlMain layout, along with a bindable HintFilterAddViewModel reference. The static
 * inflate and bind factories pass R.layout.fragment_hint_add_filter to ViewDataBinding, which
 * creates this layout's concrete subclass. setViewModel is left abstract for that subclass to
 * store the model and trigger a rebind.
 */
package org.soldalio.playshild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.hint.HintFilterAddViewModel;

public abstract class FragmentHintAddFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button addFilterButton;

  @NonNull
  public final Button deleteFilterButton;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtUrl;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RelativeLayout pbLoad;

  @NonNull
  public final RelativeLayout rlMain;

  @Bindable
  protected HintFilterAddViewModel mViewModel;

  protected FragmentHintAddFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addFilterButton, Button deleteFilterButton,
      TextInputEditText edtDescription, TextInputEditText edtName, TextInputEditText edtUrl,
      ProgressBar pBar, RelativeLayout pbLoad, RelativeLayout rlMain) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFilterButton = addFilterButton;
    this.deleteFilterButton = deleteFilterButton;
    this.edtDescription = edtDescription;
    this.edtName = edtName;
    this.edtUrl = edtUrl;
    this.pBar = pBar;
    this.pbLoad = pbLoad;
    this.rlMain = rlMain;
  }

  public abstract void setViewModel(@Nullable HintFilterAddViewModel viewModel);

  @Nullable
  public HintFilterAddViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentHintAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentHintAddFilterBinding>inflateInternal(inflater, R.layout.fragment_hint_add_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHintAddFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentHintAddFilterBinding>inflateInternal(inflater, R.layout.fragment_hint_add_filter, null, false, component);
  }

  public static FragmentHintAddFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintAddFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_hint_add_filter layout. The cast relies on the binding
    // that the library returns for that layout id.
    return (FragmentHintAddFilterBinding)bind(component, view, R.layout.fragment_hint_add_filter);
  }
}
