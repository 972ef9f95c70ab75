/*
 * Sets both phone-number check flags to one value and logs it.
 */
package com.kr.ui_profile.ui

import android.util.Log

val PhoneNoCheckChanged: (Boolean) -> Unit = { check: Boolean ->
    phoneNoCheck = check
    phoneCheck = check
    Log.v("phoneNoCheck", phoneNoCheck.toString())
}
