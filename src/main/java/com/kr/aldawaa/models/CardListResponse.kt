/*
 * Holds the list of cards read from the JSON key cards_list.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardListResponse(
    @Json(name = "cards_list")
    val cardsList: List<CardItem>
)
