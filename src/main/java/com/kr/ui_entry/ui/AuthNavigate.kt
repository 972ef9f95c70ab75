/*
 * Pops the back stack up to and including the "auth" destination when navigating.
 */
package com.kr.ui_entry.ui

import androidx.navigation.NavOptionsBuilder

object AuthNavigate : (NavOptionsBuilder)-> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo("auth"){
            inclusive = true}
    }
}
