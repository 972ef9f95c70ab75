/*
 * Shows a camera screen once the camera permission is granted; otherwise it shows a denied message
 * and a button that opens this app's system settings page. In the granted branch, a preview use
 * case and a JPEG capture use case are each kept in remembered state. CameraPreview reports its
 * own preview use case, which replaces the state value. That change restarts the LaunchedEffect,
 * which unbinds everything and binds both use cases to the current lifecycle. A tap on the capture
 * button launches a coroutine that takes a picture with the current capture use case and passes
 * the resulting File to onImageFile.
 */
package com.kr.components.camera.componant.camera

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.R
import com.kr.components.camera.componant.util.Permission
import java.io.File
import kotlinx.coroutines.launch

/**
 * The caller's modifier sizes both the denied column and the outer preview box, while inner
 * children use their own modifiers.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraCapture(
    modifier: Modifier = Modifier,
    cameraSelector: CameraSelector,
    onImageFile: (File) -> Unit = { },
) {
    // This context is read later by the settings intent, the capture executor and the camera
    // provider lookup.
    val context = LocalContext.current

    Permission(
        permission = Manifest.permission.CAMERA,
        rationale = stringResource(R.string.access_camera_per),
        permissionNotAvailableContent = {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(R.string.access_denied))
                Spacer(modifier = Modifier.height(8.dp))
                Button(onClick = {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
                        val uri = Uri.fromParts("package", context.packageName, null)
                        intent.data = uri
                        context.startActivity(intent)
                    }
                }) {
                    Text(stringResource(R.string.re_permission))
                }
            }
        },
        content = {
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                val lifecycleOwner = LocalLifecycleOwner.current
                val coroutineScope = rememberCoroutineScope()
                // Keeping the preview in state matters because the effect below is keyed on this
                // value, so each replacement from CameraPreview triggers a rebind.
                val previewUseCase = remember { mutableStateOf<UseCase>(Preview.Builder().build()) }
                // This is remembered so the same capture instance survives recomposition.
                // Quality-priority mode is paired with JPEG quality 60 on the 1–100 scale.
                val imageCaptureUseCase = remember {
                    mutableStateOf<ImageCapture>(
                        ImageCapture.Builder()
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                            .setJpegQuality(60)
                            .build()
                    )
                }
                // Children draw in order, so the capture button sits above the full-size preview
                // at the bottom centre.
                Box(modifier = Modifier) {
                    CameraPreview(
                        modifier = Modifier.fillMaxSize(),
                        onUseCase = {
                            previewUseCase.value = it
                        },
                    )
                    CapturePictureButton(
                        modifier = Modifier
                            .size(100.dp)
                            .padding(16.dp)
                            .align(Alignment.BottomCenter),
                        onClick = {
                            coroutineScope.launch {
                                // The capture use case is read at tap time, so it is the instance
                                // currently bound by the effect.
                                val imageCapture = imageCaptureUseCase.value
                                val executor = context.getExecutor()
                                val imgFile = imageCapture.takePicture(executor)
                                // The callback runs in the composition's coroutine scope, before
                                // any of the logging below.
                                onImageFile(imgFile)
                                Log.e("CameraCapture_1"," Sized ${Uri.fromFile(imgFile)}")
                                Log.e("CameraCapture_2"," Sized ${imgFile.absoluteFile}")
                                Log.e("CameraCapture_3"," Sized ${imgFile.absolutePath}")
                                Log.e("CameraCapture_4"," Sized ${imgFile.name}")
                                Log.e("CameraCapture_5"," Sized ${imgFile.isFile}")
                                Log.e("CameraCapture"," Sized ${imgFile.extension}")
                            }
                        },
                    )
                }
                // The effect restarts only when the preview value changes, not when cameraSelector
                // or lifecycleOwner change.
                LaunchedEffect(previewUseCase.value) {
                    val cameraProvider = context.getCameraProvider()
                    try {
                        // Earlier bindings, such as a previous preview instance, are released
                        // first so that only the current pair stays attached.
                        cameraProvider.unbindAll()
                        // Both use cases share one lifecycle, so they start and stop together with
                        // it.
                        cameraProvider.bindToLifecycle(
                            lifecycleOwner,
                            cameraSelector,
                            previewUseCase.value,
                            imageCaptureUseCase.value,
                        )
                    } catch (ex: Exception) {
                        // A bind failure is only logged here and is not rethrown to the caller.
                        Log.e("CameraCapture", "Failed to bind camera use cases", ex)
                    }
                }
            }
        }
    )
}
