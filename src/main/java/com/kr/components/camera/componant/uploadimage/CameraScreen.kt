/*
 * Lets the user get one image from the camera or the gallery and shows it in a 425 dp rounded
 * surface above an Apply button. One remembered Uri state drives the surface. While that state
 * equals the EMPTY_IMAGE_URI sentinel, the surface hosts GallerySelect or CameraCapture, chosen by
 * showGallery. Once either callback stores a Uri, the surface switches to a Coil-loaded preview
 * with a delete button. Deleting writes the sentinel back, which returns the surface to the
 * capture mode set by showGallery.
 */
package com.kr.components.camera.componant.uploadimage

import android.net.Uri
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.kr.components.CustomOutlinedButton
import com.kr.components.camera.componant.camera.CameraCapture
import com.kr.components.camera.componant.gallery.GallerySelect
import com.kr.components.ui.BTNSTATE

@Composable
fun CameraScreen(
    navController: NavController,
    showGallery: Boolean
) {
    // Gallery-mode flag shared by the empty branch and the callbacks below.
    val showGallerySelect = remember { mutableStateOf(false) }
    Scaffold { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Holds the chosen image and starts at the sentinel, so the first composition shows a
            // capture source rather than a preview.
            val imageUri = remember { mutableStateOf<Uri>(EMPTY_IMAGE_URI) }
            Log.d("select gallery ", "select value $showGallery")

            Surface (modifier = Modifier.fillMaxWidth().height(425.dp),
                shape = RoundedCornerShape(24.dp),
                color = MaterialTheme.colorScheme.background) {
                if (imageUri.value != EMPTY_IMAGE_URI) {
                    Log.d("select gallery ", "photo url ${imageUri.value}")

                        Box(modifier = Modifier.fillMaxSize()){
                            Image(
                                painter = rememberAsyncImagePainter(imageUri.value),
                                contentDescription = "Captured image",
                                modifier = Modifier.fillMaxSize()
                            )
                            // Writing the sentinel back is what clears the preview, because the
                            // surface then recomposes into the capture branch.
                            IconButton(
                                onClick = {
                                    imageUri.value = EMPTY_IMAGE_URI
                                    showGallerySelect.value = false
                                }, modifier = Modifier.align(Alignment.TopEnd).padding(end = 10.dp)
                            ) {
                                Icon(Icons.Filled.Delete, contentDescription = "Localized description")
                            }

                        }

                }
                else {
                    // Re-copied from showGallery on each composition of this branch, so the false
                    // written by the delete button or the gallery callback lasts only until this
                    // line runs again. The choice of capture source therefore follows the
                    // parameter whenever no image is held.
                    showGallerySelect.value = showGallery
                    if(showGallerySelect.value){
                        // The callback stores the picked Uri, which flips the surface to the
                        // preview branch.
                        GallerySelect(modifier = Modifier.fillMaxSize(), onImageUri = {
                            showGallerySelect.value = false
                            imageUri.value = it
                            Log.d("gallery ", "photo url ${imageUri.value}")
                        }, )
                    }
                    else{
                        Box(modifier = Modifier.fillMaxSize()) {
                            CameraCapture(
                                modifier = Modifier.fillMaxSize(),
                                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
                                onImageFile = { it ->
                                    imageUri.value = Uri.fromFile(it)
                                }
                            )


                        }

                    }
                }
            }
            Row {
                // Padding of 20 dp on every side of an empty spacer makes it about 40 dp tall,
                // leaving that gap between the surface and the button.
                Spacer(Modifier.padding(20.dp))
            }
            CustomOutlinedButton(onClick = { }, statue = BTNSTATE.ACTIVE, contentText = "Apply")

        }


    }


}

/**
 * Sentinel meaning no image yet. It is the starting value and the value the delete button
 * restores, and the surface compares against it to choose between preview and capture.
 */
val EMPTY_IMAGE_URI: Uri = Uri.parse("file://null")
val NULL_IMAGE_URI: Uri= Uri.parse("null")
