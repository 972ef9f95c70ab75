/*
 * Declares the binding for the search result row: it holds the row's views, a search click
 * listener and a search response model, and offers ways to inflate or attach the layout. The
 * setters are abstract, so a subclass supplies the change tracking and the binding logic, while
 * the getters just return the stored fields. Every inflate and bind overload ends in the
 * data-binding library with the products_list_item_search layout.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.SearshAlgoliaResponseModel;
import com.kr.aldawaa.screen.search.SearchProductsAdapter;

/**
 * Its view fields mirror the product list row's, plus a quantity TextView field that the product
 * list row reaches only through its own private field.
 */
public abstract class ProductsListItemSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cartCountContainer;

  @NonNull
  public final android.widget.ImageButton cartIcon;

  @NonNull
  public final android.widget.ImageView counterMinus;

  @NonNull
  public final android.widget.ImageView counterPlus;

  @NonNull
  public final android.widget.TextView earnedPoints;

  @NonNull
  public final android.widget.TextView label0;

  @NonNull
  public final android.widget.TextView label3;

  @NonNull
  public final android.widget.TextView label6;

  @NonNull
  public final android.widget.TextView label8;

  @NonNull
  public final android.widget.TextView labelHideCounter;

  @NonNull
  public final android.widget.TextView offerTv;

  @NonNull
  public final android.widget.ImageView productImg;

  @NonNull
  public final android.widget.TextView productNameTv;

  @NonNull
  public final android.widget.TextView productPriceBeforeTv;

  @NonNull
  public final android.widget.TextView productPriceTv;

  @NonNull
  public final android.widget.TextView qtyValue;

  /**
   * Marked bindable so the library can report changes to this property; subclasses store the
   * listener here in setListener.
   */
  @Bindable
  protected SearchProductsAdapter.OnClickListener mListener;

  /**
   * Holds the search response model bound to the row; it stays null until setData is called.
   */
  @Bindable
  protected SearshAlgoliaResponseModel mData;

  protected ProductsListItemSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.LinearLayout cartCountContainer, android.widget.ImageButton cartIcon,
      android.widget.ImageView counterMinus, android.widget.ImageView counterPlus,
      android.widget.TextView earnedPoints, android.widget.TextView label0,
      android.widget.TextView label3, android.widget.TextView label6, android.widget.TextView label8,
      android.widget.TextView labelHideCounter, android.widget.TextView offerTv,
      android.widget.ImageView productImg, android.widget.TextView productNameTv,
      android.widget.TextView productPriceBeforeTv, android.widget.TextView productPriceTv,
      android.widget.TextView qtyValue) {
    // The superclass receives only the component, the root and the local field count; each view
    // below is stored as given, and the class itself checks none of them for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCountContainer = cartCountContainer;
    this.cartIcon = cartIcon;
    this.counterMinus = counterMinus;
    this.counterPlus = counterPlus;
    this.earnedPoints = earnedPoints;
    this.label0 = label0;
    this.label3 = label3;
    this.label6 = label6;
    this.label8 = label8;
    this.labelHideCounter = labelHideCounter;
    this.offerTv = offerTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productPriceBeforeTv = productPriceBeforeTv;
    this.productPriceTv = productPriceTv;
    this.qtyValue = qtyValue;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind along with storing the
   * value.
   */
  public abstract void setListener(@Nullable SearchProductsAdapter.OnClickListener listener);

  @Nullable
  public SearchProductsAdapter.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable SearshAlgoliaResponseModel data);

  @Nullable
  public SearshAlgoliaResponseModel getData() {
    return mData;
  }

  @NonNull
  public static ProductsListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for it; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ProductsListItemSearchBinding>inflateInternal(inflater, R.layout.products_list_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductsListItemSearchBinding>inflateInternal(inflater, R.layout.products_list_item_search, null, false, component);
  }

  public static ProductsListItemSearchBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks that the view was inflated from this layout before returning the cast
    // binding.
    return (ProductsListItemSearchBinding)bind(component, view, R.layout.products_list_item_search);
  }
}
