/*
 * Declares the typed view holder for the fragment_hint_white_list_pager layout. It exposes the
 * floating add button, tab layout, root RelativeLayout and no-data text, plus two nested bindings
 * for the item_host and item_app_select includes, and it holds the bound HintWLViewModel. Every
 * static inflate and bind factory passes this one layout id to ViewDataBinding and returns the
 * resulting binding cast to this type. setViewModel is abstract so the concrete subclass can mark
 * its own dirty state and schedule a rebind.
 */
package org.soldalio.playshild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.hint.HintWLViewModel;

public abstract class FragmentHintWhiteListPagerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ItemAppSelectBinding itApp;

  @NonNull
  public final ItemHostBinding itHost;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TabLayout tlMain;

  @NonNull
  public final TextView txtNoData;

  /**
   * Stays null until the subclass's setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected HintWLViewModel mViewModel;

  protected FragmentHintWhiteListPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addButton, ItemAppSelectBinding itApp,
      ItemHostBinding itHost, RelativeLayout rlMain, TabLayout tlMain, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.itApp = itApp;
    // Registering each include as a contained binding routes any rebind the nested binding
    // requests through this parent.
    setContainedBinding(this.itApp);
    this.itHost = itHost;
    setContainedBinding(this.itHost);
    this.rlMain = rlMain;
    this.tlMain = tlMain;
    this.txtNoData = txtNoData;
  }

  public abstract void setViewModel(@Nullable HintWLViewModel viewModel);

  @Nullable
  public HintWLViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHintWhiteListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintWhiteListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHintWhiteListPagerBinding>inflateInternal(inflater, R.layout.fragment_hint_white_list_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHintWhiteListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent ViewGroup the layout is inflated detached (root null, attachToRoot false),
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintWhiteListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHintWhiteListPagerBinding>inflateInternal(inflater, R.layout.fragment_hint_white_list_pager, null, false, component);
  }

  public static FragmentHintWhiteListPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintWhiteListPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having come from
    // fragment_hint_white_list_pager.
    return (FragmentHintWhiteListPagerBinding)bind(component, view, R.layout.fragment_hint_white_list_pager);
  }
}
