/*
 * Declares the two images, the text view and the bindable Category for the home-screen category
 * card. It also offers static helpers to inflate category_home_screen_layout or bind a view that
 * already exists. The subclass implements setData and writes the category into the views. The
 * overloads without a component use DataBindingUtil's default component and delegate to their
 * deprecated counterparts.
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
import com.kr.aldawaa.models.LandingScreenResponseModel;

public abstract class CategoryHomeScreenLayoutBinding extends ViewDataBinding {
  /**
   * The views are assigned once by the constructor; their slot order is set by the subclass.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView16;

  /**
   * Written only by the subclass setData; getData returns the last value, or null.
   */
  @Bindable
  protected LandingScreenResponseModel.Category mData;

  protected CategoryHomeScreenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ImageView imageView3, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.imageView3 = imageView3;
    this.textView16 = textView16;
  }

  /**
   * Implementations store the category and schedule a rebind.
   */
  public abstract void setData(@Nullable LandingScreenResponseModel.Category data);

  @Nullable
  public LandingScreenResponseModel.Category getData() {
    return mData;
  }

  @NonNull
  public static CategoryHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated card to root.
    return ViewDataBinding.<CategoryHomeScreenLayoutBinding>inflateInternal(inflater, R.layout.category_home_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<CategoryHomeScreenLayoutBinding>inflateInternal(inflater, R.layout.category_home_screen_layout, null, false, component);
  }

  public static CategoryHomeScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryHomeScreenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from category_home_screen_layout.
    return (CategoryHomeScreenLayoutBinding)bind(component, view, R.layout.category_home_screen_layout);
  }
}
