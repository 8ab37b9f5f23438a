/*
 * Abstract binding for the settings hint layout, exposing twenty-one final view references and a
 * bindable SettingsViewModel. The constructor assigns each field once from the array a subclass
 * builds, so none of them changes afterward. setViewModel is left to subclasses. The static
 * factories inflate or bind R.layout.fragment_hint_settings, and the shorter overloads pass
 * DataBindingUtil's default component to the deprecated overloads that accept a component.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.SettingsViewModel;

public abstract class FragmentHintSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoStartCheckBox;

  @NonNull
  public final TextView autoStartContentText;

  @NonNull
  public final TextView autoStartTitleText;

  /**
   * Declared as RelativeLayout, so the subclass cast of its slot fails during construction if the
   * layout uses another view type there.
   */
  @NonNull
  public final RelativeLayout autostartView;

  @NonNull
  public final TextView dnsNameText;

  @NonNull
  public final TextView dnsTitleText;

  @NonNull
  public final RelativeLayout dnsView;

  @NonNull
  public final TextView languageContentText;

  @NonNull
  public final TextView languageTitleText;

  @NonNull
  public final RelativeLayout languageView;

  @NonNull
  public final TextView manualContentText;

  @NonNull
  public final TextView manualTitleText;

  @NonNull
  public final RelativeLayout manualView;

  @NonNull
  public final RelativeLayout rlAutoLoad;

  /**
   * rlMain is the layout root, which the subclass takes from slot 0 instead of from the id table.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tipsContentText;

  @NonNull
  public final TextView tipsTitleText;

  @NonNull
  public final RelativeLayout tipsView;

  @NonNull
  public final TextView txtAutoLoad;

  @NonNull
  public final TextView txtTitleAutoLoad;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vAutoLoad;

  /**
   * Kept for getViewModel. The Impl subclass never reads it while binding.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The view parameters follow the field names in alphabetical order rather than layout order, so
   * a subclass must arrange its slots to match.
   */
  protected FragmentHintSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoStartCheckBox, TextView autoStartContentText, TextView autoStartTitleText,
      RelativeLayout autostartView, TextView dnsNameText, TextView dnsTitleText,
      RelativeLayout dnsView, TextView languageContentText, TextView languageTitleText,
      RelativeLayout languageView, TextView manualContentText, TextView manualTitleText,
      RelativeLayout manualView, RelativeLayout rlAutoLoad, RelativeLayout rlMain,
      TextView tipsContentText, TextView tipsTitleText, RelativeLayout tipsView,
      TextView txtAutoLoad, TextView txtTitleAutoLoad, View vAutoLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoStartCheckBox = autoStartCheckBox;
    this.autoStartContentText = autoStartContentText;
    this.autoStartTitleText = autoStartTitleText;
    this.autostartView = autostartView;
    this.dnsNameText = dnsNameText;
    this.dnsTitleText = dnsTitleText;
    this.dnsView = dnsView;
    this.languageContentText = languageContentText;
    this.languageTitleText = languageTitleText;
    this.languageView = languageView;
    this.manualContentText = manualContentText;
    this.manualTitleText = manualTitleText;
    this.manualView = manualView;
    this.rlAutoLoad = rlAutoLoad;
    this.rlMain = rlMain;
    this.tipsContentText = tipsContentText;
    this.tipsTitleText = tipsTitleText;
    this.tipsView = tipsView;
    this.txtAutoLoad = txtAutoLoad;
    this.txtTitleAutoLoad = txtTitleAutoLoad;
    this.vAutoLoad = vAutoLoad;
  }

  /**
   * The Impl subclass only stores the model, since none of its properties is bound in this layout.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static FragmentHintSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHintSettingsBinding>inflateInternal(inflater, R.layout.fragment_hint_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentHintSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHintSettingsBinding>inflateInternal(inflater, R.layout.fragment_hint_settings, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_hint_settings, and the result is cast from the
   * base bind call.
   */
  public static FragmentHintSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHintSettingsBinding)bind(component, view, R.layout.fragment_hint_settings);
  }
}
