/*
 * Typed access point for the basic_information_dialog layout. It exposes the dialog's name, email
 * and mobile inputs, the gender options, the close image, the save button and a loader frame as
 * public final fields. It also holds the ProfileViewModel those inputs are bound to. All inflate
 * and bind overloads route to ViewDataBinding with that layout id. The concrete subclass
 * implements setViewModel to store the model and schedule a rebind, while getViewModel returns
 * only the last value set, or null before any.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.profile.ProfileViewModel;

public abstract class BasicInformationDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText FirstName;

  @NonNull
  public final ImageView close;

  /**
   * Not bound to any view-model data; the binding only keeps a reference to the view.
   */
  @NonNull
  public final LinearLayoutCompat gender;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayoutCompat llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final EditText userMail;

  /**
   * Shown as the T string followed by the mobile number. It is not among the inputs passed to the
   * view model on save.
   */
  @NonNull
  public final EditText userMobile;

  /**
   * Stored by setViewModel and read by the subclass both on each binding pass and on every save
   * click.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The arguments follow the order in which the subclass pulls views from its bindings array.
   * Several share a type, so swapping two of them would compile and then bind the wrong view.
   */
  protected BasicInformationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText FirstName, ImageView close, LinearLayoutCompat gender,
      EditText lastName, LinearLayoutCompat llFemale, LinearLayout llMale, FrameLayout loader,
      Button save, TextView textView10, TextView textView11, TextView textView12, TextView textView8,
      TextView tvFemale, TextView tvMale, EditText userMail, EditText userMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FirstName = FirstName;
    this.close = close;
    this.gender = gender;
    this.lastName = lastName;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.loader = loader;
    this.save = save;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.userMail = userMail;
    this.userMobile = userMobile;
  }

  /**
   * The implementation also re-reads viewModel.response, so replacing the model refreshes all four
   * text inputs together.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BasicInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BasicInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.basic_information_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BasicInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BasicInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<BasicInformationDialogBinding>inflateInternal(inflater, R.layout.basic_information_dialog, null, false, component);
  }

  public static BasicInformationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BasicInformationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view inflated from basic_information_dialog.
    return (BasicInformationDialogBinding)bind(component, view, R.layout.basic_information_dialog);
  }
}
