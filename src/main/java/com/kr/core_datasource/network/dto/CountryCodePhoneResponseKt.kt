/*
 * Maps the country-list DTO onto the domain model field by field.
 */
package com.kr.core_datasource.network.dto

import com.kr.core_domain.model.CountryCodePhoneResponseModel

fun CountryCodePhoneResponse.toCountryCodePhoneResponse():  CountryCodePhoneResponseModel{
    return CountryCodePhoneResponseModel(
        countries = this.countries?.map { country ->
            CountryCodePhoneResponseModel.Country(
                flag = CountryCodePhoneResponseModel.Country.Flag(
                    url = country?.flag?.url,
                ),
                mobileNumberFormat = country?.mobileNumberFormat,
                name = country?.name,
                isdcode = country?.isdcode,
                isocode = country?.isocode

            )
        },
    )
}
