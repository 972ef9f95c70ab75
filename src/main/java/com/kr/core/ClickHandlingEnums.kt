/*
 * Maps click kinds to URL path fragments, such as "/p/" for PRODUCTCLICK.
 */
package com.kr.core

enum class ClickHandlingEnums(val type: String) {
    CATEGORYCLICK("/c/"),
    SERVICESCLICK("/services/"),
    PRODUCTCLICK("/p/"),
    STORELOCATOR("/store-finder"),
    PROFILE("profile/"),
    GIFTCARD("/gift-card"),
    /**
     * Differs from SERVICESCLICK only in lacking the leading slash.
     */
    SERVICEENTER("services/"),
    WEBVIEW("/webview/"),
    BROWSER("/browser/")
}
