/*
 * Declares the binding for one review row. It holds the comment text, a divider view, the rating
 * bar, the reviewer-name text and the Review item the row shows. Static inflate and bind methods
 * create instances for R.layout.reviews_list_item through ViewDataBinding. Subclasses implement
 * setReview.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ReviewsResponseModel;

public abstract class ReviewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView reviewComment;

  /**
   * Typed as a plain View, so only generic View properties, such as visibility, are reachable
   * through this field.
   */
  @NonNull
  public final View reviewLine;

  @NonNull
  public final RatingBar reviewValue;

  @NonNull
  public final TextView reviewerName;

  /**
   * Marked Bindable. It is null until setReview stores an item, and getReview returns it as
   * stored.
   */
  @Bindable
  protected ReviewsResponseModel.ReviewData.Review mReview;

  protected ReviewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reviewComment, View reviewLine, RatingBar reviewValue, TextView reviewerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewComment = reviewComment;
    this.reviewLine = reviewLine;
    this.reviewValue = reviewValue;
    this.reviewerName = reviewerName;
  }

  public abstract void setReview(@Nullable ReviewsResponseModel.ReviewData.Review review);

  @Nullable
  public ReviewsResponseModel.ReviewData.Review getReview() {
    return mReview;
  }

  @NonNull
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the row is not added to
    // it.
    return ViewDataBinding.<ReviewsListItemBinding>inflateInternal(inflater, R.layout.reviews_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ReviewsListItemBinding>inflateInternal(inflater, R.layout.reviews_list_item, null, false, component);
  }

  public static ReviewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from reviews_list_item, so that the cast to this
    // binding type holds.
    return (ReviewsListItemBinding)bind(component, view, R.layout.reviews_list_item);
  }
}
