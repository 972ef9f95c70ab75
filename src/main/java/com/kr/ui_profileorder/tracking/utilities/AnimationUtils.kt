package com.kr.ui_profileorder.tracking.utilities

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

object AnimationUtils {

    /** Runs the fraction 0..1 over three seconds, to move the car marker between two fixes. */
    fun carAnimator(): ValueAnimator {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 3000
        valueAnimator.interpolator = LinearInterpolator()
        return valueAnimator
    }
}
