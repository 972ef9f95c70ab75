package com.kr.ui_prescription.collectanddelivery.collect

import androidx.activity.result.ActivityResult

/*
 * Handles the map result callback. Used in the prescription details store item. The result code is read but
 * otherwise not used.
 */
private class PrescriptionDetailsMapResultCallback : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        result.resultCode
    }
}
