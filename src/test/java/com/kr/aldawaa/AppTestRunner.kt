package com.kr.aldawaa

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric with the app's start as on a device: the content providers of the manifest
 * (FirebaseInitProvider among them) are installed before the Application's onCreate.
 * HTTP(S) to any host but this machine goes to a closed local port, so the served SDKs (Firebase
 * installations and messaging) fail at once instead of calling Google's servers; the stand-in
 * servers on 127.0.0.1 are reached directly.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // ML Kit's init provider refuses a second start in one JVM, and each test starts the app anew.
        val mlKit = sandbox.robolectricClassLoader.loadClass("com.google.mlkit.common.sdkinternal.MlKitContext")
        for (field in mlKit.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == mlKit }) {
            field.isAccessible = true
            field.set(null, null)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        init {
            for (scheme in listOf("http", "https")) {
                System.setProperty("$scheme.proxyHost", "127.0.0.1")
                System.setProperty("$scheme.proxyPort", "9")
            }
        }
    }
}
