/*
 * Holds FAQ content as topics, each with a question, an answer and nested question-answer pairs.
 */
package com.kr.services_domain.model

data class FaqModel(
    val faqData : List<FaqData> = emptyList()

) {
    data class FaqData(
        val answer: String = "",
        val question: String = "",
        val questionaries: List<Questionary> = emptyList(),
        val topicName: String = ""
    ) {
        data class Questionary(
            val answer: String = "",
            val question: String = ""
        )
    }


}
