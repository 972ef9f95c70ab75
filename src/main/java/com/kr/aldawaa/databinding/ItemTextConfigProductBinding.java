/*
 * Holds the single text view of the item_text_config_product layout and one bindable variable, a
 * configurable-product option Value. getData returns the stored Value, while setData is left to
 * the subclass, which also updates the view. Instances come from the static inflate overloads,
 * which inflate the layout through ViewDataBinding, or from bind, which wraps an already inflated
 * view. Each overload without a component argument uses DataBindingUtil's default component.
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
import com.kr.aldawaa.models.ProductDetailsResponseModelBase;

@SuppressWarnings("unchecked")
public abstract class ItemTextConfigProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView value;

  @Bindable
  protected ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value mData;

  /**
   * The subclass passes its root view, bindings[0], as value.
   */
  protected ItemTextConfigProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  /**
   * Implementations store the Value and schedule the view to show its label.
   */
  public abstract void setData(@Nullable ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value data);

  @Nullable
  public ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value getData(
      ) {
    return mData;
  }

  @NonNull
  public static ItemTextConfigProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextConfigProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextConfigProductBinding>inflateInternal(inflater, R.layout.item_text_config_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextConfigProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextConfigProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextConfigProductBinding>inflateInternal(inflater, R.layout.item_text_config_product, null, false, component);
  }

  @NonNull
  public static ItemTextConfigProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextConfigProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type.
    return (ItemTextConfigProductBinding)bind(component, view, R.layout.item_text_config_product);
  }
}
