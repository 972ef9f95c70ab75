/*
 * Shows a pickup store's hours as HTML text, picking the Arabic or English field from the current
 * language.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.Composable
import com.kr.components.HtmlTEXT
import com.kr.core.Constants
import com.kr.ui_prescription.PrescriptionListItems

private class PickupStoreTimeText(
  private val storerData: PrescriptionListItems.PickupStore?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Store hours in the current UI language, empty when unknown
        val value =
            (if (Constants.CURRENT_LANG == "ar") storerData?.timeAR else storerData?.timeEN) ?: ""
        HtmlTEXT(value)
    }
}
