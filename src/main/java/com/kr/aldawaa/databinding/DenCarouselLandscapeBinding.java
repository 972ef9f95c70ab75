/*
 * Binds the landscape carousel layout, including a nested collapsed carousel that gets its own
 * DenCarouselCollapsedBinding. bind checks nine child ids in a fixed order: it builds the nested
 * binding as soon as its container is found, then looks up the frame, the title and description
 * texts with their containers, and the three images. Any missing view stops the search, and the
 * NullPointerException names the id current at that point. The resulting object only holds
 * references and does not touch the views' contents.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kr.aldawaa.R;

public final class DenCarouselLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included collapsed layout, giving access to its image, message and
   * title.
   */
  @NonNull
  public final DenCarouselCollapsedBinding denCarouselCollapsed;

  @NonNull
  public final FrameLayout denCarouselFrame;

  @NonNull
  public final TextView denCarouselItemDescription;

  @NonNull
  public final LinearLayout denCarouselItemDescriptionContainer;

  @NonNull
  public final TextView denCarouselItemTitle;

  @NonNull
  public final LinearLayout denCarouselItemTitleContainer;

  @NonNull
  public final ImageView denCarouselLandscapeImage;

  @NonNull
  public final ImageView denCarouselLeftImage;

  @NonNull
  public final ImageView denCarouselRightImage;

  /**
   * Takes the views already found by bind and stores every argument unchanged.
   */
  private DenCarouselLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull DenCarouselCollapsedBinding denCarouselCollapsed,
      @NonNull FrameLayout denCarouselFrame, @NonNull TextView denCarouselItemDescription,
      @NonNull LinearLayout denCarouselItemDescriptionContainer,
      @NonNull TextView denCarouselItemTitle,
      @NonNull LinearLayout denCarouselItemTitleContainer,
      @NonNull ImageView denCarouselLandscapeImage, @NonNull ImageView denCarouselLeftImage,
      @NonNull ImageView denCarouselRightImage) {
    this.rootView = rootView;
    this.denCarouselCollapsed = denCarouselCollapsed;
    this.denCarouselFrame = denCarouselFrame;
    this.denCarouselItemDescription = denCarouselItemDescription;
    this.denCarouselItemDescriptionContainer = denCarouselItemDescriptionContainer;
    this.denCarouselItemTitle = denCarouselItemTitle;
    this.denCarouselItemTitleContainer = denCarouselItemTitleContainer;
    this.denCarouselLandscapeImage = denCarouselLandscapeImage;
    this.denCarouselLeftImage = denCarouselLeftImage;
    this.denCarouselRightImage = denCarouselRightImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenCarouselLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenCarouselLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind runs on the new root. attachToParent then adds the
    // root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.den_carousel_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenCarouselLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.den_carousel_collapsed;
      // Found as a plain View, since DenCarouselCollapsedBinding.bind accepts any View and checks
      // its children itself.
      View denCarouselCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselCollapsed == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the collapsed view lacks its image,
      // message or title, and it does so before any later id here is checked.
      DenCarouselCollapsedBinding binding_denCarouselCollapsed = DenCarouselCollapsedBinding.bind(denCarouselCollapsed);

      // From here on, each lookup follows the same pattern: set id, find the view, and break on
      // null.
      id = R.id.den_carousel_frame;
      FrameLayout denCarouselFrame = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselFrame == null) {
        break missingId;
      }

      id = R.id.den_carousel_item_description;
      TextView denCarouselItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselItemDescription == null) {
        break missingId;
      }

      id = R.id.den_carousel_item_description_container;
      LinearLayout denCarouselItemDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselItemDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.den_carousel_item_title;
      TextView denCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselItemTitle == null) {
        break missingId;
      }

      id = R.id.den_carousel_item_title_container;
      LinearLayout denCarouselItemTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselItemTitleContainer == null) {
        break missingId;
      }

      id = R.id.den_carousel_landscape_image;
      ImageView denCarouselLandscapeImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselLandscapeImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_left_image;
      ImageView denCarouselLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselLeftImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_right_image;
      ImageView denCarouselRightImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselRightImage == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new DenCarouselLandscapeBinding((RelativeLayout) rootView, binding_denCarouselCollapsed,
          denCarouselFrame, denCarouselItemDescription, denCarouselItemDescriptionContainer,
          denCarouselItemTitle, denCarouselItemTitleContainer, denCarouselLandscapeImage,
          denCarouselLeftImage, denCarouselRightImage);
    }
    // Example: if the frame is present but the description is missing, id still holds
    // den_carousel_item_description, so that name is reported. The later containers and images are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
