/*
 * Holds the two text views and the bound TotalSegment for segment_total_cart_layout, and offers
 * inflate and bind factories that return a binding for it; the subclass implements setData to fill
 * the views.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.cart.CartTotalResponse;

public abstract class SegmentTotalCartLayoutBinding extends ViewDataBinding {
  // Bindable data
  @Bindable
  protected CartTotalResponse.TotalSegment mData;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView30;

  /**
   * Both text views must be non-null and stay fixed for the binding's lifetime; the shown subclass
   * passes a local field count of 0 because TotalSegment is not observed.
   */
  protected SegmentTotalCartLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView22, TextView textView30) {
    super((Object)_bindingComponent, (View)_root, (int)_localFieldCount);
    this.textView22 = textView22;
    this.textView30 = textView30;
  }

  /**
   * null is allowed; the next pass then shows no title and a value of 0.0 followed by the currency
   * string.
   */
  public abstract void setData(@Nullable CartTotalResponse.TotalSegment data);

  @Nullable
  public CartTotalResponse.TotalSegment getData() {
    return mData;
  }

  @NonNull
  public static SegmentTotalCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SegmentTotalCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SegmentTotalCartLayoutBinding>inflateInternal(inflater, R.layout.segment_total_cart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SegmentTotalCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SegmentTotalCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SegmentTotalCartLayoutBinding>inflateInternal(inflater, R.layout.segment_total_cart_layout, null, false, component);
  }

  @NonNull
  public static SegmentTotalCartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SegmentTotalCartLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated segment_total_cart_layout.
    return (SegmentTotalCartLayoutBinding)bind(component, view, R.layout.segment_total_cart_layout);
  }
}
