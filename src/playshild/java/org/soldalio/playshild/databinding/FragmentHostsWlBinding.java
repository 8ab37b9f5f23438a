/*
 * Declares the typed holder for the fragment_hosts_wl layout. It exposes the add button, help
 * view, loading overlay, recycler and no-data text, and it holds the HostWLViewModel. Each inflate
 * and bind factory passes that single layout id to ViewDataBinding and returns the result as this
 * type. setViewModel is abstract so the concrete class can flag and schedule its own refresh.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.soldalio.playshild.R;
import org.soldalio.playshild.mvvm.viewmodel.screens.HostWLViewModel;

public abstract class FragmentHostsWlBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final View helpView;

  @NonNull
  public final RelativeLayout pbLoad;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtNoData;

  /**
   * Stays null until setViewModel runs, and getViewModel then returns it.
   */
  @Bindable
  protected HostWLViewModel mViewModel;

  protected FragmentHostsWlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, View helpView, RelativeLayout pbLoad, RecyclerView recycler,
      TextView txtNoData) {
    // _localFieldCount sizes the base class's table of observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.helpView = helpView;
    this.pbLoad = pbLoad;
    this.recycler = recycler;
    this.txtNoData = txtNoData;
  }

  public abstract void setViewModel(@Nullable HostWLViewModel viewModel);

  @Nullable
  public HostWLViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHostsWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHostsWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHostsWlBinding>inflateInternal(inflater, R.layout.fragment_hosts_wl, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHostsWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHostsWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so a parent's layout params are not applied
    // and the caller must add the root view.
    return ViewDataBinding.<FragmentHostsWlBinding>inflateInternal(inflater, R.layout.fragment_hosts_wl, null, false, component);
  }

  public static FragmentHostsWlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHostsWlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_hosts_wl.
    return (FragmentHostsWlBinding)bind(component, view, R.layout.fragment_hosts_wl);
  }
}
