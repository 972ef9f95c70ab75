/*
 * Holds direct references to the header layout's back button, cart icon and title image, found by
 * id without data binding. inflate builds the view tree and passes it to bind, which checks each
 * required view in turn and throws with the resource name of the first one that is missing.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kr.aldawaa.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton mBackButton;

  @NonNull
  public final ImageButton mCartIcon;

  @NonNull
  public final ImageView mTitleImageView;

  private HeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton mBackButton,
      @NonNull ImageButton mCartIcon, @NonNull ImageView mTitleImageView) {
    this.rootView = rootView;
    this.mBackButton = mBackButton;
    this.mCartIcon = mCartIcon;
    this.mTitleImageView = mTitleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.mBackButton;
      ImageButton mBackButton = ViewBindings.findChildViewById(rootView, id);
      if (mBackButton == null) {
        break missingId;
      }

      id = R.id.mCartIcon;
      ImageButton mCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCartIcon == null) {
        break missingId;
      }

      id = R.id.mTitleImageView;
      ImageView mTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleImageView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new HeaderLayoutBinding((ConstraintLayout) rootView, mBackButton, mCartIcon,
          mTitleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if mCartIcon is absent, the message ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
