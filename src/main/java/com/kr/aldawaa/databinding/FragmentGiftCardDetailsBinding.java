/*
 * Holds typed references to the views of the fragment_gift_card_details layout and to a gift card
 * details view model, so a fragment can reach the amount, counter, sender, recipient and message
 * inputs, the add-to-cart button, the loader and the error area without looking each view up. The
 * inflate overloads turn the layout resource into a binding, and the bind overloads attach one to
 * a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component. The view model is read through getViewModel and supplied
 * through the abstract setViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel;

public abstract class FragmentGiftCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final LinearLayout cartCountContainer;

  @NonNull
  public final ImageView counterMinus;

  @NonNull
  public final ImageView counterPlus;

  @NonNull
  public final EditText editTextNumberDecimal;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final EditText message;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText recieverName;

  @NonNull
  public final ConstraintLayout recieverNameContainer;

  @NonNull
  public final EditText recipientEmail;

  @NonNull
  public final ConstraintLayout recipientEmailContainer;

  @NonNull
  public final EditText recipientMobile;

  @NonNull
  public final ConstraintLayout recipientMobileContainer;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final EditText senderEmail;

  @NonNull
  public final ConstraintLayout senderEmailContainer;

  @NonNull
  public final ConstraintLayout senderMobileContainer;

  @NonNull
  public final EditText senderName;

  @NonNull
  public final ConstraintLayout senderNameContainer;

  @NonNull
  public final TextView showError;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView291;

  @NonNull
  public final TextView textView292;

  @NonNull
  public final TextView textView294;

  @NonNull
  public final TextView textView295;

  @NonNull
  public final TextView textView297;

  @NonNull
  public final TextView textView298;

  @NonNull
  public final TextView textView299;

  @Bindable
  protected GiftCardDetailsViewModel mViewModel;

  /**
   * Receives the views already located in the inflated layout and stores each in its field. The
   * argument order must match the parameter order exactly, since many parameters share a type and
   * a swapped pair would still compile but point fields at the wrong views.
   */
  protected FragmentGiftCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addContainer, Button addToCartBtn,
      ConstraintLayout amountContainer, LinearLayout cartCountContainer, ImageView counterMinus,
      ImageView counterPlus, EditText editTextNumberDecimal, ConstraintLayout error,
      ImageView imageView8, ImageView imageView9, FrameLayout loader, EditText message,
      ConstraintLayout messageContainer, EditText mobile, EditText recieverName,
      ConstraintLayout recieverNameContainer, EditText recipientEmail,
      ConstraintLayout recipientEmailContainer, EditText recipientMobile,
      ConstraintLayout recipientMobileContainer, SwipeRefreshLayout refresh, EditText senderEmail,
      ConstraintLayout senderEmailContainer, ConstraintLayout senderMobileContainer,
      EditText senderName, ConstraintLayout senderNameContainer, TextView showError,
      TextView textView29, TextView textView291, TextView textView292, TextView textView294,
      TextView textView295, TextView textView297, TextView textView298, TextView textView299) {
    // The superclass records the binding component, the root view and how many observable fields
    // the binding tracks before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContainer = addContainer;
    this.addToCartBtn = addToCartBtn;
    this.amountContainer = amountContainer;
    this.cartCountContainer = cartCountContainer;
    this.counterMinus = counterMinus;
    this.counterPlus = counterPlus;
    this.editTextNumberDecimal = editTextNumberDecimal;
    this.error = error;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.loader = loader;
    this.message = message;
    this.messageContainer = messageContainer;
    this.mobile = mobile;
    this.recieverName = recieverName;
    this.recieverNameContainer = recieverNameContainer;
    this.recipientEmail = recipientEmail;
    this.recipientEmailContainer = recipientEmailContainer;
    this.recipientMobile = recipientMobile;
    this.recipientMobileContainer = recipientMobileContainer;
    this.refresh = refresh;
    this.senderEmail = senderEmail;
    this.senderEmailContainer = senderEmailContainer;
    this.senderMobileContainer = senderMobileContainer;
    this.senderName = senderName;
    this.senderNameContainer = senderNameContainer;
    this.showError = showError;
    this.textView29 = textView29;
    this.textView291 = textView291;
    this.textView292 = textView292;
    this.textView294 = textView294;
    this.textView295 = textView295;
    this.textView297 = textView297;
    this.textView298 = textView298;
    this.textView299 = textView299;
  }

  /**
   * Abstract, so the instance returned by inflate or bind provides the body; the annotation allows
   * a null model.
   */
  public abstract void setViewModel(@Nullable GiftCardDetailsViewModel viewModel);

  @Nullable
  public GiftCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_gift_card_details with the default binding component; root supplies layout
   * parameters and, when attachToRoot is true, the inflated view is also added to it.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal with the given component, which may be null;
   * the result is cast to this type, hence the unchecked suppression.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and takes no layout parameters from a
   * parent; uses the default component.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, null, false, component);
  }

  /**
   * Binds a view that was inflated from fragment_gift_card_details, using the default component;
   * the view passed should be that layout's root.
   */
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a plain ViewDataBinding for the layout id, so the
    // cast narrows it to this type.
    return (FragmentGiftCardDetailsBinding)bind(component, view, R.layout.fragment_gift_card_details);
  }
}
