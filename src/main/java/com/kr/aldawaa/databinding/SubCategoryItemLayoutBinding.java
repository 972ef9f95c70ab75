/*
 * Abstract binding for the sub-category list item. It holds the bindable data variable, a
 * ChildrenDataSub, and leaves setData to the subclass. The layout has no views with ids, so the
 * constructor takes no views and the class exposes no view fields. The inflate overloads go
 * through inflateInternal with R.layout.sub_category_item_layout. The bind overloads wrap a view
 * already inflated from that layout.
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

/**
 * The views of sub_category_item_layout.xml and its variables (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class SubCategoryItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.kr.aldawaa.models.CategoryResponseModel.ChildrenData.ChildrenDataSub mData;

  /**
   * Passes _localFieldCount on unchanged; the subclass passes 0 because it watches no observable
   * fields.
   */
  protected SubCategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.kr.aldawaa.models.CategoryResponseModel.ChildrenData.ChildrenDataSub data);

  /**
   * Null until setData is called, and again after setData(null).
   */
  @Nullable
  public com.kr.aldawaa.models.CategoryResponseModel.ChildrenData.ChildrenDataSub getData() {
    return mData;
  }

  @NonNull
  public static SubCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.sub_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches, so a list adapter or other caller adds getRoot() itself.
    return ViewDataBinding.<SubCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.sub_category_item_layout, null, false, component);
  }

  public static SubCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubCategoryItemLayoutBinding)bind(component, view, R.layout.sub_category_item_layout);
  }
}
