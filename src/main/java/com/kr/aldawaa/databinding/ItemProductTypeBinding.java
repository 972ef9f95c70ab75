/*
 * Binds a product-type section, made of a container layout and a RecyclerView, to a product-type
 * entry and a UserSharedPreferences object. Callers get an instance from an inflate or bind method
 * and then set both variables. The concrete subclass rebinds when the data variable is set. The
 * RecyclerView is only exposed as a field, so callers fill it themselves.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.PerfectCorpResponseModel;
import com.kr.aldawaa.util.UserSharedPreferences;

public abstract class ItemProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * The subclass setter stores this value in this protected field, and getUserSharedPreference
   * returns it.
   */
  @Bindable
  protected UserSharedPreferences mUserSharedPreference;

  @Bindable
  protected PerfectCorpResponseModel.ProductType mData;

  /**
   * The layout and the RecyclerView arrive already resolved from the inflated layout and stay
   * fixed.
   */
  protected ItemProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProducts, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProducts = llProducts;
    this.rvProducts = rvProducts;
  }

  public abstract void setUserSharedPreference(@Nullable UserSharedPreferences userSharedPreference);

  @Nullable
  public UserSharedPreferences getUserSharedPreference() {
    return mUserSharedPreference;
  }

  public abstract void setData(@Nullable PerfectCorpResponseModel.ProductType data);

  @Nullable
  public PerfectCorpResponseModel.ProductType getData() {
    return mData;
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product_type. The cast to this binding type relies on that layout.
    return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the section is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, null, false, component);
  }

  public static ItemProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_product_type. The cast relies on that layout.
    return (ItemProductTypeBinding)bind(component, view, R.layout.item_product_type);
  }
}
