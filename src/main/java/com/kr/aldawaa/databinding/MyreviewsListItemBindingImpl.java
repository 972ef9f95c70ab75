/*
 * Shows one review in a card: the product image goes through bindImage, the product name and
 * review text go to text views, and the overall score goes to a rating bar. setReview stores the
 * review, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 to force a
 * full refresh. executeBindings copies and clears the bits under the object lock. If either bit
 * was set, it reads the review's fields with null checks and writes all four views together. The
 * constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kr.aldawaa.R;

public class MyreviewsListItemBindingImpl extends MyreviewsListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // review_line has an id but no bound expression, so it is listed here to get slot 5 of the
        // bindings array. mapBindings is told there are 6 slots: the root card at 0 plus five
        // views.
        sViewsWithIds.put(R.id.review_line, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public MyreviewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyreviewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RatingBar) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags on the bound views (slots 0 to 4) after mapBindings has matched them to
        // their slots.
        this.mboundView0.setTag(null);
        this.productImg.setTag(null);
        this.productName.setTag(null);
        this.reviewComment.setTag(null);
        this.reviewValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings tests
                // the mask 0x3, which covers both this bit and the review bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setReview passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, so the caller can tell the variable was not
        // handled.
        if (20 == variableId) {
            setReview((com.kr.aldawaa.models.MyReviewsListResponseModel.ReviewData.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.kr.aldawaa.models.MyReviewsListResponseModel.ReviewData.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int getReviewOverall = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setReview that races with this pass
            // sets its bit again and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.MyReviewsListResponseModel.ReviewData.Review review = mReview;
        com.kr.aldawaa.models.MyReviewsListResponseModel.ReviewData.Review.Product reviewProduct = null;
        java.lang.String reviewDetail = null;
        java.lang.String reviewOverall = null;
        java.lang.String reviewProductProductName = null;
        java.lang.String reviewProductProductImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (review != null) {
                    // read review.product
                    reviewProduct = review.getProduct();
                    // read review.overall
                    reviewOverall = review.getOverall();
                    // read review.detail
                    reviewDetail = review.getDetail();
                }


                // reviewProduct stays null when review is null, so a missing review and a missing
                // product both leave the image and name null.
                if (reviewProduct != null) {
                    // read review.product.productImage
                    reviewProductProductImage = reviewProduct.getProductImage();
                    // read review.product.productName
                    reviewProductProductName = reviewProduct.getProductName();
                }


                // read safeUnbox(Integer.valueOf(review.overall)); a missing rating becomes 0
                getReviewOverall = androidx.databinding.ViewDataBinding.safeUnbox(reviewOverall != null ? java.lang.Integer.valueOf(reviewOverall) : null);
        }
        // Views are written only after all reads, with nulls passed through to the adapters. For
        // example, overall "4" gives rating 4, while a null overall gives 0.
        if ((dirtyFlags & 0x3L) != 0) {

                com.kr.aldawaa.util.BindingUtilsKt.bindImage(this.productImg, reviewProductProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, reviewProductProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewComment, reviewDetail);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.reviewValue, getReviewOverall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
