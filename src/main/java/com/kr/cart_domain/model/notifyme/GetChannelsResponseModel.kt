/*
 * Holds nullable channel preferences, each pairing a channel and value with enabled and visible
 * flags.
 */
package com.kr.cart_domain.model.notifyme

data class GetChannelsResponseModel(
    val preferences: List<Preference?>? = null
) {
    data class Preference(
        val channel: String? = null,
        val enabled: Boolean? = null,
        val value: String? = null,
        val visible: Boolean? = null
    )
}
