/*
 * Converts the saved-friends network response into its domain model by rebuilding each friend
 * entry field by field.
 */
@file:JvmName("SavedFriendsResponseKt")

package com.kr.profile_datasource.network.dto.wallet

import com.kr.profile_domain.model.wallet.SavedFriendsResponseModel

fun SavedFriendsResponse.toResponse():SavedFriendsResponseModel{
    // A null savedFriends list yields a null list, not an empty one. A null entry still becomes a
    // SavedFriend whose fields are all null, and its Country wrapper is always created.
    return SavedFriendsResponseModel(
        savedFriends?.map { savedFriendDto->
            SavedFriendsResponseModel.SavedFriend(
                country = SavedFriendsResponseModel.SavedFriend.Country(
                    isdcode = savedFriendDto?.country?.isdcode,
                    isocode = savedFriendDto?.country?.isocode
                ),
                mobileNumber = savedFriendDto?.mobileNumber,
                name = savedFriendDto?.name,
                uid = savedFriendDto?.uid,
                customerId = savedFriendDto?.customerId
            )
        }
    )
}
