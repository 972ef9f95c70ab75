/*
 * Declares the binding type for the gift card dialog layout. Its close and searchBarcode images,
 * codeEt field, confirm button and loader are public final fields, set once by the subclass
 * constructor. The inflate overloads without a component fall back to DataBindingUtil's default
 * component and inflate R.layout.gift_card_dialog through inflateInternal. bind wraps a view
 * already inflated from that layout.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * The views of gift_card_dialog.xml (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class GiftCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.EditText codeEt;

  @NonNull
  public final android.widget.Button confirm;

  @NonNull
  public final android.widget.FrameLayout loader;

  @NonNull
  public final android.widget.ImageView searchBarcode;

  /**
   * The subclass must pass the views in this parameter order: close, codeEt, confirm, loader,
   * searchBarcode. The two ImageViews share a type, so swapping them would compile and bind the
   * wrong view.
   */
  protected GiftCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.EditText codeEt,
      android.widget.Button confirm,
      android.widget.FrameLayout loader,
      android.widget.ImageView searchBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.codeEt = codeEt;
    this.confirm = confirm;
    this.loader = loader;
    this.searchBarcode = searchBarcode;
  }

  @NonNull
  public static GiftCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the view gets no layout params from a parent. It is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftCardDialogBinding>inflateInternal(inflater, R.layout.gift_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GiftCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root itself, for
    // example as a dialog's content view.
    return ViewDataBinding.<GiftCardDialogBinding>inflateInternal(inflater, R.layout.gift_card_dialog, null, false, component);
  }

  public static GiftCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gift_card_dialog.
    return (GiftCardDialogBinding)bind(component, view, R.layout.gift_card_dialog);
  }
}
