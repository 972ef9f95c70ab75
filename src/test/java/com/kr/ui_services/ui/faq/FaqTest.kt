package com.kr.ui_services.ui.faq

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.health

/** The FAQ, opened from a services group's banner: its topics, a question's answer, and a search. */
@RunWith(AppTestRunner::class)
class FaqTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun faqShowsTopicsAnswersAndSearches() {
        jobs.start()
        val health = jobs.server.health
        val lang = jobs.lang
        val (orders, prescriptions) = health.faq
        val (delivery, cancel) = orders.questions

        jobs.tap(jobs.activity.getString(com.kr.components.R.string.service))
        jobs.tap(health.serviceGroups[0].title.getValue(lang))
        jobs.tap(health.serviceBanners.getValue("faqBanner").title.getValue(lang))

        // The topics as tabs; the first topic's questions, an answer when its question is tapped.
        jobs.waitForText(orders.name.getValue(lang))
        jobs.waitForText(delivery.first.getValue(lang))
        assertTrue(jobs.shows(prescriptions.name.getValue(lang)))
        assertFalse(jobs.shows(delivery.second.getValue(lang)))
        jobs.tap(delivery.first.getValue(lang))
        jobs.waitForText(delivery.second.getValue(lang))

        // Another topic's questions.
        jobs.tap(prescriptions.name.getValue(lang))
        jobs.waitForText(prescriptions.questions[0].first.getValue(lang))
        assertFalse(jobs.shows(delivery.first.getValue(lang)))

        // Back on the first topic, a search: the stand-in keeps the questions that hold the term, and their topics.
        jobs.tap(orders.name.getValue(lang))
        jobs.waitForText(delivery.first.getValue(lang))
        val term = if (lang == "en") "cancel" else "إلغاء"
        composeRule.onAllNodes(hasSetTextAction(), useUnmergedTree = true).onFirst().performTextInput(term)
        jobs.waitFor { jobs.server.requests.any { "searchParameter=" in it } && !jobs.shows(prescriptions.name.getValue(lang)) }
        jobs.waitForText(cancel.first.getValue(lang))
        assertFalse(jobs.shows(delivery.first.getValue(lang)))
    }
}
