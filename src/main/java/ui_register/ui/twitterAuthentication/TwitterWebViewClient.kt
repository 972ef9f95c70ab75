/*
 * Shared top-level state: one coroutine scope on the IO dispatcher, plus mutable token strings
 * that start empty.
 */
package ui_register.ui.twitterAuthentication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
var OauthToken: String = ""
var OauthTokensecret: String = ""
