/*
 * Declares the view references of the checkout medical layout, plus the static factories that
 * inflate that layout or bind an existing view to it. The ten public view fields are set once by
 * the constructor from the views a subclass has mapped. Every factory path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_checkout_medical. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;

public abstract class FragmentCheckoutMedicalBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView codesLabel;
    @NonNull
    public final TextView dawaaCouponApplyBtn;
    @NonNull
    public final LinearLayout dawaaCouponContainer;
    @NonNull
    public final EditText dawaaCouponEt;
    @NonNull
    public final TextView paymentMethodsLabel;
    @NonNull
    public final RecyclerView paymentRecycler;
    @NonNull
    public final TextView stcCouponApplyBtn;
    @NonNull
    public final LinearLayout stcCouponContainer;
    @NonNull
    public final EditText stcCouponEt;

    /**
     * Each view argument is stored in the public field of the same name. _localFieldCount, the
     * number of observed fields the subclass tracks, goes straight to ViewDataBinding.
     */
    protected FragmentCheckoutMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , TextView codesLabel
        , TextView dawaaCouponApplyBtn
        , LinearLayout dawaaCouponContainer
        , EditText dawaaCouponEt
        , TextView paymentMethodsLabel
        , RecyclerView paymentRecycler
        , TextView stcCouponApplyBtn
        , LinearLayout stcCouponContainer
        , EditText stcCouponEt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.codesLabel = codesLabel;
        this.dawaaCouponApplyBtn = dawaaCouponApplyBtn;
        this.dawaaCouponContainer = dawaaCouponContainer;
        this.dawaaCouponEt = dawaaCouponEt;
        this.paymentMethodsLabel = paymentMethodsLabel;
        this.paymentRecycler = paymentRecycler;
        this.stcCouponApplyBtn = stcCouponApplyBtn;
        this.stcCouponContainer = stcCouponContainer;
        this.stcCouponEt = stcCouponEt;
    }

    /**
     * Delegates with the default component. root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    public static FragmentCheckoutMedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    public static FragmentCheckoutMedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this can only build a binding for fragment_checkout_medical.
        return ViewDataBinding.<FragmentCheckoutMedicalBinding>inflateInternal(inflater, R.layout.fragment_checkout_medical, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    public static FragmentCheckoutMedicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentCheckoutMedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckoutMedicalBinding>inflateInternal(inflater, R.layout.fragment_checkout_medical, null, false, component);
    }


    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentCheckoutMedicalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentCheckoutMedicalBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is passed fragment_checkout_medical as the layout id for view, and the result is
        // cast to this type.
        return (FragmentCheckoutMedicalBinding)bind(component, view, R.layout.fragment_checkout_medical);
    }
}
