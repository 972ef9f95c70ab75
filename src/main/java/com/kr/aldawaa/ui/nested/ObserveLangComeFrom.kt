/*
 * Mirrors each langComFrom emission into langComeFrom.value and logs it verbosely.
 */
package com.kr.aldawaa.ui.nested

import android.util.Log

suspend fun MainActivity. observeLangComeFrom()= userPreference.langComFrom().collect {
    langComeFrom.value=it
    Log.v("langComeFrom",it)
}
