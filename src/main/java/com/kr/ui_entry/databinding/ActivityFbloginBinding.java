/*
 * View binding for the activity_fblogin layout, whose root must be a ConstraintLayout. Callers use
 * inflate to create the view tree and wrap it, or bind to wrap a view that already exists; both
 * end in bind, which is the only path to the private constructor.
 */
package com.kr.ui_entry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kr.ui_entry.R;

public final class ActivityFbloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFbloginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attachToRoot false, so the parent only supplies
   * layout params; the root is added by hand when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityFbloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fblogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout, so a view of another type throws ClassCastException
   * here.
   */
  @NonNull
  public static ActivityFbloginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFbloginBinding((ConstraintLayout) rootView);
  }
}
