/*
 * Holds two prebuilt composable lambdas: an arrow icon, and a 16sp "Continue" label that runs in
 * RowScope so it can be passed as row content. Both tag their element with Instabug tracking info
 * under the screen name "CuracheckOut".
 */
package com.kr.aldawaa.ui.curaPayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.instabug.compose.ibgTrackingInfo

import com.kr.cura_hyperpay.R

internal object ComposableSingletons {

    object CuraCheckOutKt {

        /**
         * The painter is loaded from the drawable resource on each composition, and "arrow" is the
         * accessibility description.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_right_arrow),
                contentDescription = "arrow",
                modifier = Modifier.ibgTrackingInfo("Icon", "CuracheckOut")
            )
        }

        /**
         * The label string is resolved twice, once for display and once as the tracking value, so
         * both follow the current locale.
         */
        internal val lambda_2: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.Continue),
                modifier = Modifier.ibgTrackingInfo(
                    "Text",
                    "CuracheckOut",
                    stringResource(id = R.string.Continue)
                ),
                fontSize = 16.sp
            )
        }
    }
}
