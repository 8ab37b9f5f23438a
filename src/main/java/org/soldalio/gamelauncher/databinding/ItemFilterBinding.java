/*
 * Declares the binding for the item_filter layout: fourteen public view references, the
 * FilterSourceViewModel variable, and static inflate and bind methods that return the concrete
 * binding for that layout. The constructor only stores the views it is handed. setViewModel is
 * abstract, so locating the views and storing the view model belong to a subclass. getViewModel
 * reads the protected field, which stays null until something assigns it.
 */
package org.soldalio.gamelauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout actionView;
    @NonNull
    public final android.widget.LinearLayout bottomFilterContent;
    @NonNull
    public final android.widget.RelativeLayout cleanView;
    @NonNull
    public final android.widget.RelativeLayout contentView;
    @NonNull
    public final android.widget.RelativeLayout deleteView;
    @NonNull
    public final android.widget.RelativeLayout editView;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.RelativeLayout linkView;
    @NonNull
    public final android.widget.RelativeLayout mainView;
    @NonNull
    public final android.widget.TextView txtAuthor;
    @NonNull
    public final android.widget.TextView txtContent;
    @NonNull
    public final android.widget.TextView txtCustom;
    @NonNull
    public final android.widget.TextView txtHosts;
    @NonNull
    public final android.widget.TextView txtName;
    // variables
    @Bindable
    protected org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel mViewModel;

    /**
     * The view parameters come in alphabetical order of the field names and are stored one to one.
     * _localFieldCount tells the base class how many observed fields the subclass will register.
     */
    @SuppressWarnings("unchecked")
    protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionView, android.widget.LinearLayout bottomFilterContent
        , android.widget.RelativeLayout cleanView, android.widget.RelativeLayout contentView
        , android.widget.RelativeLayout deleteView, android.widget.RelativeLayout editView
        , android.widget.ImageView ivCheck, android.widget.RelativeLayout linkView
        , android.widget.RelativeLayout mainView, android.widget.TextView txtAuthor
        , android.widget.TextView txtContent, android.widget.TextView txtCustom
        , android.widget.TextView txtHosts, android.widget.TextView txtName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.bottomFilterContent = bottomFilterContent;
        this.cleanView = cleanView;
        this.contentView = contentView;
        this.deleteView = deleteView;
        this.editView = editView;
        this.ivCheck = ivCheck;
        this.linkView = linkView;
        this.mainView = mainView;
        this.txtAuthor = txtAuthor;
        this.txtContent = txtContent;
        this.txtCustom = txtCustom;
        this.txtHosts = txtHosts;
        this.txtName = txtName;
    }
    /**
     * How a model is stored and rebound is left to the implementing class. Callers read it back
     * through getViewModel.
     */
    public abstract void setViewModel(@Nullable org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel ViewModel);
    @Nullable
    public org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses DataBindingUtil's default component and passes the parent and attachToRoot on
     * unchanged.
     */
    @NonNull
    public static ItemFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. The cast relies on R.layout.item_filter producing an ItemFilterBinding,
     * and a null parent is allowed.
     */
    @NonNull
    @Deprecated
    public static ItemFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.soldalio.gamelauncher.R.layout.item_filter, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot set to false, so the returned root is attached to
     * nothing until the caller adds it.
     */
    @NonNull
    public static ItemFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.soldalio.gamelauncher.R.layout.item_filter, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component instead of inflating a
     * new one.
     */
    @NonNull
    public static ItemFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated. It looks up the binding for the given view by the item_filter layout id
     * and casts the result.
     */
    @NonNull
    @Deprecated
    public static ItemFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemFilterBinding)bind(bindingComponent, view, org.soldalio.gamelauncher.R.layout.item_filter);
    }
}
