/*
 * Declares the typed view handles and the view model slot for the review dialog layout, along with
 * factory methods that inflate that layout or bind an existing view. A concrete subclass fills the
 * fields and decides how the view model reaches the views. Callers get an instance through inflate
 * or bind and then supply the view model through setViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel;

public abstract class WriteReviewDialogBinding extends ViewDataBinding {

    /**
     * Holds the view model passed to setViewModel; subclasses read it while binding, and
     * getViewModel returns it, which may be null.
     */
    @Bindable
    protected ProductsDetailsViewModel mViewModel;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout loader;

    @NonNull
    public final TextView reviewDetails;

    @NonNull
    public final TextView reviewTitle;

    @NonNull
    public final EditText reviewet;

    @NonNull
    public final EditText reviewtitleet;

    @NonNull
    public final RatingBar reviewvalue;

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final EditText usernameet;

    /**
     * Each widget is stored in a final field, so the handles stay fixed for the life of the
     * binding; the local field count tells the base class how many observable slots to track.
     */
    protected WriteReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView close, FrameLayout loader, TextView reviewDetails, TextView reviewTitle,
                                       EditText reviewet, EditText reviewtitleet, RatingBar reviewvalue, Button submit,
                                       TextView userNameTv, EditText usernameet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.loader = loader;
        this.reviewDetails = reviewDetails;
        this.reviewTitle = reviewTitle;
        this.reviewet = reviewet;
        this.reviewtitleet = reviewtitleet;
        this.reviewvalue = reviewvalue;
        this.submit = submit;
        this.userNameTv = userNameTv;
        this.usernameet = usernameet;
    }

    /**
     * Subclasses store the value, mark it dirty and ask for a rebind.
     */
    public abstract void setViewModel(@Nullable ProductsDetailsViewModel aViewModel);

    @Nullable
    public ProductsDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WriteReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WriteReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WriteReviewDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.write_review_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static WriteReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WriteReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (WriteReviewDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.write_review_dialog, null, false, component);
    }

    public static WriteReviewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WriteReviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for an existing view, so the view must come from the
        // write_review_dialog layout.
        return (WriteReviewDialogBinding)bind(component, view, R.layout.write_review_dialog);
    }
}
