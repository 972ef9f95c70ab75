/*
 * Declares the typed binding for the category_item_layout layout. It exposes six views of the
 * inflated tree as final fields and holds two bindable variables: an item click listener and a
 * ChildrenData entry. Callers get an instance through inflate or bind, which pass the layout id to
 * ViewDataBinding. They then push values through the abstract setters, which a subclass implements
 * to refresh the views.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.CategoryResponseModel;
import com.kr.aldawaa.screen.category.CategoryAdapter;

public abstract class CategoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView expandView;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView17;

  /**
   * Stored by setItemListener and returned unchanged by getItemListener; it may be null.
   */
  @Bindable
  protected CategoryAdapter.OnClickListener mItemListener;

  /**
   * The category entry shown by this row. Setting it through setData schedules a rebind of the
   * arrow, icon, name and nested list.
   */
  @Bindable
  protected CategoryResponseModel.ChildrenData mData;

  /**
   * Each view argument must already be resolved from the inflated tree, and because the fields are
   * final they stay fixed for the life of the binding.
   */
  protected CategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, ImageView expandView, LinearLayoutCompat headerContainer,
      ImageView icon, RecyclerView recycler, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expandView = expandView;
    this.headerContainer = headerContainer;
    this.icon = icon;
    this.recycler = recycler;
    this.textView17 = textView17;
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
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call when no custom component
    // is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the returned views stay detached.
    return ViewDataBinding.<CategoryItemLayoutBinding>inflateInternal(inflater, R.layout.category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<CategoryItemLayoutBinding>inflateInternal(inflater, R.layout.category_item_layout, null, false, component);
  }

  public static CategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from category_item_layout.
    return (CategoryItemLayoutBinding)bind(component, view, R.layout.category_item_layout);
  }
}
