/*
 * Binds a category tile layout, with a background image, an icon, a title and a second text view,
 * to one category entry and a click listener. Callers get an instance from an inflate or bind
 * method, then set the data and listener variables. The concrete subclass stores them and copies
 * the data onto the four views on the next binding pass.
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
import com.kr.aldawaa.models.CategoryResponseModel;
import com.kr.aldawaa.screen.category.CategoryAdapter;

public abstract class ItemMainCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView title;

  /**
   * Protected field behind getItemListener. The subclass setter writes it, and the base class only
   * reads it back.
   */
  @Bindable
  protected CategoryAdapter.OnClickListener mItemListener;

  @Bindable
  protected CategoryResponseModel.ChildrenData mData;

  /**
   * The views arrive already resolved from the inflated hierarchy and are fixed for the life of
   * the binding. _localFieldCount is the number of observable fields the subclass watches for
   * changes.
   */
  protected ItemMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView icon, TextView seeMore, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.seeMore = seeMore;
    this.title = title;
  }

  public abstract void setItemListener(@Nullable CategoryAdapter.OnClickListener itemListener);

  @Nullable
  public CategoryAdapter.OnClickListener getItemListener() {
    return mItemListener;
  }

  public abstract void setData(@Nullable CategoryResponseModel.ChildrenData data);

  @Nullable
  public CategoryResponseModel.ChildrenData getData() {
    return mData;
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that need no custom component can
    // leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to item_main_category. The inflated root must come from that
    // layout for the returned cast to hold.
    return ViewDataBinding.<ItemMainCategoryBinding>inflateInternal(inflater, R.layout.item_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemMainCategoryBinding>inflateInternal(inflater, R.layout.item_main_category, null, false, component);
  }

  public static ItemMainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from item_main_category. The cast relies on the
    // view coming from that layout.
    return (ItemMainCategoryBinding)bind(component, view, R.layout.item_main_category);
  }
}
