/*
 * Wraps a mutable list of CustomAddress entries for Moshi, whose generated adapter converts it to
 * and from JSON; items starts empty.
 */
package com.kr.core_domain.model.order_shared_data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressList(
    var items: ArrayList<CustomAddress> = ArrayList()
)
