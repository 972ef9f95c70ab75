/*
 * Converts the parsed FAQ response into the domain FaqModel, copying each entry and its nested
 * question-answer pairs field by field.
 */
package com.kr.services_datasource.network.dto

import com.kr.services_domain.model.FaqModel

fun FaqResponse.toFaq(): FaqModel = FaqModel(
    faqData = this.faqData.map {
        // map keeps the payload's order for entries and their questionaries.
        FaqModel.FaqData(answer = it.answer,
            question = it.question,
            topicName = it.topicName,
            questionaries = it.questionaries.map { questionary ->
                FaqModel.FaqData.Questionary(
                    answer = questionary.answer,
                    question = questionary.question
                )
            }
        )
    }
)
