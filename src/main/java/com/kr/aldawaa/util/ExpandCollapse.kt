/*
 * Animates a view open or shut over 200 ms by rewriting its layout height on each frame and
 * requesting a new layout.
 */
package com.kr.aldawaa.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Opens a hidden view by growing its height from 0 to its measured height.
 */
fun View.expand() {
    // Measures at the parent's exact width with unbounded height to learn the full height. The
    // parent must be a View.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight
    layoutParams.height = 0
    visibility = View.VISIBLE
    startAnimation(object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the height goes back to WRAP_CONTENT, so later content changes can
            // still resize the view.
            layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        // Returning true tells the framework that this animation resizes the view.
        override fun willChangeBounds() = true
    }.apply { duration = 200 })
}

/**
 * Closes a view by shrinking its height to 0, then hides it.
 */
fun View.collapse() {
    val initialHeight = measuredHeight
    startAnimation(object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The final frame hides the view instead of setting its height to 0. expand resets the
            // height itself before it runs.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds() = true
    }.apply { duration = 200 })
}
