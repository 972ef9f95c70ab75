/*
 * Eight enum constants naming chat features for gallery media, camera, voice, location, RTC and
 * PDF.
 */
package com.sinch.chat.sdk.ui.views

enum class SinchEnabledFeatures {
    SEND_IMAGE_MESSAGE_FROM_GALLERY,
    SEND_VIDEO_MESSAGE_FROM_GALLERY,
    SEND_VOICE_MESSAGE,
    SEND_LOCATION_MESSAGE,
    SEND_IMAGE_FROM_CAMERA,
    RTC_AUDIO,
    RTC_VIDEO,
    PDF_ATTACHMENT,
}
