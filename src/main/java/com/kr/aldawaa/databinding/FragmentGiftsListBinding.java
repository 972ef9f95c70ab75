/*
 * Holds typed references to the views of the fragment_gifts_list layout (a gift list recycler, a
 * submit button, an icon, and an error image and text) together with a gifts view model property.
 * The model is read through getViewmodel and supplied through the abstract setViewmodel. The
 * inflate and bind overloads create the binding or attach it to an already inflated view,
 * defaulting to DataBindingUtil's default component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.gifts.GiftsViewModel;

public abstract class FragmentGiftsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsgTvr;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final RecyclerView recyclerGifts;

  @NonNull
  public final Button submitGiftBtn;

  @Bindable
  protected GiftsViewModel mViewmodel;

  /**
   * Stores the five views passed in, after the superclass has been set up with the component, root
   * and observed field count.
   */
  protected FragmentGiftsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg, TextView errorMsgTvr, ImageView giftIcon, RecyclerView recyclerGifts,
      Button submitGiftBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.errorMsgTvr = errorMsgTvr;
    this.giftIcon = giftIcon;
    this.recyclerGifts = recyclerGifts;
    this.submitGiftBtn = submitGiftBtn;
  }

  /**
   * Abstract, so the concrete instance returned by inflate or bind decides how the model is stored
   * and applied; null is allowed.
   */
  public abstract void setViewmodel(@Nullable GiftsViewModel viewmodel);

  @Nullable
  public GiftsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates fragment_gifts_list with the default component, adding the view to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftsListBinding>inflateInternal(inflater, R.layout.fragment_gifts_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftsListBinding>inflateInternal(inflater, R.layout.fragment_gifts_list, null, false, component);
  }

  public static FragmentGiftsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated fragment_gifts_list view with the given component and narrows the
   * result to this type.
   */
  @Deprecated
  public static FragmentGiftsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftsListBinding)bind(component, view, R.layout.fragment_gifts_list);
  }
}
