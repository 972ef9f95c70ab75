package com.kr.ui_profileorder.tracking.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2

object MapUtils {

    /** Draws a (vector) drawable into a bitmap the map can use as a marker icon. */
    fun bitmapDescriptorFromVactor(context: Context, vectorResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Heading in degrees clockwise from north for a marker moving from start to end. */
    fun getRotation(start: LatLng, end: LatLng): Float {
        val latDifference = end.latitude - start.latitude
        val lngDifference = end.longitude - start.longitude
        return Math.toDegrees(atan2(lngDifference, latDifference)).toFloat()
    }
}
