package com.kr.aldawaa.screen.webviewchat

import android.Manifest
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.components.webview.getPageUrl as widgetPageUrl

/**
 * The web chat's addresses for the signed-in customer (or the guest), built by the chat widget's
 * URL builder; the phone goes with the Saudi code, as HelperClass sends it.
 */
object WebviewUtils {

    /** What a video chat asks the user for. */
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    fun getPageUrl(userSharedPreferences: UserSharedPreferences): String = url(false, userSharedPreferences)

    fun getVideoChatUrl(userSharedPreferences: UserSharedPreferences): String = url(true, userSharedPreferences)

    private fun url(isVideoChat: Boolean, userSharedPreferences: UserSharedPreferences): String =
        widgetPageUrl(
            isVideoChat,
            userSharedPreferences.isGuest,
            (userSharedPreferences.firstName + userSharedPreferences.lastName).replace("""\s+""".toRegex(), ""),
            userSharedPreferences.phone.removePrefix("0"),
            "966"
        )
}
