/*
 * Maps the network customer-name response to its domain model, copying the nullable data string
 * unchanged.
 */
@file:JvmName("PopulatesCustomerNameResponseKt")

package com.kr.profile_datasource.network.dto.wallet

import com.kr.profile_domain.model.wallet.PopulatesCustomerNameResponseModel

fun PopulatesCustomerNameResponse.toResponse():PopulatesCustomerNameResponseModel{
    return PopulatesCustomerNameResponseModel(
       data = data
    )
}
