/*
 * Flattens a decoded profile response into the domain ProfileInfoModel, including its nested
 * country, title, gender and default address. Nested domain objects are always built, even when
 * the matching response part is null, so callers never get a null Country, Title, Gender or
 * CustomAddress.
 */
@file:JvmName("ProfileInfoResponseModelKt")

package com.kr.profile_datasource.network.dto

import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.profile_domain.model.ProfileInfoModel

/**
 * Safe-call chains carry any missing level through as null. For example, with no country in the
 * response, isdcode, isocode and the three flag fields become null, while the country name becomes
 * "".
 */
fun ProfileInfoResponseModel.toProfileInfoModel(): ProfileInfoModel {
    // Display strings (displayUid, first and last name, mobile number, email, and the country,
    // title and gender names) fall back to "" when null. Ids, dateOfBirth, tempPassword and codes
    // stay nullable. userAvatar and profilePicture keep only their url. The address's
    // defaultAddress flag uses == true, so null becomes false. Title reads its code from titleCode
    // and its name from the flat title field. If defaultAddress is absent, the result is a
    // CustomAddress whose fields and sub-objects hold nulls, with the flag false.
    return ProfileInfoModel(
        uid = this.uid,
        displayUid = this.displayUid ?: "",
        customerId = this.customerId,
        lastCartId = this.lastCartId,
        firstName = this.firstName ?: "",
        lastName = this.lastName ?: "",
        country = ProfileInfoModel.Country(
            isdcode = this.country?.isdcode,
            isocode = this.country?.isocode,
            flag = ProfileInfoModel.Country.Flag(
                url = this.country?.flag?.url,
                imageType = this.country?.flag?.imageType,
                format = this.country?.flag?.format,
            ),
            mobileNumberFormat = this.country?.mobileNumberFormat,
            name = this.country?.name ?: "",
            nationalMobileNumberPattern = this.country?.nationalMobileNumberPattern
        ),
        mobileNumber = this.mobileNumber ?: "",
        dateOfBirth = this.dateOfBirth,
        tempPassword = this.tempPassword,
        userAvatar = this.userAvatar?.url,
        profilePicture = this.profilePicture?.url,
        mobileNumberUpdated = this.mobileNumberUpdated,
        title = ProfileInfoModel.Title(
            code = this.titleCode,
            name = this.title ?: ""
        ),
        gender = ProfileInfoModel.Gender(
            code = this.gender?.code,
            name = this.gender?.name ?: "",
        ),
        defaultAddress = CustomAddress(
            id = this.defaultAddress?.id,
            area = CustomAddress.Area(
                code = this.defaultAddress?.area?.code,
                latitude = this.defaultAddress?.area?.latitude,
                longitude = this.defaultAddress?.area?.longitude,
                name = this.defaultAddress?.area?.name
            ),
            city = CustomAddress.City(
                code = this.defaultAddress?.city?.code,
                latitude = this.defaultAddress?.city?.latitude,
                longitude = this.defaultAddress?.city?.longitude,
                name = this.defaultAddress?.city?.name
            ),
            country = CustomAddress.Country(
                isocode = this.defaultAddress?.country?.isocode,
                isdcode = this.defaultAddress?.country?.isdcode,
                name = this.defaultAddress?.country?.name
            ),
            defaultAddress = this.defaultAddress?.defaultAddress == true,
            firstName = firstName,
            lastName = this.defaultAddress?.lastName,
            line1 = this.defaultAddress?.line1,
            phone = this.defaultAddress?.phone,
            postalCode = this.defaultAddress?.postalCode,
            type = CustomAddress.Type(
                code = this.defaultAddress?.type?.code,
                name = this.defaultAddress?.type?.name
            )
        ),
        email = this.email ?: ""
    )
}
