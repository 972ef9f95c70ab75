/*
 * Holds the views of the fragment_invoice layout and a prescription view model. The layout has two
 * parallel capture areas, one prefixed invoice and one medical, each with add and upload labels, a
 * capture button, a card with a preview image, a recapture button and a camera PreviewView, plus a
 * shared next button. The constructor stores every view passed in, and the static inflate and bind
 * methods create instances through ViewDataBinding for this layout. Subclasses supply
 * setViewModel, and getViewModel reads back mViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class FragmentInvoiceBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView invoiceAddImgLabel;
    @NonNull
    public final android.widget.ImageView invoiceCameraCaptureButton;
    @NonNull
    public final androidx.cardview.widget.CardView invoiceImgCardView;
    @NonNull
    public final android.widget.ImageView invoiceImgPreview;
    @NonNull
    public final android.widget.ImageView invoiceRecaptureBtn;
    @NonNull
    public final android.widget.TextView invoiceUploadImgLabel;
    @NonNull
    public final androidx.camera.view.PreviewView invoiceViewFinder;
    @NonNull
    public final android.widget.TextView medicalAddImgLabel;
    @NonNull
    public final android.widget.ImageView medicalCameraCaptureButton;
    @NonNull
    public final androidx.cardview.widget.CardView medicalImgCardView;
    @NonNull
    public final android.widget.ImageView medicalImgPreview;
    @NonNull
    public final android.widget.ImageView medicalRecaptureBtn;
    @NonNull
    public final android.widget.TextView medicalUploadImgLabel;
    @NonNull
    public final androidx.camera.view.PreviewView medicalViewFinder;
    @NonNull
    public final android.widget.Button nextBtn;
    /**
     * Null until a view model has been stored; getViewModel returns exactly this field.
     */
    @Bindable
    protected com.kr.aldawaa.screen.prescription.PresciptionViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed slots the
     * subclass may register. Every view argument is stored in its matching final field.
     */
    protected FragmentInvoiceBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull android.widget.TextView invoiceAddImgLabel,
            @NonNull android.widget.ImageView invoiceCameraCaptureButton, @NonNull androidx.cardview.widget.CardView invoiceImgCardView,
            @NonNull android.widget.ImageView invoiceImgPreview, @NonNull android.widget.ImageView invoiceRecaptureBtn,
            @NonNull android.widget.TextView invoiceUploadImgLabel, @NonNull androidx.camera.view.PreviewView invoiceViewFinder,
            @NonNull android.widget.TextView medicalAddImgLabel, @NonNull android.widget.ImageView medicalCameraCaptureButton,
            @NonNull androidx.cardview.widget.CardView medicalImgCardView, @NonNull android.widget.ImageView medicalImgPreview,
            @NonNull android.widget.ImageView medicalRecaptureBtn, @NonNull android.widget.TextView medicalUploadImgLabel,
            @NonNull androidx.camera.view.PreviewView medicalViewFinder, @NonNull android.widget.Button nextBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceAddImgLabel = invoiceAddImgLabel;
        this.invoiceCameraCaptureButton = invoiceCameraCaptureButton;
        this.invoiceImgCardView = invoiceImgCardView;
        this.invoiceImgPreview = invoiceImgPreview;
        this.invoiceRecaptureBtn = invoiceRecaptureBtn;
        this.invoiceUploadImgLabel = invoiceUploadImgLabel;
        this.invoiceViewFinder = invoiceViewFinder;
        this.medicalAddImgLabel = medicalAddImgLabel;
        this.medicalCameraCaptureButton = medicalCameraCaptureButton;
        this.medicalImgCardView = medicalImgCardView;
        this.medicalImgPreview = medicalImgPreview;
        this.medicalRecaptureBtn = medicalRecaptureBtn;
        this.medicalUploadImgLabel = medicalUploadImgLabel;
        this.medicalViewFinder = medicalViewFinder;
        this.nextBtn = nextBtn;
    }

    public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.prescription.PresciptionViewModel ViewModel);

    @Nullable
    public com.kr.aldawaa.screen.prescription.PresciptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static FragmentInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_invoice and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container.
     */
    @NonNull
    public static FragmentInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, null, false, component);
    }

    /**
     * Binds an existing view, already inflated from fragment_invoice, using the default component.
     */
    public static FragmentInvoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvoiceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library's bind is passed the fragment_invoice layout id and returns a general
        // ViewDataBinding, which is cast to this type here.
        return (FragmentInvoiceBinding)bind(component, view, R.layout.fragment_invoice);
    }
}
