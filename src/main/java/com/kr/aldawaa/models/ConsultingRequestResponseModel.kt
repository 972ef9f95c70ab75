/*
 * Response holding a single boolean result flag, declared to default to false.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class ConsultingRequestResponseModel(
    @Json(name = "result") val result: Boolean = false
)
