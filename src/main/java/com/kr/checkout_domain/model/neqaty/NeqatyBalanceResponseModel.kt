/*
 * Holds a balance reply: a token plus redeem options pairing amounts and points with codes.
 */
package com.kr.checkout_domain.model.neqaty

data class NeqatyBalanceResponseModel(
    val redeemOptions: List<RedeemOption> = listOf(),
    val token: Int = 0
) {
    data class RedeemOption(
        val redeemAmount: Double = 0.0,
        val redeemCode: Int = 0,
        val redeemPoints: Double = 0.0
    )
}
