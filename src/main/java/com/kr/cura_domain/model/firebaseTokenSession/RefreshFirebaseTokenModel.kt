/*
 * Models a token refresh response whose data and data fields are nullable, yet default to non-null
 * values.
 */
package com.kr.cura_domain.model.firebaseTokenSession

data class RefreshFirebaseTokenModel (
    var code: Int = 0,
    var data: Data? = Data(),
    var message: String = "",
) {
    data class Data(
        var statusCode: Boolean? = false,
        var curaUserApiKey: String? = ""
    )
}
