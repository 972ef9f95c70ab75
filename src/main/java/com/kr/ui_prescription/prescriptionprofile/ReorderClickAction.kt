/*
 * Handles a reorder click. For the easy-order prescription type it only sets a state flag and
 * leaves the follow-up to whatever observes that flag. For any other type it passes the item held
 * in the shared reference to the reorder callback.
 */
package com.kr.ui_prescription.prescriptionprofile

import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.core.PrescriptionType
import com.kr.ui_prescription.PrescriptionListItems
import kotlin.jvm.internal.Ref

internal class ReorderClickAction(
    private val type: String,
    private val prescriptionType: MutableState<String?>,
    private val reorderEasyOrderClick: MutableState<Boolean>,
    private val passingData: Ref.ObjectRef<PrescriptionListItems?>,
    private val reorder: (PrescriptionListItems) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val type = type
        val passingData = passingData
        val reorder = reorder
        Log.v( "prescriptionwasfaty re"," its state $type")
        if (type== PrescriptionType.EASY_ORDER.code) {
            Log.v( "prescriptionwasfaty rere"," its state $type")
            reorderEasyOrderClick.value = true
        } else {
            val data = passingData.element
            // If no item has been stored in the reference yet, the click does nothing.
            if (data != null) reorder(data)
        }
    }
}
