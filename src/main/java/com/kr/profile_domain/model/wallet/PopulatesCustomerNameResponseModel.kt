/*
 * Wraps one nullable string payload, null unless given at construction.
 */
package com.kr.profile_domain.model.wallet

data class PopulatesCustomerNameResponseModel(
    val data: String? = null
)
