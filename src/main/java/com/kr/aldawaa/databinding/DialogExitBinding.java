/*
 * Wraps the exit dialog layout, a FrameLayout holding two text views used as cancel and confirm
 * buttons. inflate creates the layout and passes its root to bind. bind finds both children by id
 * and builds the object, or throws naming the first id it could not find.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kr.aldawaa.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mCancelButton;

  @NonNull
  public final TextView mConfirmButton;

  private DialogExitBinding(@NonNull FrameLayout rootView, @NonNull TextView mCancelButton,
      @NonNull TextView mConfirmButton) {
    // Only bind calls this private constructor, after both lookups have succeeded, so neither
    // field is ever null.
    this.rootView = rootView;
    this.mCancelButton = mCancelButton;
    this.mConfirmButton = mConfirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added by hand, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.mCancelButton;
      TextView mCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mCancelButton == null) {
        break missingId;
      }

      id = R.id.mConfirmButton;
      TextView mConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmButton == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a FrameLayout.
      return new DialogExitBinding((FrameLayout) rootView, mCancelButton, mConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing confirm button gives "Missing required view with ID:
    // com.kr.aldawaa:id/mConfirmButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
