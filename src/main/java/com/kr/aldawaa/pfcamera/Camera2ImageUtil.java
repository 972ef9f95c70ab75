/*
 * Copies the cropped region of a YUV_420_888 camera2 image into one NV21 byte array: the Y bytes
 * first, then V and U bytes interleaved. Each plane is read row by row from its ByteBuffer using
 * its own row stride and pixel stride, so padded or interleaved plane layouts come out packed.
 */
package com.kr.aldawaa.pfcamera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import com.google.common.base.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Utility functions for camera2 images. */
final class Camera2ImageUtil {

    /**
     * Turns {@link ImageFormat#YUV_420_888} image into NV21 byte array.
     *
     * <p>Since the camera2 image's plane row strides may not equal to its width, we need to put the right bytes
     * into the byte array.
     */
    static byte[] toNV21(Image image) {
        Preconditions.checkArgument(image.getFormat() == ImageFormat.YUV_420_888, "Unsupported image format " + image.getFormat());

        Rect cropRect = image.getCropRect();
        int width = cropRect.width();
        int height = cropRect.height();

        // Y: plane = 0, U: plane = 1, V: plane = 2.
        Image.Plane[] planes = image.getPlanes();
        // Scratch row for strided copies, sized by the Y plane's row stride.
        byte[] nv21Buffer = new byte[planes[0].getRowStride()];

        // At 12 bits per pixel for YUV_420_888, a 4x2 crop gives 4*2*12/8 = 12 bytes: 8 Y bytes
        // followed by 4 chroma bytes.
        int outputBufferSize = width * height * ImageFormat.getBitsPerPixel(image.getFormat()) / 8;
        byte[] outputBuffer = new byte[outputBufferSize];
        int channelOffset = 0;
        int outputStride = 1;
        for (int planeIndex = 0; planeIndex < planes.length; planeIndex++) {
            switch (planeIndex) {
                case 0:
                    channelOffset = 0;
                    outputStride = 1;
                    break;
                case 1:
                    // NV21 stores V before U, so U samples start one byte after the chroma area
                    // begins and then fill every second byte.
                    channelOffset = width * height + 1;
                    outputStride = 2;
                    break;
                case 2:
                    channelOffset = width * height;
                    outputStride = 2;
                    break;
                default:
                    break;
            }
            ByteBuffer buffer = planes[planeIndex].getBuffer();
            int rowStride = planes[planeIndex].getRowStride();
            int pixelStride = planes[planeIndex].getPixelStride();
            // Chroma planes are halved in both directions, so a 4x2 crop reads 2x1 chroma samples,
            // and the crop origin is halved the same way.
            int shift = (planeIndex == 0) ? 0 : 1;
            int w = width >> shift;
            int h = height >> shift;
            ((Buffer) buffer).position((cropRect.top >> shift) * rowStride + (cropRect.left >> shift) * pixelStride);
            for (int row = 0; row < h; row++) {
                int length;
                if (pixelStride == 1 && outputStride == 1) {
                    length = w;
                    buffer.get(outputBuffer, channelOffset, w);
                    channelOffset += w;
                } else {
                    // Reads only up to the last sample of the row rather than a whole stride: w =
                    // 2 and pixelStride = 2 give length 3, and bytes 0 and 2 are kept.
                    length = (w - 1) * pixelStride + 1;
                    buffer.get(nv21Buffer, 0, length);
                    for (int col = 0; col < w; col++) {
                        outputBuffer[channelOffset] = nv21Buffer[col * pixelStride];
                        channelOffset += outputStride;
                    }
                }
                // Skips the rest of the row stride to reach the next row; after the final row no
                // skip is made, because the buffer may end right after its last sample.
                if (row < h - 1) {
                    ((Buffer) buffer).position(buffer.position() + rowStride - length);
                }
            }
        }
        return outputBuffer;
    }

    private Camera2ImageUtil() {}
}
