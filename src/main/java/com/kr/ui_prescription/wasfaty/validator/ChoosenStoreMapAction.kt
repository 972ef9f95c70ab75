/*
 * Zero-argument action that builds a map intent from a store's geo point and display name and
 * starts it through the supplied activity-result launcher.
 */
package com.kr.ui_prescription.wasfaty.validator

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.kr.components.util.createMapIntent
import com.kr.core_domain.model.Store

internal class ChoosenStoreMapAction(
  private val mapLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val item: Store?,
) : () -> Unit {
  override fun invoke() {
    // A null store or geo point gives 0.0 for both coordinates and an empty name, and the launch
    // still goes ahead.
    val latitude = item?.geoPoint?.latitude ?: 0.0
    val longitude = item?.geoPoint?.longitude ?: 0.0
    val storeName = item?.displayName ?: ""
    mapLauncher.launch(createMapIntent(latitude, longitude, storeName))
  }
}
