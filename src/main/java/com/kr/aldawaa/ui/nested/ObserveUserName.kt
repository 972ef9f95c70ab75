/*
 * Mirrors each stored user name into userName.value and logs it verbosely.
 */
package com.kr.aldawaa.ui.nested

import android.util.Log

suspend fun MainActivity. observeUserName()= userPreference.userName().collect {
    userName.value=it
    Log.v("userName",it)
}
