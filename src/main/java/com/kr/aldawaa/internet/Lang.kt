package com.kr.aldawaa.internet

/**
 * The store segment that starts most API paths ({lang}/V1/…): "english" or "arabic". Arabic until the
 * saved language says otherwise.
 */
var lang = "arabic"

@JvmName("changeLang")
fun setLang(language: String) {
    lang = language
}

/**
 * The device's Firebase messaging token, sent with the calls that register the device.
 */
var fireBaseToken = ""

@JvmName("changeFireBaseToken")
fun setFireBaseToken(token: String) {
    fireBaseToken = token
}

/**
 * The device type sent in the device-type header.
 */
const val deviceType = "android"

/**
 * The operating system name the Cura service records for this device.
 */
const val operatingSystem = "android"

/**
 * The Cura admin token sent with account deletion; empty until set.
 */
var curaAdminToken = ""

/**
 * The store's admin token, sent as Authorization with the catalogue calls that need no customer
 * (products, reviews, offers); empty until set.
 */
var adminToken = ""

/**
 * The store's general token, sent as Authorization with the categories call; empty until set.
 */
var generalToken = ""
