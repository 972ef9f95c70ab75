/*
 * Bundles optional product, location and lookup-flag values into one Serializable object, so any
 * field may be null.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import java.io.Serializable

data class AvailableProductStoresModel(
    val productId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var districtCode: String? = null,
    var fromFindLocation: Boolean? = null,
    val isBundleProduct:  Boolean? = null,
): Serializable
