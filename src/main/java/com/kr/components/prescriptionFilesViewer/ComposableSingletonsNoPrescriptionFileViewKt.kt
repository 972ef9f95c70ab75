/*
 * Keeps one composable lambda in an object, so every use shares the same instance. It draws the
 * ic_upload drawable as an Icon tinted with primaryColor.
 */
package com.kr.components.prescriptionFilesViewer

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.components.R
import com.kr.components.ui.theme.primaryColor

object ComposableSingletonsNoPrescriptionFileViewKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_upload),
            contentDescription = "add ",
            tint = primaryColor
        )
    }
}
