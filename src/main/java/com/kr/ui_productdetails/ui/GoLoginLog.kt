/*
 * Passes a string to the login callback, then logs the same string at verbose level.
 */
package com.kr.ui_productdetails.ui

import android.util.Log

class GoLoginLog(
    private var goLogin: (String) -> Unit
): (String) -> Unit{
    override fun invoke(it: String) {
        goLogin(it)
        Log.v("goLoginProductId",it)
    }
}
