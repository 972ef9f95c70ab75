/*
 * Binds a list row, made of an image, a text view, an arrow image and a containing layout, to a
 * model object and a Context. The Context is needed to turn the model's title into a string.
 * Instances come from the inflate or bind methods. The two variables are then set through the
 * abstract setters, and the concrete subclass rebinds the views when either one changes.
 */
package com.kr.aldawaa.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.mymoney.MyMoneyModel;

public abstract class ItemMyMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout view;

  @Bindable
  protected MyMoneyModel mData;

  /**
   * Supplies the resources used to look up the title text. Without it the row text ends up null.
   */
  @Bindable
  protected Context mContext;

  /**
   * The four views come in already resolved from the inflated layout and are never reassigned.
   */
  protected ItemMyMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView image, TextView text, LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.image = image;
    this.text = text;
    this.view = view;
  }

  public abstract void setData(@Nullable MyMoneyModel data);

  @Nullable
  public MyMoneyModel getData() {
    return mData;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ItemMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_money. The returned binding's view type must match that layout.
    return ViewDataBinding.<ItemMyMoneyBinding>inflateInternal(inflater, R.layout.item_my_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is not attached and takes no layout parameters
    // until a caller adds it.
    return ViewDataBinding.<ItemMyMoneyBinding>inflateInternal(inflater, R.layout.item_my_money, null, false, component);
  }

  public static ItemMyMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_my_money. The cast relies on that layout.
    return (ItemMyMoneyBinding)bind(component, view, R.layout.item_my_money);
  }
}
