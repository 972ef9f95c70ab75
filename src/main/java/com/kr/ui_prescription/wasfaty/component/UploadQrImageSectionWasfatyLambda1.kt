/*
 * Holds a composable lambda that only renders UploadQrImageSection with its default arguments.
 */
package com.kr.ui_prescription.wasfaty.component

import androidx.compose.runtime.Composable

internal val uploadQrImageSectionLambda1: @Composable () -> Unit = {
    UploadQrImageSection()
}
