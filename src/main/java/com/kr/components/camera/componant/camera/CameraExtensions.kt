package com.kr.components.camera.componant.camera

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import java.io.File
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The main thread's executor, on which CameraX delivers its callbacks.
 */
fun Context.getExecutor(): Executor = ContextCompat.getMainExecutor(this)

/**
 * The process camera provider, once CameraX has started.
 */
suspend fun Context.getCameraProvider(): ProcessCameraProvider = suspendCoroutine { continuation ->
    val future = ProcessCameraProvider.getInstance(this)
    future.addListener({ continuation.resume(future.get()) }, getExecutor())
}

/**
 * Takes a picture into a new temporary JPEG file and returns that file.
 */
suspend fun ImageCapture.takePicture(executor: Executor): File {
    val photoFile = File.createTempFile("image", ".jpg")
    return suspendCoroutine { continuation ->
        takePicture(
            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    continuation.resume(photoFile)
                }

                override fun onError(exception: ImageCaptureException) {
                    continuation.resumeWithException(exception)
                }
            }
        )
    }
}
