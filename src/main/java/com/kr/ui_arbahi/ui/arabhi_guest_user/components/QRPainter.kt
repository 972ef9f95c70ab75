/*
 * Turns a string into a QR code painter for Compose. Density converts the requested size and
 * padding to pixels. A produceState coroutine encodes the content with ZXing on the default
 * dispatcher and paints set modules white on a transparent bitmap. A remembered BitmapPainter
 * wraps the result, and a transparent square stands in until a bitmap exists or whenever the
 * content is blank.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.components

import android.graphics.Bitmap
import android.graphics.Color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun rememberQrBitmapPainter(
    content: String,
    size: Dp = 150.dp,
    padding: Dp = 0.dp
): BitmapPainter {
    val sizePx = with(LocalDensity.current) { size.roundToPx() }
    val marginPx = with(LocalDensity.current) { padding.roundToPx() }

    // Encoding restarts when content, pixel size or margin changes, and the previous bitmap stays
    // on screen until a new value is assigned.
    val bitmap = produceState<ImageBitmap?>(initialValue = null, content, sizePx, marginPx) {
        // Blank content skips encoding, and the transparent placeholder below is shown.
        if (content.isBlank()) {
            value = null
            return@produceState
        }

        value = withContext(Dispatchers.Default) {
            val bitMatrix: BitMatrix? = try {
                QRCodeWriter().encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    sizePx,
                    sizePx,
                    mutableMapOf<EncodeHintType, Any>().apply {
                        // The converted padding goes to ZXing as the quiet-zone margin hint.
                        this[EncodeHintType.MARGIN] = marginPx
                    }
                )
            } catch (e: WriterException) {
                // A failed encode leaves the matrix null, so the bitmap becomes an all-transparent
                // square of sizePx.
                null
            }

            // The matrix can be larger than requested when the code needs more modules than sizePx
            // allows, so the bitmap follows the matrix size.
            val w = bitMatrix?.width ?: sizePx
            val h = bitMatrix?.height ?: sizePx

            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            for (x in 0 until w) {
                for (y in 0 until h) {
                    // This makes one setPixel call per pixel: 150dp at density 3 gives 450×450, or
                    // 202,500 calls, which is why the work runs off the main thread.
                    bmp.setPixel(x, y, if (bitMatrix?.get(x, y) == true) Color.WHITE else Color.TRANSPARENT)
                }
            }
            bmp.asImageBitmap()
        }
    }.value

    // Return a memoized BitmapPainter (reference stable)
    return remember(bitmap, sizePx) {
        // While no bitmap is ready, eraseColor(0) yields a fully transparent sizePx square, so the
        // painter keeps the requested size.
        val safeBitmap = bitmap ?: Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(0) }
            .asImageBitmap()
        BitmapPainter(safeBitmap)
    }
}
