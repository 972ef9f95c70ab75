/*
 * Holds a customer profile as a data class, with nested types for title, gender and country plus
 * its flag. Every constructor parameter has a default, so each type can be built with no
 * arguments.
 */
package com.kr.profile_domain.model

import androidx.annotation.Keep
import com.kr.core_domain.model.order_shared_data.CustomAddress

@Keep
data class ProfileInfoModel(
    var uid: String? = null,
    var displayUid: String = "",
    var customerId: String? = null,
    var lastCartId: String? = null,
    var firstName: String = "",
    var lastName: String = "",
    val country: Country? = null,
    var mobileNumber: String = "",
    var dateOfBirth: String? = null,
    var userAvatar: String? = null,
    val profilePicture: String? = null,
    val mobileNumberUpdated: Boolean? = null,
    var title: Title = Title(),
    var gender: Gender = Gender(),
    var defaultAddress: CustomAddress = CustomAddress(),
    var tempPassword: Boolean? = false,
    var email: String? = null
) {
    /**
     * Title and Gender share one shape: an optional code and a name that defaults to empty.
     */
    @Keep
    data class Title(
        var code: String? = null,
        var name: String = ""
    )

    @Keep
    data class Gender(
        var code: String? = null,
        var name: String = ""
    )

    /**
     * Country is read-only, and each field is nullable with a null default.
     */
    @Keep
    data class Country(
        val flag: Flag? = null,
        val isdcode: String? = null,
        val isocode: String? = null,
        val mobileNumberFormat: String? = null,
        val name: String? = null,
        val nationalMobileNumberPattern: String? = null
    ) {
        /**
         * Flag follows the same read-only pattern, with null defaults.
         */
        @Keep
        data class Flag(
            val altText: String? = null,
            val code: String? = null,
            val format: String? = null,
            val galleryIndex: Int? = null,
            val imageType: String? = null,
            val url: String? = null
        )
    }
}
