/*
 * Converts the images DTO to its domain model, keeping only code and url per entry. A null list
 * stays null.
 */
@file:JvmName("WishListImagesResponseKt")

package com.kr.components_datasource.network.dto.product.wishlist

import com.kr.component_domain.model.product.wishlist.WishListImagesResponseModel

fun WishListImagesResponse.toWishListImages(): WishListImagesResponseModel {
    return WishListImagesResponseModel(
        images = images?.map {
            // Fully qualified because this package has its own WishListIcon DTO with the same
            // simple name.
            com.kr.component_domain.model.product.wishlist.WishListIcon(
                code = it?.code,
                url = it?.url
            )
        }
    )
}
