/*
 * Coil transformation that sharpens a bitmap by convolving every channel, alpha included, with a
 * kernel whose weights sum to 1, so flat areas keep their colour while edges are amplified. It
 * reads the pixels into one array, writes the results to a second array, and then builds a new
 * ARGB_8888 bitmap from them.
 */
package com.kr.ui_productdetails.ui.components

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.roundToInt

/**
 * Sharpens an image with a 3x3 kernel scaled by [strength]; edges are clamped.
 */
class SharpenTransformation(private val strength: Float = 1f) : Transformation {

    /**
     * Includes strength, so Coil caches results for different strengths separately.
     */
    override val cacheKey = "SharpenTransformation(strength=$strength)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Zero or negative strength returns the input unchanged.
        if (strength <= 0f) return input

        // A mutable ARGB_8888 copy makes getPixels return packed ARGB ints whatever config the
        // input uses.
        val output = input.copy(Bitmap.Config.ARGB_8888, true)
        val width = output.width
        val height = output.height

        // At strength 1 the centre weight is 5 and each neighbour is -1, which sums to 1.
        val kernel = floatArrayOf(
            0f, -strength, 0f,
            -strength, 4 * strength + 1f, -strength,
            0f, -strength, 0f
        )

        val pixels = IntArray(width * height)
        output.getPixels(pixels, 0, width, 0, 0, width, height)
        val resultPixels = IntArray(width * height)

        for (y in 0 until height) {
            for (x in 0 until width) {
                var r = 0f
                var g = 0f
                var b = 0f
                var a = 0f

                for (ky in -1..1) {
                    // At y = 0, ky = -1 maps to row 0, so the border row is counted twice.
                    val sy = (y + ky).coerceIn(0, height - 1)
                    for (kx in -1..1) {
                        val sx = (x + kx).coerceIn(0, width - 1)
                        val idx = sy * width + sx
                        val pixel = pixels[idx]
                        // (ky+1)*3+(kx+1) maps the offset pairs to indices 0..8 in row order.
                        val weight = kernel[(ky + 1) * 3 + (kx + 1)]

                        a += ((pixel ushr 24) and 0xFF) * weight
                        r += ((pixel ushr 16) and 0xFF) * weight
                        g += ((pixel ushr 8) and 0xFF) * weight
                        b += (pixel and 0xFF) * weight
                    }
                }

                // Negative weights can push sums out of range: a 255 pixel surrounded by 0 at
                // strength 1 gives 1275, which is clamped to 255.
                val ai = a.roundToInt().coerceIn(0, 255)
                val ri = r.roundToInt().coerceIn(0, 255)
                val gi = g.roundToInt().coerceIn(0, 255)
                val bi = b.roundToInt().coerceIn(0, 255)

                resultPixels[y * width + x] = (ai shl 24) or (ri shl 16) or (gi shl 8) or bi
            }
        }

        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(resultPixels, 0, width, 0, 0, width, height)

        // Recycles the input once the separate result has been built.
        if (output != input && !input.isRecycled) {
            input.recycle()
        }

        return result
    }
}
