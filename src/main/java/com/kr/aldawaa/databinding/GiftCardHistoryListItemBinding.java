/*
 * Declares the binding type for one gift card history list item. It holds seven views as public
 * final fields and two bindable variables, a click listener and a Giftcard record. The setters are
 * abstract and left to the subclass, and the getters return the stored fields, which are null
 * until set. The static inflate overloads fill in DataBindingUtil's default component and inflate
 * R.layout.gift_card_history_list_item through inflateInternal. bind wraps an already inflated
 * item view.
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
 * The views of gift_card_history_list_item.xml and its variables (written by hand: the DataBinding compiler does not run; made from its binding class).
 */
public abstract class GiftCardHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.ImageView qty;

  @NonNull
  public final android.widget.TextView historyCode;

  @NonNull
  public final android.widget.ImageView dawaaLogo;

  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.TextView giftcardLabel;

  @NonNull
  public final android.widget.TextView dawaaText;

  @Bindable
  protected com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryAdapter.GiftCardActionsClickListener mListener;

  /**
   * Written by the subclass in setData and returned by getData. It stays null until a record is
   * set.
   */
  @Bindable
  protected com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel.Giftcard mData;

  /**
   * The subclass must pass the seven views in this order. price, historyCode, giftcardLabel and
   * dawaaText are all TextViews, and qty, dawaaLogo and delete are all ImageViews. A swap within a
   * type would compile and bind the wrong view without failing.
   */
  protected GiftCardHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView price,
      android.widget.ImageView qty,
      android.widget.TextView historyCode,
      android.widget.ImageView dawaaLogo,
      android.widget.ImageView delete,
      android.widget.TextView giftcardLabel,
      android.widget.TextView dawaaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.qty = qty;
    this.historyCode = historyCode;
    this.dawaaLogo = dawaaLogo;
    this.delete = delete;
    this.giftcardLabel = giftcardLabel;
    this.dawaaText = dawaaText;
  }

  /**
   * Abstract, so how a null listener is stored and whether a rebind follows is up to the subclass.
   */
  public abstract void setListener(@Nullable com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryAdapter.GiftCardActionsClickListener listener);

  @Nullable
  public com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryAdapter.GiftCardActionsClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract as well. Whether a new record triggers a rebind is decided by the subclass.
   */
  public abstract void setData(@Nullable com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel.Giftcard data);

  @Nullable
  public com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel.Giftcard getData() {
    return mData;
  }

  @NonNull
  public static GiftCardHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When the parent is a RecyclerView, attachToRoot must be false, because the RecyclerView
    // attaches item views itself.
    return ViewDataBinding.<GiftCardHistoryListItemBinding>inflateInternal(inflater, R.layout.gift_card_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftCardHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<GiftCardHistoryListItemBinding>inflateInternal(inflater, R.layout.gift_card_history_list_item, null, false, component);
  }

  public static GiftCardHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCardHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gift_card_history_list_item.
    return (GiftCardHistoryListItemBinding)bind(component, view, R.layout.gift_card_history_list_item);
  }
}
