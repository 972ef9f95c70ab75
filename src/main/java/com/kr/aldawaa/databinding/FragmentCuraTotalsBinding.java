/*
 * Gives typed access to the views of the fragment_cura_totals layout: six label/value rows plus a
 * totalBorder text view. Each row has a LinearLayout container, a label TextView and a value
 * TextView. The rows cover amount, VAT, coupon total, qitaf total, arbahi total and the grand
 * total. Callers set the texts themselves, because the class declares no bindable variables.
 * Instances come only from the static inflate and bind methods, which pass
 * R.layout.fragment_cura_totals to ViewDataBinding and return a concrete subclass whose
 * constructor supplies all nineteen views.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class FragmentCuraTotalsBinding extends ViewDataBinding {
  /**
   * All nineteen fields are final and set once in the constructor, so a view reference read early
   * stays valid for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final LinearLayout arbahiTotalContainer;

  @NonNull
  public final TextView arbahiTotalLabel;

  @NonNull
  public final TextView arbahiTotalValue;

  @NonNull
  public final LinearLayout couponTotalContainer;

  @NonNull
  public final TextView couponTotalLabel;

  @NonNull
  public final TextView couponTotalValue;

  @NonNull
  public final LinearLayout qitafTotalContainer;

  @NonNull
  public final TextView qitafTotalLabel;

  @NonNull
  public final TextView qitafTotalValue;

  @NonNull
  public final TextView totalBorder;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final LinearLayout vatContainer;

  @NonNull
  public final TextView vatLabel;

  @NonNull
  public final TextView vatValue;

  /**
   * Parameters follow field order. Thirteen TextView and six LinearLayout arguments share types,
   * so a swapped pair still compiles and wires the wrong row.
   */
  protected FragmentCuraTotalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountContainer, TextView amountLabel, TextView amountValue,
      LinearLayout arbahiTotalContainer, TextView arbahiTotalLabel, TextView arbahiTotalValue,
      LinearLayout couponTotalContainer, TextView couponTotalLabel, TextView couponTotalValue,
      LinearLayout qitafTotalContainer, TextView qitafTotalLabel, TextView qitafTotalValue,
      TextView totalBorder, LinearLayout totalContainer, TextView totalLabel, TextView totalValue,
      LinearLayout vatContainer, TextView vatLabel, TextView vatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.arbahiTotalContainer = arbahiTotalContainer;
    this.arbahiTotalLabel = arbahiTotalLabel;
    this.arbahiTotalValue = arbahiTotalValue;
    this.couponTotalContainer = couponTotalContainer;
    this.couponTotalLabel = couponTotalLabel;
    this.couponTotalValue = couponTotalValue;
    this.qitafTotalContainer = qitafTotalContainer;
    this.qitafTotalLabel = qitafTotalLabel;
    this.qitafTotalValue = qitafTotalValue;
    this.totalBorder = totalBorder;
    this.totalContainer = totalContainer;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.vatContainer = vatContainer;
    this.vatLabel = vatLabel;
    this.vatValue = vatValue;
  }

  /**
   * Delegates with the default component, which is null when none was registered.
   */
  @NonNull
  public static FragmentCuraTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_cura_totals under root. When attachToRoot is true the view is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentCuraTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCuraTotalsBinding>inflateInternal(inflater, R.layout.fragment_cura_totals, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentCuraTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuraTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCuraTotalsBinding>inflateInternal(inflater, R.layout.fragment_cura_totals, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_cura_totals rather than creating a new tree.
   */
  public static FragmentCuraTotalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCuraTotalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCuraTotalsBinding)bind(component, view, R.layout.fragment_cura_totals);
  }
}
