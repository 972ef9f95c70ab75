/*
 * Holds typed references to each view of the cura payment layout plus an optional
 * CuraPaymentViewModel. Static inflate and bind entry points all end in the data binding library
 * with R.layout.activity_cura_payment. The non-deprecated overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones that take a component argument. The
 * constructor only assigns fields, while a concrete subclass supplies the views in the same order
 * and implements setViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel;

/**
 * Abstract because setViewModel has no body here, so every instance is a subclass obtained through
 * inflate or bind.
 */
public abstract class ActivityCuraPaymentBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is assigned exactly once, in the constructor, from the
   * argument of the same name.
   */
  @NonNull
  public final TextView arbahiApplyBtn;

  @NonNull
  public final LinearLayout arbahiContainer;

  @NonNull
  public final ConstraintLayout arbahiContainerSection;

  /**
   * The arbahi, dawaaCoupon, stcCoupon and qitaf rows each pair an EditText with an apply TextView
   * and a remove TextView, so a change to one row usually has three fields to touch.
   */
  @NonNull
  public final EditText arbahiEt;

  @NonNull
  public final TextView arbahiNewContainer;

  @NonNull
  public final TextView arbahiRemoveBtn;

  @NonNull
  public final TextView arbahyBalance;

  @NonNull
  public final LinearLayout baseContainer;

  @NonNull
  public final TextView border;

  @NonNull
  public final TextView codesLabel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView dawaaCouponApplyBtn;

  @NonNull
  public final LinearLayout dawaaCouponContainer;

  @NonNull
  public final EditText dawaaCouponEt;

  @NonNull
  public final TextView dawaaCouponRemoveBtn;

  @NonNull
  public final TextView detailsBtn;

  @NonNull
  public final TextView freeMsg;

  @NonNull
  public final Button goPayment;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView paymentMethodsLabel;

  /**
   * Shown alongside recyclerLoader, the ProgressBar field of the same layout.
   */
  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final TextView qitafApplyBtn;

  @NonNull
  public final LinearLayout qitafContainer;

  @NonNull
  public final EditText qitafEt;

  /**
   * qitaf has a second input row, qitafMobileEt with sendQitafCode, besides its code field.
   */
  @NonNull
  public final LinearLayout qitafMobileContainer;

  @NonNull
  public final EditText qitafMobileEt;

  @NonNull
  public final TextView qitafNewContainer;

  @NonNull
  public final TextView qitafRemoveBtn;

  @NonNull
  public final ProgressBar recyclerLoader;

  @NonNull
  public final TextView sendQitafCode;

  @NonNull
  public final TextView stcCouponApplyBtn;

  @NonNull
  public final LinearLayout stcCouponContainer;

  @NonNull
  public final EditText stcCouponEt;

  @NonNull
  public final TextView stcCouponRemoveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout totalAmountContainer;

  @NonNull
  public final TextView value;

  @Bindable
  protected CuraPaymentViewModel mViewModel;

  /**
   * The parameters after _localFieldCount must come in exactly this order because the subclass
   * passes views by position. Swapping two of the same type would still compile but would wire the
   * wrong views.
   */
  protected ActivityCuraPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arbahiApplyBtn, LinearLayout arbahiContainer,
      ConstraintLayout arbahiContainerSection, EditText arbahiEt, TextView arbahiNewContainer,
      TextView arbahiRemoveBtn, TextView arbahyBalance, LinearLayout baseContainer, TextView border,
      TextView codesLabel, FrameLayout container, TextView dawaaCouponApplyBtn,
      LinearLayout dawaaCouponContainer, EditText dawaaCouponEt, TextView dawaaCouponRemoveBtn,
      TextView detailsBtn, TextView freeMsg, Button goPayment, TextView label,
      TextView paymentMethodsLabel, RecyclerView paymentRecycler, TextView qitafApplyBtn,
      LinearLayout qitafContainer, EditText qitafEt, LinearLayout qitafMobileContainer,
      EditText qitafMobileEt, TextView qitafNewContainer, TextView qitafRemoveBtn,
      ProgressBar recyclerLoader, TextView sendQitafCode, TextView stcCouponApplyBtn,
      LinearLayout stcCouponContainer, EditText stcCouponEt, TextView stcCouponRemoveBtn,
      Toolbar toolbar, RelativeLayout totalAmountContainer, TextView value) {
    // Must run first; the library base keeps the component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies with no checks, so an argument passed as null is stored as null despite the
    // annotations.
    this.arbahiApplyBtn = arbahiApplyBtn;
    this.arbahiContainer = arbahiContainer;
    this.arbahiContainerSection = arbahiContainerSection;
    this.arbahiEt = arbahiEt;
    this.arbahiNewContainer = arbahiNewContainer;
    this.arbahiRemoveBtn = arbahiRemoveBtn;
    this.arbahyBalance = arbahyBalance;
    this.baseContainer = baseContainer;
    this.border = border;
    this.codesLabel = codesLabel;
    this.container = container;
    this.dawaaCouponApplyBtn = dawaaCouponApplyBtn;
    this.dawaaCouponContainer = dawaaCouponContainer;
    this.dawaaCouponEt = dawaaCouponEt;
    this.dawaaCouponRemoveBtn = dawaaCouponRemoveBtn;
    this.detailsBtn = detailsBtn;
    this.freeMsg = freeMsg;
    this.goPayment = goPayment;
    this.label = label;
    this.paymentMethodsLabel = paymentMethodsLabel;
    this.paymentRecycler = paymentRecycler;
    this.qitafApplyBtn = qitafApplyBtn;
    this.qitafContainer = qitafContainer;
    this.qitafEt = qitafEt;
    this.qitafMobileContainer = qitafMobileContainer;
    this.qitafMobileEt = qitafMobileEt;
    this.qitafNewContainer = qitafNewContainer;
    this.qitafRemoveBtn = qitafRemoveBtn;
    this.recyclerLoader = recyclerLoader;
    this.sendQitafCode = sendQitafCode;
    this.stcCouponApplyBtn = stcCouponApplyBtn;
    this.stcCouponContainer = stcCouponContainer;
    this.stcCouponEt = stcCouponEt;
    this.stcCouponRemoveBtn = stcCouponRemoveBtn;
    this.toolbar = toolbar;
    this.totalAmountContainer = totalAmountContainer;
    this.value = value;
  }

  /**
   * Gets view model.
   *
   * @return the view model
   */
  @Nullable
  public CuraPaymentViewModel getViewModel() {
    // Returns null until a model has been set, and again after null is set.
    return mViewModel;
  }

  /**
   * Sets view model.
   *
   * @param viewModel the view model
   */
  public abstract void setViewModel(@Nullable CuraPaymentViewModel viewModel);

  /**
   * Inflate activity cura payment binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the activity cura payment binding
   */
  @NonNull
  public static ActivityCuraPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with DataBindingUtil's default component, which is
    // null unless one was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate activity cura payment binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the activity cura payment binding
   */
  @NonNull
  @Deprecated
  public static ActivityCuraPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_cura_payment into root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityCuraPaymentBinding>inflateInternal(inflater, R.layout.activity_cura_payment, root, attachToRoot, component);
  }

  /**
   * Inflate activity cura payment binding.
   *
   * @param inflater the inflater
   * @return the activity cura payment binding
   */
  @NonNull
  public static ActivityCuraPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the returned views are created with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate activity cura payment binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the activity cura payment binding
   */
  @NonNull
  @Deprecated
  public static ActivityCuraPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityCuraPaymentBinding>inflateInternal(inflater, R.layout.activity_cura_payment, null, false, component);
  }

  /**
   * Bind activity cura payment binding.
   *
   * @param view the view
   * @return the activity cura payment binding
   */
  @NonNull
  public static ActivityCuraPaymentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind activity cura payment binding.
   *
   * @param view the view
   * @param component the component
   * @return the activity cura payment binding
   */
  @NonNull
  @Deprecated
  public static ActivityCuraPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view against R.layout.activity_cura_payment; the cast is needed
    // because its result is typed as the generic base.
    return (ActivityCuraPaymentBinding)bind(component, view, R.layout.activity_cura_payment);
  }
}
