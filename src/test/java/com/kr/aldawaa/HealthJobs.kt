package com.kr.aldawaa

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.kr.aldawaa.ui.nested.MainActivity
import com.kr.core.Constants
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performScrollToNode
import standin.ClinicsStandInServer
import standin.CommerceStandInServer
import standin.PrescriptionStandInServer
import standin.TelemedicineStandInServer
import standin.health

/**
 * The health area's job tests' start: the app launched as a user does against the commerce stand-in,
 * up to its start screen, and the waits and taps the tests share.
 */
class HealthJobs(val composeRule: ComposeTestRule) {
    lateinit var server: CommerceStandInServer
    lateinit var telemedicine: TelemedicineStandInServer
    lateinit var prescriptions: PrescriptionStandInServer
    lateinit var clinics: ClinicsStandInServer
    lateinit var scenario: ActivityScenario<MainActivity>
    lateinit var activity: MainActivity

    /** The language the app asks the stand-ins for (theirs: Arabic unless English). */
    val lang: String get() = if (Constants.CURRENT_LANG.startsWith("en")) "en" else "ar"

    /**
     * Starts the commerce stand-in and the telemedicine stand-in on the port the native-lib stand-in
     * gives the app, then the app, and waits for the start screen's bottom bar.
     */
    fun start(): HealthJobs {
        launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        waitForText(activity.getString(com.kr.components.R.string.home))
        return this
    }

    /** Starts the stand-ins, then the app, and signs the stand-in's customer in through the app's own login (SignInHelper). */
    fun startSignedIn(): HealthJobs {
        startStandIns()
        scenario = SignInHelper.signIn(composeRule, server)
        activity = SignInHelper.activityOf(scenario)
        return this
    }

    /** Starts the stand-ins, then the app with [intent] (a deep link, say), without waiting. */
    fun launch(intent: Intent): HealthJobs {
        startStandIns()
        scenario = ActivityScenario.launch(intent.setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        scenario.onActivity { activity = it }
        return this
    }

    private fun startStandIns() {
        server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        telemedicine = TelemedicineStandInServer().start()
        prescriptions = PrescriptionStandInServer(server).start()
        clinics = ClinicsStandInServer().start()
    }

    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        if (::telemedicine.isInitialized) telemedicine.stop()
        if (::prescriptions.isInitialized) prescriptions.stop()
        if (::clinics.isInitialized) clinics.stop()
        if (::server.isInitialized) server.stop()
    }

    fun shows(text: String, substring: Boolean = false) =
        composeRule.onAllNodesWithText(text, substring = substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    fun waitForText(text: String, substring: Boolean = false) = waitFor { shows(text, substring) }

    /** Taps the first node showing text, once it shows. */
    fun tap(text: String) {
        waitForText(text)
        val node = composeRule.onAllNodesWithText(text, useUnmergedTree = true).onFirst()
        // (scrolled into view first where it sits in a scrolling column)
        runCatching { node.performScrollTo() }
        idle()
        node.performClick()
        idle()
    }

    /**
     * Taps [text] until [shown] holds: a tap made while the screen still composes (the home screen after
     * sign-in, say) can be lost, so it taps again every 2 s.
     */
    fun tapUntil(text: String, shown: () -> Boolean) {
        var tapped = 0L
        waitFor {
            if (!shown() && shows(text) && System.currentTimeMillis() - tapped > 2_000) {
                val node = composeRule.onAllNodesWithText(text, useUnmergedTree = true).onFirst()
                runCatching { node.performScrollTo() }
                idle()
                runCatching { node.performClick() }
                tapped = System.currentTimeMillis()
            }
            shown()
        }
    }

    /** Opens the Services tab from the bottom bar and waits for the services page's groups. */
    fun openServices() {
        val firstGroup = server.health.serviceGroups.first().title.getValue(lang)
        tapUntil(activity.getString(com.kr.components.R.string.service)) { shows(firstGroup) }
    }

    /** Opens the clinics home from the care services group's clinic banner. */
    fun openClinics() {
        val health = server.health
        openServices()
        tapScrolled(health.serviceGroups[2].title.getValue(lang))
        tapUntil(health.serviceBanners.getValue("clinicBanner").title.getValue(lang)) {
            shows(activity.getString(com.kr.ui_clinics.R.string.booknow_title))
        }
    }

    /** Opens the prescription service [name] from the care services' prescription banner, up to its new request's tab. */
    fun openPrescriptionService(name: String) {
        val health = server.health
        openServices()
        tapScrolled(health.serviceGroups[2].title.getValue(lang))
        tapScrolled(health.serviceBanners.getValue("prescriptionBanner").title.getValue(lang))
        tapScrolled(name)
        waitForText(activity.getString(com.kr.ui_prescription.R.string.Newprescription))
    }

    /**
     * From a request's first step, filled in: continues to delivery, picks the saved address showing
     * [address], continues to the slots the stand-in offers there, picks [day] and the hours starting
     * at [from], and submits until [sent] holds.
     */
    fun deliverInSlot(address: String, day: java.time.LocalDate, from: String, sent: () -> Boolean) {
        val next = activity.getString(com.kr.ui_prescription.R.string.Continue)
        tapUntil(next) { shows(address) }
        tap(address)
        tapUntil(next) { shows(from) }
        waitFor { prescriptions.requests.any { it.startsWith("GET /occ/v2/aldawaa/users/current/insurance/delivery-slots") } }
        tap(day.dayOfMonth.toString())
        tap(from)
        tapUntil(activity.getString(com.kr.ui_prescription.R.string.submit_presc), sent)
    }

    /**
     * In the upload sheet just opened: chooses [option] (the gallery, a file) and submits until its
     * picker starts, then answers the picker with [pick]. The sheet forgets the choice while it still
     * opens, so the choice is made again until the picker starts.
     */
    fun pickInSheet(option: String, pick: android.net.Uri) {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT }?.let { started = it }
            if (started == null) {
                tap(option)
                tap(activity.getString(com.kr.components.R.string.submit))
            }
            started != null
        }
        shadowOf(activity).receiveResult(started!!.intent, android.app.Activity.RESULT_OK, Intent().setData(pick))
        idle()
    }

    /** Scrolls the list that holds [text] to it, waits until it is on screen, then taps it. */
    fun tapScrolled(text: String) {
        val lists = composeRule.onAllNodes(hasScrollToNodeAction())
        waitFor { (0 until lists.fetchSemanticsNodes().size).any { runCatching { lists[it].performScrollToNode(hasText(text)) }.isSuccess } }
        tap(text)
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    fun idle() {
        composeRule.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app's clock and main thread run until [done] holds (at most 30 s of real time). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() >= deadline) {
                runCatching { println(composeRule.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE)) }
                org.robolectric.shadows.ShadowLog.getLogs().filter { it.tag.trim() in setOf("clicks", "updateSelectedItem") }.forEach { println("LOG ${it.tag}: ${it.msg}") }
                assertTrue("timed out", false)
            }
            idle()
            Thread.sleep(10)
        }
    }
}

// ---- Click-and-collect steps shared by the Wasfaty and easy-order tests ----

/**
 * The customer keeps location access off (the delivery step's maps and "use my location" need Play
 * services, which this machine lacks): stores are then chosen by city and district.
 */
fun HealthJobs.keepLocationOff() {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(false)
}

/**
 * On a prescription request's delivery step: the click-and-collect tab, then the pick-up city and
 * district (by the commerce stand-in's codes) from their menus, once the prescription stand-in
 * answered them, and the pharmacy [storeCode] among the district's stores.
 */
fun HealthJobs.chooseCollectStore(cityCode: String, areaCode: String, storeCode: String) {
    val storeName = server.health.stores.first { it.name == storeCode }.displayName.getValue(lang)
    val selectCity = activity.getString(com.kr.ui_prescription.R.string.select_city)
    val district = activity.getString(com.kr.components.R.string.district)
    val city = server.cities.first { it.code == cityCode }.name.getValue(lang)
    val area = server.health.areas.first { it.code == areaCode }.name.getValue(lang)
    tapUntil(activity.getString(com.kr.ui_prescription.R.string.click_collect)) { shows(selectCity) }
    // The tab's map asks for location access and for the location service: the customer goes on
    // without (each dialog's button opens the device's settings, which the test leaves as they are).
    val accessLocation = activity.getString(com.kr.components.R.string.access_location)
    waitFor { shows(accessLocation) }
    repeat(10) { if (shows(accessLocation)) tap(activity.getString(com.kr.components.R.string.continue_dialog)) else idle() }
    waitFor { !shows(accessLocation) }
    // Each menu opens on typing the name's start (as the store locator's); then its entry is tapped.
    val fields = composeRule.onAllNodes(androidx.compose.ui.test.hasSetTextAction())
    waitFor { prescriptions.requests.any { "/insurance/pickup-cities" in it } }
    fields[0].performTextInput(city.take(3))
    tapUntil(city) { prescriptions.requests.any { "/insurance/pickup-districts" in it && "cityEN=$cityCode" in it } }
    waitFor { shows(district) }
    fields[1].performTextInput(area.take(3))
    tapUntil(area) { shows(storeName) }
    // The store list logs the store chosen; a tap made while the list still moves is made again.
    tapUntil(storeName) { org.robolectric.shadows.ShadowLog.getLogsForTag("selectedStoreselectedStore B").any { "name=$storeCode," in it.msg } }
}

/** Types the pick-up phone number (the third field of the click-and-collect step), first a wrong one as a user may. */
fun HealthJobs.enterCollectPhone(number: String) {
    val phone = composeRule.onAllNodes(androidx.compose.ui.test.hasSetTextAction())[2]
    runCatching { phone.performScrollTo() }
    phone.performTextReplacement(number.take(1))
    idle()
    phone.performTextReplacement(number)
    idle()
}

/**
 * A signed-in customer's instant consultation: the care services' online-consultation banner,
 * the instant consultation, accepted in its dialog; the telemedicine activity (the web SDK's host) then runs on
 * the intent the app started. Gives that activity.
 */
fun HealthJobs.openTelemedicineHost(): com.kr.aldawaa.ui_cura.CuraActivity {
    val health = server.health
    openServices()
    tapScrolled(health.serviceGroups[2].title.getValue(lang))
    tapScrolled(health.serviceBanners.getValue("consultationBanner").title.getValue(lang))
    tap(activity.getString(com.kr.ui_services.R.string.cura_instant_click))
    tap(activity.getString(com.kr.components.R.string.accept_))
    var started: Intent? = null
    waitFor {
        started = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == com.kr.aldawaa.ui_cura.CuraActivity::class.java.name }
        started != null
    }
    return org.robolectric.Robolectric.buildActivity(com.kr.aldawaa.ui_cura.CuraActivity::class.java, started).setup().get()
}
