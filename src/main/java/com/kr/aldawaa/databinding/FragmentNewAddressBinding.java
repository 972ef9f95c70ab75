/*
 * Declares the view references and the view model field for the new-address form layout, and gives
 * static entry points that inflate that layout or bind an existing view into this binding type.
 * The constructor receives each view and stores it in a final field. setViewModle is abstract, and
 * getViewModle returns whatever mViewModle holds. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * fragment_new_address through inflateInternal or look the view up through ViewDataBinding's bind.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel;

public abstract class FragmentNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final MaterialCheckBox checkboxBilling;

  @NonNull
  public final MaterialCheckBox checkboxShipping;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final AppCompatSpinner citySpinner;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final Button saveAddressBtn;

  @NonNull
  public final EditText street1Et;

  @NonNull
  public final TextView street1Label;

  @NonNull
  public final EditText street2Et;

  @NonNull
  public final TextView street2Label;

  @Bindable
  protected NewAddressFragViewModel mViewModle;

  /**
   * The parameters follow the alphabetical order of the field names, and each is stored unchanged.
   * Callers must pass views in exactly this order: many parameters share a type, such as the
   * EditText and TextView pairs, so a swap would still compile but bind the wrong view.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, MaterialCheckBox checkboxBilling, MaterialCheckBox checkboxShipping,
      TextView cityLabel, AppCompatSpinner citySpinner, TextView cityValue, TextView countryLabel,
      AppCompatSpinner countrySpinner, EditText firstNameEt, TextView firstNameLabel,
      EditText lastNameEt, TextView lastNameLabel, FrameLayout loader, EditText phoneEt,
      TextView phoneLabel, Button saveAddressBtn, EditText street1Et, TextView street1Label,
      EditText street2Et, TextView street2Label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.checkboxBilling = checkboxBilling;
    this.checkboxShipping = checkboxShipping;
    this.cityLabel = cityLabel;
    this.citySpinner = citySpinner;
    this.cityValue = cityValue;
    this.countryLabel = countryLabel;
    this.countrySpinner = countrySpinner;
    this.firstNameEt = firstNameEt;
    this.firstNameLabel = firstNameLabel;
    this.lastNameEt = lastNameEt;
    this.lastNameLabel = lastNameLabel;
    this.loader = loader;
    this.phoneEt = phoneEt;
    this.phoneLabel = phoneLabel;
    this.saveAddressBtn = saveAddressBtn;
    this.street1Et = street1Et;
    this.street1Label = street1Label;
    this.street2Et = street2Et;
    this.street2Label = street2Label;
  }

  /**
   * Implementations supply the view model for the layout's binding expressions.
   */
  public abstract void setViewModle(@Nullable NewAddressFragViewModel viewModle);

  @Nullable
  public NewAddressFragViewModel getViewModle() {
    return mViewModle;
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentNewAddressBinding>inflateInternal(inflater, R.layout.fragment_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<FragmentNewAddressBinding>inflateInternal(inflater, R.layout.fragment_new_address, null, false, component);
  }

  public static FragmentNewAddressBinding bind(@NonNull View view) {
    // Binds a view already inflated from the layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the binding for fragment_new_address; the cast assumes the
    // view came from that layout.
    return (FragmentNewAddressBinding)bind(component, view, R.layout.fragment_new_address);
  }
}
