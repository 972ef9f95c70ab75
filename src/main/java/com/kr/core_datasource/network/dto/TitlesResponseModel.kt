package com.kr.core_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*Titles Response Model*/
@JsonClass(generateAdapter = true)
data class TitlesResponseModel(
	@Json(name ="titles")
	var items: List<ItemResponseModel>? = listOf(),
)
