/*
 * Binds the fragment_profile layout and exposes the buttons, header, loading panel, email text and
 * two activation-state views of the inflated layout. It declares two nullable variables, Profile
 * and ProfileViewModel, whose setters each subclass implements, and plain getters that return the
 * stored fields. The non-deprecated inflate and bind factories supply DataBindingUtil's default
 * component. The deprecated overloads pass R.layout.fragment_profile to
 * ViewDataBinding.inflateInternal or bind, and the mapper returns the subclass matching the
 * layout.
 */
package org.soldalio.playshild.databinding;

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

import org.soldalio.playshild.model.Profile;
import org.soldalio.playshild.mvvm.viewmodel.screens.ProfileViewModel;
import org.soldalio.playshild.ui.custom.CustomIconButton;

@SuppressWarnings("unused")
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
   * This field can hold null: FragmentProfileBindingSw600dpImpl passes null for it, so callers
   * must check before use.
   */
  @NonNull
  public final RelativeLayout pbLoad;

  @NonNull
  public final TextView tvUserMail;

  @NonNull
  public final View viewActivationSuccess;

  @NonNull
  public final View viewNotActivation;

  /**
   * The profile's email is bound into tvUserMail by both subclasses.
   */
  @Bindable
  protected Profile mProfile;

  /**
   * In FragmentProfileBindingImpl, this model's isLoading LiveData is observed and drives pbLoad's
   * visibility.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is 1 for FragmentProfileBindingImpl, which watches isLoading, and 0 for the
   * sw600dp binding.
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
   * Subclass implementations set a dirty bit, call notifyPropertyChanged(2) and request a rebind.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * FragmentProfileBindingImpl sets a dirty bit and rebinds here. The sw600dp subclass only stores
   * the value.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null root with attachToRoot false yields a detached view. A real parent with true attaches
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and asks the mapper for the binding class tied to the
    // root's layout tag.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, org.soldalio.playshild.R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is used, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, org.soldalio.playshild.R.layout.fragment_profile, null, false, bindingComponent);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For an existing view. It must be the root of a fragment_profile inflation for the cast to
    // succeed.
    return (FragmentProfileBinding)bind(bindingComponent, view, org.soldalio.playshild.R.layout.fragment_profile);
  }
}
