package com.kr.core

import org.junit.Assert.assertEquals
import org.junit.Test

class MyNativeKeysTest {

    @Test
    fun clinicsBaseUrlIsTheOneItsSettingGives() {
        System.setProperty("nativekeys.APP_BASE_URL_CLINICS", "http://127.0.0.1:18999/")

        assertEquals("http://127.0.0.1:18999/", MyNativeKeys.getAPP_BASE_URL_CLINICS())
    }
}
