/*
 * Receives session request models from a flow and passes each one to the manager's
 * saveCuraSessionRequest only when it passes non-empty checks.
 */
package com.kr.sharedmanager

import android.util.Log

import com.kr.cura_datasource.network.dto.firebaseTokenSession.SaveSessionRequestModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects session request models, validates the request, and saves
 * the session by delegating to SharedUserManager.saveCuraSessionRequest.
 */
class SaveSessionCollector(
    private val manager: SharedUserManager
) : FlowCollector<SaveSessionRequestModel> {

    override suspend fun emit(value: SaveSessionRequestModel) {
        Log.v("SharedUserManager ", "observeSaveSessionArguments-> 2 " + value)
        // The country ISD code is read from the manager at emit time, so a value that arrives
        // before that code is set is logged and dropped.
        if (value.firebaseToken.isNotEmpty() && value.firstName.isNotEmpty() && manager.countryIsdCode.value.isNotEmpty()) {
            if (value.userId.isNotEmpty() && value.curaToken.isNotEmpty()) {
                Log.v("SharedUserManager ", "observeSaveSessionArguments-> " + value)
                manager.saveCuraSessionRequest(value)
            }
        }
    }
}
