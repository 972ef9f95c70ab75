/*
 * Binds the file-type dialog layout, exposing the camera and gallery choices as text views with a
 * plain View called firstLine between the two fields. The class is abstract and holds no bindable
 * variables. Its factories pick a parent, an attach flag and a binding component, then resolve to
 * the dialog_file_type layout through the data binding library.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.R;

public abstract class DialogFileTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraSelection;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final TextView gallerySelection;

  protected DialogFileTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraSelection, View firstLine, TextView gallerySelection) {
    // Each view reference is assigned once here and cannot be reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSelection = cameraSelection;
    this.firstLine = firstLine;
    this.gallerySelection = gallerySelection;
  }

  @NonNull
  public static DialogFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which remains null unless an app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root happens only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogFileTypeBinding>inflateInternal(inflater, R.layout.dialog_file_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view has no layout params from a container.
    return ViewDataBinding.<DialogFileTypeBinding>inflateInternal(inflater, R.layout.dialog_file_type, null, false, component);
  }

  @NonNull
  public static DialogFileTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; the cast assumes it came from dialog_file_type.
    return (DialogFileTypeBinding)bind(component, view, R.layout.dialog_file_type);
  }
}
