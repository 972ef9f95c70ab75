package com.kr.aldawaa

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.adjust.sdk.Adjust
import com.dengage.sdk.Dengage
import com.google.firebase.FirebaseApp
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.ui.nested.MainActivity
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.welvivik.curawebsdk.Config
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import org.junit.Rule
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.CommerceStandInServer

/**
 * The README's start command, `mvn -q -B test -Dtest=StartApp`: starts the Application under
 * Robolectric and prints what its start set up, then launches the launcher (MainActivity) against
 * the commerce stand-in, prints the screens it reaches and leaves a picture of the start screen, once the home page's content shows, in
 * target/start-home.png (drawn by Robolectric's native graphics). Its name keeps it out of the
 * plain `mvn test` run; run it alone, as native-lib loads into one Robolectric sandbox per JVM.
 */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<AlDawaaApplication>()
        println("Application ${app.javaClass.name} started")
        println("  language: saved \"${app.userSharedPreferences.lang}\", API paths use \"$lang\", telemedicine SDK locale \"${Config.getLocale()}\"")
        println("  Firebase app ${FirebaseApp.getInstance().options.applicationId}, Analytics ready: ${AlDawaaApplication.isFirebaseAnalyticsInitialized()}")
        println("  telemedicine web SDK: production ${Config.getIsProd()}, modal ${Config.getIsModal()}, host handles login ${CuraWebSdkPlugin.authenticationHandledByHostApp}")
        println("    host login screen ${CuraWebSdkPlugin.onPresentHostAppLoginScreen?.invoke()}")
        println("    instant consultation payment screen ${CuraWebSdkPlugin.onPresentHostAppInstantConsultPaymentScreen?.invoke()}")
        println("  Adjust enabled: ${Adjust.isEnabled()}")
        println("  Dengage: Firebase integration key ${Dengage.firebaseIntegrationKey}, logging ${Dengage.logStatus}")
        // The chat SDK starts once Firebase Messaging has answered the app's token request.
        val deadline = System.currentTimeMillis() + 10_000
        while (!PreferenceManager.isInitialized() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        println("  Sinch chat SDK: initialised ${PreferenceManager.isInitialized()}, push token to register \"${if (PreferenceManager.isInitialized()) PreferenceManager.default().deviceTokenToSend else null}\"")
    }

    @Test
    fun startMainActivity() {
        // The commerce stand-in where the Firebase stand-in's HyprisAppData points the app.
        val server = CommerceStandInServer(8080, "stand-in-client", "stand-in-secret").start()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                println("Launcher ${activity.javaClass.name} started")
                val homeTab = activity.getString(com.kr.components.R.string.home)
                val splash = { activity.window.decorView.imageViews().any { it.scaleType == ImageView.ScaleType.FIT_XY } }
                val startScreen = { composeRule.onAllNodesWithText(homeTab).fetchSemanticsNodes().isNotEmpty() }
                println("  splash shown: ${runUntil(splash)}")
                println("  start screen reached: ${runUntil(startScreen)}")
                // The home page's content is on screen once a text of the stand-in's home page shows.
                val homeTexts = server.pages.getValue("homepage").flatMap { it.second }
                    .flatMap { component -> component.values.filterIsInstance<Map<*, *>>().flatMap { it.values } }
                val homeContent = { composeRule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { it.texts() }.any { it in homeTexts } }
                println("  home content shown: ${runUntil(homeContent)}")
                println("  on screen: ${composeRule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { it.texts() }.distinct().joinToString(" | ")}")
                println("  commerce stand-in served: ${server.requests.joinToString(", ")}")
                val screenshot = File("target/start-home.png")
                val decorView = activity.window.decorView
                val picture = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
                decorView.draw(Canvas(picture))
                screenshot.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("  screenshot: ${screenshot.absolutePath}")
            }
        } finally {
            server.stop()
        }
    }

    /** Lets the app's clock and main thread run until [done] holds or 60 s of real time pass. */
    private fun runUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            composeRule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return true
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

    private fun View.imageViews(): List<ImageView> = when (this) {
        is ImageView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).imageViews() }
        else -> emptyList()
    }
}
