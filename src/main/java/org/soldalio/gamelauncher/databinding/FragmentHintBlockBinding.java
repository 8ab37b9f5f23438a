/*
 * Declares the typed binding for the fragment_hint_block layout: one final reference per id'd
 * view, plus a bindable HintBlockViewModel that a subclass stores through setViewModel. The static
 * inflate and bind methods are entry points that resolve to ViewDataBinding.inflateInternal or
 * bind against R.layout.fragment_hint_block, using the default DataBindingComponent unless one is
 * passed in.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintBlockViewModel;

public abstract class FragmentHintBlockBinding extends ViewDataBinding {

    @NonNull
    public final View filtersMoreDialog;

    @NonNull
    public final LinearLayout filtersView;

    @NonNull
    public final ImageButton ivMenuMore;

    @NonNull
    public final RelativeLayout onVpnButton;

    @NonNull
    public final TextView onVpnStatusText;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlStatus;

    @NonNull
    public final TextView tvBlockCount;

    @NonNull
    public final TextView tvTrafficCount;

    @NonNull
    public final LinearLayout viewStat;

    /**
     * Written by the subclass's setViewModel and only read back here through getViewModel.
     */
    @Bindable
    protected HintBlockViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register,
     * and the view arguments arrive in the order the subclass resolves them.
     */
    protected FragmentHintBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View filtersMoreDialog, LinearLayout filtersView, ImageButton ivMenuMore,
        RelativeLayout onVpnButton, TextView onVpnStatusText, RecyclerView recycler,
        RelativeLayout rlStatus, TextView tvBlockCount, TextView tvTrafficCount,
        LinearLayout viewStat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filtersMoreDialog = filtersMoreDialog;
        this.filtersView = filtersView;
        this.ivMenuMore = ivMenuMore;
        this.onVpnButton = onVpnButton;
        this.onVpnStatusText = onVpnStatusText;
        this.recycler = recycler;
        this.rlStatus = rlStatus;
        this.tvBlockCount = tvBlockCount;
        this.tvTrafficCount = tvTrafficCount;
        this.viewStat = viewStat;
    }

    /**
     * Implementations must store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable HintBlockViewModel viewModel);

    @Nullable
    public HintBlockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHintBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<FragmentHintBlockBinding>inflateInternal(inflater, R.layout.fragment_hint_block, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHintBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<FragmentHintBlockBinding>inflateInternal(inflater, R.layout.fragment_hint_block, null, false, component);
    }
    @NonNull
    public static FragmentHintBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view was inflated from
        // fragment_hint_block.
        return (FragmentHintBlockBinding)bind(component, view, R.layout.fragment_hint_block);
    }
}
