/*
 * Converts the wallet balance network response into its domain model by copying the currency, the
 * customer profile and the balance. The nested customer, country, flag, currency, gender and
 * language objects are rebuilt level by level through safe calls, so a missing branch anywhere
 * leaves only nulls below it.
 */
@file:JvmName("WalletBalanceResponseKt")

package com.kr.profile_datasource.network.dto.wallet

import com.kr.profile_domain.model.wallet.WalletBalanceResponseModel

/**
 * Every nested model object is constructed even when the matching DTO part is null. Callers
 * therefore get non-null wrappers with null fields instead of null objects. For example, a
 * response without a customer still yields a Customer whose Country holds a Flag with a null url.
 */
fun WalletBalanceResponse.toResponse():WalletBalanceResponseModel{
    // walletBalance is the only field given a fallback. A missing balance becomes 0.0, so callers
    // cannot tell an absent value from a real zero. All other values, including currency, are
    // copied as they are.
    return WalletBalanceResponseModel(
        currency = currency,
        customer = WalletBalanceResponseModel.Customer(
            arbahiId = customer?.arbahiId,
            country = WalletBalanceResponseModel.Customer.Country(
                flag = WalletBalanceResponseModel.Customer.Country.Flag(
                    url = customer?.country?.flag?.url
                ),
                isdcode = customer?.country?.isdcode,
                isocode = customer?.country?.isocode
            ),
            currency = WalletBalanceResponseModel.Customer.Currency(
                active = customer?.currency?.active,
                isocode = customer?.currency?.isocode,
                name = customer?.currency?.name,
                symbol = customer?.currency?.symbol
            ),
            customerId = customer?.customerId,
            displayUid = customer?.displayUid,
            email = customer?.email,
            emailUpToDate = customer?.emailUpToDate,
            firstName = customer?.firstName,
            gender = WalletBalanceResponseModel.Customer.Gender(
                code = customer?.gender?.code,
                name = customer?.gender?.name
            ),
            language = WalletBalanceResponseModel.Customer.Language(
                active = customer?.language?.active,
                isocode = customer?.language?.isocode,
                name = customer?.language?.name,
                nativeName = customer?.language?.nativeName
            ),
            lastName = customer?.lastName,
            mobileNumber = customer?.mobileNumber,
            name = customer?.name,
            susbscribedToNewsletter = customer?.susbscribedToNewsletter,
            title = customer?.title,
            titleCode = customer?.titleCode,
            uid = customer?.uid
        ),
        walletBalance = walletBalance ?: 0.0
    )
}
