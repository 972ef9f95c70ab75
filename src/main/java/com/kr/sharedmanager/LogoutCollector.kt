/*
 * Handles each result of a Cura session deletion during logout. A 200 clears user info, blanks the
 * shared device id, phone and token refs, and reports success. Any other outcome resends the
 * deletion with those refs while the shared counter is below 2. Once the retries are used up, it
 * clears the same state and still calls isSuccess, so logout always ends in success.
 */
package com.kr.sharedmanager

import android.util.Log
import com.kr.components.GenericResponseState
import com.kr.cura_datasource.network.dto.firebaseTokenSession.DeleteFirebaseTokenRquestModel
import com.kr.cura_domain.model.saveSession.SaveSessionCustomModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class LogoutCollector(
    private val manager: SharedUserManager,
    private val scope: CoroutineScope,
    private val internalDeviceUUID: Ref.ObjectRef<String>,
    private val internalFullPhone: Ref.ObjectRef<String>,
    private val internalCuraToken: Ref.ObjectRef<String>,
    private val isSuccess: () -> Unit,
    private val count: Ref.IntRef
) : FlowCollector<GenericResponseState<SaveSessionCustomModel>> {

    override suspend fun emit(value: GenericResponseState<SaveSessionCustomModel>) {
        Log.v("SharedUserManager ", "deleteCuraSessionRequest-> collect ...${value.response?.code}")
        // A missing response fails this test and goes to the retry or give-up branches.
        if (value.response?.code == 200) {
            manager._clearUserInfo(scope)
            internalDeviceUUID.element = ""
            internalFullPhone.element = ""
            internalCuraToken.element = ""
            isSuccess()
        } else if (count.element < 2) {
            // The refs still hold their earlier values here, because only the success and give-up
            // paths blank them.
            manager.deleteCuraSessionRequest(
                internalCuraToken.element,
                DeleteFirebaseTokenRquestModel(
                    internalDeviceUUID.element,
                    internalFullPhone.element
                )
            )
            count.element += 1
        } else {
            // If the counter starts at 0, two failures each trigger a resend and the third failure
            // ends up here.
            internalDeviceUUID.element = ""
            internalFullPhone.element = ""
            internalCuraToken.element = ""
            manager._clearUserInfo(scope)
            isSuccess()
        }
    }
}
