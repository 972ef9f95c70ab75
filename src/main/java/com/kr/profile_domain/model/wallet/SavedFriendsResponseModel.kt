/*
 * Nests saved friends in one nullable list, each with optional contact strings and a nested
 * country.
 */
package com.kr.profile_domain.model.wallet

data class SavedFriendsResponseModel(
    val savedFriends: List<SavedFriend>? = null
) {
    data class SavedFriend(
        val country: Country? = null,
        val email: String? = null,
        val mobileNumber: String? = null,
        val name: String? = null,
        val uid: String? = null,
        val customerId : String? = null
    ) {
        /**
         * Country holds two code strings, both nullable.
         */
        data class Country(
            val isdcode: String? = null,
            val isocode: String? = null
        )
    }
}
