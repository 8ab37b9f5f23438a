/*
 * Declares the profile screen binding: eight views fixed at construction, plus two bindable
 * variables, a view model and a Profile. Each variable has a getter here and an abstract setter in
 * the implementations. Static inflate overloads inflate R.layout.fragment_profile, and bind wraps
 * a view already inflated from it. Overloads without a component use DataBindingUtil's default
 * component.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.model.Profile;
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.ProfileViewModel;
import org.soldalio.gamelauncher.ui.custom.CustomIconButton;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBuyLicense;

  @NonNull
  public final CustomIconButton btnFullActivate;

  @NonNull
  public final CustomIconButton btnTrialActivate;

  @NonNull
  public final FrameLayout header;

  /**
   * May be null: the sw600dp implementation passes null here, so check it before use.
   */
  @NonNull
  public final RelativeLayout pbLoad;

  @NonNull
  public final TextView tvUserMail;

  @NonNull
  public final View viewActivationSuccess;

  @NonNull
  public final View viewNotActivation;

  @Bindable
  protected ProfileViewModel mViewModel;

  @Bindable
  protected Profile mProfile;

  /**
   * _localFieldCount differs by implementation: 1 where the loading LiveData is observed, 0 where
   * it is not.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBuyLicense, CustomIconButton btnFullActivate,
      CustomIconButton btnTrialActivate, FrameLayout header, RelativeLayout pbLoad,
      TextView tvUserMail, View viewActivationSuccess, View viewNotActivation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyLicense = btnBuyLicense;
    this.btnFullActivate = btnFullActivate;
    this.btnTrialActivate = btnTrialActivate;
    this.header = header;
    this.pbLoad = pbLoad;
    this.tvUserMail = tvUserMail;
    this.viewActivationSuccess = viewActivationSuccess;
    this.viewNotActivation = viewNotActivation;
  }

  /**
   * The implementations differ. The default one marks itself dirty and rebinds, while the sw600dp
   * one only stores the value.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both implementations store the profile, mark its bit dirty and request a rebind, so tvUserMail
   * follows the new value.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    // Returns the stored profile, which is null until setProfile is called.
    return mProfile;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the implementation the library creates for the inflated layout variant.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays detached and no parent layout params apply.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
