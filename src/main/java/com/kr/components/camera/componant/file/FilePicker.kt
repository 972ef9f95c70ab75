package com.kr.components.camera.componant.file

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Opens the system picker for a PDF file once when it enters composition; launcher receives the
 * picked file's Uri.
 */
@Composable
fun FilePicker(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    LaunchedEffect(Unit) {
        launcher.launch(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("application/pdf")
                .addCategory(Intent.CATEGORY_OPENABLE)
        )
    }
}
