/*
 * Gives typed access to the views of dialog_medical_consultation_terms. These are an accept
 * button, two check boxes each paired with a text view, a close image, a title and a RecyclerView.
 * Instances come from the static inflate or bind methods, which all reach the same layout id in
 * ViewDataBinding. The inflate forms without a component argument and bind(View) supply
 * DataBindingUtil's default component. No bindable variables are declared, so the binding only
 * carries view references.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;

public abstract class DialogMedicalConsultationTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CheckBox chkPrivacy;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView termsRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtTerms;

  /**
   * Stores each view passed in by the subclass; the fields are final and non-null, so the views
   * must be resolved before this runs.
   */
  protected DialogMedicalConsultationTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, CheckBox chkPrivacy, CheckBox chkTerms,
      ImageView close, RecyclerView termsRecycler, TextView title, TextView txtPrivacy,
      TextView txtTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.chkPrivacy = chkPrivacy;
    this.chkTerms = chkTerms;
    this.close = close;
    this.termsRecycler = termsRecycler;
    this.title = title;
    this.txtPrivacy = txtPrivacy;
    this.txtTerms = txtTerms;
  }

  @NonNull
  public static DialogMedicalConsultationTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMedicalConsultationTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMedicalConsultationTermsBinding>inflateInternal(inflater, R.layout.dialog_medical_consultation_terms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMedicalConsultationTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMedicalConsultationTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form in which the caller supplies the binding component directly instead of the
    // default one.
    return ViewDataBinding.<DialogMedicalConsultationTermsBinding>inflateInternal(inflater, R.layout.dialog_medical_consultation_terms, null, false, component);
  }

  public static DialogMedicalConsultationTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMedicalConsultationTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this same layout for the cast to hold.
    return (DialogMedicalConsultationTermsBinding)bind(component, view, R.layout.dialog_medical_consultation_terms);
  }
}
