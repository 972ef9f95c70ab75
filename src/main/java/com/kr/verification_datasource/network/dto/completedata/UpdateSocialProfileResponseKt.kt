/*
 * Maps the response model onto the domain model field by field.
 */
@file:JvmName("UpdateSocialProfileResponseKt")

package com.kr.verification_datasource.network.dto.completedata

import com.kr.authentication_domain.model.UpdateSocialProfileResponseModel

/**
 * The arguments are positional, so reordering either constructor silently swaps same-typed values
 * such as accessToken and refreshToken.
 */
fun UpdateSocialProfileResponse.toUpdateSocialProfileResponse(): UpdateSocialProfileResponseModel =
    UpdateSocialProfileResponseModel(
        accessToken,
        exists,
        expiresIn,
        refreshToken,
        scope,
        tokenType,
        userData
    )
