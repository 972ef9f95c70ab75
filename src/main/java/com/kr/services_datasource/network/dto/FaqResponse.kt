/*
 * Moshi-generated adapters parse an FAQ payload into a list of entries, each with a question,
 * answer, topic name and nested question-answer pairs.
 */
package com.kr.services_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so an absent key yields an empty string or empty list instead of a
 * parse failure.
 */
@JsonClass(generateAdapter = true)
data class FaqResponse(
    @Json(name = "faqData") val faqData: List<FaqData> = listOf(),
) {
    @JsonClass(generateAdapter = true)
    data class FaqData(
        @Json(name = "answer") val answer: String = "",
        @Json(name = "question") val question: String = "",
        @Json(name = "questionaries") val questionaries: List<Questionary> = listOf(),
        @Json(name = "topicName") val topicName: String = ""
    ) {
        @JsonClass(generateAdapter = true)
        data class Questionary(
            @Json(name = "answer") val answer: String = "",
            @Json(name = "question") val question: String = ""
        )
    }
}
