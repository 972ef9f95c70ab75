/*
 * Callback that only logs each picked PDF URI at verbose level.
 */
package com.kr.ui_personalinfo.ui

import android.net.Uri
import android.util.Log

internal object LogPickedPdf : (Uri) -> Unit {
  override fun invoke(pdfUri: Uri) {
    Log.v("Pdf", "File Uri -> onPdfFile ${pdfUri} ")
  }
}
