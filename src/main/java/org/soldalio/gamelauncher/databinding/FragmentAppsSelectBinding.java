/*
 * Declares the fragment_apps_select binding, with the RecyclerView, found by id, as a public final
 * field for the caller, and one bindable AppsSelectViewModel that the subclass stores and
 * getViewModel returns unchanged, null included.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_apps_select layout: the list of installed apps, with its progress and empty text.
 */
public abstract class FragmentAppsSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @Bindable
  protected org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsSelectViewModel mViewModel;

  /**
   * The subclass hands over the RecyclerView from its mapped views; the field keeps that reference
   * fixed afterwards.
   */
  protected FragmentAppsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsSelectViewModel viewModel);

  @Nullable
  public org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsSelectViewModel getViewModel() {
    return mViewModel;
  }
}
