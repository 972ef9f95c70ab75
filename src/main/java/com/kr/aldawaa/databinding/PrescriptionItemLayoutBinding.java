/*
 * Holds the views of the prescription_item_layout layout, one prescription entry, and a single
 * bindable input, the prescription item. The static inflate and bind factories pass that layout id
 * to ViewDataBinding, which builds the view tree and returns the concrete subclass. setData is
 * left to that subclass, which stores the item and schedules a rebind; getData returns the last
 * item stored.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.models.PrescriptionListResponseModel;

public abstract class PrescriptionItemLayoutBinding extends ViewDataBinding {
  /**
   * Shows the item's creation time once bound.
   */
  @NonNull
  public final TextView date;

  /**
   * Shows the item's mobile value once bound.
   */
  @NonNull
  public final TextView mobile;

  /**
   * Shows the item's customer name once bound.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView status;

  /**
   * The binding sets no text on textView23 to textView27, so their content comes from the layout.
   */
  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * The item whose fields fill date, mobile, name, state and status; null clears those five views.
   */
  @Bindable
  protected PrescriptionListResponseModel.Item mData;

  /**
   * The views are found once and stored in final fields; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected PrescriptionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView mobile, TextView name, TextView state, TextView status,
      TextView textView23, TextView textView24, TextView textView25, TextView textView26,
      TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.mobile = mobile;
    this.name = name;
    this.state = state;
    this.status = status;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  public abstract void setData(@Nullable PrescriptionListResponseModel.Item Data);

  @Nullable
  public PrescriptionListResponseModel.Item getData() {
    return mData;
  }

  @NonNull
  public static PrescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<PrescriptionItemLayoutBinding>inflateInternal(inflater, R.layout.prescription_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent until the caller adds it.
    return ViewDataBinding.<PrescriptionItemLayoutBinding>inflateInternal(inflater, R.layout.prescription_item_layout, null, false, component);
  }

  public static PrescriptionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from prescription_item_layout.
    return (PrescriptionItemLayoutBinding)bind(component, view, R.layout.prescription_item_layout);
  }
}
