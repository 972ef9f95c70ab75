/*
 * Pairs an attached file's Uri with its type string, both defaulted.
 */
package com.kr.components.prescriptionFilesViewer

import android.net.Uri
import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI

data class AttachedFileModel (val fileUri: Uri = EMPTY_IMAGE_URI,
    val fileType:String =""){}
