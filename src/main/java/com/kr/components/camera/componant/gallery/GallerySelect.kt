/*
 * Asks for the gallery read permission and, once it is granted, opens the system content picker
 * for images, reporting the result through onImageUri. The launcher is created in GallerySelect
 * and handed to LaunchGallery, which starts it only when the granted content enters composition.
 * While the permission is missing, a denied message is shown with buttons to open this app's
 * settings or to dismiss. Every path through onImageUri reports one of three outcomes: the picked
 * Uri, NULL_IMAGE_URI for a cancelled pick, or EMPTY_IMAGE_URI for a rejected image or a
 * dismissal.
 */
package com.kr.components.camera.componant.gallery

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kr.components.R
import com.kr.components.camera.componant.uploadimage.EMPTY_IMAGE_URI
import com.kr.components.camera.componant.uploadimage.NULL_IMAGE_URI
import com.kr.components.camera.componant.util.Permission
import com.kr.components.camera.componant.util.isSafeImage

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun GallerySelect(modifier: Modifier = Modifier, onImageUri: (uri: Uri) -> Unit = {}) {
    val context = LocalContext.current
    // The launcher is remembered across recompositions, so this callback still receives the picker
    // result after the screen redraws.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri: Uri? ->
            Log.v(
                "GallerySelectempty 1",
                "Not a safe image: $uri ,,,,,, $EMPTY_IMAGE_URI"
            )
            // No image was picked
            if (uri.toString() == "null") {
                Log.v(
                    "GallerySelectempty 0",
                    "Not a safe image: $uri ,,,,,, $EMPTY_IMAGE_URI"
                )
                // A cancelled pick gives a null uri, and calling toString on null gives "null", so
                // this branch reports NULL_IMAGE_URI. The let below then skips the null, so only
                // one callback fires for a cancel.
                onImageUri(NULL_IMAGE_URI)
            }
            uri?.let {
                // A non-null uri is passed on unchanged only if isSafeImage accepts it. Otherwise
                // EMPTY_IMAGE_URI is reported rather than NULL_IMAGE_URI.
                if (isSafeImage(context, uri)) {
                    onImageUri(uri)
                } else
                    onImageUri(EMPTY_IMAGE_URI)
            }
        }
    // The permission is chosen by API level. Android 13 (TIRAMISU) and later use
    // READ_MEDIA_IMAGES, and earlier versions use READ_EXTERNAL_STORAGE. The string resource is
    // passed along with it.
    Permission(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,
        stringResource(id = R.string.access_gallery_per),
        permissionNotAvailableContent = {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = stringResource(id = R.string.access_denied))
                Spacer(Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Button(
                        onClick = {
                            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The package Uri opens the settings screen on this app's own
                                // details page, where the user can grant the permission by hand.
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                            context.startActivity(intent)
                        },
                        modifier = Modifier.padding(4.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.go_to_settings),
                            textAlign = TextAlign.Center,
                        )
                    }
                    // Dismiss reports EMPTY_IMAGE_URI, the same value given for a rejected image,
                    // so the caller gets an answer even though no picker was opened.
                    Button(
                        onClick = { onImageUri(EMPTY_IMAGE_URI) },
                        modifier = Modifier.padding(4.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.dismiss),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }, content = { LaunchGallery(launcher = launcher) })
}
@Composable
private fun LaunchGallery(launcher: ManagedActivityResultLauncher<String, Uri?>) {
    // LaunchedEffect runs when this function enters the composition, so the picker is
    // launched once rather than on every recomposition.
    LaunchedEffect(Unit) {
        launcher.launch("image/*")
    }


}
