/*
 * Wraps a list of feature card components, each carrying banners that pair a link url with a media
 * url.
 */
package com.kr.component_domain.model.product.featureCard

data class FeatureCardByCategoryIdModel(
    val featureCardComponentData: List<FeatureCardComponentData> = listOf()
) {
    /**
     * index defaults to -1 and hasPayload to null when these arguments are omitted.
     */
    data class FeatureCardComponentData(
        val banners: List<Banner> = listOf(),
        val index: Int = -1,
        val name: String = "",
        val hasPayload: Boolean? = null
    ) {
        data class Banner(
            val linkUrl: String = "",
            val mediaUrl: String = ""
        )
    }
}
