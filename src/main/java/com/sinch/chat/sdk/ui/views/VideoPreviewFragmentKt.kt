/*
 * The bundle key under which VideoPreviewFragment reads its video URL string.
 */
package com.sinch.chat.sdk.ui.views

const val BUNDLE_KEY_VIDEO_URL = "BUNDLE_KEY_IMAGE_URL"
