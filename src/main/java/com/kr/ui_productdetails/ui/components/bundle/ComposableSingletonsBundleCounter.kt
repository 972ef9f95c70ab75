/*
 * Holds two fixed composable icon lambdas, one drawing the minus drawable and one the plus
 * drawable, each labelled to match. As object values, each lambda is created once and reused by
 * every caller.
 */
package com.kr.ui_productdetails.ui.components.bundle

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.ui_productdetails.R

object ComposableSingletonsBundleCounter {

    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.minus),
            contentDescription = "minus",
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.plus),
            contentDescription = "plus",
        )
    }
}
