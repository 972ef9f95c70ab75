/*
 * View binding for the splash screen: inflate builds the splash_main layout, and bind looks up the
 * frame, header and splash image by id and returns an object whose fields hold those views and
 * whose getRoot is the root ConstraintLayout. No data is bound; callers read the fields directly.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kr.aldawaa.R;

public final class SplashMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView splashGit;

  private SplashMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull TextView header, @NonNull ImageView splashGit) {
    this.rootView = rootView;
    this.frame = frame;
    this.header = header;
    this.splashGit = splashGit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand, so the parent
    // still supplies layout params; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first missing view leaves the labelled
    // block and the exception names that id.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.splash_git;
      ImageView splashGit = ViewBindings.findChildViewById(rootView, id);
      if (splashGit == null) {
        break missingId;
      }

      // Casts the root, so bind must be given the layout's root ConstraintLayout rather than a
      // child view.
      return new SplashMainBinding((ConstraintLayout) rootView, frame, header, splashGit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
