/*
 * Wraps a code, a message and nullable data listing key-to-Boolean flag pairs.
 */
package com.kr.services_domain.model.curaVisibility

data class CuraVisiblityModel(
    var code: Int = 0,
    var data: Data? = Data(),
    var message: String = ""
) {
    data class Data(
        var keyValues: List<KeyValue>? = emptyList()
    ) {
        data class KeyValue(
            var key: String = "",
            var value: Boolean = false
        )
    }
}
