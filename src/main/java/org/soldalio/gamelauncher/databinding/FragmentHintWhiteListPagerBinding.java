/*
 * Abstract binding for the fragment_hint_white_list_pager layout. It exposes the layout's views as
 * final fields and holds a HintWLViewModel that a subclass renders. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The two included item bindings are registered as
 * contained bindings, so they rebind and follow the lifecycle together with this one.
 */
package org.soldalio.gamelauncher.databinding;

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

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintWLViewModel;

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
   * Stays null until the abstract setViewModel stores a model. getViewModel returns it as-is, so a
   * caller must handle null before the first set.
   */
  @Bindable
  protected HintWLViewModel mViewModel;

  protected FragmentHintWhiteListPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addButton, ItemAppSelectBinding itApp,
      ItemHostBinding itHost, RelativeLayout rlMain, TabLayout tlMain, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.itApp = itApp;
    // Marking the include as contained makes this binding its parent, so a rebind request from the
    // item layout is routed through this outer binding.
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintWhiteListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the caller adds the
    // view itself, as a fragment's onCreateView expects.
    return ViewDataBinding.<FragmentHintWhiteListPagerBinding>inflateInternal(inflater, R.layout.fragment_hint_white_list_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHintWhiteListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHintWhiteListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no parent-derived layout params until something
    // adds it to a container.
    return ViewDataBinding.<FragmentHintWhiteListPagerBinding>inflateInternal(inflater, R.layout.fragment_hint_white_list_pager, null, false, component);
  }

  public static FragmentHintWhiteListPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHintWhiteListPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by layout id, so the cast holds only for a view inflated from
    // fragment_hint_white_list_pager.
    return (FragmentHintWhiteListPagerBinding)bind(component, view, R.layout.fragment_hint_white_list_pager);
  }
}
