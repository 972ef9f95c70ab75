/*
 * Draws one uppercased character centred in its bounds with a single configured paint. Alpha and
 * the colour filter apply to that same paint.
 */
package com.sinch.chat.sdk.ui.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue

@Suppress("Deprecation")
internal class LetterDrawable : Drawable {
    private val textPaint = TextPaint()

    private val textToDraw: String

    constructor(
        letter: Char,
        letterSizeInSp: Float,
        color: Int = Color.WHITE,
        typeface: Typeface = Typeface.DEFAULT,
    ) {
        textPaint.apply {
            isAntiAlias = true
            // Converts sp using Resources.getSystem(), so the system density and font scale apply
            // rather than a specific context's configuration.
            textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    letterSizeInSp,
                    Resources.getSystem().displayMetrics,
                )
            letterSpacing = 0f
            this.typeface = typeface
            textAlign = Paint.Align.CENTER
            this.color = color
        }

        // String uppercase can give more than one character, for example 'ß' becomes "SS".
        textToDraw = letter.toString().uppercase()
    }

    override fun draw(canvas: Canvas) {
        val xPos = bounds.exactCenterX()
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically. For example, ascent -28 and descent 8 move the baseline down by 10.
        val yPos = bounds.exactCenterY() - ((textPaint.descent() + textPaint.ascent()) / 2)
        canvas.drawText(textToDraw, xPos, yPos, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because only the glyph pixels are painted.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
