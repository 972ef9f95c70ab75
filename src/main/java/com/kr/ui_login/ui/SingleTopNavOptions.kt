/*
 * Navigation option that turns on single-top launch, so the destination already on top isn't
 * pushed again.
 */
package com.kr.ui_login.ui

import androidx.navigation.NavOptionsBuilder

private object SingleTopNavOptions: (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
