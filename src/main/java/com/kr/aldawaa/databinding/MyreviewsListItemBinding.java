/*
 * Holds the views of one review row in myreviews_list_item: a product image, a product name, a
 * review comment, a line view and a rating bar. It also holds one bindable Review variable.
 * getReview returns the stored Review, while setReview is left to a subclass that updates the
 * views. The static inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind wraps an existing view. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.MyReviewsListResponseModel;

@SuppressWarnings("unchecked")
public abstract class MyreviewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView reviewComment;

  /**
   * Held as a plain View rather than a widget subclass.
   */
  @NonNull
  public final View reviewLine;

  @NonNull
  public final RatingBar reviewValue;

  /**
   * Written by the subclass's setReview and read back by getReview.
   */
  @Bindable
  protected MyReviewsListResponseModel.ReviewData.Review mReview;

  /**
   * Protected in an abstract class, so only a concrete subclass builds the binding. Each view is
   * stored once.
   */
  protected MyreviewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImg, TextView productName, TextView reviewComment, View reviewLine,
      RatingBar reviewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
    this.productName = productName;
    this.reviewComment = reviewComment;
    this.reviewLine = reviewLine;
    this.reviewValue = reviewValue;
  }

  public abstract void setReview(@Nullable MyReviewsListResponseModel.ReviewData.Review review);

  @Nullable
  public MyReviewsListResponseModel.ReviewData.Review getReview() {
    return mReview;
  }

  @NonNull
  public static MyreviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyreviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<MyreviewsListItemBinding>inflateInternal(inflater, R.layout.myreviews_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyreviewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a view with no parent that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyreviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyreviewsListItemBinding>inflateInternal(inflater, R.layout.myreviews_list_item, null, false, component);
  }

  @NonNull
  public static MyreviewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyreviewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this class.
    return (MyreviewsListItemBinding)bind(component, view, R.layout.myreviews_list_item);
  }
}
