/*
 * Wraps the "errors" array; both the list and its entries may be null.
 */
package com.kr.profile_datasource.network.dto.verify_update_mobile

import com.squareup.moshi.Json

data class Errors(
    @Json(name = "errors") val errors: List<Error?>?
)
