/*
 * Domain checkout ID reply, where both data and its checkOutId may be null.
 */
package com.kr.cura_domain.model.checkoutId

data class CuraCheckoutIdModel(
    var code: Int = 0,
    var `data`: Data? = Data(),
    var message: String = ""
) {
    data class Data(
        var checkOutId: String? = ""
    )
}
