package com.kr.ui_prescription.cash

import android.content.Context
import com.kr.components.camera.componant.util.photoPdfBase64
import com.kr.components.prescriptionFilesViewer.AttachedFileModel

/**
 * The attached file as the base64 text a prescription request carries: a PDF as it is, an image
 * resized and JPEG-encoded.
 */
fun attachedmentBase64(context: Context, file: AttachedFileModel): String =
    photoPdfBase64(context, file.fileUri, file.fileType)
