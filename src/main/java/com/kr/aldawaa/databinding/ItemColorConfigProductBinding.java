/*
 * Holds the view handle and bindable state for one configurable-product option value in the
 * item_color_config_product layout, along with a View variable. Callers get an instance through
 * inflate, which builds the views from the layout, or through bind, which wraps views already
 * inflated. The overloads without a component use DataBindingUtil's default component. The
 * concrete subclass implements setView and setData and redraws the row from mData. getView and
 * getData return the last values set, or null before any set.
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
import com.kr.aldawaa.models.ProductDetailsResponseModelBase;

/**
 * Only this view is exposed publicly; the other views the layout updates stay private in the
 * subclass.
 */
public abstract class ItemColorConfigProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView value;

  /**
   * Stored so getView can return it; null until setView runs.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value mData;

  protected ItemColorConfigProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setData(@Nullable ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value data);

  @Nullable
  public ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value getData() {
    return mData;
  }

  @NonNull
  public static ItemColorConfigProductBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemColorConfigProductBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates item_color_config_product, using root for layout params and attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemColorConfigProductBinding>inflateInternal(inflater, R.layout.item_color_config_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorConfigProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use 
   * {@code DataBindingUtil.<ActivityName, ContentBindingClassName>inflate(LayoutInflater inflater, Object component)}
   */
  @NonNull
  @Deprecated
  public static ItemColorConfigProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemColorConfigProductBinding>inflateInternal(inflater, R.layout.item_color_config_product, null, false, component);
  }

  public static ItemColorConfigProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@code DataBindingUtil.<ContentBindingClassName>bind(View view, Object component)}
   */
  @Deprecated
  public static ItemColorConfigProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the item_color_config_product id and narrows the result to this
    // type.
    return (ItemColorConfigProductBinding)bind(component, view, R.layout.item_color_config_product);
  }
}
