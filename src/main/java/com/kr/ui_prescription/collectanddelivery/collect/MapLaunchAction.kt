package com.kr.ui_prescription.collectanddelivery.collect

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/**
 * A [Function] that attempts to launch a map activity for a result using a [mapIntent].
 */
internal class MapLaunchAction(
    private val mapIntent: Intent?,
    private val mapLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        // A null intent makes this a no-op: nothing is launched and no result callback fires.
        mapIntent?.let {
            mapLauncher.launch(it)
        }
    }
}
