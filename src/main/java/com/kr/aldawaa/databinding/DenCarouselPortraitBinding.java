/*
 * Wraps the portrait carousel layout, a LinearLayout holding arrows, side and current images, and
 * title and description rows, in one object with a typed field per child view. Callers get an
 * instance from inflate, which creates the layout and hands its root to bind, or from bind
 * directly on a view that already exists. bind looks up every child by id in a fixed order and
 * builds the object only if all of them are found. Otherwise it throws, naming the first missing
 * id. The nested collapsed layout is exposed as its own binding object rather than as a plain
 * view.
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

/**
 * Each public field is final and set once by the private constructor, so a caller can hold a
 * reference to any child for the life of the binding without looking it up again.
 */
public final class DenCarouselPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout denCarouselBodyPortrait;

  /**
   * This is a binding object, not a View; the views of the nested layout are reached through its
   * own fields.
   */
  @NonNull
  public final DenCarouselCollapsedBinding denCarouselCollapsed;

  @NonNull
  public final TextView denCarouselItemDescription;

  @NonNull
  public final LinearLayout denCarouselItemDescriptionContainer;

  @NonNull
  public final TextView denCarouselItemTitle;

  @NonNull
  public final LinearLayout denCarouselItemTitleContainer;

  @NonNull
  public final ImageView denCarouselLeftArrow;

  @NonNull
  public final RelativeLayout denCarouselLeftContainer;

  @NonNull
  public final RelativeLayout denCarouselPortraitCurrentContainer;

  @NonNull
  public final ImageView denCarouselPortraitCurrentImage;

  @NonNull
  public final ImageView denCarouselPortraitLeftImage;

  @NonNull
  public final ImageView denCarouselPortraitRightImage;

  @NonNull
  public final ImageView denCarouselRightArrow;

  @NonNull
  public final RelativeLayout denCarouselRightContainer;

  private DenCarouselPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout denCarouselBodyPortrait,
      @NonNull DenCarouselCollapsedBinding denCarouselCollapsed,
      @NonNull TextView denCarouselItemDescription,
      @NonNull LinearLayout denCarouselItemDescriptionContainer,
      @NonNull TextView denCarouselItemTitle, @NonNull LinearLayout denCarouselItemTitleContainer,
      @NonNull ImageView denCarouselLeftArrow, @NonNull RelativeLayout denCarouselLeftContainer,
      @NonNull RelativeLayout denCarouselPortraitCurrentContainer,
      @NonNull ImageView denCarouselPortraitCurrentImage,
      @NonNull ImageView denCarouselPortraitLeftImage,
      @NonNull ImageView denCarouselPortraitRightImage, @NonNull ImageView denCarouselRightArrow,
      @NonNull RelativeLayout denCarouselRightContainer) {
    this.rootView = rootView;
    this.denCarouselBodyPortrait = denCarouselBodyPortrait;
    this.denCarouselCollapsed = denCarouselCollapsed;
    this.denCarouselItemDescription = denCarouselItemDescription;
    this.denCarouselItemDescriptionContainer = denCarouselItemDescriptionContainer;
    this.denCarouselItemTitle = denCarouselItemTitle;
    this.denCarouselItemTitleContainer = denCarouselItemTitleContainer;
    this.denCarouselLeftArrow = denCarouselLeftArrow;
    this.denCarouselLeftContainer = denCarouselLeftContainer;
    this.denCarouselPortraitCurrentContainer = denCarouselPortraitCurrentContainer;
    this.denCarouselPortraitCurrentImage = denCarouselPortraitCurrentImage;
    this.denCarouselPortraitLeftImage = denCarouselPortraitLeftImage;
    this.denCarouselPortraitRightImage = denCarouselPortraitRightImage;
    this.denCarouselRightArrow = denCarouselRightArrow;
    this.denCarouselRightContainer = denCarouselRightContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static DenCarouselPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container; use the three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenCarouselPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is used only to build layout params, and the view
    // is added by hand below. With attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.den_carousel_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree just inflated from den_carousel_portrait is passed straight to bind, so the same id
    // checks apply to fresh and existing views.
    return bind(root);
  }

  @NonNull
  public static DenCarouselPortraitBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment, so after a break it names exactly the
    // view that was not found.
    int id;
    // The labeled block turns each failed lookup into a jump past the return statement, so every
    // failure ends in the single throw at the bottom instead of a separate throw per view.
    missingId: {
      id = R.id.den_carousel_body_portrait;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches; the result is typed by the local variable it is assigned to.
      FrameLayout denCarouselBodyPortrait = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselBodyPortrait == null) {
        break missingId;
      }

      id = R.id.den_carousel_collapsed;
      View denCarouselCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselCollapsed == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding, so the collapsed section's own
      // children are looked up by that binding's bind method.
      DenCarouselCollapsedBinding binding_denCarouselCollapsed = DenCarouselCollapsedBinding.bind(denCarouselCollapsed);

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

      id = R.id.den_carousel_left_arrow;
      ImageView denCarouselLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselLeftArrow == null) {
        break missingId;
      }

      id = R.id.den_carousel_left_container;
      RelativeLayout denCarouselLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselLeftContainer == null) {
        break missingId;
      }

      id = R.id.den_carousel_portrait_current_container;
      RelativeLayout denCarouselPortraitCurrentContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselPortraitCurrentContainer == null) {
        break missingId;
      }

      id = R.id.den_carousel_portrait_current_image;
      ImageView denCarouselPortraitCurrentImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselPortraitCurrentImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_portrait_left_image;
      ImageView denCarouselPortraitLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselPortraitLeftImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_portrait_right_image;
      ImageView denCarouselPortraitRightImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselPortraitRightImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_right_arrow;
      ImageView denCarouselRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselRightArrow == null) {
        break missingId;
      }

      id = R.id.den_carousel_right_container;
      RelativeLayout denCarouselRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselRightContainer == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; any other root type fails here with a
      // ClassCastException even if every child was found.
      return new DenCarouselPortraitBinding((LinearLayout) rootView, denCarouselBodyPortrait,
          binding_denCarouselCollapsed, denCarouselItemDescription,
          denCarouselItemDescriptionContainer, denCarouselItemTitle, denCarouselItemTitleContainer,
          denCarouselLeftArrow, denCarouselLeftContainer, denCarouselPortraitCurrentContainer,
          denCarouselPortraitCurrentImage, denCarouselPortraitLeftImage,
          denCarouselPortraitRightImage, denCarouselRightArrow, denCarouselRightContainer);
    }
    // getResourceName returns the full name of the id, in the form package:type/entry, for example
    // "com.kr.aldawaa:id/den_carousel_left_arrow" when the left arrow is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in a fixed order, so when several views are absent only the first one in
    // that order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
