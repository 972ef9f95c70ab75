/*
 * Holds typed references to the views of the fragment_request_prescription layout and the
 * PresciptionViewModel they bind to, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract with a protected
 * constructor, so a subclass supplies the view instances and implements setViewModel, whose value
 * getViewModel reads back from mViewModel.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.prescription.PresciptionViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentRequestPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImgLabel;

  @NonNull
  public final TextView addInvoiceLabel;

  @NonNull
  public final ImageView cameraCaptureButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatSpinner companyNameSpinner;

  @NonNull
  public final EditText easyOrderItemEt;

  @NonNull
  public final TextView easyOrderLabel;

  @NonNull
  public final EditText idNumberResidenceNumberEt;

  @NonNull
  public final TextView idResidenceLabel;

  @NonNull
  public final RoundedImageView imgPreview;

  @NonNull
  public final TextView insuranceCardLabel;

  @NonNull
  public final TextView insuranceCompanyLabel;

  @NonNull
  public final CardView insuranceImgCardView;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView myPrescriptionNote;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final EditText prescriptionNumberEt;

  @NonNull
  public final TextView prescriptionNumberLabel;

  @NonNull
  public final ImageView recaptureBtn;

  @NonNull
  public final TextView uploadImgLabel;

  /**
   * CameraX PreviewView, the surface a camera preview stream is rendered into.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Stays null until setViewModel is called, so getViewModel returns null before then.
   */
  @Bindable
  protected PresciptionViewModel mViewModel;

  protected FragmentRequestPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addImgLabel, TextView addInvoiceLabel,
      ImageView cameraCaptureButton, ImageView closeBtn, AppCompatSpinner companyNameSpinner,
      EditText easyOrderItemEt, TextView easyOrderLabel, EditText idNumberResidenceNumberEt,
      TextView idResidenceLabel, RoundedImageView imgPreview, TextView insuranceCardLabel,
      TextView insuranceCompanyLabel, CardView insuranceImgCardView, FrameLayout loader,
      EditText mobileEt, TextView mobileLabel, TextView myPrescriptionNote, Button nextBtn,
      EditText noteEt, TextView noteLabel, EditText prescriptionNumberEt,
      TextView prescriptionNumberLabel, ImageView recaptureBtn, TextView uploadImgLabel,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgLabel = addImgLabel;
    this.addInvoiceLabel = addInvoiceLabel;
    this.cameraCaptureButton = cameraCaptureButton;
    this.closeBtn = closeBtn;
    this.companyNameSpinner = companyNameSpinner;
    this.easyOrderItemEt = easyOrderItemEt;
    this.easyOrderLabel = easyOrderLabel;
    this.idNumberResidenceNumberEt = idNumberResidenceNumberEt;
    this.idResidenceLabel = idResidenceLabel;
    this.imgPreview = imgPreview;
    this.insuranceCardLabel = insuranceCardLabel;
    this.insuranceCompanyLabel = insuranceCompanyLabel;
    this.insuranceImgCardView = insuranceImgCardView;
    this.loader = loader;
    this.mobileEt = mobileEt;
    this.mobileLabel = mobileLabel;
    this.myPrescriptionNote = myPrescriptionNote;
    this.nextBtn = nextBtn;
    this.noteEt = noteEt;
    this.noteLabel = noteLabel;
    this.prescriptionNumberEt = prescriptionNumberEt;
    this.prescriptionNumberLabel = prescriptionNumberLabel;
    this.recaptureBtn = recaptureBtn;
    this.uploadImgLabel = uploadImgLabel;
    this.viewFinder = viewFinder;
  }

  /**
   * Declared without a body here; it accepts null, which leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable PresciptionViewModel viewModel);

  @Nullable
  public PresciptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one; the result is the same as
    // the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and the new view is added to root only when attachToRoot
    // is true; root may be null.
    return ViewDataBinding.<FragmentRequestPrescriptionBinding>inflateInternal(
        inflater, R.layout.fragment_request_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument inflate, but for callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater has no parent to resolve the layout
    // root's layout parameters against, and the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentRequestPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_request_prescription, null, false, component);
  }

  @NonNull
  public static FragmentRequestPrescriptionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one a fragment created itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so ViewDataBinding.bind builds the binding for this layout; the cast
    // narrows the returned ViewDataBinding to this class.
    return (FragmentRequestPrescriptionBinding)bind(component, view, R.layout.fragment_request_prescription);
  }
}
