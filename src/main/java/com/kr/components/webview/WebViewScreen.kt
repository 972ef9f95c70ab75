/*
 * Builds the widget URL for the stored account and shows it in WebViewPage. The account type and
 * profile fields are collected from UserPreference as state that starts as empty strings. Until
 * the stored type arrives, no URL is built and nothing is shown. A USER account gets a URL
 * carrying its country code, phone and space-free name. A CLIENT account gets the guest URL, and
 * any other type renders nothing.
 */
package com.kr.components.webview

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.core.Constants
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference

@Composable
fun WebViewScreen(
    isVideoChat: Boolean,
    userPreference: UserPreference,
    navController: NavController,
    goLogin: (isVideo: Boolean, url: String) -> Unit
) {
    val viewModel: WebViewViewModel = hiltViewModel()
    val context = LocalContext.current
    val authType by userPreference.authType().collectAsState(initial = "")
    val userName by userPreference.userName().collectAsState(initial = "")
    val email by userPreference.email().collectAsState(initial = "")
    val phone by userPreference.phone().collectAsState(initial = "")
    val countryIsdCode by userPreference.countryIsdCode().collectAsState(initial = "")

    // Example: user name "Ann Lee" is passed as "AnnLee". If the phone or country code is still
    // empty, the result is "" and no page is composed.
    val uRL = when (authType) {
        PreferencesDataStore.Types.USER.name -> getPageUrl(isVideoChat, false,
            userName.replace("""\s+""".toRegex(), ""),
            phone, countryIsdCode
        )
        PreferencesDataStore.Types.CLIENT.name -> getPageUrl(isVideoChat, true, null, null, null)
        else -> ""
    }

    if (uRL.isNotEmpty()){
        Log.v("webview_pageUrl", uRL)
        // The same goLogin callback is passed through unchanged.
        WebViewPage(navController, viewModel, isVideoChat,  uRL) { video, url ->
            goLogin(video, url)
        }
    }
}
/**
 * Appends slash-separated segments after the widget base: channel, current language, an identity
 * part, the API key, and finally "video" or "chat". Guests always get the literal pair
 * guest/guest. Other callers need a non-empty username, phone and countryIsdCode, or an empty
 * string is returned.
 */
fun getPageUrl(
    isVideoChat: Boolean, isGuest: Boolean,
    username:String?, phone:String?, countryIsdCode:String?
):String{
    val api = "YOUR_WIDGET_API_KEY"
    val channel = "YOUR_CHANNEL_ID"
    val url = StringBuilder()
    if (isGuest){
        url.append("https://widget-host.example/new-widget/")
        url.append(channel)
        url.append("/")
        url.append(Constants.CURRENT_LANG)
        url.append("/")
        url.append("guest")
        url.append("/")
        url.append("guest")
        url.append("/")
        url.append(api)
        url.append("/")
        url.append(if (isVideoChat) "video" else "chat")
    }else{
        if(!username.isNullOrEmpty() && !phone.isNullOrEmpty() && !countryIsdCode.isNullOrEmpty()){
            url.append("https://widget-host.example/new-widget/")
            url.append(channel)
            url.append("/")
            url.append(Constants.CURRENT_LANG)
            url.append("/")
            // The country code and phone are joined without a separator, so "44" and "5550100"
            // become the single segment "445550100".
            url.append(countryIsdCode)
            url.append(phone)
            url.append("/")
            url.append(username)
            url.append("/")
            url.append(api)
            url.append("/")
            url.append(if (isVideoChat) "video" else "chat")
        }
    }
    return url.toString()
}
