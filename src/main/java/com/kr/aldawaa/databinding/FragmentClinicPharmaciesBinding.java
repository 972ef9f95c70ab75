/*
 * Holds typed references to the clinic pharmacies layout's views, together with the bound view
 * model. These are city and store containers and labels, a store spinner, a note field, a loader
 * and a next button. The static inflate and bind methods create the binding from
 * fragment_clinic_pharmacies. Setting the model is left to a subclass.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel;

public abstract class FragmentClinicPharmaciesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout citesContainer;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final IndeterminateRoundCornerProgressBar loader;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView selectPharmacyLabel;

  @NonNull
  public final RelativeLayout storesContainer;

  @NonNull
  public final TextView storesLabel;

  @NonNull
  public final AppCompatSpinner storesSpinner;

  @NonNull
  public final TextView storesValue;

  @Bindable
  protected ClinicRequestViewModel mViewModel;

  /**
   * Each view is assigned once here and is final. _localFieldCount goes to ViewDataBinding as the
   * number of observable slots.
   */
  protected FragmentClinicPharmaciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout citesContainer, TextView cityLabel, TextView cityValue,
      IndeterminateRoundCornerProgressBar loader, Button nextBtn, EditText noteEt,
      TextView noteLabel, TextView selectPharmacyLabel, RelativeLayout storesContainer,
      TextView storesLabel, AppCompatSpinner storesSpinner, TextView storesValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citesContainer = citesContainer;
    this.cityLabel = cityLabel;
    this.cityValue = cityValue;
    this.loader = loader;
    this.nextBtn = nextBtn;
    this.noteEt = noteEt;
    this.noteLabel = noteLabel;
    this.selectPharmacyLabel = selectPharmacyLabel;
    this.storesContainer = storesContainer;
    this.storesLabel = storesLabel;
    this.storesSpinner = storesSpinner;
    this.storesValue = storesValue;
  }

  /**
   * Abstract, so the subclass holding the layout's expressions decides what to mark dirty when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable ClinicRequestViewModel viewModel);

  @Nullable
  public ClinicRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClinicPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentClinicPharmaciesBinding>inflateInternal(inflater, R.layout.fragment_clinic_pharmacies, null, false, component);
  }

  @NonNull
  public static FragmentClinicPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClinicPharmaciesBinding>inflateInternal(inflater, R.layout.fragment_clinic_pharmacies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClinicPharmaciesBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClinicPharmaciesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of fragment_clinic_pharmacies, or the cast to this type fails.
    return (FragmentClinicPharmaciesBinding)bind(component, view, R.layout.fragment_clinic_pharmacies);
  }
}
