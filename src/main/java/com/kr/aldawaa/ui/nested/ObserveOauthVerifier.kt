/*
 * Mirrors each oauthVerifier emission from userPreference into oauthVerifier.value while
 * collecting.
 */
package com.kr.aldawaa.ui.nested

suspend fun MainActivity. observeOauthVerifier()= userPreference.oauthVerifier().collect {
    oauthVerifier.value=it
}
