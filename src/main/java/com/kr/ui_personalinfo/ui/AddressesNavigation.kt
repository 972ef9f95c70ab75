/*
 * Navigates to the addresses screen with the profile origin as comeFrom, the same route
 * AddressSelectedNavigation uses.
 */
package com.kr.ui_personalinfo.ui

import androidx.navigation.NavController
import com.kr.core.ComeFrom
import com.kr.core.Screens

internal class AddressesNavigation(private val navController: NavController):()->Unit {
    override fun invoke() {
        navController.navigate(Screens.ADDRESSES_SCREEN.name+"?comeFrom=${ComeFrom.PROFILE.comeFrom}")
    }
}
