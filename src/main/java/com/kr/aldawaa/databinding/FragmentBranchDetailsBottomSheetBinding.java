/*
 * Exposes the branch-details bottom sheet's views as public final fields: address, phone and
 * services texts, two LinearLayout containers, a share image and a button. A subclass fills them
 * through the protected constructor. The static inflate and bind methods create instances from the
 * fragment_branch_details_bottom_sheet layout. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call the
 * ViewDataBinding helpers.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

/**
 * The views of fragment_branch_details_bottom_sheet.xml (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class FragmentBranchDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.Button openGoogleMaps;

  @NonNull
  public final android.widget.TextView phone;

  @NonNull
  public final android.widget.LinearLayout phoneContainer;

  @NonNull
  public final android.widget.TextView services;

  @NonNull
  public final android.widget.LinearLayout servicesContainer;

  @NonNull
  public final android.widget.ImageView share;

  /**
   * Parameter order fixes which view lands in which field, so a subclass must pass the views in
   * this order, not in their order in the layout.
   */
  protected FragmentBranchDetailsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView address,
      android.widget.Button openGoogleMaps,
      android.widget.TextView phone,
      android.widget.LinearLayout phoneContainer,
      android.widget.TextView services,
      android.widget.LinearLayout servicesContainer,
      android.widget.ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.openGoogleMaps = openGoogleMaps;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.services = services;
    this.servicesContainer = servicesContainer;
    this.share = share;
  }

  @NonNull
  public static FragmentBranchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets inflation take layout params from it, and attachToRoot decides
    // whether the new views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBranchDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_branch_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentBranchDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_branch_details_bottom_sheet, null, false, component);
  }

  public static FragmentBranchDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchDetailsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentBranchDetailsBottomSheetBinding)bind(component, view, R.layout.fragment_branch_details_bottom_sheet);
  }
}
