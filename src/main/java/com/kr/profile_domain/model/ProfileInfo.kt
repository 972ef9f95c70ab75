/*
 * Data holders for a user profile: personal details and a list of insurance entries, with an
 * address type nested here but not held by the profile.
 */
package com.kr.profile_domain.model

data class ProfileInfo(
    val personalinfo: PersonalInfo,
    val insurance: List<Insurance>
) {
    data class PersonalInfo(
        var image: String,
        val name: String,
        val surname: String,
        val email: String,
        val phone: String,
        val gender: String
    )


    /**
     * Every field has a default, so Insurance() builds an entry.
     */
    data class Insurance(
        val insurancecover: String = "",
        val company: String = "DBS",
        val insurancenumber: String = "1234567890123",
        val validfor: String = ""
    )


    data class Addresses(
        var title: String,
        val addresse: String,
        val state: String,
        val city: String,
        val phonenum: String,
        var setdefault: Boolean,
    )


}
