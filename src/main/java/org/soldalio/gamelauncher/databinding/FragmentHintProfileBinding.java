/*
 * Abstract binding for the profile hint layout. It holds final references to the layout's views
 * and a bindable HintProfileViewModel, while subclasses implement setViewModel and the rebinding.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_hint_profile, and the shorter overloads supply DataBindingUtil's default
 * component to the deprecated ones.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintProfileViewModel;
import org.soldalio.gamelauncher.ui.custom.CustomIconButton;

public abstract class FragmentHintProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBuyLicense;

  @NonNull
  public final CustomIconButton btnFullActivate;

  @NonNull
  public final CustomIconButton btnTrialActivate;

  @NonNull
  public final View contentHint;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View statusActivation;

  @NonNull
  public final TextView tvUserMail;

  /**
   * Written by subclass setViewModel. getViewModel returns it as is, which is null until a model
   * is set.
   */
  @Bindable
  protected HintProfileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views come from the subclass's slot array and are stored unchanged, in parameter order that
   * follows the field names alphabetically.
   */
  protected FragmentHintProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBuyLicense, CustomIconButton btnFullActivate,
      CustomIconButton btnTrialActivate, View contentHint, FrameLayout header,
      View statusActivation, TextView tvUserMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyLicense = btnBuyLicense;
    this.btnFullActivate = btnFullActivate;
    this.btnTrialActivate = btnTrialActivate;
    this.contentHint = contentHint;
    this.header = header;
    this.statusActivation = statusActivation;
    this.tvUserMail = tvUserMail;
  }

  /**
   * The Impl and Sw600dpImpl subclasses store the model, set dirty bit 0x2, notify listeners and
   * request a rebind.
   */
  public abstract void setViewModel(@Nullable HintProfileViewModel viewModel);

  @Nullable
  public HintProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params, and when attachToRoot is true the inflated hierarchy is also
   * added to it.
   */
  @NonNull
  public static FragmentHintProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHintProfileBinding>inflateInternal(inflater, R.layout.fragment_hint_profile, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHintProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHintProfileBinding>inflateInternal(inflater, R.layout.fragment_hint_profile, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_hint_profile, and the cast
   * relies on the base bind returning this type.
   */
  public static FragmentHintProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHintProfileBinding)bind(component, view, R.layout.fragment_hint_profile);
  }
}
