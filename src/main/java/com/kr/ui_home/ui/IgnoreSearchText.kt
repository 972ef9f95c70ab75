/*
 * A search-text callback that discards every value it receives.
 */
package com.kr.ui_home.ui

object IgnoreSearchText : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
