/*
 * Exposes the third-party sign-in endpoints of ApiInterface as suspend functions that return a
 * Resource. Each method forwards its argument unchanged to the matching endpoint inside
 * safeApiCall, which produces the Resource. The class holds no state besides the injected
 * ApiInterface, so its calls are independent and need no particular order.
 */
package com.kr.authentication_datasource.network

import com.kr.authentication_datasource.network.dto.GoogleRequest
import com.kr.authentication_datasource.network.dto.ThirdpartyAuthenticationResponse
import com.kr.authentication_datasource.network.dto.ProvidersResponse
import com.kr.authentication_datasource.network.dto.faceBook.ThirdPartyFaceBookTokenRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterAuthRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterProviderRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterProviderResponse
import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall

import javax.inject.Inject

/**
 * ApiInterface is supplied through javax.inject constructor injection and is the only dependency.
 */
class ProvidersRepoImp @Inject constructor(private val apiInterface: ApiInterface) {

    /**
     * Takes no arguments because the providers endpoint carries neither a language nor a body.
     */
    suspend fun providers(): Resource<ProvidersResponse> =
        safeApiCall { apiInterface.providers() }

    /**
     * No language is passed, matching the endpoint, which declares no lang parameter.
     */
    suspend fun thirdPartyAuthenticate(thirdPartyFaceBookTokenRequest: ThirdPartyFaceBookTokenRequest): Resource<ThirdpartyAuthenticationResponse> =
        safeApiCall { apiInterface.thirdPartyAuthenticate(thirdPartyFaceBookTokenRequest) }

    /**
     * Language comes from the en fixed in the endpoint path, not from this class.
     */
    suspend fun twitterProvider(twitterProviderRequest: TwitterProviderRequest): Resource<TwitterProviderResponse> =
        safeApiCall { apiInterface.twitterProvider(twitterProviderRequest) }

    suspend fun twitterAuthenticate(twitterAuthRequest: TwitterAuthRequest): Resource<ThirdpartyAuthenticationResponse> =
        safeApiCall { apiInterface.twitterAuthenticate(twitterAuthRequest) }

    /**
     * The only method here that sends a language; it reads Constants.CURRENT_LANG at call time, so
     * a change to that value affects later calls.
     */
    suspend fun googleAuthenticate(googleRequest: GoogleRequest): Resource<ThirdpartyAuthenticationResponse> =
        safeApiCall { apiInterface.googleAuthenticate(Constants.CURRENT_LANG, googleRequest) }

}
