package com.kr.menstrual.ui

import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.HealthJobs
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.clickText
import com.kr.aldawaa.openMyAccount
import com.kr.menstrual.R
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.menstrualCycles

/**
 * The menstrual-cycle tracker, from My account: tracking starts with the last period's days picked in the
 * calendar (first without them, which the screen refuses) and the cycle's length; the tracker shows the phases
 * the stand-in computes (the period's length, the cycle's, the next period's day); an edit changes the cycle's
 * length; "download calendar" opens the stand-in's calendar file of the coming periods.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class MenstrualCycleTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()
    private val jobs = HealthJobs(composeRule)

    @After
    fun stop() = jobs.stop()

    @Test
    fun tracksACycleShowsItsPhasesEditsItAndAddsItToTheCalendar() {
        jobs.startSignedIn()
        val activity = jobs.activity
        val server = jobs.server
        val cycles = server.menstrualCycles
        val day = activity.getString(R.string.day)
        val trackNow = activity.getString(R.string.track_now)

        // My account, "My menstrual": nothing tracked yet.
        composeRule.openMyAccount(activity, server)
        composeRule.clickText(activity.getString(com.kr.ui_personalinfo.R.string.my_menstrual))
        jobs.tapUntil(activity.getString(R.string.start_tracking)) { jobs.shows(trackNow) }

        // Track now without the period's days: the screen asks for them and sends nothing.
        jobs.tap(trackNow)
        jobs.waitForText(activity.getString(R.string.please_enter_statr_end_date))
        assertTrue(cycles.isEmpty())

        // The period from the 1st to the 5th of this month, a cycle of 28 days.
        val start = LocalDate.now().withDayOfMonth(1)
        jobs.tap("1")
        jobs.tap("5")
        jobs.tap("20 $day")
        pickInMenu("28")
        jobs.tapUntil(trackNow) { cycles.isNotEmpty() }
        val cycle = cycles.getValue(SignInHelper.EMAIL)
        assertEquals(listOf(start, start.plusDays(4), 28), listOf(cycle.start, cycle.end, cycle.length))

        // The tracker: the period's and the cycle's length, and the next period's first day (whole cycles on).
        val days = activity.getString(R.string.days)
        val next = generateSequence(start) { it.plusDays(28) }.first { it.isAfter(LocalDate.now()) }
        jobs.waitFor { jobs.shows("28 $days") && jobs.shows(shortDate(next)) }
        assertTrue(jobs.shows("5 $days"))
        val chances = listOf(R.string.low_chance_of_pregnancy, R.string.low_to_medium_chance_of_pregnancy, R.string.high_chance_of_pregnancy, R.string.very_low_chance_of_pregnancy)
        assertTrue(chances.any { jobs.shows(activity.getString(it)) })

        // An edit (the pencil beside today's date): a cycle of 30 days.
        val todayLabel = activity.getString(R.string.today)
        composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText(todayLabel, substring = true)), useUnmergedTree = true).onFirst().performClick()
        jobs.waitForText(trackNow)
        composeRule.onAllNodes(hasText(" $day", substring = true), useUnmergedTree = true).onFirst().performClick()
        jobs.idle()
        pickInMenu("30")
        jobs.tapUntil(trackNow) { cycles.getValue(SignInHelper.EMAIL).length == 30 }
        assertEquals(start, cycles.getValue(SignInHelper.EMAIL).start)
        jobs.waitFor { jobs.shows("30 $days") }

        // Add to calendar: the calendar file's link opens (in the device's calendar, played by the test),
        // and the file holds the coming periods of the 30-day cycle.
        jobs.tap(activity.getString(R.string.download_calendar))
        var opened: Intent? = null
        jobs.waitFor {
            opened = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW && it.dataString.orEmpty().endsWith(".ics") }
            opened != null
        }
        val file = URL(opened!!.dataString).readText()
        val nextPeriod = generateSequence(start) { it.plusDays(30) }.first { it.isAfter(LocalDate.now()) }
        assertTrue(file, file.contains("DTSTART;VALUE=DATE:" + nextPeriod.format(DateTimeFormatter.BASIC_ISO_DATE)))
    }

    /** The tracker's way of showing a day ("5 Jan"). */
    private fun shortDate(date: LocalDate) =
        java.text.SimpleDateFormat("d MMM", java.util.Locale.getDefault()).format(java.util.Date.from(date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()))

    /** Taps [number] in the open number menu (the calendar behind it shows the same numbers). */
    private fun pickInMenu(number: String) {
        val item = composeRule.onAllNodes(hasText(number) and hasAnyAncestor(isPopup()), useUnmergedTree = true)
        jobs.waitFor { item.fetchSemanticsNodes().isNotEmpty() }
        runCatching { item.onFirst().performScrollTo() }
        jobs.idle()
        item.onFirst().performClick()
        jobs.idle()
    }
}
