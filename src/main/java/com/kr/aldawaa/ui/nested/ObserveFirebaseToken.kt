/*
 * Copies every value emitted by userPreference.fireBaseToken() into firebaseToken.value while
 * collecting.
 */
package com.kr.aldawaa.ui.nested

suspend fun MainActivity. observeFirebaseToken()= userPreference.fireBaseToken().collect {
    firebaseToken.value=it
}
