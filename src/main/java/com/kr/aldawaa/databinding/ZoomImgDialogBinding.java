/*
 * Holds the close button and image slider of the zoom image dialog layout and provides inflate and
 * bind factories that return this type.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.kr.aldawaa.R;

public abstract class ZoomImgDialogBinding extends ViewDataBinding {

    /**
     * This type sets no click handling on the close control, so callers attach their own.
     */
    @NonNull
    public final ImageView closeBtn;

    /**
     * The slider that shows the images; this type never fills it, so callers supply its content.
     */
    @NonNull
    public final ImageSlider slider;

    /**
     * Only stores the two handles after the base class is set up; no variables or observable
     * fields are declared.
     */
    protected ZoomImgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView closeBtn, ImageSlider slider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.slider = slider;
    }

    @NonNull
    public static ZoomImgDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZoomImgDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates zoom_img_dialog through the base helper and casts the result; the
        // three-argument overload passes the default component.
        return (ZoomImgDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zoom_img_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ZoomImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZoomImgDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ZoomImgDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zoom_img_dialog, null, false, component);
    }

    public static ZoomImgDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZoomImgDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a zoom_img_dialog layout for this cast to hold.
        return (ZoomImgDialogBinding)bind(component, view, R.layout.zoom_img_dialog);
    }
}
