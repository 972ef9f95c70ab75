/*
 * Declares the view fields and three bindable variables for one address list row. The variables
 * are an Addresses response, an AddressesActionsClickListener for edit and delete, and an
 * AddressShippingActionsClickListener as selector. The setters are abstract and are implemented by
 * the concrete binding, which also turns these variables into view contents; the getters only
 * return the stored fields. The static inflate and bind methods create instances from the
 * addresses_list_item layout, and the non-deprecated ones use DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.Addresses;
import com.kr.aldawaa.screen.addressesList.AddressesActionsClickListener;
import com.kr.aldawaa.screen.addressesList.AddressesAdapter;

public abstract class AddressesListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressContent1;
    @NonNull
    public final TextView addressContent2;
    @NonNull
    public final TextView addressContent3;
    @NonNull
    public final TextView addressContent4;
    @NonNull
    public final TextView addressDeleteBtn;
    @NonNull
    public final TextView addressEditBtn;
    @NonNull
    public final TextView addressHeader;
    @NonNull
    public final RadioButton radioButton;
    @Bindable
    protected Addresses mResponse;
    @Bindable
    protected AddressesActionsClickListener mListener;
    @Bindable
    protected AddressesAdapter.AddressShippingActionsClickListener mSelector;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * are stored as given and must be the matching views of the layout.
     */
    protected AddressesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressContent1, TextView addressContent2, TextView addressContent3,
        TextView addressContent4, TextView addressDeleteBtn, TextView addressEditBtn,
        TextView addressHeader, RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressContent1 = addressContent1;
        this.addressContent2 = addressContent2;
        this.addressContent3 = addressContent3;
        this.addressContent4 = addressContent4;
        this.addressDeleteBtn = addressDeleteBtn;
        this.addressEditBtn = addressEditBtn;
        this.addressHeader = addressHeader;
        this.radioButton = radioButton;
    }

    public abstract void setResponse(@Nullable Addresses Response);

    @Nullable
    public Addresses getResponse() {
        return mResponse;
    }

    public abstract void setListener(@Nullable AddressesActionsClickListener Listener);

    @Nullable
    public AddressesActionsClickListener getListener() {
        return mListener;
    }

    public abstract void setSelector(
        @Nullable AddressesAdapter.AddressShippingActionsClickListener Selector);

    @Nullable
    public AddressesAdapter.AddressShippingActionsClickListener getSelector() {
        return mSelector;
    }

    /**
     * Delegates to the four-argument form, passing DataBindingUtil's default component.
     */
    @NonNull
    public static AddressesListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddressesListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddressesListItemBinding>inflateInternal(inflater, R.layout.addresses_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static AddressesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddressesListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AddressesListItemBinding>inflateInternal(inflater, R.layout.addresses_list_item, null, false, component);
    }

    public static AddressesListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressesListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an addresses_list_item layout; bind resolves the
        // binding class from that layout id.
        return (AddressesListItemBinding)bind(component, view, R.layout.addresses_list_item);
    }
}
