/*
 * Mirrors each stored auth type into userAuthType.value, logging it under tag userAuthTypes.
 */
package com.kr.aldawaa.ui.nested

import android.util.Log

suspend fun MainActivity.observeUserAuthType() =
    userPreference.authType().collect {
       userAuthType.value=it
        Log.v("userAuthTypes", it)
    }
