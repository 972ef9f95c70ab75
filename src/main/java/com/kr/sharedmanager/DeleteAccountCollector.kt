/*
 * Collects pairs made of a Cura account deletion state and a profile deletion state, and moves
 * account deletion forward from them. A 200 on the first element logs out through helperClass,
 * deletes the profile with the latest password and clears the Cura deletion state. A code of 400
 * or above resends the Cura deletion request while the shared counter is below 2. The second
 * element alone then picks failure or success.
 */
package com.kr.sharedmanager

import com.kr.components.GenericResponseState
import com.kr.core.Constants
import com.kr.cura_datasource.network.dto.DeleteUserAccountsRequestModel
import com.kr.cura_domain.model.saveSession.SaveSessionCustomModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

class DeleteAccountCollector(
    private val onSuccess: () -> Unit,
    private val manager: SharedUserManager,
    private val scope: CoroutineScope,
    private val onFail: (errorMessage: String?) -> Unit,
    private val count: Ref.IntRef,
    private val password: String
) : FlowCollector<Pair<GenericResponseState<SaveSessionCustomModel>?,GenericResponseState<out ResponseBody>?>> {

    override suspend fun emit(value: Pair<GenericResponseState<SaveSessionCustomModel>?,GenericResponseState<out ResponseBody>?>) {

        value.first?.response?.let {
            // Codes other than 200 that are below 400 leave the Cura side untouched.
            if (it.code == 200) {
                manager.helperClass.cueaLogout()
                manager.deleteProfile(manager._latestPassword.value)
                manager._deleteCuraAccountState.value = null
            } else if (it.code >= 400 && count.element < 2) {
                manager.deleteCuraAccountRequest(
                    password,
                    manager.curaToken.value,
                    DeleteUserAccountsRequestModel(
                        manager.deviceUUID.value,
                        Constants.CURAADMINTOKEN,
                        Constants.OPERATINGSYSTEM,
                        ("${manager.countryIsdCode.value}${manager.phone.value}").trim(),
                        ("${manager.countryIsdCode.value}${manager.phone.value}").trim()
                    )
                )
                count.element += 1
            }
        }
        // This check runs on every emission, including the one that just triggered a resend.
        if (value.second?.response == null) {
            onFail(null)
        } else {
            onSuccess()
            // User info is cleared in the given scope, and only then is the profile deletion state
            // reset.
            manager._clearUserInfo(scope)
            manager._deleteProfileState.value = null
        }
    }
}
