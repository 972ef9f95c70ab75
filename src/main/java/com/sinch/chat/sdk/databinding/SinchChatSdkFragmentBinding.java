/*
 * Binds the views of a chat-screen layout resource into one holder object of typed, non-null
 * references. Callers either go through inflate, which always inflates without attaching and then
 * adds the root to the parent itself if asked, or pass an already-inflated root to bind. bind
 * looks up each child by resource ID in a fixed order and builds the holder only when every one is
 * found; otherwise it throws, naming the first absent ID. getRoot returns the top-level
 * ConstraintLayout so the caller can install it as the screen content.
 */
package com.sinch.chat.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sinch.chat.sdk.R;
import com.sinch.chat.sdk.ui.views.custom.MessageInputView;

/**
 * Holds the root plus one reference per ID looked up in bind; every field is final and set once by
 * the private constructor, so instances come only from bind or inflate.
 */
public final class SinchChatSdkFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddLocation;

  @NonNull
  public final TextView btnCameraCapture;

  @NonNull
  public final TextView btnEndChat;

  @NonNull
  public final TextView btnPdfSelect;

  @NonNull
  public final TextView btnSendImage;

  @NonNull
  public final TextView btnSendVideo;

  @NonNull
  public final CardView cardMenu;

  @NonNull
  public final ImageButton sinchChatSdkScrollToBottom;

  @NonNull
  public final ImageButton sinchChatToolbarEndChat;

  @NonNull
  public final ImageView sinchChatToolbarIcon;

  @NonNull
  public final MessageInputView sinchSdkChatMessageInput;

  @NonNull
  public final RecyclerView sinchSdkChatRvContent;

  @NonNull
  public final SwipeRefreshLayout sinchSdkChatSwipeToRefresh;

  @NonNull
  public final MaterialToolbar sinchSdkChatToolbar;

  @NonNull
  public final LinearLayout sinchSdkChatWarningBar;

  @NonNull
  public final AppCompatTextView sinchSdkChatWarningMessage;

  /**
   * Private so the all-found check in bind cannot be skipped; argument order must match the call
   * at the end of bind, since several parameters share the TextView type and a swap would still
   * compile.
   */
  private SinchChatSdkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddLocation, @NonNull TextView btnCameraCapture,
      @NonNull TextView btnEndChat, @NonNull TextView btnPdfSelect, @NonNull TextView btnSendImage,
      @NonNull TextView btnSendVideo, @NonNull CardView cardMenu,
      @NonNull ImageButton sinchChatSdkScrollToBottom, @NonNull ImageButton sinchChatToolbarEndChat,
      @NonNull ImageView sinchChatToolbarIcon, @NonNull MessageInputView sinchSdkChatMessageInput,
      @NonNull RecyclerView sinchSdkChatRvContent,
      @NonNull SwipeRefreshLayout sinchSdkChatSwipeToRefresh,
      @NonNull MaterialToolbar sinchSdkChatToolbar, @NonNull LinearLayout sinchSdkChatWarningBar,
      @NonNull AppCompatTextView sinchSdkChatWarningMessage) {
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.btnCameraCapture = btnCameraCapture;
    this.btnEndChat = btnEndChat;
    this.btnPdfSelect = btnPdfSelect;
    this.btnSendImage = btnSendImage;
    this.btnSendVideo = btnSendVideo;
    this.cardMenu = cardMenu;
    this.sinchChatSdkScrollToBottom = sinchChatSdkScrollToBottom;
    this.sinchChatToolbarEndChat = sinchChatToolbarEndChat;
    this.sinchChatToolbarIcon = sinchChatToolbarIcon;
    this.sinchSdkChatMessageInput = sinchSdkChatMessageInput;
    this.sinchSdkChatRvContent = sinchSdkChatRvContent;
    this.sinchSdkChatSwipeToRefresh = sinchSdkChatSwipeToRefresh;
    this.sinchSdkChatToolbar = sinchSdkChatToolbar;
    this.sinchSdkChatWarningBar = sinchSdkChatWarningBar;
    this.sinchSdkChatWarningMessage = sinchSdkChatWarningMessage;
  }

  /**
   * Returns the same root instance on each call; for inflate results this is the freshly inflated
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is not attached anywhere and no parent supplies
   * its layout params.
   */
  @NonNull
  public static SinchChatSdkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinchChatSdkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build layout params for the root
    // from its XML attributes, while attaching is done separately below.
    View root = inflater.inflate(R.layout.sinch_chat_sdk_fragment, parent, false);
    // attachToParent may be true only when parent is non-null, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so lookups behave the same either
    // way.
    return bind(root);
  }

  /**
   * Searches the root's descendants for each required ID in the listed order; findChildViewById
   * returns null for an absent ID, which ends the search at the first gap, so if both
   * btn_add_location and card_menu are missing only btn_add_location is reported.
   */
  @NonNull
  public static SinchChatSdkFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID whose lookup
    // failed.
    missingId: {
      id = R.id.btn_add_location;
      TextView btnAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLocation == null) {
        break missingId;
      }

      id = R.id.btn_camera_capture;
      TextView btnCameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraCapture == null) {
        break missingId;
      }

      id = R.id.btn_end_chat;
      TextView btnEndChat = ViewBindings.findChildViewById(rootView, id);
      if (btnEndChat == null) {
        break missingId;
      }

      id = R.id.btn_pdf_select;
      TextView btnPdfSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfSelect == null) {
        break missingId;
      }

      id = R.id.btn_send_image;
      TextView btnSendImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendImage == null) {
        break missingId;
      }

      id = R.id.btn_send_video;
      TextView btnSendVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVideo == null) {
        break missingId;
      }

      id = R.id.card_menu;
      CardView cardMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardMenu == null) {
        break missingId;
      }

      id = R.id.sinch_chat_sdk_scroll_to_bottom;
      ImageButton sinchChatSdkScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (sinchChatSdkScrollToBottom == null) {
        break missingId;
      }

      id = R.id.sinch_chat_toolbar_end_chat;
      ImageButton sinchChatToolbarEndChat = ViewBindings.findChildViewById(rootView, id);
      if (sinchChatToolbarEndChat == null) {
        break missingId;
      }

      id = R.id.sinch_chat_toolbar_icon;
      ImageView sinchChatToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (sinchChatToolbarIcon == null) {
        break missingId;
      }

      id = R.id.sinch_sdk_chat_message_input;
      MessageInputView sinchSdkChatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatMessageInput == null) {
        break missingId;
      }

      id = R.id.sinch_sdk_chat_rv_content;
      RecyclerView sinchSdkChatRvContent = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatRvContent == null) {
        break missingId;
      }

      id = R.id.sinch_sdk_chat_swipe_to_refresh;
      SwipeRefreshLayout sinchSdkChatSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.sinch_sdk_chat_toolbar;
      MaterialToolbar sinchSdkChatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sinchSdkChatToolbar == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast requires the root passed in to
      // be a ConstraintLayout.
      return new SinchChatSdkFragmentBinding((ConstraintLayout) rootView, btnAddLocation,
          btnCameraCapture, btnEndChat, btnPdfSelect, btnSendImage, btnSendVideo, cardMenu,
          sinchChatSdkScrollToBottom, sinchChatToolbarEndChat, sinchChatToolbarIcon,
          sinchSdkChatMessageInput, sinchSdkChatRvContent, sinchSdkChatSwipeToRefresh,
          sinchSdkChatToolbar, sinchSdkChatWarningBar, sinchSdkChatWarningMessage);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always receive either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
