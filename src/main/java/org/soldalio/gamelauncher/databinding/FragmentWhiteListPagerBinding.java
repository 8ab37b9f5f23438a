package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_white_list_pager layout: the tabs and the pager of the white lists.
 */
public abstract class FragmentWhiteListPagerBinding extends ViewDataBinding {
  protected FragmentWhiteListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
