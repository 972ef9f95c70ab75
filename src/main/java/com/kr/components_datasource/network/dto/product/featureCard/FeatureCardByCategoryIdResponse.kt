/*
 * Describes the JSON body of a feature-card lookup by category as Moshi-generated data classes: a
 * list of components, each with an index, a name and banners holding link, media and name strings.
 */
package com.kr.components_datasource.network.dto.product.featureCard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureCardByCategoryIdResponse(
    @Json(name = "featureCardComponentData")
    val featureCardComponentData: List<FeatureCardComponentData?>? = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class FeatureCardComponentData(
        @Json(name = "banners")
        val banners: List<Banner> = emptyList(),
        @Json(name = "index")
        val index: Int = -1,
        @Json(name = "name")
        val name: String = ""
    ) {
        @JsonClass(generateAdapter = true)
        data class Banner(
            @Json(name = "linkUrl")
            val linkUrl: String = "",
            @Json(name = "mediaUrl")
            val mediaUrl: String = "",
            @Json(name = "name")
            val name: String = ""
        )
    }
}
