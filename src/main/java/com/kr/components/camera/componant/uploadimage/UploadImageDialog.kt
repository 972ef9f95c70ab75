/*
 * Shows a dialog that previews a picked image and, when its button is pressed, uploads that image
 * through a Hilt-provided view model, then hands the upload response back to the caller and
 * closes. The click turns the Uri into a file path, builds a multipart part with its MIME type and
 * starts the upload. It also sets a saved flag. A later recomposition sees the flag together with
 * a response in the view model's state. It then clears the flag, passes the response to result and
 * reports false through isUploadImage.
 */
package com.kr.components.camera.componant.uploadimage

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.R
import com.kr.components.camera.componant.util.getFilePathFromUri
import com.kr.components.camera.componant.util.getMimeType
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.profileBackground
import com.kr.core.prepareFilePart
import com.kr.core_domain.model.MediaUploadResponseModel
import java.io.File

/**
 * The uri is both previewed and uploaded, and mediaType is passed unchanged to the view model.
 * isUploadImage(false) is sent on cancel and after a delivered response, so the caller hides the
 * dialog.
 */
@ExperimentalMaterialApi
@Composable
fun UploadImageDialog(
    uri: Uri,
    mediaType: String,
    result: (MediaUploadResponseModel) -> Unit,
    isUploadImage: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // mediaUploadState is read during composition, so a change to it recomposes this function and
    // re-runs the result check below.
    val uploadImageViewModel: UploadImageViewModel = hiltViewModel()

    // rememberSaveable keeps the pending-upload flag across configuration changes, so a response
    // that arrives after a rotation is still delivered.
    val btnmediaUploadClicked = rememberSaveable {
        mutableStateOf(false)
    }

    // Both conditions are needed: while the flag is false, a response already held in the view
    // model state is ignored rather than delivered when the dialog opens.
    if (btnmediaUploadClicked.value && uploadImageViewModel.mediaUploadState.value.mediaUploade != null) {
        // Clearing the flag before calling back keeps the next recomposition from delivering the
        // same response again, so each click yields at most one result call.
        btnmediaUploadClicked.value = false
        // The null check in the condition above covers this non-null read.
        result(uploadImageViewModel.mediaUploadState.value.mediaUploade!!)
        isUploadImage(false)
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        // Cancel only reports false and does not touch the view model, so an upload already
        // started is not stopped here.
        CustomDialog(
            title = stringResource(id = R.string.add_photo),
            cancel = {
                isUploadImage(false)
            },
            view = {
                Box(
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Coil loads the image from the uri string asynchronously and crops it
                        // into a 180 dp circle over the profile background colour.
                        Image(
                            painter = rememberAsyncImagePainter(uri.toString()),
                            contentDescription = "profile photo upload",
                            modifier = Modifier
                                .size(180.dp)
                                .clip(CircleShape)
                                .background(profileBackground)
                            ,
                            contentScale = ContentScale.Crop
                        )
                        Log.v("photoURIFromDialog", uri.toString())
                        Spacer(modifier = Modifier.padding(10.dp))
                        // The upload is sent as a part named file to the images folder with the
                        // MIME type derived from the path. The flag is set after the request
                        // starts, because the response arrives later through the view model state.
                        CustomOutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth(0.6f)
                                .height(45.dp)
                                .padding(0.dp, 0.dp, 0.dp, 5.dp),
                            onClick = {
                                val filePath = getFilePathFromUri(context, uri)
                                val fileToUpload = File(filePath)
                                val mimeType = getMimeType(filePath)
                                val part = prepareFilePart("file", fileToUpload,mimeType)
                                uploadImageViewModel.mediaUpload(
                                    folder = "images",
                                    mediaType = mediaType,
                                    mime = mimeType,
                                    file = part
                                )

                                btnmediaUploadClicked.value = true

                                Log.v("filePath", filePath)
                                Log.v("filePath", filePath)


                            },
                            statue = BTNSTATE.ACTIVE,
                            contentText = stringResource(id = R.string.add_photo),
                            style = MaterialTheme.typography.titleMedium
                        )


                    }

                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }
                }

            })


    }

}
