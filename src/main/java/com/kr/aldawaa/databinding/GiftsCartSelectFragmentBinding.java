/*
 * Declares the typed view fields and the inflate and bind entry points for the gifts cart
 * selection layout, and leaves the view-model setter to a subclass. Every overload ends in the
 * superclass's inflateInternal or bind with layout gifts_cart_select_fragment, and the default
 * binding component is used when none is given.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel;

public abstract class GiftsCartSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RecyclerView recyclerGifts;

  @NonNull
  public final Button submitGiftBtn;

  /**
   * Holds the last view model passed to setViewModel; the subclass writes it and getViewModel only
   * reads it.
   */
  @Bindable
  protected GiftsCartSelectViewModel mViewModel;

  /**
   * The subclass supplies the four views already found and cast. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected GiftsCartSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftIcon, FrameLayout loader, RecyclerView recyclerGifts, Button submitGiftBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIcon = giftIcon;
    this.loader = loader;
    this.recyclerGifts = recyclerGifts;
    this.submitGiftBtn = submitGiftBtn;
  }

  public abstract void setViewModel(@Nullable GiftsCartSelectViewModel viewModel);

  @Nullable
  public GiftsCartSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GiftsCartSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftsCartSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftsCartSelectFragmentBinding>inflateInternal(inflater, R.layout.gifts_cart_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GiftsCartSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftsCartSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<GiftsCartSelectFragmentBinding>inflateInternal(inflater, R.layout.gifts_cart_select_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static GiftsCartSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftsCartSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftsCartSelectFragmentBinding)bind(component, view, R.layout.gifts_cart_select_fragment);
  }
}
