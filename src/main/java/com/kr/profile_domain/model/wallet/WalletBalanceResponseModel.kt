/*
 * Models a wallet balance as immutable value data: an amount and currency string, plus a nested
 * customer record with country, currency, gender and language sub-objects.
 */
package com.kr.profile_domain.model.wallet

/**
 * Every property has a default, so a no-argument instance is valid; walletBalance defaults to 0.0,
 * so an absent balance reads the same as zero.
 */
data class WalletBalanceResponseModel(
    val currency: String? = null,
    val customer: Customer? = null,
    val walletBalance: Double = 0.0
) {
    /**
     * Every customer field is nullable and defaults to null, so each needs a null check before
     * use.
     */
    data class Customer(
        val arbahiId: String? = null,
        val country: Country? = null,
        val currency: Currency? = null,
        val customerId: String? = null,
        val displayUid: String? = null,
        val email: String? = null,
        val emailUpToDate: Boolean? = null,
        val firstName: String? = null,
        val gender: Gender? = null,
        val language: Language? = null,
        val lastName: String? = null,
        val mobileNumber: String? = null,
        val name: String? = null,
        val susbscribedToNewsletter: Boolean? = null,
        val title: String? = null,
        val titleCode: String? = null,
        val uid: String? = null
    ) {
        data class Country(
            val flag: Flag? = null,
            val isdcode: String? = null,
            val isocode: String? = null
        ) {
            data class Flag(
                val url: String? = null
            )
        }

        /**
         * Separate from the top-level currency string; it describes the customer's currency as an
         * object.
         */
        data class Currency(
            val active: Boolean? = null,
            val isocode: String? = null,
            val name: String? = null,
            val symbol: String? = null
        )

        data class Gender(
            val code: String? = null,
            val name: String? = null
        )

        data class Language(
            val active: Boolean? = null,
            val isocode: String? = null,
            val name: String? = null,
            val nativeName: String? = null
        )
    }
}
