/*
 * Binds one clinic row: besides six views it declares two @Bindable variables, a
 * ClinicListResponseModle.Result item and an AppointmentsListListAdapter.OnClinicClickListener.
 * The setters are abstract, so a subclass decides how a new value is stored and marks the row for
 * rebinding. The getters return the stored fields directly. Static inflate and bind overloads
 * resolve the clinic_list_item_layout id and delegate to ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.ClinicListResponseModle;
import com.kr.aldawaa.screen.clinic.cliniclist.AppointmentsListListAdapter;

public abstract class ClinicListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView calenderTv;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final TextView doctorTv;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView locationTv;

  /**
   * Protected so that a subclass's setData can assign it; it stays null until a value is set.
   */
  @Bindable
  protected ClinicListResponseModle.Result mData;

  /**
   * Protected so that a subclass's setListener can assign it; it stays null until a listener is
   * set.
   */
  @Bindable
  protected AppointmentsListListAdapter.OnClinicClickListener mListener;

  protected ClinicListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calenderTv, ImageView deleteButton, Button detailsButton,
      TextView doctorTv, ImageView editButton, TextView locationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderTv = calenderTv;
    this.deleteButton = deleteButton;
    this.detailsButton = detailsButton;
    this.doctorTv = doctorTv;
    this.editButton = editButton;
    this.locationTv = locationTv;
  }

  /**
   * Abstract, so each concrete binding provides the storing and any rebind request.
   */
  public abstract void setData(@Nullable ClinicListResponseModle.Result data);

  @Nullable
  public ClinicListResponseModle.Result getData() {
    // Returns the last stored item, or null if setData has not stored one.
    return mData;
  }

  public abstract void setListener(@Nullable AppointmentsListListAdapter.OnClinicClickListener listener);

  @Nullable
  public AppointmentsListListAdapter.OnClinicClickListener getListener() {
    // Returns the last stored listener, or null if none has been stored.
    return mListener;
  }

  @NonNull
  public static ClinicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added under root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClinicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClinicListItemLayoutBinding>inflateInternal(inflater, R.layout.clinic_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClinicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClinicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned row detached for the caller to
    // place.
    return ViewDataBinding.<ClinicListItemLayoutBinding>inflateInternal(inflater, R.layout.clinic_list_item_layout, null, false, component);
  }

  @NonNull
  public static ClinicListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClinicListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated clinic_list_item_layout, and the cast throws
    // ClassCastException if a binding of another type comes back.
    return (ClinicListItemLayoutBinding)bind(component, view, R.layout.clinic_list_item_layout);
  }
}
