/*
 * Holds whether the pharmacy card dialog is open, and its store.
 */
package com.kr.components.map

import com.kr.core_domain.model.Store

data class OpenMapDialogModel(
    var openPharmacyCardDialog: Boolean = false,
    var stores: Store? = null
)
