/*
 * Gives typed access to four views of the fragment_f_prescription_addressesragment layout: a
 * RecyclerView, an error ImageView, a loader FrameLayout and the requesrBtn button. It also holds
 * two bindable variables, an AddressesListViewModel named Response and a PresciptionViewModel
 * named viewModel. The setters are abstract and left to concrete subclasses, while the getters
 * here return the stored fields directly. Instances come only from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding and return a concrete subclass.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.addressesList.AddressesListViewModel;
import com.kr.aldawaa.screen.prescription.PresciptionViewModel;

public abstract class FragmentFPrescriptionAddressesragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final Button requesrBtn;

  /**
   * Protected so a subclass setter can store the value; null until assigned.
   */
  @Bindable
  protected AddressesListViewModel mResponse;

  @Bindable
  protected PresciptionViewModel mViewModel;

  /**
   * Takes views only: the two variables are not constructor arguments and start out null.
   */
  protected FragmentFPrescriptionAddressesragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addressesRecycler, ImageView errorImg, FrameLayout loader,
      Button requesrBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesRecycler = addressesRecycler;
    this.errorImg = errorImg;
    this.loader = loader;
    this.requesrBtn = requesrBtn;
  }

  /**
   * Abstract: each concrete subclass supplies how the value is stored.
   */
  public abstract void setResponse(@Nullable AddressesListViewModel Response);

  /**
   * Reads mResponse directly, so it returns null until something assigns it.
   */
  @Nullable
  public AddressesListViewModel getResponse() {
    return mResponse;
  }

  public abstract void setViewModel(@Nullable PresciptionViewModel viewModel);

  /**
   * Reads mViewModel directly, so it returns null until something assigns it.
   */
  @Nullable
  public PresciptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, which is null when none was registered.
   */
  @NonNull
  public static FragmentFPrescriptionAddressesragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentFPrescriptionAddressesragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFPrescriptionAddressesragmentBinding>inflateInternal(inflater, R.layout.fragment_f_prescription_addressesragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached.
   */
  @NonNull
  public static FragmentFPrescriptionAddressesragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFPrescriptionAddressesragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFPrescriptionAddressesragmentBinding>inflateInternal(inflater, R.layout.fragment_f_prescription_addressesragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFPrescriptionAddressesragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFPrescriptionAddressesragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFPrescriptionAddressesragmentBinding)bind(component, view, R.layout.fragment_f_prescription_addressesragment);
  }
}
