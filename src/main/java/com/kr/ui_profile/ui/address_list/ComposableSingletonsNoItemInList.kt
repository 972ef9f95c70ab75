/*
 * Holds one shared composable lambda that draws the plus icon used as the add-address button
 * content in NoItemInList.
 */
package com.kr.ui_profile.ui.address_list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.kr.ui_profile.R

internal object ComposableSingletonsNoItemInList {
    /**
     * Color.Unspecified stops Icon from tinting, so the drawable keeps its own colors.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_pluse),
            contentDescription = "add address",
            tint = Color.Unspecified
        )
    }
}
