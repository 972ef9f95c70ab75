// Stand-in for the Sinch chat SDK's view binding of layout sinch_chat_sdk_location_sharing_fragment (generated class, not in the tree).
package com.sinch.chat.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.osmdroid.views.MapView;
import com.sinch.chat.sdk.R;

/** Holds the views of layout sinch_chat_sdk_location_sharing_fragment. */
public final class SinchChatSdkLocationSharingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton sinchChatSdkCancel;

  @NonNull
  public final AppCompatButton sinchChatSdkShareLocation;

  @NonNull
  public final MapView sinchSdkChatMapview;

  @NonNull
  public final LinearLayout sinchSdkChatWarningBar;

  @NonNull
  public final AppCompatTextView sinchSdkChatWarningMessage;

  private SinchChatSdkLocationSharingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton sinchChatSdkCancel,
      @NonNull AppCompatButton sinchChatSdkShareLocation,
      @NonNull MapView sinchSdkChatMapview,
      @NonNull LinearLayout sinchSdkChatWarningBar,
      @NonNull AppCompatTextView sinchSdkChatWarningMessage) {
    this.rootView = rootView;
    this.sinchChatSdkCancel = sinchChatSdkCancel;
    this.sinchChatSdkShareLocation = sinchChatSdkShareLocation;
    this.sinchSdkChatMapview = sinchSdkChatMapview;
    this.sinchSdkChatWarningBar = sinchSdkChatWarningBar;
    this.sinchSdkChatWarningMessage = sinchSdkChatWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinchChatSdkLocationSharingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinchChatSdkLocationSharingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sinch_chat_sdk_location_sharing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinchChatSdkLocationSharingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sinch_chat_sdk_cancel;
      AppCompatButton sinchChatSdkCancel = ViewBindings.findChildViewById(rootView, id);
      if (sinchChatSdkCancel == null) {
        break missingId;
      }

      id = R.id.sinch_chat_sdk_share_location;
      AppCompatButton sinchChatSdkShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (sinchChatSdkShareLocation == null) {
        break missingId;
      }

      id = R.id.sinch_sdk_chat_mapview;
      MapView sinchSdkChatMapview = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatMapview == null) {
        break missingId;
      }

      id = R.id.sinch_sdk_chat_warning_bar;
      LinearLayout sinchSdkChatWarningBar = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatWarningBar == null) {
        break missingId;
      }

      id = R.id.sinch_sdk_chat_warning_message;
      AppCompatTextView sinchSdkChatWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatWarningMessage == null) {
        break missingId;
      }

      return new SinchChatSdkLocationSharingFragmentBinding((ConstraintLayout) rootView,
          sinchChatSdkCancel, sinchChatSdkShareLocation, sinchSdkChatMapview, sinchSdkChatWarningBar, sinchSdkChatWarningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
