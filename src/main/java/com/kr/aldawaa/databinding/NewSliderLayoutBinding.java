/*
 * Declares the two views of new_slider_layout, an image view and a card view, and offers static
 * ways to inflate or bind it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand
 * R.layout.new_slider_layout to ViewDataBinding. The layout has no variables, so callers only read
 * the two view fields.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class NewSliderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CardView view2;

  protected NewSliderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, CardView view2) {
    // Receives views already located by the concrete subclass; the fields are final, so they are
    // fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.view2 = view2;
  }

  @NonNull
  public static NewSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewSliderLayoutBinding>inflateInternal(inflater, R.layout.new_slider_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<NewSliderLayoutBinding>inflateInternal(inflater, R.layout.new_slider_layout, null, false, component);
  }

  public static NewSliderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSliderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (NewSliderLayoutBinding)bind(component, view, R.layout.new_slider_layout);
  }
}
