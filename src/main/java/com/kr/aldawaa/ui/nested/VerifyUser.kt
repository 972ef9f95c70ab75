/*
 * Suspending wrapper that returns twitter4j's verifyCredentials result for the given client.
 */
package com.kr.aldawaa.ui.nested

import twitter4j.Twitter

suspend fun verifyUser(twitter: Twitter) =
    twitter.verifyCredentials()
