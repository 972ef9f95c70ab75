// Stand-in for the Sinch chat SDK's view binding of layout sinch_chat_sdk_video_preview_fragment (generated class, not in the tree).
package com.sinch.chat.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.VideoView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.sinch.chat.sdk.R;

/** Holds the views of layout sinch_chat_sdk_video_preview_fragment. */
public final class SinchChatSdkVideoPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView sinchSdkChatImagePreview;

  @NonNull
  public final MaterialToolbar sinchSdkChatImagePreviewToolbar;

  private SinchChatSdkVideoPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView sinchSdkChatImagePreview,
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
  public static SinchChatSdkVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinchChatSdkVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sinch_chat_sdk_video_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinchChatSdkVideoPreviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sinch_sdk_chat_image_preview;
      VideoView sinchSdkChatImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatImagePreview == null) {
        break missingId;
      }

      id = R.id.sinch_sdk_chat_image_preview_toolbar;
      MaterialToolbar sinchSdkChatImagePreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatImagePreviewToolbar == null) {
        break missingId;
      }

      return new SinchChatSdkVideoPreviewFragmentBinding((ConstraintLayout) rootView,
          sinchSdkChatImagePreview, sinchSdkChatImagePreviewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
