/*
 * Binding base for the filter_list_items layout: a row with a heading TextView, an arrow
 * ImageButton and a nested RecyclerView, plus three layout views. It exposes all six as final
 * fields and holds an item (factor), a single Data option (dataItem) and the click listener as
 * bindable fields. Static inflate and bind factories resolve through ViewDataBinding with the
 * filter_list_items layout id; the ones without a component supply DataBindingUtil's default
 * component. A subclass implements the three setters.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.FilterFactorsResposeModel;
import com.kr.aldawaa.screen.filter.FilterComponentsListAdapter;

/**
 * The view fields are set once at construction; a subclass supplies the setters and the update
 * logic.
 */
public abstract class FilterListItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton categoryArrowButton;

  /**
   * In the subclass, categoryFixedLayout, categoryHiddenView and componentCardview are only looked
   * up by id and receive no bound values.
   */
  @NonNull
  public final ConstraintLayout categoryFixedLayout;

  @NonNull
  public final RelativeLayout categoryHiddenView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final CardView componentCardview;

  @NonNull
  public final TextView subcategoryHeading;

  /**
   * The item whose component text, visibility flag and Data list the subclass puts into the
   * heading, the recycler's visibility and the nested list.
   */
  @Bindable
  protected FilterFactorsResposeModel.FilterFactorsResposeModelItem mFactor;

  /**
   * A single option. In the subclass its setter neither sets a dirty bit nor requests a rebind, so
   * changing it alone updates no view.
   */
  @Bindable
  protected FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data mDataItem;

  /**
   * Receives heading and arrow clicks in the subclass; it is nullable, and a null listener makes
   * those clicks do nothing there.
   */
  @Bindable
  protected FilterComponentsListAdapter.ComponentActionsClickListener mListener;

  /**
   * Each view argument is assigned once to its final field; the subclass casts them from its
   * mapped bindings array.
   */
  protected FilterListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton categoryArrowButton, ConstraintLayout categoryFixedLayout,
      RelativeLayout categoryHiddenView, RecyclerView categoryRecycler, CardView componentCardview,
      TextView subcategoryHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryArrowButton = categoryArrowButton;
    this.categoryFixedLayout = categoryFixedLayout;
    this.categoryHiddenView = categoryHiddenView;
    this.categoryRecycler = categoryRecycler;
    this.componentCardview = componentCardview;
    this.subcategoryHeading = subcategoryHeading;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setFactor(@Nullable FilterFactorsResposeModel.FilterFactorsResposeModelItem factor);

  @Nullable
  public FilterFactorsResposeModel.FilterFactorsResposeModelItem getFactor() {
    return mFactor;
  }

  public abstract void setDataItem(@Nullable FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data dataItem);

  @Nullable
  public FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data getDataItem() {
    return mDataItem;
  }

  public abstract void setListener(@Nullable FilterComponentsListAdapter.ComponentActionsClickListener listener);

  @Nullable
  public FilterComponentsListAdapter.ComponentActionsClickListener getListener() {
    return mListener;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default binding component.
   */
  @NonNull
  public static FilterListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FilterListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<FilterListItemsBinding>inflateInternal(inflater, R.layout.filter_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static FilterListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FilterListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the row is inflated without parent layout parameters and left detached.
    return ViewDataBinding.<FilterListItemsBinding>inflateInternal(inflater, R.layout.filter_list_items, null, false, component);
  }

  /**
   * Binds to a view already inflated from filter_list_items rather than creating one.
   */
  public static FilterListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static FilterListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from filter_list_items, since the layout id chooses
    // which binding class is built.
    return (FilterListItemsBinding)bind(component, view, R.layout.filter_list_items);
  }
}
