package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kr.aldawaa.R;

import java.util.Objects;

/**
 * The type Activity gotocura binding.
 */
public final class ActivityGotocuraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGotocuraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity gotocura binding.
   *
   * @param inflater the inflater
   * @return the activity gotocura binding
   */
  @NonNull
  public static ActivityGotocuraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity gotocura binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity gotocura binding
   */
  @NonNull
  public static ActivityGotocuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind() gets the layout root. With attach set, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_gotocura, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity gotocura binding.
   *
   * @param rootView the root view
   * @return the activity gotocura binding
   */
  @NonNull
  public static ActivityGotocuraBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The layout root must be a ConstraintLayout; any other view type throws ClassCastException.
    return new ActivityGotocuraBinding((ConstraintLayout)rootView);
  }
}
