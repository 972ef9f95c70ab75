/*
 * Shows a 180dp circular crop of the image at the shared imageUri state, then a button that
 * uploads that image as an avatar. The class is itself a composable lambda, so it can be passed
 * wherever a `@Composable () -> Unit` slot is expected. On click it resolves the URI to a file
 * path, derives the MIME type, builds a file part and sets btnmediaUploadClicked before handing
 * both the part and the type to the view model's mediaUpload.
 */
package com.kr.ui_personalinfo.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.kr.components.CustomOutlinedButton
import com.kr.components.camera.componant.util.getFilePathFromUri
import com.kr.components.camera.componant.util.getMimeType
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.profileBackground
import com.kr.core.prepareFilePart
import com.kr.ui_personalinfo.R
import java.io.File

class ProfileScreenImageSection(
    private val imageUri: MutableState<Uri?>,
    private val context: Context,
    private val btnmediaUploadClicked: MutableState<Boolean>,
    private val viewModel: ProfileViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading imageUri.value during composition subscribes this image to that state, so
        // choosing a new URI elsewhere recomposes it with the new picture.
        Image(
            painter =
                rememberAsyncImagePainter(imageUri.value.toString()),
            contentDescription = "profile photo upload",
            modifier =
                Modifier
                    .size(180.dp)
                    .clip(CircleShape)
                    .background(profileBackground),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(10.dp))
        // Uploads the selected image as the user's avatar
        CustomOutlinedButton(
            {
                // With no image selected the labelled return exits only the click lambda, so
                // nothing is uploaded and btnmediaUploadClicked stays unchanged.
                val filePath = getFilePathFromUri(context, imageUri.value ?: return@CustomOutlinedButton)
                Log.v("filePath->filePath", "$filePath")
                val file = File(filePath)
                // The same MIME value goes into the file part and into the mime argument of
                // mediaUpload, so both describe the file the same way.
                val fileExtension = getMimeType(filePath)
                val imageFile = prepareFilePart(
                    "file", file, fileExtension
                )
                Log.v("fileExtension->fileExtension", "$filePath ----> $fileExtension" + "," + imageFile)

                // The flag is raised before the upload request is made, so observers of
                // btnmediaUploadClicked react as soon as the click is handled.
                btnmediaUploadClicked.value = true
                viewModel.mediaUpload(
                    folder = "images",
                    mediaType = "USERAVATAR",
                    mime = fileExtension,
                    file = imageFile
                )
            },
            statue = BTNSTATE.ACTIVE,
            contentText = stringResource(id = R.string.upload_profile_btn),
            modifier =
                Modifier
                    .fillMaxWidth(0.6f)
                    .height(45.dp)
        )
        Spacer(modifier = Modifier.padding(10.dp))
    }
}
