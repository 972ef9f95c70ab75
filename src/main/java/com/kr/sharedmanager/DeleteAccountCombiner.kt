/*
 * Bundles the two deletion states into one pair without changing them, giving the exact element
 * type that DeleteAccountCollector collects.
 */
package com.kr.sharedmanager

import com.kr.components.GenericResponseState
import com.kr.cura_domain.model.saveSession.SaveSessionCustomModel
import okhttp3.ResponseBody

class DeleteAccountCombiner() {
    suspend operator fun invoke(
        first: GenericResponseState<SaveSessionCustomModel>?,
        second: GenericResponseState<out ResponseBody>?
    ): Pair<GenericResponseState<SaveSessionCustomModel>?, GenericResponseState<out ResponseBody>?> {
        return Pair(first, second)
    }
}
