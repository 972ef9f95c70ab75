/*
 * Binds an image-preview layout into a holder with the preview image view and its toolbar, either
 * inflating the layout first or wrapping an already-inflated root. The lookup is all-or-nothing:
 * both views must be found, or an exception names the first missing one.
 */
package com.sinch.chat.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sinch.chat.sdk.R;

public final class SinchChatSdkImagePreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sinchSdkChatImagePreview;

  @NonNull
  public final MaterialToolbar sinchSdkChatImagePreviewToolbar;

  /**
   * Private; instances come only from bind once both views are found.
   */
  private SinchChatSdkImagePreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sinchSdkChatImagePreview,
      @NonNull MaterialToolbar sinchSdkChatImagePreviewToolbar) {
    this.rootView = rootView;
    this.sinchSdkChatImagePreview = sinchSdkChatImagePreview;
    this.sinchSdkChatImagePreviewToolbar = sinchSdkChatImagePreviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinchChatSdkImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinchChatSdkImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sinch_chat_sdk_image_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinchChatSdkImagePreviewFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported below.
    int id;
    // id is set before each lookup, so after a break it names the absent view; the image view is
    // checked before the toolbar.
    missingId: {
      id = R.id.sinch_sdk_chat_image_preview;
      AppCompatImageView sinchSdkChatImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatImagePreview == null) {
        break missingId;
      }

      id = R.id.sinch_sdk_chat_image_preview_toolbar;
      MaterialToolbar sinchSdkChatImagePreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatImagePreviewToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new SinchChatSdkImagePreviewFragmentBinding((ConstraintLayout) rootView,
          sinchSdkChatImagePreview, sinchSdkChatImagePreviewToolbar);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
