/*
 * Holds two row-scoped composable lambdas, each rendering one text label whose string resource is
 * resolved during composition, so the current locale applies.
 */
package com.kr.components.camera.componant.gallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kr.components.R

// Button contents used by GallerySelect
object `ComposableSingletons$GallerySelectKt` {
    /**
     * Declared var, so code in this module can replace the label content.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.open_settings))
    }

    internal var lambda_2: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.use_camera))
    }
}
