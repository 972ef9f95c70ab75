/*
 * Builds a new MapView for the given Android context on every call.
 */
package com.kr.components

import android.content.Context
import com.google.android.gms.maps.MapView

object CustomMapInitView : (Context) -> MapView {
    override fun invoke(context: Context) = MapView(context)
}
