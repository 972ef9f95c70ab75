/*
 * Declares the binding for one configurable product option group. It holds a heading text view and
 * a RecyclerView for that option's values, plus the ConfigurableProductOption kept in mData. The
 * static inflate and bind methods create or attach a binding for the
 * config_options_parent_list_items layout and return the concrete subclass. That subclass's
 * setData stores the option and schedules the heading update. The RecyclerView is a public field
 * so callers can fill it themselves, since nothing here puts data into it.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ProductDetailsResponseModelBase;

public abstract class ConfigOptionsParentListItemsBinding extends ViewDataBinding {

    /**
     * Left for the caller to give an adapter and a layout manager, because the binding sets no
     * content on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionsRecycler;
    @NonNull
    public final TextView subcategoryHeading;

    /**
     * Holds the option last passed to setData; getData returns it, or null if setData was never
     * called.
     */
    @Bindable
    protected ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption mData;

    /**
     * _localFieldCount is the number of observable fields tracked; the subclass passes zero.
     */
    protected ConfigOptionsParentListItemsBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount
            , RecyclerView optionsRecycler
            , TextView subcategoryHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsRecycler = optionsRecycler;
        this.subcategoryHeading = subcategoryHeading;
    }

    public abstract void setData(@Nullable ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption Data);
    @Nullable
    public ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption getData() {
        return mData;
    }

    @NonNull
    public static ConfigOptionsParentListItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigOptionsParentListItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (ConfigOptionsParentListItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_options_parent_list_items,
                root, attachToRoot, component);
    }
    @NonNull
    public static ConfigOptionsParentListItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigOptionsParentListItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Inflates with no parent, so the root view is neither attached nor given container layout
        // params.
        return (ConfigOptionsParentListItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.config_options_parent_list_items,
                null, false, component);
    }
    public static ConfigOptionsParentListItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfigOptionsParentListItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated, which must come from
        // config_options_parent_list_items.
        return (ConfigOptionsParentListItemsBinding)bind(component, view, R.layout.config_options_parent_list_items);
    }
}
