/*
 * Opens the change-password screen, adding a temp query argument only when the profile's
 * tempPassword is exactly true.
 */
package com.kr.ui_personalinfo.ui

import androidx.navigation.NavController
import com.kr.core.Screens
import com.kr.profile_domain.model.ProfileInfoModel

internal class ChangePasswordNavigation(
    private val infoData: ProfileInfoModel, private val navController: NavController
) :
    () -> Unit {
    override fun invoke() {
        // Null and false both take the plain route; only true appends "?temp=true".
        if (infoData.tempPassword != true) {
            navController.navigate(route = Screens.CHANGE_PASSWORD_SCREEN.name)
        } else {
            navController.navigate(route = Screens.CHANGE_PASSWORD_SCREEN.name + "?temp=${infoData.tempPassword}")
        }

    }

}
