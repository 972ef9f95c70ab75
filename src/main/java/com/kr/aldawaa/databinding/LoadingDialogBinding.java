/*
 * Gives typed access to the loading_dialog layout: its ConstraintLayout root and its logo
 * ImageView. inflate creates the layout and passes it to bind. bind looks up the logo by id and
 * fails at once if it is absent.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kr.aldawaa.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoDialog;

  private LoadingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoDialog) {
    this.rootView = rootView;
    this.logoDialog = logoDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added below, so bind always receives the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    ImageView logoDialog = ViewBindings.findChildViewById(rootView, R.id.logo_dialog);
    // A missing logo_dialog child raises a NullPointerException naming the missing resource.
    if (logoDialog == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.logo_dialog);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout, or this cast throws.
    return new LoadingDialogBinding((ConstraintLayout) rootView, logoDialog);
  }
}
