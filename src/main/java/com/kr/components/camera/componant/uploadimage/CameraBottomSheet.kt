/*
 * Lets the user take a photo or pick one from the gallery, previews it in an upload dialog and
 * hands the upload result to the caller. Four state holders decide what is shown: the sheet's
 * buttons set the camera or gallery flag, a capture or selection stores the Uri and switches to
 * the preview, and the dialog sends the upload result through result and turns the preview off
 * through isUploadImage.
 */
package com.kr.components.camera.componant.uploadimage

import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.kr.components.camera.componant.camera.CameraCapture
import com.kr.components.camera.componant.gallery.GallerySelect
import com.kr.core_domain.model.MediaUploadResponseModel

@ExperimentalMaterialApi
@Composable
fun CameraBottomSheet(
    mediaType: String,
    result: (MediaUploadResponseModel) -> Unit
) {
    val openCamera = remember { mutableStateOf(false) }
    val openGallery = remember { mutableStateOf(false) }
    // The chosen Uri uses rememberSaveable, so it survives a configuration change; the flags use
    // plain remember and reset to false. It holds EMPTY_IMAGE_URI until an image arrives.
    val imageUri = rememberSaveable { mutableStateOf(EMPTY_IMAGE_URI) }
    val showUploadImagePreview = remember { mutableStateOf(false) }


    if (openCamera.value) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CameraCapture(
                modifier = Modifier.fillMaxSize(),
                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
                onImageFile = { fileUri ->
                    imageUri.value = Uri.fromFile(fileUri)
                    showUploadImagePreview.value = true
                    openCamera.value = false

                }
            )
        }
    }
    if (openGallery.value) {
        GallerySelect(
            modifier = Modifier.fillMaxSize(),
            onImageUri = { fileUri ->
                imageUri.value = fileUri
                showUploadImagePreview.value = true
                openGallery.value = false

            }
        )
    }

    // The dialog's isUploadImage callback writes this flag directly, so passing false dismisses
    // the preview.
    if (showUploadImagePreview.value)
        UploadImageDialog(
            uri = imageUri.value,
            mediaType = mediaType,
            result = {
                result.invoke(it)
            },
            isUploadImage = {
                showUploadImagePreview.value = it
            })


    // This content is always composed, even while the camera or gallery is showing. Each click
    // clears the other flag, so only one source opens at a time.
    CameraBottomSheetContent(
        cameraClicked = {
            openCamera.value = true
            openGallery.value = false

        },
        galleryClicked = {
            openCamera.value = false
            openGallery.value = true
        }
    )
}
