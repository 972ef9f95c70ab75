package com.kr.ui_prescription.wasfaty.validator

import androidx.activity.result.ActivityResult

/**
 * Returning from the map triggers no state change, whatever the outcome.
 */
internal object ChoosenStoreMapLauncherCallback : (ActivityResult) -> Unit {
  override fun invoke(
    result: ActivityResult,
  ) {
    // The map app's result code is read but not acted upon.
    result.resultCode
  }
}
