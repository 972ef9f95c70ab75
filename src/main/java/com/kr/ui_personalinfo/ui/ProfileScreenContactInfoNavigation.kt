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
        // x is null when dateOfBirth is null.
        val x=infoData.dateOfBirth?.let {
            Uri.decode(it)
        }

        // These query argument names must match the ones the contact-info destination declares.
        navController.navigate(Screens.CONTACT_INFO_SCREEN.name+ "?firstName=${infoData.firstName}&mobileNumber=${infoData.mobileNumber}&genderCode=${infoData.gender.code}&genderName=${infoData.gender.name}&email=${infoData.email}&dateOfBirth=${x}&lastName=${infoData.lastName}&temp=${infoData.tempPassword}")
    }
}
