/*
 * Inflates the activity_cura layout, or wraps a view already inflated from it, and exposes its
 * ConstraintLayout root through ViewBinding; both inflate overloads end in bind.
 */
package com.kr.aldawaa.ui_cura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kr.aldawaa.ui_cura.R;

public final class ActivityCuraBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityCuraBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCuraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCuraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach
    // step; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_cura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCuraBinding bind(View rootView) {
    // A root that is not a ConstraintLayout passes this check but fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCuraBinding((ConstraintLayout) rootView);
  }
}
