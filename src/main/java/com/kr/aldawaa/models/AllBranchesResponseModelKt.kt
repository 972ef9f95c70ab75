/*
 * Builds fresh Branche objects from existing ones by copying address, latitude, longitude and
 * value field by field. One function reads a response's branches and returns an array, and the
 * other maps a list to a new list; empty input gives an empty result.
 */
package com.kr.aldawaa.models

/**
 * Copies the branches of a response into a new array of branch entities
 */
fun AllBranchesResponseModel.asDatabaseModel(): Array<AllBranchesResponseModel.Branche> {
    return branches.map {
        AllBranchesResponseModel.Branche(
            address = it.address,
            latitude = it.latitude,
            longitude = it.longitude,
            value = it.value,
        )
    }.toTypedArray()
}

fun List<AllBranchesResponseModel.Branche>.asDomainModel(): List<AllBranchesResponseModel.Branche> {
    return this.map {
        AllBranchesResponseModel.Branche(
            address = it.address,
            latitude = it.latitude,
            longitude = it.longitude,
            value = it.value,
        )
    }
}
