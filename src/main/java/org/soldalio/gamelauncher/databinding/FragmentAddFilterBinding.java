package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_add_filter layout. The fields show filterSource; the view model decides the action button text, the URL field's state, the delete button and the progress.
 */
public abstract class FragmentAddFilterBinding extends ViewDataBinding {
  @Bindable
  protected org.soldalio.gamelauncher.db.model.FilterSource mFilterSource;

  @Bindable
  protected org.soldalio.gamelauncher.mvvm.viewmodel.screens.FilterAddViewModel mViewModel;

  protected FragmentAddFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFilterSource(@Nullable org.soldalio.gamelauncher.db.model.FilterSource filterSource);

  @Nullable
  public org.soldalio.gamelauncher.db.model.FilterSource getFilterSource() {
    return mFilterSource;
  }

  public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.screens.FilterAddViewModel viewModel);

  @Nullable
  public org.soldalio.gamelauncher.mvvm.viewmodel.screens.FilterAddViewModel getViewModel() {
    return mViewModel;
  }
}
