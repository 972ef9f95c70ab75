/*
 * Checks that the splash screen asks the update service and then starts the sign-in activity,
 * using a local HTTP server that answers every update check with "no update". The server's address
 * reaches the app through a system property. Robolectric then advances the main looper until the
 * splash starts another activity. The test builds that activity from the started intent and checks
 * its first navigation screen and that screen's data binding. The `finally` block clears the
 * property and stops the server, so later tests in the same JVM never see either.
 */
package com.kr.aldawaa.view

import android.os.Looper
import androidx.navigation.findNavController
import com.kr.aldawaa.AppTestRunner
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentUserEntryBinding
import com.kr.aldawaa.screen.userEntryFragment.UserEntryFragment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SplashActivityTest {

    @Test
    fun asksTheUpdateServiceThenOpensTheSignIn() {
        // Holds the request body the handler last received, written on the server's thread; if the
        // handler never runs it stays empty, and the assertion below shows that.
        var form = ""
        // Port 0 lets the OS choose a free port, read back through `server.address.port`; a
        // backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/update/newApp.php") { exchange ->
            form = exchange.requestBody.readBytes().decodeToString()
            // Both flags false is the answer under which the test expects the splash to go on to
            // sign-in.
            val body = """{"forceUpdate":false,"update":false}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // Set before the splash is built, so the update request goes to this server.
            System.setProperty("nativekeys.APP_BASE_URL_FORCE_UPDATE", "http://127.0.0.1:${server.address.port}/update/")
            // No one has signed in: the splash waits, asks the update service, then opens the
            // sign-in activity.
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Caps the wait at 30 s of wall time; if nothing starts by then the loop ends and
            // `assertNotNull` fails.
            val deadline = System.currentTimeMillis() + 30_000
            while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
                // Each pass moves the looper's clock 100 ms and runs what falls due; the short
                // sleep gives the server and background threads real time to answer.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
            // Unlike the peek in the loop, this takes the intent off the queue.
            val next = shadowOf(splash).nextStartedActivity
            assertNotNull(next)
            assertEquals(LoginProcessActivity::class.java.name, next.component?.className)
            // Passes the raw form body as the failure message, so a mismatch shows what was sent.
            assertTrue(form, form.contains("os=android") && form.contains("version=15.0.47"))
            assertTrue(splash.isFinishing)

            // The sign-in activity opens on its first screen, inflated through the binding mapper.
            // (Its first screen invalidates the options menu while creating it, so the main looper
            // is not run further: each frame would build the menu again.)
            val login = Robolectric.buildActivity(LoginProcessActivity::class.java, next).create().start().get()
            assertEquals(R.id.userEntryFragment, login.findNavController(R.id.fragment).currentDestination?.id)
            val host = login.supportFragmentManager.findFragmentById(R.id.fragment)!!
            val entry = host.childFragmentManager.primaryNavigationFragment as UserEntryFragment
            assertNotNull(androidx.databinding.DataBindingUtil.getBinding<FragmentUserEntryBinding>(entry.requireView()))
        } finally {
            System.clearProperty("nativekeys.APP_BASE_URL_FORCE_UPDATE")
            server.stop(0)
        }
    }
}
