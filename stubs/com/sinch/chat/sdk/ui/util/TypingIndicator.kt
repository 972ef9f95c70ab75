// Stand-in for the Sinch chat SDK's TypingIndicator (not in the tree): three dots that pulse in turn.
package com.sinch.chat.sdk.ui.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.extensions.dpToPx

class TypingIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val dotRadius = 4.dpToPx.toFloat()
    private val dotGap = 6.dpToPx.toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color)
    }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 3f).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (6 * dotRadius + 2 * dotGap).toInt() + paddingLeft + paddingRight
        val height = (2 * dotRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until 3) {
            paint.alpha = if (phase.toInt() == i) 255 else 100
            canvas.drawCircle(paddingLeft + dotRadius + i * (2 * dotRadius + dotGap), centerY, dotRadius, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
