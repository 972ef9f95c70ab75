/*
 * Collector that only logs the HTTP code of each Cura account deletion state; when the state or
 * its response is absent, it logs null.
 */
package com.kr.sharedmanager

import android.util.Log
import com.kr.components.GenericResponseState
import com.kr.cura_domain.model.saveSession.SaveSessionCustomModel
import kotlinx.coroutines.flow.FlowCollector

object DeleteAccountLogger : FlowCollector<GenericResponseState<SaveSessionCustomModel>?> {
    override suspend fun emit(value: GenericResponseState<SaveSessionCustomModel>?) {
        Log.v("SharedUserManager ",
            "deleteCuraAccountRequest-> collect ...${value?.response?.code}")
    }
}
