/*
 * Describes the JSON shape of a user profile response so Moshi can turn it into one immutable
 * object tree. Each nested data class gets its own generated adapter, and the root adapter calls
 * them for the country, currency, gender, language, picture and avatar objects. The address object
 * goes to NewAddressResponseModel instead. Every property is nullable with a null default, so a
 * missing key leaves that field null. Keys that are not listed are skipped.
 */
package com.kr.profile_datasource.network.dto

import com.kr.profile_datasource.network.dto.add_address.NewAddressResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileInfoResponseModel(
    @Json(name = "arbahiId") val arbahiId: String? = null,
    @Json(name = "country") val country: Country? = null,
    @Json(name = "currency") val currency: Currency? = null,
    @Json(name = "customerId") val customerId: String? = null,
    @Json(name = "dateOfBirth") val dateOfBirth: String? = null,
    @Json(name = "deactivationDate") val deactivationDate: String? = null,
    @Json(name = "defaultAddress") val defaultAddress: NewAddressResponseModel? = null,
    @Json(name = "defaultPointOfServiceName") val defaultPointOfServiceName: String? = null,
    @Json(name = "displayUid") val displayUid: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "emailUpToDate") val emailUpToDate: Boolean? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "gender") val gender: Gender? = null,
    @Json(name = "hasOrder") val hasOrder: Boolean? = null,
    @Json(name = "language") val language: Language? = null,
    @Json(name = "lastCartId") val lastCartId: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "mobileNumber") val mobileNumber: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "profilePicture") val profilePicture: ProfilePicture? = null,
    @Json(name = "susbscribedToNewsletter") val susbscribedToNewsletter: Boolean? = null,
    @Json(name = "tempPassword") val tempPassword: Boolean? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "titleCode") val titleCode: String? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "userAvatar") val userAvatar: UserAvatar? = null,
    @Json(name = "mobileNumberUpdated") val mobileNumberUpdated: Boolean? = null
) {
    // The phone-related values (isdcode, mobileNumberFormat, nationalMobileNumberPattern) stay raw
    // strings here, and nothing in this model parses or checks them.
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "flag") val flag: Flag? = null,
        @Json(name = "isdcode") val isdcode: String? = null,
        @Json(name = "isocode") val isocode: String? = null,
        @Json(name = "mobileNumberFormat") val mobileNumberFormat: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "nationalMobileNumberPattern") val nationalMobileNumberPattern: String? = null
    ) {
        /**
         * Has the same six fields as ProfilePicture but is a separate type with its own adapter,
         * so editing one does not change how the other is parsed.
         */
        @JsonClass(generateAdapter = true)
        data class Flag(
            @Json(name = "altText") val altText: String? = null,
            @Json(name = "code") val code: String? = null,
            @Json(name = "format") val format: String? = null,
            @Json(name = "galleryIndex") val galleryIndex: Int? = null,
            @Json(name = "imageType") val imageType: String? = null,
            @Json(name = "url") val url: String? = null
        )
    }

    // The active flag comes straight from the payload. A missing flag stays null, not false.
    @JsonClass(generateAdapter = true)
    data class Currency(
        @Json(name = "active") val active: Boolean? = null,
        @Json(name = "isocode") val isocode: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "symbol") val symbol: String? = null
    )

    // Holds both a code and a display name, so either can be used without a lookup table.
    @JsonClass(generateAdapter = true)
    data class Gender(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null
    )

    // Same layout as Currency, with nativeName added.
    @JsonClass(generateAdapter = true)
    data class Language(
        @Json(name = "active") val active: Boolean? = null,
        @Json(name = "isocode") val isocode: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "nativeName") val nativeName: String? = null
    )

    // galleryIndex is decoded as Int, so a fractional or out-of-range JSON number fails the whole
    // parse rather than becoming null.
    @JsonClass(generateAdapter = true)
    data class ProfilePicture(
        @Json(name = "altText") val altText: String? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "format") val format: String? = null,
        @Json(name = "galleryIndex") val galleryIndex: Int? = null,
        @Json(name = "imageType") val imageType: String? = null,
        @Json(name = "url") val url: String? = null
    )

    // Holds only format and url, fewer fields than ProfilePicture, so avatar consumers get no alt
    // text or code.
    @JsonClass(generateAdapter = true)
    data class UserAvatar(
        @Json(name = "format") val format: String? = null,
        @Json(name = "url") val url: String? = null
    )
}
