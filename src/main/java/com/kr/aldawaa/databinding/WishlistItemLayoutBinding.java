/*
 * Declares the view fields and bindable variables for the wishlist item layout: a button, a
 * guideline, two image views and three text views for name, price and previous price. It also
 * holds two bindable values, an item click listener and one WishlistItems record. The setters are
 * abstract, so the concrete binding decides how each value reaches the views. The static inflate
 * and bind methods tie this type to R.layout.wishlist_item_layout, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.myWishList.WishlistAdapter;

public abstract class WishlistItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button button2;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final TextView priceBefore;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPriceTv;

    /**
     * Exposed through getItemListener; only the subclass's setItemListener assigns it.
     */
    @Bindable
    protected WishlistAdapter.OnClickListener mItemListener;

    /**
     * The wishlist entry shown by this item; it may be null.
     */
    @Bindable
    protected com.kr.aldawaa.models.WishListResponseModel.WishlistItems mData;

    /**
     * The subclass supplies the views in this parameter order from its bindings array; a mismatch
     * would put views in the wrong fields.
     */
    protected WishlistItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button2, Guideline guideline, ImageView imageView5, ImageView imageView6,
        TextView priceBefore, TextView productName, TextView productPriceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.guideline = guideline;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.priceBefore = priceBefore;
        this.productName = productName;
        this.productPriceTv = productPriceTv;
    }

    /**
     * Abstract; the concrete binding defines whether setting it schedules a rebind.
     */
    public abstract void setItemListener(@Nullable WishlistAdapter.OnClickListener ItemListener);

    @Nullable
    public WishlistAdapter.OnClickListener getItemListener() {
        return mItemListener;
    }

    /**
     * Abstract; the concrete binding stores the entry and handles its display.
     */
    public abstract void setData(@Nullable com.kr.aldawaa.models.WishListResponseModel.WishlistItems Data);

    @Nullable
    public com.kr.aldawaa.models.WishListResponseModel.WishlistItems getData() {
        return mData;
    }

    /**
     * With attachToRoot false the parent only provides layout params, the usual case for a list
     * item.
     */
    @NonNull
    public static WishlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WishlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.wishlist_item_layout through the library, which returns the matching
        // concrete binding.
        return androidx.databinding.ViewDataBinding.<WishlistItemLayoutBinding>inflateInternal(inflater, R.layout.wishlist_item_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params.
     */
    @NonNull
    public static WishlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WishlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WishlistItemLayoutBinding>inflateInternal(inflater, R.layout.wishlist_item_layout, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, through the default component.
     */
    public static WishlistItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishlistItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.wishlist_item_layout.
        return (WishlistItemLayoutBinding)bind(component, view, R.layout.wishlist_item_layout);
    }
}
