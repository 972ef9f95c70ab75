package com.kr.aldawaa.screen.webviewchat

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.view.LegacyAppTestSupport.idleUntil
import com.kr.aldawaa.view.LegacyAppTestSupport.open
import com.kr.aldawaa.view.LegacyAppTestSupport.openHomeSignedIn
import com.kr.aldawaa.view.LegacyAppTestSupport.withLegacyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in customer taps home's floating chat button; the web chat opens on the chat widget's page for
 * their name and number. (The widget's host is not on this machine: the test reads back the page the WebView was
 * asked to load.)
 */
@RunWith(AppTestRunner::class)
class WebChatJobTest {

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, 10f, 10f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun opensTheChatPageForTheSignedInCustomer(): Unit = withLegacyBackend { _ ->
        val home = openHomeSignedIn("0501234567", "Secret#123")
        val button = home.findViewById<ImageButton>(R.id.chatbtn)!!
        assertEquals(View.VISIBLE, button.visibility)
        tap(button)
        idleUntil(2_000) { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WebViewChatActivity::class.java.name, intent.component?.className)

        val chat = open(WebViewChatActivity::class.java, intent)
        val page = shadowOf(chat.webView!!).lastLoadedUrl
        assertEquals(intent.getStringExtra("pageUrl"), page)
        // Sara Ahmed, 0501234567: her name and her number with the Saudi code, on the chat (not video) page.
        assertTrue(page, page.contains("/966501234567/SaraAhmed/") && page.endsWith("/chat"))
    }
}
