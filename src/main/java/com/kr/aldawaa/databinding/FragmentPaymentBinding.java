/*
 * Typed binding for the fragment_payment layout. It exposes apply and remove buttons, edit texts,
 * containers and labels for several code and credit groups, along with the payment-method and
 * saved-card RecyclerViews. It also carries three bindable variables: a CheckoutViewModel, a
 * SavedCardsViewModel and a UserSharedPreferences. The variable setters are abstract and the
 * getters return the protected fields. The static inflate and bind methods route to
 * ViewDataBinding with the fragment_payment layout id.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel;
import com.kr.aldawaa.screen.savedCards.SavedCardsViewModel;
import com.kr.aldawaa.util.UserSharedPreferences;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView arbahiApplyBtn;

  @NonNull
  public final LinearLayout arbahiContainer;

  /**
   * Edit text of the arbahi group; arbahiApplyBtn and arbahiRemoveBtn sit beside it.
   */
  @NonNull
  public final EditText arbahiEt;

  @NonNull
  public final TextView arbahiNewContainer;

  @NonNull
  public final TextView arbahiRemoveBtn;

  @NonNull
  public final TextView arbahyLabel;

  @NonNull
  public final TextView arbahyPointsValue;

  @NonNull
  public final LinearLayoutCompat arbahyText;

  @NonNull
  public final TextView codesLabel;

  @NonNull
  public final TextView dawaaCouponApplyBtn;

  @NonNull
  public final LinearLayout dawaaCouponContainer;

  /**
   * Edit text of the dawaa coupon group, with its own apply and remove buttons.
   */
  @NonNull
  public final EditText dawaaCouponEt;

  @NonNull
  public final TextView dawaaCouponRemoveBtn;

  @NonNull
  public final ImageView giftBarcode;

  @NonNull
  public final TextView giftCardApplyBtn;

  @NonNull
  public final TextView giftCardNewContainer;

  @NonNull
  public final LinearLayout giftContainer;

  /**
   * Edit text of the gift group; giftCardApplyBtn and giftRemoveBtn are its buttons.
   */
  @NonNull
  public final EditText giftEt;

  @NonNull
  public final TextView giftRemoveBtn;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout llSavedCards;

  @NonNull
  public final TextView paymentMethodsLabel;

  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final TextView qitafApplyBtn;

  @NonNull
  public final LinearLayout qitafContainer;

  /**
   * The qitaf group has two inputs: this one and qitafMobileEt in qitafMobileContainer.
   */
  @NonNull
  public final EditText qitafEt;

  @NonNull
  public final LinearLayout qitafMobileContainer;

  @NonNull
  public final EditText qitafMobileEt;

  @NonNull
  public final TextView qitafNewContainer;

  @NonNull
  public final TextView qitafRemoveBtn;

  /**
   * RecyclerView for saved cards; paymentRecycler is a separate list for payment methods.
   */
  @NonNull
  public final RecyclerView rvSavedCards;

  @NonNull
  public final TextView savedCardsLabel;

  @NonNull
  public final TextView sendQitafCode;

  @NonNull
  public final TextView stcCouponApplyBtn;

  @NonNull
  public final LinearLayout stcCouponContainer;

  /**
   * Edit text of the stc coupon group; stcMsgText is a separate text view next to the group.
   */
  @NonNull
  public final EditText stcCouponEt;

  @NonNull
  public final TextView stcCouponRemoveBtn;

  @NonNull
  public final TextView stcMsgText;

  @NonNull
  public final TextView tvFreeOrder;

  @NonNull
  public final TextView tvInvalidCoupoun;

  @NonNull
  public final TextView walletApplyBtn;

  @NonNull
  public final LinearLayout walletContainer;

  /**
   * Edit text of the wallet group, with walletApplyBtn and walletRemoveBtn.
   */
  @NonNull
  public final EditText walletEt;

  @NonNull
  public final TextView walletLabel;

  @NonNull
  public final TextView walletNewContainer;

  @NonNull
  public final TextView walletRemoveBtn;

  @NonNull
  public final LinearLayoutCompat walletText;

  @NonNull
  public final TextView walletValue;

  @Bindable
  protected CheckoutViewModel mViewModel;

  /**
   * Bindable holder for the saved-cards view model; it is null until a value is stored.
   */
  @Bindable
  protected SavedCardsViewModel mSavedCardsViewModel;

  /**
   * Bindable holder for the shared-preferences object; it is null until a value is stored.
   */
  @Bindable
  protected UserSharedPreferences mUserSharedPreference;

  /**
   * Parameters are positional and sorted by field name, in the same order as the assignments
   * below. Many share the type TextView or EditText, so swapping two of them still compiles and
   * silently wires the wrong view.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arbahiApplyBtn, LinearLayout arbahiContainer, EditText arbahiEt,
      TextView arbahiNewContainer, TextView arbahiRemoveBtn, TextView arbahyLabel,
      TextView arbahyPointsValue, LinearLayoutCompat arbahyText, TextView codesLabel,
      TextView dawaaCouponApplyBtn, LinearLayout dawaaCouponContainer, EditText dawaaCouponEt,
      TextView dawaaCouponRemoveBtn, ImageView giftBarcode, TextView giftCardApplyBtn,
      TextView giftCardNewContainer, LinearLayout giftContainer, EditText giftEt,
      TextView giftRemoveBtn, HorizontalScrollView horizontalScroll, LinearLayout llSavedCards,
      TextView paymentMethodsLabel, RecyclerView paymentRecycler, TextView qitafApplyBtn,
      LinearLayout qitafContainer, EditText qitafEt, LinearLayout qitafMobileContainer,
      EditText qitafMobileEt, TextView qitafNewContainer, TextView qitafRemoveBtn,
      RecyclerView rvSavedCards, TextView savedCardsLabel, TextView sendQitafCode,
      TextView stcCouponApplyBtn, LinearLayout stcCouponContainer, EditText stcCouponEt,
      TextView stcCouponRemoveBtn, TextView stcMsgText, TextView tvFreeOrder,
      TextView tvInvalidCoupoun, TextView walletApplyBtn, LinearLayout walletContainer,
      EditText walletEt, TextView walletLabel, TextView walletNewContainer,
      TextView walletRemoveBtn, LinearLayoutCompat walletText, TextView walletValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arbahiApplyBtn = arbahiApplyBtn;
    this.arbahiContainer = arbahiContainer;
    this.arbahiEt = arbahiEt;
    this.arbahiNewContainer = arbahiNewContainer;
    this.arbahiRemoveBtn = arbahiRemoveBtn;
    this.arbahyLabel = arbahyLabel;
    this.arbahyPointsValue = arbahyPointsValue;
    this.arbahyText = arbahyText;
    this.codesLabel = codesLabel;
    this.dawaaCouponApplyBtn = dawaaCouponApplyBtn;
    this.dawaaCouponContainer = dawaaCouponContainer;
    this.dawaaCouponEt = dawaaCouponEt;
    this.dawaaCouponRemoveBtn = dawaaCouponRemoveBtn;
    this.giftBarcode = giftBarcode;
    this.giftCardApplyBtn = giftCardApplyBtn;
    this.giftCardNewContainer = giftCardNewContainer;
    this.giftContainer = giftContainer;
    this.giftEt = giftEt;
    this.giftRemoveBtn = giftRemoveBtn;
    this.horizontalScroll = horizontalScroll;
    this.llSavedCards = llSavedCards;
    this.paymentMethodsLabel = paymentMethodsLabel;
    this.paymentRecycler = paymentRecycler;
    this.qitafApplyBtn = qitafApplyBtn;
    this.qitafContainer = qitafContainer;
    this.qitafEt = qitafEt;
    this.qitafMobileContainer = qitafMobileContainer;
    this.qitafMobileEt = qitafMobileEt;
    this.qitafNewContainer = qitafNewContainer;
    this.qitafRemoveBtn = qitafRemoveBtn;
    this.rvSavedCards = rvSavedCards;
    this.savedCardsLabel = savedCardsLabel;
    this.sendQitafCode = sendQitafCode;
    this.stcCouponApplyBtn = stcCouponApplyBtn;
    this.stcCouponContainer = stcCouponContainer;
    this.stcCouponEt = stcCouponEt;
    this.stcCouponRemoveBtn = stcCouponRemoveBtn;
    this.stcMsgText = stcMsgText;
    this.tvFreeOrder = tvFreeOrder;
    this.tvInvalidCoupoun = tvInvalidCoupoun;
    this.walletApplyBtn = walletApplyBtn;
    this.walletContainer = walletContainer;
    this.walletEt = walletEt;
    this.walletLabel = walletLabel;
    this.walletNewContainer = walletNewContainer;
    this.walletRemoveBtn = walletRemoveBtn;
    this.walletText = walletText;
    this.walletValue = walletValue;
  }

  /**
   * Abstract here; the concrete binding decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    // Returns whatever was last stored in the field, and null before any value is set.
    return mViewModel;
  }

  /**
   * Abstract setter for the saved-cards variable, with the same contract as setViewModel.
   */
  public abstract void setSavedCardsViewModel(@Nullable SavedCardsViewModel savedCardsViewModel);

  @Nullable
  public SavedCardsViewModel getSavedCardsViewModel() {
    return mSavedCardsViewModel;
  }

  /**
   * Abstract setter for the shared-preferences variable.
   */
  public abstract void setUserSharedPreference(@Nullable UserSharedPreferences userSharedPreference);

  @Nullable
  public UserSharedPreferences getUserSharedPreference() {
    return mUserSharedPreference;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows ViewGroup inflation: when true the layout is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_payment, using the default component.
   */
  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic library result to this binding type.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
