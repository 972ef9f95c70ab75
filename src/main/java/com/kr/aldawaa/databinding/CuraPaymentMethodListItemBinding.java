/*
 * Declares the binding for one payment method row. It holds an image, the card around it and a
 * radio button, plus the PaymentMethod in mResponse and the PaymentActionsClickListener in
 * mListener. The static inflate and bind methods create or attach a binding for the
 * cura_payment_method_list_item layout and return the concrete subclass. That subclass's setters
 * store these variables and schedule a rebind. The getters return the stored fields, which are
 * null until set.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.cura.CuraPaymentMethodsAdapter;
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2;

public abstract class CuraPaymentMethodListItemBinding extends ViewDataBinding {

    /**
     * The three views are handed in by the subclass from the inflated layout and stay the same for
     * the life of the binding.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView paymentMethodCard;
    @NonNull
    public final RadioButton radioButton;

    /**
     * Written by the subclass setters; getResponse and getListener return these fields as they
     * are.
     */
    @Bindable
    protected CuraPaymentMethodResponseModel2.Data.PaymentMethod mResponse;
    @Bindable
    protected CuraPaymentMethodsAdapter.PaymentActionsClickListener mListener;

    /**
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected CuraPaymentMethodListItemBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount
            , ImageView image
            , CardView paymentMethodCard
            , RadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.paymentMethodCard = paymentMethodCard;
        this.radioButton = radioButton;
    }

    public abstract void setResponse(@Nullable CuraPaymentMethodResponseModel2.Data.PaymentMethod Response);
    @Nullable
    public CuraPaymentMethodResponseModel2.Data.PaymentMethod getResponse() {
        return mResponse;
    }

    public abstract void setListener(@Nullable CuraPaymentMethodsAdapter.PaymentActionsClickListener Listener);
    @Nullable
    public CuraPaymentMethodsAdapter.PaymentActionsClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static CuraPaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CuraPaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (CuraPaymentMethodListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cura_payment_method_list_item,
                root, attachToRoot, component);
    }
    @NonNull
    public static CuraPaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CuraPaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent, so the row is neither attached nor given container layout
        // params.
        return (CuraPaymentMethodListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cura_payment_method_list_item,
                null, false, component);
    }
    public static CuraPaymentMethodListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CuraPaymentMethodListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated, which must come from
        // cura_payment_method_list_item.
        return (CuraPaymentMethodListItemBinding)bind(component, view, R.layout.cura_payment_method_list_item);
    }
}
