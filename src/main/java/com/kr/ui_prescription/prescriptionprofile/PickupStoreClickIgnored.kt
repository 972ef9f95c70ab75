/*
 * A pickup store click handler that discards the clicked store, so a click changes nothing.
 */
package com.kr.ui_prescription.prescriptionprofile

import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel

private object PickupStoreClickIgnored : (PrescriptionListResponseModel.Response.PickupStore) -> Unit {
    override fun invoke(it: PrescriptionListResponseModel.Response.PickupStore) = Unit
}
