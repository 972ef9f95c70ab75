/*
 * Declares the typed binding for fragment_cura_dialog. It holds nine public final view references
 * and no data variables: a close ImageView, an email LinearLayout, three EditTexts, a loader
 * FrameLayout, an OK Button and two TextViews. The subclass casts its mapped slots and passes them
 * to the constructor in this field order. The static inflate and bind overloads fall back to
 * DataBindingUtil's default component and always target R.layout.fragment_cura_dialog.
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
 * The views of fragment_cura_dialog.xml (written by hand: the DataBinding compiler does not run; made from its layout and the code that uses it).
 */
public abstract class FragmentCuraDialogBinding extends ViewDataBinding {
  /**
   * Taken from mapped slot 1. Any click handling is set by the code that holds the binding.
   */
  @NonNull
  public final android.widget.ImageView closeDialog;

  @NonNull
  public final android.widget.LinearLayout emailContainer;

  @NonNull
  public final android.widget.EditText emailEt;

  /**
   * An EditText taken from slot 2, and lastNamePlaceHolder below comes from slot 3.
   */
  @NonNull
  public final android.widget.EditText firesnamePlaceHolder;

  @NonNull
  public final android.widget.EditText lastNamePlaceHolder;

  /**
   * Typed as FrameLayout, so code using it reaches only View and ViewGroup methods, such as
   * changing visibility.
   */
  @NonNull
  public final android.widget.FrameLayout loader;

  @NonNull
  public final android.widget.Button okBtn;

  /**
   * privacyPhrase and termsAndConditionsPhrase are plain TextViews. Any text, links or clicks are
   * set outside this class.
   */
  @NonNull
  public final android.widget.TextView privacyPhrase;

  @NonNull
  public final android.widget.TextView termsAndConditionsPhrase;

  /**
   * Parameter order differs from the slot order: the subclass casts slots 1, 4, 5, 2, 3, 9, 8, 7
   * and 6 into these positions in turn.
   */
  protected FragmentCuraDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeDialog,
      android.widget.LinearLayout emailContainer,
      android.widget.EditText emailEt,
      android.widget.EditText firesnamePlaceHolder,
      android.widget.EditText lastNamePlaceHolder,
      android.widget.FrameLayout loader,
      android.widget.Button okBtn,
      android.widget.TextView privacyPhrase,
      android.widget.TextView termsAndConditionsPhrase) {
    // The subclass passes 0 for _localFieldCount, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.emailContainer = emailContainer;
    this.emailEt = emailEt;
    this.firesnamePlaceHolder = firesnamePlaceHolder;
    this.lastNamePlaceHolder = lastNamePlaceHolder;
    this.loader = loader;
    this.okBtn = okBtn;
    this.privacyPhrase = privacyPhrase;
    this.termsAndConditionsPhrase = termsAndConditionsPhrase;
  }

  @NonNull
  public static FragmentCuraDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then inflates this dialog layout under root, attaching only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuraDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCuraDialogBinding>inflateInternal(inflater, R.layout.fragment_cura_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCuraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuraDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the root view goes, for example as a
    // dialog's content.
    return ViewDataBinding.<FragmentCuraDialogBinding>inflateInternal(inflater, R.layout.fragment_cura_dialog, null, false, component);
  }

  public static FragmentCuraDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCuraDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_cura_dialog.
    return (FragmentCuraDialogBinding)bind(component, view, R.layout.fragment_cura_dialog);
  }
}
