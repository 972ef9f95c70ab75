/*
 * Holds the optional files object nested under the JSON request key.
 */
package com.kr.core_datasource.network.dto

import com.squareup.moshi.Json

data class Request(
	@Json(name = "files")
	val files: Files?
)
