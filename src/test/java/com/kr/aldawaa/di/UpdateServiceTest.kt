/*
 * Tests the app update check end to end without a remote host. A local HTTP server answers the
 * update endpoint, and a system property points the update service's base URL at it. The use case
 * runs over that service, and the test checks three things: the emitted states, the parsed body
 * and the form fields the request carried. The finally block removes the property and stops the
 * server whatever the outcome.
 */
package com.kr.aldawaa.di

import com.kr.aldawaa.AppTestRunner
import com.kr.core.Resource
import com.kr.core_datasource.network.UpdateAppRepoImp
import com.kr.core_domain.model.UpdateApp
import com.kr.core_interactors.usecase.UpdateAppUseCase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class UpdateServiceTest {

    @Test
    fun asksTheUpdateServiceThatTheNativeKeySettingNames() {
        var form = ""
        // Port 0 lets the system choose a free port; the real one is read back from server.address
        // when the base URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/update/newApp.php") { exchange ->
            form = exchange.requestBody.readBytes().decodeToString()
            val body = """{"forceUpdate":true,"update":true}""".toByteArray()
            // The declared length is the exact byte count, so the client reads the whole JSON body
            // and no more.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The URL ends in /update/, so a request for newApp.php under it reaches the context
            // registered above.
            System.setProperty("nativekeys.APP_BASE_URL_FORCE_UPDATE", "http://127.0.0.1:${server.address.port}/update/")
            val api = NetworkModule.provideUpdateAppApiService(OkHttpClient(), NetworkModule.provideConverterFactory())

            // runBlocking collects every emission into a list; "5.1.0" is the version the request
            // must carry.
            val results = runBlocking { UpdateAppUseCase(UpdateAppRepoImp(api))("5.1.0").toList() }

            // The first emission is Loading and the second is Success with the parsed body.
            assertTrue(results[0] is Resource.Loading)
            assertEquals(UpdateApp(forceUpdate = true, update = true), (results[1] as Resource.Success).data)
            // The form is passed as the assertion message, so a failure shows what was actually
            // sent.
            assertTrue(form, form.contains("os=android") && form.contains("version=5.1.0"))
        } finally {
            // The property is cleared so that later tests in the same JVM do not inherit this base
            // URL.
            System.clearProperty("nativekeys.APP_BASE_URL_FORCE_UPDATE")
            server.stop(0)
        }
    }
}
