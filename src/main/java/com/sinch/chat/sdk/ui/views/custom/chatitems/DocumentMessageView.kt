package com.sinch.chat.sdk.ui.views.custom.chatitems

private const val TAG = "DocumentMessageView"
private const val AVATAR_DIMENSION = 256
/**
 * Width divided by this gives height, e.g. 320 wide gives 200 high.
 */
private const val IMAGE_ASPECT_RATIO = 1.6f
