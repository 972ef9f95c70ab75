/*
 * Wraps one optional error message, empty by default.
 */
package com.kr.authentication_interactors

class ErrorObj(
    val message: String? = ""
)
