/*
 * Declares the typed binding for the fragment_hint_dns layout: three included ItemDnsBinding
 * children, two containers, and a bindable HintDnsViewModel that a subclass stores through
 * setViewModel. The constructor attaches each include to this binding as it is assigned. The
 * static inflate and bind methods resolve to inflateInternal or bind with
 * R.layout.fragment_hint_dns, using the default DataBindingComponent unless one is passed in.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.soldalio.gamelauncher.R;
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintDnsViewModel;

public abstract class FragmentHintDnsBinding extends ViewDataBinding {

    @NonNull
    public final ItemDnsBinding itFirst;

    @NonNull
    public final ItemDnsBinding itSecond;

    @NonNull
    public final ItemDnsBinding itThird;

    @NonNull
    public final LinearLayout llDns;

    @NonNull
    public final RelativeLayout rlMain;

    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected HintDnsViewModel mViewModel;

    protected FragmentHintDnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemDnsBinding itFirst, ItemDnsBinding itSecond, ItemDnsBinding itThird,
        LinearLayout llDns, RelativeLayout rlMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itFirst = itFirst;
        // Marks each include as contained in this binding right after assignment, so the includes
        // are tied to this binding rather than standing alone.
        setContainedBinding(this.itFirst);
        this.itSecond = itSecond;
        setContainedBinding(this.itSecond);
        this.itThird = itThird;
        setContainedBinding(this.itThird);
        this.llDns = llDns;
        this.rlMain = rlMain;
    }

    /**
     * Implementations store the value in mViewModel and decide what the three includes receive
     * from it.
     */
    public abstract void setViewModel(@Nullable HintDnsViewModel viewModel);

    @Nullable
    public HintDnsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHintDnsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintDnsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates fragment_hint_dns into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentHintDnsBinding>inflateInternal(inflater, R.layout.fragment_hint_dns, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHintDnsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintDnsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned root view.
        return ViewDataBinding.<FragmentHintDnsBinding>inflateInternal(inflater, R.layout.fragment_hint_dns, null, false, component);
    }
    @NonNull
    public static FragmentHintDnsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintDnsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_hint_dns.
        return (FragmentHintDnsBinding)bind(component, view, R.layout.fragment_hint_dns);
    }
}
