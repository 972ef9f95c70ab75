/*
 * Pairs a code with a display name; both are nullable and default to empty strings.
 */
package com.kr.components.auto_complete_search

data class AutoCompleteClass(
    var code: String? = "",
    var name: String? = ""
)
