/*
 * Shows a pickup store's time text, taking the Arabic field when the current language is "ar" and
 * the English field for any other language, then renders it as HTML text.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import androidx.compose.runtime.Composable
import com.kr.components.HtmlTEXT
import com.kr.core.Constants
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

/**
 * Displays the pickup store's time text in the current language (Arabic or English).
 */
private class PickupTimeContent(private val pickupStore: PrescriptionListResponseModel.Response.PickupStore?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val pickupTime = if (Constants.CURRENT_LANG == "ar") {
            // A null store or time becomes an empty string, so HtmlTEXT always gets non-null text.
            pickupStore?.timeAR ?: ""
        } else {
            pickupStore?.timeEN ?: ""
        }
        HtmlTEXT(
            text = pickupTime
        )
    }
}
