/*
 * Runs VimeoInterface.getVimeoUrl inside safeApiCall and returns its Resource, passing videoId
 * through unchanged.
 */
package com.kr.core_datasource.network

import com.kr.core.Resource
import com.kr.core.safeApiCall
import com.kr.core_datasource.network.dto.VimeoRespoModel

import javax.inject.Inject

class VimeoRepoImp @Inject constructor(
    private val apiInterface: VimeoInterface,
) {
    suspend fun getVimeoUrl(videoId: String): Resource<VimeoRespoModel> {
        return safeApiCall { apiInterface.getVimeoUrl(videoId) }
    }
}
