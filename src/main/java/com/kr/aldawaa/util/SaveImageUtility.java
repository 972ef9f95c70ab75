/*
 * Saves bitmaps into the public DCIM folder. getDefaultDestFile builds a path there named after
 * the current timestamp. compressBitmap writes a bitmap to a given file as JPEG, asks the media
 * scanner to index it and reports the outcome as a boolean instead of throwing.
 */
package com.kr.aldawaa.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public final class SaveImageUtility {

    private static final String TAG = "SaveImageUtility";
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own copy; the millisecond field
     * keeps names from separate calls apart.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT =
            new ThreadLocal<SimpleDateFormat>() {
                protected SimpleDateFormat initialValue() {
                    return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);
                }
            };

    public static File getDefaultDestFile(final String extension) {
        final File rootDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        final SimpleDateFormat simpleDateFormat = DATE_FORMAT.get();
        Objects.requireNonNull(simpleDateFormat);
        // An extension of "jpg" gives the timestamp pattern followed by ".jpg"; the extension is
        // added exactly as passed in.
        final String fileName = simpleDateFormat.format(System.currentTimeMillis()) + "." + extension;
        return new File(rootDir, fileName);
    }

    public static boolean compressBitmap(final Context ctx, Bitmap bitmap, final File dest) {
        boolean isOk = false;
        try  {
            try (final FileOutputStream fos = new FileOutputStream(dest)) {
                // Quality 100 is the highest JPEG setting, and the output is JPEG whatever
                // extension dest has.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                MediaScannerConnection.scanFile(ctx, new String[]{dest.getAbsolutePath()}, null, null);
            }
            isOk = true;
        } catch (Exception e) {
            Log.e(TAG, "compressBitmap failed", e);
        }
        return isOk;
    }

    private SaveImageUtility() {}

}
