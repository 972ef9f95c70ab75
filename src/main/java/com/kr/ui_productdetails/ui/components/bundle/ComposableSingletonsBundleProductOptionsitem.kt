/*
 * Holds one shared composable that draws the delete drawable from the components module's
 * resources as an icon labelled "delete" for accessibility.
 */
package com.kr.ui_productdetails.ui.components.bundle

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.R

object ComposableSingletonsBundleProductOptionsitem {

    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.delete),
            contentDescription = "delete",
        )
    }
}
