/*
 * Mirrors each stored phone emission into phone.value and logs it under tag phone.
 */
package com.kr.aldawaa.ui.nested

import android.util.Log

suspend fun MainActivity. observePhone()= userPreference.phone().collect {
    phone.value=it
    Log.v("phone",it)
}
