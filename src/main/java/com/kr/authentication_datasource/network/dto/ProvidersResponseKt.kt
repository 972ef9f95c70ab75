/*
 * Converts the decoded providers DTO into the domain model field by field. Nulls pass through
 * unchanged, and null entries are not dropped. JvmName fixes the Java-facing class name.
 */
@file:JvmName("ProvidersResponseKt")

package com.kr.authentication_datasource.network.dto

import com.kr.authentication_domain.model.ProvidersResponseModel

// enabledForStoreFront is left at the model's default value.
fun ProvidersResponse.toProviders(): ProvidersResponseModel {
    // For providers [null, {id:"a"}] the result has two Providers: the first has all fields null,
    // the second id "a". Icons are mapped the same way.
    return ProvidersResponseModel(
        providers = providers?.map { data ->
            ProvidersResponseModel.Providers(
                active = data?.active,
                enabledForMobile = data?.enabledForMobile,
                id = data?.id,
                type = data?.type,
                icon = data?.icon?.map { ProvidersResponseModel.Providers.Icon(
                    code = it?.code,
                    format = it?.format,
                    url = it?.url
                )},
                redirectURL = data?.redirectURL,
                thirdPartyURL = data?.thirdPartyURL,
                appRedirectURL = data?.appRedirectURL
            )
        }
    )
}
