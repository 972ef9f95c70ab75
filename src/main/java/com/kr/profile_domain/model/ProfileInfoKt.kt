/*
 * Holds one shared address list in a top-level variable, read and replaced whole through the two
 * functions.
 */
@file:JvmName("ProfileInfoKt")

package com.kr.profile_domain.model

private var NewAddress: List<ProfileInfo.Addresses> = mutableListOf(ProfileInfo.Addresses("12"," Example Street ","west el balad ","cairo","01000000000",false))

fun getNewAddress(): List<ProfileInfo.Addresses> {
    return NewAddress
}

 fun setNewAddress( list: List<ProfileInfo.Addresses>) {
     NewAddress=list
}
