/*
 * Mutable holder for an attachment's bitmap, file string and type, all initially null.
 */
package com.kr.components.prescriptionFilesViewer

import android.graphics.Bitmap

data class DetailsAttachedFileModel (

    var attachedImage: Bitmap? = null, var attachedFile: String? = null,
    var attachedType: String? = null
    )
