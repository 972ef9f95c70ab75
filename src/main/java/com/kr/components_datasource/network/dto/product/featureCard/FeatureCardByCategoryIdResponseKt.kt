/*
 * Maps the network response onto the domain model, copying each component's name, index and
 * banners and replacing nulls with an empty list, an empty name or index -1.
 */
@file:JvmName("FeatureCardByCategoryIdResponseKt")

package com.kr.components_datasource.network.dto.product.featureCard

import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel

fun FeatureCardByCategoryIdResponse.toFeatureCardList(): FeatureCardByCategoryIdModel {
    return FeatureCardByCategoryIdModel(
        featureCardComponentData = this.featureCardComponentData?.map {
            FeatureCardByCategoryIdModel.FeatureCardComponentData(
                name = it?.name ?: "",
                index = it?.index ?: -1,
                banners = it?.banners?.map {
                    FeatureCardByCategoryIdModel.FeatureCardComponentData.Banner(
                        linkUrl = it.linkUrl,
                        mediaUrl = it.mediaUrl
                    )
                } ?: emptyList()
            )
        } ?: emptyList()
    )
}
