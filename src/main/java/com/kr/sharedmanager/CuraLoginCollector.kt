/*
 * Collects login keys and, for each non-empty key, signs the user in through the manager's
 * helperClass. The user id, user name and mobile all come from the manager's country code and
 * phone. The `type` given at construction picks the path. "normal" runs curaLogin with the profile
 * fields and gender, then passes the user type and the result to `normal`. "callback" stores the
 * Cura flag, runs curaAutoLogin and reports its result to `callBack`. Any other type runs
 * curaAutoLogin and ignores the result.
 */
package com.kr.sharedmanager

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class CuraLoginCollector(
    private val manager: SharedUserManager,
    private val genderForCura: String,
    private val type: String,
    private val normal: (findStartSection: String, curaLoginSuccess: Boolean) -> Unit,
    private val callBack: (curaLoginSuccess: Boolean) -> Unit,
) : FlowCollector<String> {

    override suspend fun emit(curaKey: String) {
        // Empty emissions do nothing: no login call runs and neither lambda is invoked.
        if (curaKey.isNotEmpty()) {
            // userId, userName and mobile are the same trimmed value: code "+91" with phone
            // "9876543210" gives "+919876543210".
            val userId = ("${manager.countryIsdCode.value}${manager.phone.value}").trim()
            val userName =
                ("${manager.countryIsdCode.value}${manager.phone.value}").trim()
            val apiKey = curaKey.trim()
            val mobile =
                ("${manager.countryIsdCode.value}${manager.phone.value}").trim()
            val email = manager.email.value
            val firstName = manager.firstName.value
            // The match is exact and case-sensitive, so "Normal" falls through to the last branch.
            if (type.equals("normal")) {
                Log.v(
                    "cura_SharedUserManager_values",
                    " normal ,userId: $userId ,userName: $userName ,mobile: $mobile ,email: $email , firstName: $firstName ,  lastName: ${manager.lastName} , gender: $genderForCura"
                )

                val curaLoginv2: Boolean = manager.helperClass.curaLogin(
                    userId.trim(),
                    userName.trim(),
                    mobile.trim(),
                    apiKey.trim(),
                    email.trim(),
                    firstName.trim(),
                    manager.lastName.value.trim(),
                    genderForCura.trim(),
                    true
                )
                // The manager's current user type is what the lambda receives as findStartSection.
                normal(manager.userType.value, curaLoginv2)

            } else if (type.equals("callback")) {
                Log.v(
                    "cura_SharedUserManager_values",
                    " callback ,userId: $userId ,userName: $userName ,mobile: $mobile"
                )

                // The flag is saved before the auto-login runs, so it stays set even when the
                // login returns false.
                manager.userPreference.saveIsCura("true")
                val curaAutoLogin =
                    manager.helperClass.curaAutoLogin(userId, userName, mobile, apiKey.trim(), mobile)
                callBack(curaAutoLogin)
            } else {
                Log.v(
                    "cura_SharedUserManager_values",
                    " else ,userId: $userId ,userName: $userName ,mobile: $mobile"
                )

                // The result is discarded and no callback is invoked on this path.
                manager.helperClass.curaAutoLogin(userId, userName, mobile, apiKey.trim(), mobile)
            }
        }

    }

}
