package com.kr.aldawaa.util

/**
 * The error body's code when the Cura token is no longer accepted; the caller refreshes the token.
 */
const val authenticationErrorCode = 401
