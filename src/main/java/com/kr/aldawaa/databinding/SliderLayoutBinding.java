/*
 * Declares the binding for the slider layout. It holds the image view and card view from the
 * inflated layout plus the bindable banner item, and leaves setPanner to the generated subclass,
 * which stores the banner and schedules a rebind. Every static inflate or bind method routes
 * through ViewDataBinding with R.layout.slider_layout, so the object returned is the binding class
 * the library maps to that layout.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.LandingScreenResponseModel;

public abstract class SliderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CardView view2;

  /**
   * Set only through setPanner; getPanner returns it as stored, possibly null.
   */
  @Bindable
  protected LandingScreenResponseModel.Slider.BannerSlider mPanner;

  protected SliderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, CardView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.view2 = view2;
  }

  public abstract void setPanner(@Nullable LandingScreenResponseModel.Slider.BannerSlider panner);

  @Nullable
  public LandingScreenResponseModel.Slider.BannerSlider getPanner() {
    return mPanner;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component use the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SliderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.slider_layout, parent, attachToParent, component);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the root in the XML are not applied.
    return (SliderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.slider_layout, null, false, component);
  }

  public static SliderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SliderLayoutBinding)bind(component, view, R.layout.slider_layout);
  }
}
