/*
 * A no-op address callback for places that must take a handler but should ignore the address.
 */
package com.kr.ui_personalinfo.ui

import com.kr.core_domain.model.order_shared_data.CustomAddress

internal object AddressIgnoreHandler : (CustomAddress) -> Unit {
    override fun invoke(it: CustomAddress) {
        // Ignores the given address.
    }
}
