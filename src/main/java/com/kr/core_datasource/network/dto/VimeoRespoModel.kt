/*
 * Extracts the url of the first progressive file into VimeoModel; any null link along the way
 * yields a null url.
 */
package com.kr.core_datasource.network.dto

import com.kr.core_domain.model.VimeoModel
import com.squareup.moshi.Json

data class VimeoRespoModel(
    @Json(name = "request")
    val request: Request?,
)
fun VimeoRespoModel.toVimeoRespoModel(): VimeoModel {
    return VimeoModel(
        request?.files?.progressive?.get(0)?.url
    )
}
