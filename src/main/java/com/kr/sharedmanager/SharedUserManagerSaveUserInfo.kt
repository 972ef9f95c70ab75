/*
 * Stores the result of a login or profile load in user preferences, picking which fields to save
 * by the runtime type of userObj. A profile model saves contact, name, gender and country fields,
 * flags a generated support email, calls observeSaveSessionArguments and sets the Emarsys contact
 * from the uid. A social-profile response or a User saves tokens, auth type and user type, then
 * calls checkUserState and collects userType. Any other object, or null, only updates
 * _loginUserType.
 */
package com.kr.sharedmanager

import android.util.Log

import com.emarsys.Emarsys
import com.kr.authentication_domain.model.UpdateSocialProfileResponseModel
import com.kr.authentication_domain.model.User
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.profile_domain.model.ProfileInfoModel

public suspend fun SharedUserManager.saveUserInfo(
    loginUserType: String,
    userObj: Any?,
    isUserDataSaved: () -> Unit
) {
    Log.v("loginUserType",loginUserType)
    // _loginUserType is set before the type check, so it changes for every userObj, including null
    // and unmatched types.
    _loginUserType.value=loginUserType
    Log.v("_loginUserType",_loginUserType.value.toString())


    when(userObj) {
        is ProfileInfoModel ->
        {
            Log.v("supportEmail"," user Info uid -> "+
                    " ${userObj.uid}"+" , ${userObj.mobileNumber}")
            if(userObj.email!=null&&userObj.email.equals("support${userObj.mobileNumber.trim().toString()}@support.com"))
            { userPreference.saveEmailNotSupport(true)}else{
                userPreference.saveEmailNotSupport(false)
            }

            userPreference.savePhone(userObj.mobileNumber)
            userPreference.saveUserName(userObj.firstName + " " + userObj.lastName)
            // Null optional fields are stored as empty strings rather than skipped.
            userPreference.saveBirthdate(userObj.dateOfBirth ?: "")
            userPreference.saveGender(userObj.gender.name)//Gender type
            userPreference.saveCustomerId(userObj.customerId ?: "")
            userPreference.saveUserUid(userObj.uid ?: "")
            userPreference.saveGenderCode(userObj.gender.code ?: "")
            userPreference.saveEmail(userObj.email ?: "")
            userPreference.saveFirstName(userObj.firstName)
            userPreference.saveLastName(userObj.lastName)
            // If country or its code is null, toString on the null yields the text "null", which
            // is what gets stored.
            userPreference.saveCountryIsdCode(userObj.country?.isdcode.toString())
            userPreference.saveCountryIsoCode(userObj.country?.isocode.toString())
            // Saved only when non-null; there is no empty-string fallback here.
            userObj.mobileNumberUpdated?.let { userPreference.saveMobileNumberUpdated(it) }

            Log.v("lasName"," is " + userObj.country?.isdcode)

            Log.v("email"," is " + userObj.email)

            observeSaveSessionArguments()
            // The Emarsys contact is set only for a uid that is both non-null and non-empty.
            userObj.uid?.let {
                if (it.isNotEmpty()) {
                    userObj.uid?.let { uid ->
                        Log.v("Emarsys.setContent", "(contantField 10984,${uid})")
                        Emarsys.setContact(contactFieldId = 10984, contactFieldValue = uid)
                    }
                }
            }
        }

        is UpdateSocialProfileResponseModel -> {
            // Same save order as the User branch below.
            userPreference.saveAccessToken(userObj.accessToken ?: "")
            userPreference.saveAuthType(PreferencesDataStore.Types.USER.name)
            userPreference.saveUserType(loginUserType)
            userPreference.saveRefreshToken(userObj.refreshToken ?: "")
            checkUserState()
            // collect suspends here and calls isUserDataSaved once for every value userType emits,
            // so the callback can run more than once and this function returns only when that flow
            // completes.
            userType.collect {
                isUserDataSaved()
            }
        }

        is User -> {
            // The token is stored before the auth type: a USER auth type starts the profile request,
            // which sends the stored token.
            userPreference.saveAccessToken(userObj.accessToken ?: "")
            userPreference.saveAuthType(PreferencesDataStore.Types.USER.name)
            userPreference.saveUserType(loginUserType)
            userPreference.saveRefreshToken(userObj.refreshToken ?: "")
            // Unlike the social-profile branch, this branch also stores the email.
            userPreference.saveEmail(userObj.email ?: "")
            checkUserState()
            userType.collect {
                isUserDataSaved()
            }
        }

        else -> {
        }
    }
}
