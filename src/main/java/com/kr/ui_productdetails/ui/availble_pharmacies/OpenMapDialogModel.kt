/*
 * Holds whether the pharmacy card dialog is open and which store it shows.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import com.kr.core_domain.model.Store

data class OpenMapDialogModel(
    var openPharmacyCardDialog: Boolean = false,
    var stores: Store? = null
)
