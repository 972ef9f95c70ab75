package com.kr.ui_productdetails.ui.aldawaaDesc

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.PlayerView
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.CatalogueTestApp
import com.kr.aldawaa.SignInHelper
import com.kr.aldawaa.di.NetworkModule
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.VimeoStandInServer

/**
 * A product's description video plays in the page: a YouTube video in the YouTube player
 * (its player page's JavaScript bridge played by the test as the page would), which cues the
 * video once ready; a Vimeo video through the Vimeo API's file for it, in the app's player.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = SignInHelper.PHONE_SCREEN)
class ProductVideosJobTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Opens the product a search suggestion for [term] names. */
    private fun CatalogueTestApp.openBySuggestion(term: String, name: String, code: String) {
        waitForText("Best sellers")
        textField().performTextInput(term)
        click(name)
        waitForRequest("GET /occ/v2/aldawaa/products/$code?")
        waitForText(string(com.kr.ui_productdetails.R.string.product_details))
    }

    @Test
    fun youTubeVideoIsCuedInThePlayer() {
        CatalogueTestApp(composeRule).use { app ->
            app.openBySuggestion("argan", "Hairline Argan Conditioner", "100009")
            // The player starts once the device reports its network (played here as the system does).
            val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            app.waitFor("the player's network watch") {
                shadowOf(connectivity).networkCallbacks.any { it.javaClass.name.startsWith("com.pierfrancescosoffritti") }
            }
            shadowOf(connectivity).networkCallbacks.filter { it.javaClass.name.startsWith("com.pierfrancescosoffritti") }
                .forEach { it.onAvailable(connectivity.activeNetwork!!) }
            fun player() = views(app.activity.window.decorView, WebView::class.java).firstOrNull { shadowOf(it).getJavascriptInterface("YouTubePlayerBridge") != null }
            app.waitFor("the player page") { player() != null }
            val page = shadowOf(player()!!).lastLoadDataWithBaseURL
            assertTrue(page.data.contains("YouTubePlayerBridge"))

            // The page reports the IFrame API and the player ready, as its script does.
            val bridge = shadowOf(player()!!).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
            bridge.sendYouTubeIFrameAPIReady()
            bridge.sendReady()
            app.waitFor("the video cued") { shadowOf(player()!!).lastLoadedUrl?.contains("cueVideo(") == true }
            assertEquals("javascript:cueVideo('HairArgan01',0.0)", shadowOf(player()!!).lastLoadedUrl)
        }
    }

    @Test
    fun vimeoVideoPlaysItsFile() {
        val vimeo = VimeoStandInServer().start()
        val api = NetworkModule.Constants.VIMEO_BASE_URL
        NetworkModule.Constants.VIMEO_BASE_URL = vimeo.baseUrl
        try {
            CatalogueTestApp(composeRule).use { app ->
                app.openBySuggestion("omega", "Omega 3 Fish Oil", "100005")
                app.waitFor("the Vimeo API asked") { "GET /videos/76979871" in vimeo.requests }
                fun player() = views(app.activity.window.decorView, PlayerView::class.java).firstOrNull()?.player
                app.waitFor("the app's player") { player() != null }
                // The video's first file, as the API answered it, is what the player loads.
                val file = "${vimeo.baseUrl}progressive/76979871/360p.mp4"
                assertEquals(file, player()!!.currentMediaItem?.localConfiguration?.uri.toString())
                app.waitFor("the file fetched") { "GET /progressive/76979871/360p.mp4" in vimeo.requests }
            }
        } finally {
            NetworkModule.Constants.VIMEO_BASE_URL = api
            vimeo.stop()
        }
    }
}
