/*
 * Exposes string values through static getters whose bodies are implemented in the native library,
 * so Java and Kotlin callers use MyNativeKeys.getX() without creating an instance.
 */
package com.kr.core

class MyNativeKeys {
    companion object {
        @JvmStatic external fun getAPP_BASE_URL_FORCE_UPDATE():String
        @JvmStatic external fun getGOOGLE_SERVER_CLIENT_ID():String
        @JvmStatic external fun getAPP_BASE_URL_LASTMAIL():String
        @JvmStatic external fun getAPP_BASE_URL_PRESCRIPTION():String
        @JvmStatic external fun getAPP_BASE_URL_CLINICS():String
        @JvmStatic external fun getAPP_BASE_URL_CURA():String
        @JvmStatic external fun getPLACES_KEY():String
        @JvmStatic external fun getCURA_ORGANIZATION_ID():String
        @JvmStatic external fun getCURA_API_KEY():String
        @JvmStatic external fun getFacebook_App_Id():String
        @JvmStatic external fun getFacebook_CLIENT_TOKEN():String
        @JvmStatic external fun getSINCH_SECRET():String
        @JvmStatic external fun getSinch_PROJECT_ID():String
        @JvmStatic external fun getSinch_CONFIG_ID():String
        @JvmStatic external fun getSinch_CLIENT_ID():String
        @JvmStatic external fun getEmarsys_MERCHANT_ID():String
        @JvmStatic external fun getEmarsys_APPLICATION_CODE():String
        @JvmStatic external fun getINSTABUG_TOKEN():String
        @JvmStatic external fun getTamara_PUBLISH_KEY():String
        @JvmStatic external fun getTamara_AUTH_TOKEN():String
        /**
         * Loads "native-lib" once, when the companion is initialized. The external getters have no
         * Kotlin body, so without this load every call fails with UnsatisfiedLinkError.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }
}
