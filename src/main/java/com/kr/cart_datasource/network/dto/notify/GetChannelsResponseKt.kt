/*
 * Converts the parsed channel response into the domain model, copying each preference field one to
 * one.
 */
package com.kr.cart_datasource.network.dto.notify

import com.kr.cart_domain.model.notifyme.GetChannelsResponseModel

/**
 * transform GetChannelsResponse to Model for response interface
 * */
fun GetChannelsResponse.toGetChannels() =
    GetChannelsResponseModel(
        preferences = preferences?.map {
            // A null list entry becomes a Preference with all fields null rather than being
            // skipped, and a null list stays null.
            GetChannelsResponseModel.Preference(
                channel = it?.channel,
                enabled = it?.enabled,
                value = it?.value,
                visible = it?.visible,
            )
        },
    )
