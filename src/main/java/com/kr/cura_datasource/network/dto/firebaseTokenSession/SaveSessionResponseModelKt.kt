/*
 * Converts the network save-session reply into the domain model, replacing every null with a fixed
 * default.
 */
package com.kr.cura_datasource.network.dto.firebaseTokenSession

import com.kr.cura_domain.model.saveSession.Data
import com.kr.cura_domain.model.saveSession.SaveSessionCustomModel

fun SaveSessionResponseModel.toOpenSession(): SaveSessionCustomModel {
    // A null payload yields a status of false and an empty key.
    return SaveSessionCustomModel(
        code = this.code?: 0,
        data = Data(
            statusCode = data?.statusCode?: false,
            curaUserApiKey = data?.curaUserApiKey?: ""
        ),
        message = this.message
    )
}
