/*
 * Carries the app-update check flags, both defaulting to false, and converts them to the domain
 * UpdateApp.
 */
package com.kr.core_datasource.network.dto

import com.kr.core_domain.model.UpdateApp
import com.squareup.moshi.Json

/*update app*/
data class UpdateAppResponse(
    @Json(name = "forceUpdate") val forceUpdate: Boolean = false,
    @Json(name = "update") val update: Boolean = false,
)

//extension function
fun UpdateAppResponse.toUpdate():UpdateApp{
    /**
     * Passes arguments by position: forceUpdate first, then update.
     */
    return UpdateApp(forceUpdate,update)
}
