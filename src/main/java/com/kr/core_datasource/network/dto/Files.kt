/*
 * Holds the optional list of progressive entries read from the "progressive" JSON key.
 */
package com.kr.core_datasource.network.dto

import com.squareup.moshi.Json

data class Files(
    @Json(name = "progressive")
    val progressive: List<Progressive>?
)
