/*
 * Holds the container view handle and the bindable option value for the item_image_config_product
 * layout. Callers get an instance through inflate, which builds the views from the layout, or
 * through bind, which wraps views already inflated. The overloads without a component use
 * DataBindingUtil's default component. The concrete subclass implements setData and fills its
 * image from mData. getData returns the last value set, or null before any set.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ProductDetailsResponseModelBase;

/**
 * Abstract; the subclass keeps the image view private and performs the refresh.
 */
public abstract class ItemImageConfigProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat background;

  /**
   * Null until setData runs; the subclass reads it when it refreshes.
   */
  @Bindable
  protected ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value mData;

  protected ItemImageConfigProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }

  public abstract void setData(@Nullable ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value data);

  @Nullable
  public ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value getData() {
    return mData;
  }

  @NonNull
  public static ItemImageConfigProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new views are added to root
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use 
   * {@code DataBindingUtil.<ActivityName, ContentBindingClassName>inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemImageConfigProductBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates item_image_config_product under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemImageConfigProductBinding>inflateInternal(inflater, R.layout.item_image_config_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageConfigProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use 
   * {@code DataBindingUtil.<ActivityName, ContentBindingClassName>inflate(LayoutInflater inflater, Object component)}
   */
  @NonNull
  @Deprecated
  public static ItemImageConfigProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached root.
    return ViewDataBinding.<ItemImageConfigProductBinding>inflateInternal(inflater, R.layout.item_image_config_product, null, false, component);
  }

  public static ItemImageConfigProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@code DataBindingUtil.<ContentBindingClassName>bind(View view, Object component)}
   */
  @Deprecated
  public static ItemImageConfigProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the item_image_config_product id and narrows the result to this
    // type.
    return (ItemImageConfigProductBinding)bind(component, view, R.layout.item_image_config_product);
  }
}
