/*
 * Navigates to the contact info screen when invoked, passing the profile fields as URI-encoded
 * query parameters; because it implements () -> Unit, an instance can be used directly as a click
 * handler.
 */
package com.kr.ui_personalinfo.ui

import android.net.Uri
import android.util.Log
import androidx.navigation.NavController
import com.kr.core.Screens
import com.kr.profile_domain.model.ProfileInfoModel

class ProfileScreenContactInfoNavigation(
    private val infoData:ProfileInfoModel,
    private val navController:NavController,
):()->Unit {
    override fun invoke() {

        Log.v("peofilebirthdate","${infoData.dateOfBirth}" );
        val x=infoData.dateOfBirth?.let {
            Uri.decode(it)
        }

        // Each value goes through a string template before encoding, so a null field is sent as
        // the literal text null.
        navController.navigate(Screens.CONTACT_INFO_SCREEN.name+ "?firstName=${Uri.encode("${infoData.firstName}")}&mobileNumber=${Uri.encode("${infoData.mobileNumber}")}&genderCode=${Uri.encode("${infoData.gender.code}")}&genderName=${Uri.encode("${infoData.gender.name}")}&email=${Uri.encode("${infoData.email}")}&dateOfBirth=${Uri.encode("${x}")}&lastName=${Uri.encode("${infoData.lastName}")}&temp=${Uri.encode("${infoData.tempPassword}")}")
    }
}
