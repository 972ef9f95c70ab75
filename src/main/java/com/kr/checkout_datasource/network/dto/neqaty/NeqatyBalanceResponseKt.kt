/*
 * Converts the balance response DTO into the domain model, keeping only the redeem options and
 * token; points balance, tier, result fields and transaction reference are dropped.
 */
@file:JvmName("NeqatyBalanceResponseKt")

package com.kr.checkout_datasource.network.dto.neqaty

import com.kr.checkout_domain.model.neqaty.NeqatyBalanceResponseModel

fun NeqatyBalanceResponse.toNeqatyModel(): NeqatyBalanceResponseModel {
    // A null optionsData or redeem list gives an empty list.
    return NeqatyBalanceResponseModel(
        redeemOptions = this.optionsData?.redeemOptions?.map { redeem ->
            NeqatyBalanceResponseModel.RedeemOption(
                redeemAmount = redeem?.redeemAmount ?: 0.0,
                redeemCode = redeem?.redeemCode ?: 0,
                redeemPoints = redeem?.redeemPoints ?: 0.0
            )
        } ?: emptyList(),
        token = this.token ?: 0
    )
}
