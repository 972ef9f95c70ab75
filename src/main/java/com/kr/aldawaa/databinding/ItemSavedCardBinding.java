/*
 * Binds a saved-card row to a CardItem. The row has two number text views, two expiry-date text
 * views, a card image and a delete image. Callers get an instance from an inflate or bind method
 * and set the item through the abstract setData, which the concrete subclass uses to write the
 * card fields to these views.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.CardItem;

public abstract class ItemSavedCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardNum;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvExpiredDate;

  /**
   * Protected field behind getData. It is written only by the subclass's setData.
   */
  @Bindable
  protected CardItem mData;

  /**
   * All six views are resolved from the inflated layout before this constructor runs and are never
   * reassigned.
   */
  protected ItemSavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardNum, ImageView delete, TextView expiryDate, ImageView ivCard,
      TextView tvCardNum, TextView tvExpiredDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNum = cardNum;
    this.delete = delete;
    this.expiryDate = expiryDate;
    this.ivCard = ivCard;
    this.tvCardNum = tvCardNum;
    this.tvExpiredDate = tvExpiredDate;
  }

  public abstract void setData(@Nullable CardItem data);

  @Nullable
  public CardItem getData() {
    return mData;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_saved_card. The returned cast relies on that layout.
    return ViewDataBinding.<ItemSavedCardBinding>inflateInternal(inflater, R.layout.item_saved_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row stays unattached until a caller adds it to a
    // container.
    return ViewDataBinding.<ItemSavedCardBinding>inflateInternal(inflater, R.layout.item_saved_card, null, false, component);
  }

  public static ItemSavedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_saved_card. The cast relies on that layout.
    return (ItemSavedCardBinding)bind(component, view, R.layout.item_saved_card);
  }
}
