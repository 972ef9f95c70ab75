/*
 * Holds the collapsed carousel layout: an image, a message and a title under a RelativeLayout
 * root. bind looks up the three views in a fixed order and returns a binding only when all of them
 * are present. The first absent view stops the search, and its resource name goes into the
 * NullPointerException. The landscape carousel binding calls this bind on its nested collapsed
 * view, so a failure here is thrown from that call as well.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kr.aldawaa.R;

public final class DenCarouselCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView denCarouselImage;

  @NonNull
  public final TextView denCarouselMessage;

  @NonNull
  public final TextView denCarouselTitle;

  private DenCarouselCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView denCarouselImage, @NonNull TextView denCarouselMessage,
      @NonNull TextView denCarouselTitle) {
    this.rootView = rootView;
    this.denCarouselImage = denCarouselImage;
    this.denCarouselMessage = denCarouselMessage;
    this.denCarouselTitle = denCarouselTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenCarouselCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenCarouselCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is added to parent afterward when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.den_carousel_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenCarouselCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block can name whichever view was
    // missing. Example: if the image is found but the message is not, the break leaves id at
    // den_carousel_message, and the title is never searched.
    missingId: {
      id = R.id.den_carousel_image;
      ImageView denCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_message;
      TextView denCarouselMessage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselMessage == null) {
        break missingId;
      }

      id = R.id.den_carousel_title;
      TextView denCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselTitle == null) {
        break missingId;
      }

      return new DenCarouselCollapsedBinding((RelativeLayout) rootView, denCarouselImage,
          denCarouselMessage, denCarouselTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
