/*
 * Renders a drawable into a bitmap. When the count is positive, it paints a red circle on the
 * top-right corner with the count in white, and returns the result as a BitmapDrawable.
 */
package com.kr.aldawaa.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Draws the toolbar's cart icon with its item count in a badge on its top corner.
 */
object Converter {

    fun convertLayoutToImage(context: Context, count: Int, drawableId: Int): Drawable {
        val icon = ContextCompat.getDrawable(context, drawableId)!!
        val size = (24 * context.resources.displayMetrics.density).toInt()
        // A drawable that reports no intrinsic size falls back to 24dp, for example 72px at
        // density 3.
        val width = if (icon.intrinsicWidth > 0) icon.intrinsicWidth else size
        val height = if (icon.intrinsicHeight > 0) icon.intrinsicHeight else size
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        icon.setBounds(0, 0, width, height)
        icon.draw(canvas)
        if (count > 0) {
            // The radius is a quarter of the width, so a 96px icon gets a 24px radius centred at
            // (72, 24).
            val radius = width / 4f
            val badge = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
            canvas.drawCircle(width - radius, radius, radius, badge)
            val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = radius * 1.4f
                textAlign = Paint.Align.CENTER
            }
            // Subtracting half of descent plus ascent centres the text vertically on the circle's
            // centre.
            canvas.drawText(count.toString(), width - radius, radius - (text.descent() + text.ascent()) / 2, text)
        }
        return BitmapDrawable(context.resources, bitmap)
    }
}
