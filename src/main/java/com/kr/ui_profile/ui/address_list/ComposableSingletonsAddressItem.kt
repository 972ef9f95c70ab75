/*
 * Holds two shared composable lambdas that draw the edit and delete icons, each with its own
 * content description for accessibility. Callers pass them as button content.
 */
package com.kr.ui_profile.ui.address_list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.ui_profile.R

internal object ComposableSingletonsAddressItem {
    /**
     * As an object val, it is created once and the same instance is reused by every caller.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = "edit addresses"
        )
    }

    val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = "delete addresses"
        )
    }
}
