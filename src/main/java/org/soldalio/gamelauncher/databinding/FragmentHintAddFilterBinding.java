/*
 * Abstract binding for the fragment_hint_add_filter layout: it exposes two buttons, three text
 * inputs, a progress bar, two relative layouts and a HintFilterAddViewModel slot. Its static
 * inflate and bind methods all end in ViewDataBinding with R.layout.fragment_hint_add_filter. A
 * concrete subclass passes in the views and implements setViewModel.
 */
package org.soldalio.gamelauncher.databinding;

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

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFilterAddViewModel;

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

  /**
   * The eight view arguments are stored unchanged in the public final fields; _localFieldCount
   * goes to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected FragmentHintAddFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFilterButton, Button deleteFilterButton, TextInputEditText edtDescription,
      TextInputEditText edtName, TextInputEditText edtUrl, ProgressBar pBar, RelativeLayout pbLoad,
      RelativeLayout rlMain) {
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
    // Returns whatever was last stored in mViewModel, which is null until a model is stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentHintAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintAddFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; either way the result is
    // the binding for that layout.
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
    // No parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentHintAddFilterBinding>inflateInternal(inflater, R.layout.fragment_hint_add_filter, null, false, component);
  }

  public static FragmentHintAddFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintAddFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_hint_add_filter layout.
    return (FragmentHintAddFilterBinding)bind(component, view, R.layout.fragment_hint_add_filter);
  }
}
