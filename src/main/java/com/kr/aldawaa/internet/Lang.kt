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
