/*
 * Retrofit GET for the details of one Vimeo video, with videoId filling the path.
 */
package com.kr.core_datasource.network

import com.kr.core_datasource.network.dto.VimeoRespoModel

import retrofit2.http.GET
import retrofit2.http.Path

interface VimeoInterface {

    @GET("videos/{videoId}")
    suspend fun getVimeoUrl(@Path("videoId") videoId: String): VimeoRespoModel

}
