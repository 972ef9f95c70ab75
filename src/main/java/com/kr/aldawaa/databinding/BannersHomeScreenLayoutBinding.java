/*
 * Typed access point for the banners_home_screen_layout layout. It exposes the layout's image view
 * as a public final field and keeps the Banner on display in the bindable mData. Every inflate and
 * bind overload ends in a ViewDataBinding call that carries that layout id. The concrete
 * subclass's setData stores the banner and schedules a rebind, and getData only reads back the
 * last value set.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.LandingScreenResponseModel;

public abstract class BannersHomeScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  /**
   * Written by the subclass's setData and read during its binding pass. It stays null until a
   * banner is set.
   */
  @Bindable
  protected LandingScreenResponseModel.Banner mData;

  protected BannersHomeScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
  }

  /**
   * The implementation must both store the value and request a rebind, or the image would not
   * follow the new banner.
   */
  public abstract void setData(@Nullable LandingScreenResponseModel.Banner data);

  @Nullable
  public LandingScreenResponseModel.Banner getData() {
    return mData;
  }

  @NonNull
  public static BannersHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BannersHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or its twin below, and both pass the same layout id;
    // the cast to this type depends on that id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.banners_home_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannersHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BannersHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<BannersHomeScreenLayoutBinding>inflateInternal(inflater, R.layout.banners_home_screen_layout, null, false, component);
  }

  public static BannersHomeScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BannersHomeScreenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of banners_home_screen_layout, because the base
    // bind is given that layout id.
    return (BannersHomeScreenLayoutBinding)bind(component, view, R.layout.banners_home_screen_layout);
  }
}
