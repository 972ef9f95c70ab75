/*
 * Builds a session request from user values passed in by the caller plus the manager's current
 * version number, device UUID, email and gender code.
 */
package com.kr.sharedmanager

import com.kr.cura_datasource.network.dto.firebaseTokenSession.SaveSessionRequestModel

class SaveSessionRequestBuilder(private val manager: SharedUserManager) {

    /**
     * Builds the session request from the combined user values and the
     * manager's current device and profile state.
     */
    suspend operator fun invoke(
        firstName: String,
        userId: String,
        curaToken: String,
        middleName: String,
        firebaseToken: String
    ): SaveSessionRequestModel {
        // curaToken fills two argument slots and the trimmed full name fills two more. With an
        // empty middleName, "Ann" + " " + "" trims to "Ann". Any gender code other than "FEMALE",
        // including an empty one, maps to "M".
        return SaveSessionRequestModel(
            manager.versionNumber.value,
            manager.deviceUUID.value,
            userId,
            curaToken,
            curaToken,
            (firstName + " " + middleName).trim(),
            (firstName + " " + middleName).trim(),
            manager.email.value,
            if (manager.genderCode.value == "FEMALE") "F" else "M",
            "android",
            firebaseToken
        )
    }
}
