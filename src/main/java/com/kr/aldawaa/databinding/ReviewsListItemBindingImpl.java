/*
 * Binds one review to a list-row layout: setReview stores the review and sets dirty bit 0x1,
 * requestRebind schedules executeBindings, and executeBindings copies the nickname, the detail
 * text and the parsed overall score into two text views and a rating bar. The review is a plain
 * object, so later changes inside it appear only after setReview or invalidateAll runs again.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public class ReviewsListItemBindingImpl extends ReviewsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // review_line has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.review_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-slot array: slot 0 is the root, slots 1
        // to 3 are the tagged bound views and slot 4 is the id-only line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags that mapBindings used to locate each view leaves those tags
        // free for app code.
        this.mboundView0.setTag(null);
        this.reviewComment.setTag(null);
        this.reviewValue.setTag(null);
        this.reviewerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone is enough, because executeBindings
                // tests mask 0x3, which includes it.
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
        if (20 == variableId) {
            setReview((com.kr.aldawaa.models.ReviewsResponseModel.ReviewData.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.kr.aldawaa.models.ReviewsResponseModel.ReviewData.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setReview arriving while the views are
            // updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kr.aldawaa.models.ReviewsResponseModel.ReviewData.Review review = mReview;
        java.lang.String reviewnickName = null;
        java.lang.String reviewoverallGetData = null;
        int reviewoverall = 0;
        java.lang.String reviewdetail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (review != null) {
                    // read review.nickname
                    reviewnickName = review.getNickname();
                    // read review.overall
                    reviewoverallGetData = review.getOverall();
                    // read review.detail
                    reviewdetail = review.getDetail();
                }


                // read safeUnbox(Integer.valueOf(review.overall))
                try {
                    // Integer.valueOf throws NumberFormatException for null, for "" and for text
                    // such as "4.5", so a missing review, a missing score or a decimal score all
                    // reach the catch below.
                    reviewoverall = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(reviewoverallGetData));
                } catch (java.lang.NumberFormatException e) {
                    reviewoverall = 0;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null review all three values keep their defaults, so both texts are set to
            // null and the rating bar to 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewComment, reviewdetail);
            // overall should hold a decimal integer string, else no stars show. For example, "4"
            // is parsed to 4 and shows four stars.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.reviewValue, reviewoverall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerName, reviewnickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
