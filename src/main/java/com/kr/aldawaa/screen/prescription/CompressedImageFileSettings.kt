/*
 * Supplies a Compressor configuration block that applies the library's default constraints, with
 * JPEG chosen as the output format.
 */
package com.kr.aldawaa.screen.prescription

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default

// Default compression settings, with JPEG output.
@Suppress("unused")
private object CompressedImageFileSettings : (Compression) -> Unit {
    override fun invoke(compress: Compression) {
        compress.default(format = Bitmap.CompressFormat.JPEG)
    }
}
