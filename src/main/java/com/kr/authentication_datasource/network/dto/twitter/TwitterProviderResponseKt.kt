/*
 * Maps the network DTO onto the domain model, copying each field by name.
 */
@file:JvmName("TwitterProviderResponseKt")

package com.kr.authentication_datasource.network.dto.twitter

import com.kr.authentication_domain.model.TwitterProviderResponseModel

/**
 * Null values pass through unchanged, and no field is checked or converted.
 */
fun TwitterProviderResponse.toTwitterProvider() = TwitterProviderResponseModel(
    oauthCallbackConfirmed = oauthCallbackConfirmed,
    oauthToken = oauthToken,
    oauthTokenSecret = oauthTokenSecret
)
