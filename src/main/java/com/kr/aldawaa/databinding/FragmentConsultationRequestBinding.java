/*
 * Declares the typed binding for the consultation request form. It holds nine view references,
 * fixed in the constructor: five EditTexts, two RadioButtons, a RadioGroup and a Button. It also
 * holds the ConsultingRequestViewModel variable. The subclass passes each view in from its mapped
 * bindings array and implements setViewModel, and code that holds the binding reads the public
 * final fields directly. Every static inflate and bind overload targets
 * R.layout.fragment_consultation_request, using DataBindingUtil's default component when none is
 * given.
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
 * The views of fragment_consultation_request.xml and its variables (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class FragmentConsultationRequestBinding extends ViewDataBinding {
  /**
   * This field begins the five EditText inputs. The subclass's executeBindings fills each of them
   * from the view model and attaches a watcher that writes typed text back.
   */
  @NonNull
  public final android.widget.EditText firstNameEt;

  @NonNull
  public final android.widget.EditText lastNameEt;

  @NonNull
  public final android.widget.EditText emailEt;

  @NonNull
  public final android.widget.EditText phoneEt;

  @NonNull
  public final android.widget.EditText messageEt;

  /**
   * The email and phone RadioButtons are separate from the emailEt and phoneEt text fields. The
   * subclass binds no values or listeners to the RadioButtons.
   */
  @NonNull
  public final android.widget.RadioButton email;

  @NonNull
  public final android.widget.RadioButton phone;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  /**
   * The send Button gets no binding logic here. Any click handling is set by the code that holds
   * the binding.
   */
  @NonNull
  public final android.widget.Button send;

  /**
   * Set through the subclass's setViewModel, which also marks dirty bit 0x1 and schedules a
   * rebind.
   */
  @Bindable
  protected com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel mViewModel;

  /**
   * Parameter order must match the subclass's super call. That call casts bindings slots 5 to 9,
   * then 2, 3, 1 and 4, into these positions, so reordering either side swaps views or fails a
   * cast.
   */
  protected FragmentConsultationRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText firstNameEt,
      android.widget.EditText lastNameEt,
      android.widget.EditText emailEt,
      android.widget.EditText phoneEt,
      android.widget.EditText messageEt,
      android.widget.RadioButton email,
      android.widget.RadioButton phone,
      android.widget.RadioGroup radioGroup,
      android.widget.Button send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameEt = firstNameEt;
    this.lastNameEt = lastNameEt;
    this.emailEt = emailEt;
    this.phoneEt = phoneEt;
    this.messageEt = messageEt;
    this.email = email;
    this.phone = phone;
    this.radioGroup = radioGroup;
    this.send = send;
  }

  /**
   * The subclass stores the model and triggers a rebind that copies the model's current LiveData
   * values into the five fields.
   */
  public abstract void setViewModel(@Nullable com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel viewModel);

  @Nullable
  public com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConsultationRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsultationRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_consultation_request and returns its binding. root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentConsultationRequestBinding>inflateInternal(inflater, R.layout.fragment_consultation_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsultationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsultationRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentConsultationRequestBinding>inflateInternal(inflater, R.layout.fragment_consultation_request, null, false, component);
  }

  public static FragmentConsultationRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultationRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this form's layout.
    return (FragmentConsultationRequestBinding)bind(component, view, R.layout.fragment_consultation_request);
  }
}
