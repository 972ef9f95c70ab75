/*
 * Shows a CameraX preview in Compose with a fixed green square drawn over it, and can also decode
 * barcodes from the back camera. When scanBarcode is not true, the view factory builds a Preview
 * and hands it to onUseCase without binding it. When it is true, update fetches the
 * ProcessCameraProvider asynchronously and binds a Preview and an ImageAnalysis to the current
 * lifecycle owner. Each decoded value goes into one remembered MutableState that is passed to
 * onBackValue. Leaving composition unbinds the camera and shuts down the analyser thread.
 */
package com.kr.components.camera.componant.camera

import android.util.Log
import android.view.ViewGroup
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import java.util.concurrent.Executors

/**
 * CameraPreview is a composable function that displays a camera preview and optionally scans for barcodes.
 *
 * @param modifier Modifier for the composable.
 * @param scaleType Scaling type for the camera preview.
 * @param onUseCase Callback for providing the Preview use case.
 * @param onBackValue Callback for returning the scanned barcode value.
 * @param scanBarcode Flag indicating whether barcode scanning is enabled.
 */
@Composable
fun CameraPreview(
    modifier: Modifier = Modifier,
    scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER,
    onUseCase: (UseCase) -> Unit = {},
    onBackValue: ((MutableState<String>) -> Unit)? = null,
    scanBarcode: Boolean? = null
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Camera states
    val previewUseCase = remember {
        mutableStateOf<Preview?>(null)
    }
    // The same state object is reused across frames and handed to onBackValue each time, so
    // callers holding it see later values overwrite earlier ones.
    val barCodeVal = remember { mutableStateOf("") }
    // Remembered so a single analyser thread survives recomposition; it is shut down only in
    // onDispose.
    val executor = remember { Executors.newSingleThreadExecutor() }

    // These are not remembered, so each recomposition starts them at null; the listener's
    // assignment reaches onDispose only through the variable that both closures captured.
    var cameraProvider: ProcessCameraProvider? = null
    var cameraControl: CameraControl? = null

    // The key is null at every composition, so the effect never restarts and disposes only when
    // this composable leaves composition.
    DisposableEffect(cameraProvider) {
        onDispose {
            // Unbinding all use cases to release camera resources
            cameraProvider?.unbindAll()
            // Shutting down after unbinding stops new frames from reaching the analyser first.
            executor.shutdown()
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // AndroidView to display the camera preview
        AndroidView(
            factory = { ctx ->

                // Creating a PreviewView for displaying the camera preview
                val previewView = PreviewView(ctx).apply {
                    // The this qualifier assigns the view property rather than the parameter of
                    // the same name.
                    this.scaleType = scaleType
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                if (scanBarcode != true) {
                    // This preview is never bound here, so it shows frames only if the caller
                    // binds it.
                    val preview = Preview.Builder()
                        .build()
                        .also { it.setSurfaceProvider(previewView.surfaceProvider) }

                    // Providing the Preview use case through the callback
                    onUseCase(preview)
                }
                previewView
            },
            modifier = Modifier.matchParentSize(),
            update = { previewView ->

                if (scanBarcode == true) {

                    val cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()

                    // The listener below runs on the main executor once the future completes, so
                    // get() returns without blocking and binding happens on the main thread.
                    val cameraProviderFuture =
                        ProcessCameraProvider.getInstance(context)

                    cameraProviderFuture.addListener({

                        val preview = Preview.Builder()
                            .build()
                        preview.setSurfaceProvider(previewView.surfaceProvider)
                        previewUseCase.value = preview
                        cameraProvider = cameraProviderFuture.get()
                        // KEEP_ONLY_LATEST drops frames that arrive while the analyser is busy
                        // instead of queueing them.
                        val imageAnalyzer: ImageAnalysis = ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build()
                            .also {
                                // The callback runs on the single executor thread, not the main
                                // thread.
                                it.setAnalyzer(executor, BarCodeAnalyser { barcodes ->
                                    for (barcode in barcodes) {
                                        barcode.rawValue?.let { value ->
                                            barCodeVal.value = value.replace("\u001d", "")
                                            onBackValue?.invoke(barCodeVal)
                                            Log.v(
                                                "CameraPreview",
                                                " Barcode searchValue ->" + barCodeVal + "  "
                                            )
                                        }
                                    }
                                })
                            }
                        // Failures are only logged, which leaves the camera unbound.
                        try {
                            // Each update run rebuilds the preview and analyser, so earlier
                            // bindings are cleared before binding again.
                            cameraProvider?.unbindAll()
                            // Binding to the lifecycle owner makes CameraX start and stop the
                            // camera with that lifecycle.
                            val camera = cameraProvider?.bindToLifecycle(
                                lifecycleOwner, cameraSelector,
                                previewUseCase.value,
                                imageAnalyzer,
                            )
                            cameraControl = camera?.cameraControl
                        } catch (e: Exception) {
                            Log.d("TAG", "CameraPreview: ${e.localizedMessage}")
                        }
                    }, ContextCompat.getMainExecutor(context))
                }
            }
        )

        // Declared after the AndroidView, so it is drawn on top of the preview.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val squareSize = 500f
            // Centres the square in canvas pixels, e.g. on a 1080×1920 canvas left = 540 − 250 =
            // 290 and top = 960 − 250 = 710.
            val left = size.width / 2 - squareSize / 2
            val top = size.height / 2 - squareSize / 2

            // Only an outline is drawn, and the analyser is not limited to this region.
            drawRect(
                color = Color.Green,
                topLeft = Offset(left, top),
                size = Size(squareSize, squareSize),
                style = Stroke(4f) // Stroke width
            )
        }
    }
}
