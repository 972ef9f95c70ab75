/*
 * Declares the typed view holder for R.layout.fragment_wallet. Each public final field holds one
 * view from that layout, such as the balance card, the gift-code input, the loader, the error
 * container and the transaction list, and mViewModel holds the WalletViewModel its expressions
 * read from. Instances come from an inflate overload or bind, and each of these passes the layout
 * id, plus the default binding component unless one is given, to ViewDataBinding. setViewModel is
 * abstract, so a subclass decides how a new model is stored and applied.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.wallet.WalletViewModel;

/**
 * Every view field is assigned once in the constructor and is never reassigned afterwards.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final CardView balanceCardView;

  @NonNull
  public final TextView balanceLabelTv;

  @NonNull
  public final Button button1;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView giftBarcode;

  @NonNull
  public final EditText giftCodeEt;

  @NonNull
  public final TextView giftCodeLabel;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final TextView reload;

  @NonNull
  public final TextView showError;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final LinearLayout switchToWalletContainer;

  @NonNull
  public final TextView transactionHistoryLabel;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final RecyclerView walletRecycler;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this order. _localFieldCount sets the number of observable slots reserved.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView balanceCardView, TextView balanceLabelTv, Button button1, ConstraintLayout error,
      ImageView giftBarcode, EditText giftCodeEt, TextView giftCodeLabel, FrameLayout loader,
      TextView reload, TextView showError, TextView switchBtn,
      LinearLayout switchToWalletContainer, TextView transactionHistoryLabel, ImageView walletIcon,
      RecyclerView walletRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCardView = balanceCardView;
    this.balanceLabelTv = balanceLabelTv;
    this.button1 = button1;
    this.error = error;
    this.giftBarcode = giftBarcode;
    this.giftCodeEt = giftCodeEt;
    this.giftCodeLabel = giftCodeLabel;
    this.loader = loader;
    this.reload = reload;
    this.showError = showError;
    this.switchBtn = switchBtn;
    this.switchToWalletContainer = switchToWalletContainer;
    this.transactionHistoryLabel = transactionHistoryLabel;
    this.walletIcon = walletIcon;
    this.walletRecycler = walletRecycler;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_wallet and creates the binding in one step. root supplies layout
    // parameters, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    // The view must come from R.layout.fragment_wallet, because the lookup is keyed on that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }

  @Nullable
  public WalletViewModel getViewModel() {
    // Returns the last stored model, or null if none has been stored.
    return mViewModel;
  }

  /**
   * An implementation is expected to store the model and refresh the views that depend on it.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);
}
