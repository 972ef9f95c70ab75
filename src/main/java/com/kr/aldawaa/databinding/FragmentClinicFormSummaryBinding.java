/*
 * Holds typed references to the clinic form summary layout's cards and text views, plus the view
 * model variable bound to them. The static inflate and bind methods build an instance from
 * fragment_clinic_form_summary. Setting the model and the binding logic are left to a subclass.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel;

public abstract class FragmentClinicFormSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerDetailsValue;

  @NonNull
  public final TextView customerNoteLabel;

  @NonNull
  public final TextView pharmacyLabel;

  @NonNull
  public final TextView pharmacyValue;

  @NonNull
  public final CardView selectedCustomerDetailsCard;

  @NonNull
  public final CardView selectedPharmacyCard;

  @NonNull
  public final CardView selectedTimeCard;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @Bindable
  protected ClinicRequestViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observable
   * slots ViewDataBinding will track for it.
   */
  protected FragmentClinicFormSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerDetailsValue, TextView customerNoteLabel,
      TextView pharmacyLabel, TextView pharmacyValue, CardView selectedCustomerDetailsCard,
      CardView selectedPharmacyCard, CardView selectedTimeCard, TextView timeLabel,
      TextView timeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerDetailsValue = customerDetailsValue;
    this.customerNoteLabel = customerNoteLabel;
    this.pharmacyLabel = pharmacyLabel;
    this.pharmacyValue = pharmacyValue;
    this.selectedCustomerDetailsCard = selectedCustomerDetailsCard;
    this.selectedPharmacyCard = selectedPharmacyCard;
    this.selectedTimeCard = selectedTimeCard;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
  }

  /**
   * Abstract so that the subclass, which knows the layout's expressions, can mark them dirty when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable ClinicRequestViewModel viewModel);

  @Nullable
  public ClinicRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClinicFormSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentClinicFormSummaryBinding>inflateInternal(inflater, R.layout.fragment_clinic_form_summary, null, false, component);
  }

  @NonNull
  public static FragmentClinicFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, and the binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClinicFormSummaryBinding>inflateInternal(inflater, R.layout.fragment_clinic_form_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClinicFormSummaryBinding bind(@NonNull View view) {
    // The view passed in must be the root of an already inflated fragment_clinic_form_summary
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicFormSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (FragmentClinicFormSummaryBinding)bind(component, view, R.layout.fragment_clinic_form_summary);
  }
}
