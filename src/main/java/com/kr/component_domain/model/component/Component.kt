/*
 * Holds one page component with every field optional, and derives category details from the
 * untyped categories value by parsing its string form. categoryId and getCategoryTitle re-parse on
 * each call and share no state. Both read categories only through toString, so they depend on it
 * printing as braces around comma-separated key=value pairs, as a Kotlin Map does. Nested classes
 * hold image, media and link details.
 */
package com.kr.component_domain.model.component

import com.kr.component_domain.model.BrandsBanners
import com.kr.component_domain.model.Links
import com.kr.component_domain.model.ProductsCarousel
import com.kr.component_domain.model.RotatingImages

/**
 * Every property has a default, so any subset of fields can be supplied; the countdown and
 * start/end date fields default to empty strings rather than null.
 */
data class Component(
    val productCodes: String? = null,
    val banners: ArrayList<String>? = arrayListOf(),
    val brandsBanners: BrandsBanners? = null,
    val categories: Any? = Any(),
    val componentType: String? = null,
    val fontColor: String? = null,
    val maxProducts: String? = null,
    val maxSuggestions: String? = null,
    val name: String? = null,
    val index: String? = null,
    val countDownEndDate: String = "",
    val countDownStartDate: String = "",
    val countDownTitle: String = "",
    val productsCarousel: ProductsCarousel? = null,
    val rotatingImages: RotatingImages? = null,
    val sideTitle: String? = null,
    val sideTitleUrl: String? = null,
    val link: Links? = null,
    val tabComponantLists: ArrayList<String>? = arrayListOf(),
    val title: String? = null,
    val titleDescription: String? = null,
    val totalDisplay: String? = null,
    val typeCode: String? = null,
    val uid: String? = null,
    val mobileUrl: String? = null,
    val mobileUrlMedia: String? = null,
    val desktopUrl: String? = null,
    val hiddenOnMobile: String? = null,
    val alignmentArabic: String? = null,
    val alignmentEnglish: String? = null,
    val mobilelLinkUrl: String? = null,
    val mobileArabicUrl: String? = null,
    val adjustToken: String? = null,
    val bannerTitle: String? = "",
    val bannerDescription: String? = "",
    val productReferenceTypes: String? = "",
    val status: String? = null,
    val category: String? = null,
    val cardComponents: ArrayList<String>? = arrayListOf(),
    val titleBackgroundColor: String? = "",
    val backgroundColor: String? = "",
    val image: Image? = null,
    val buttonText: String? = "",
    val buttonTextBackgroundColor: String? = "",
    val buttonTextFontColor: String? = "",
    val cardType: String? = "",
    val titleText: String? = null,
    val titleFontColor: String? = null,
    val bodyText: String? = null,
    val bodyFontColor: String? = null,
    val links: ArrayList<String>? = arrayListOf(),
    val linkName: String? = null,
    val videoId: String? = null,
    val youtubeId: String? = null,
    val media: Media? = null,
    val image1: ImageOne? = null,
    val image2: ImageTwo? = null,
    val videoType: String? = null,
    val layouThemeLanding: String? = null,
    val iconTitleUrl: String? = null,
    val children: ArrayList<String>? = arrayListOf(),
    val theme: String? = null,
    val content: String? = null,
    val endDate: String = "",
    val startDate: String = "",
) {
    // Recomputed on each read and always holds exactly the keys category and title, each empty
    // when not found. Example: a Map printing as {category=12, title=Shoes} gives category 12 and
    // title Shoes.
    val categoryId: Map<String, String> get() {
        val newModel = mutableMapOf<String, String>()

        // categories is rendered as "{key=value, key=value}"; entries without a single "=" are skipped
        val categoryList = categories.toString().substring(1, categories.toString().length - 1)
        val keyValuePairs = categoryList.split(",")
        val mapDetail = keyValuePairs.mapNotNull {
            val keyValue = it.split("=")
            if (keyValue.size == 2) keyValue[0].trim() to keyValue[1].trim() else null
        }.toMap()

        newModel["category"] = mapDetail["category"] ?: ""
        newModel["title"] = mapDetail["title"] ?: ""
        return newModel
    }

    fun getCategoryTitle(): String {
        // Unlike categoryId, keys and values are not trimmed, and an entry with extra "=" keeps
        // its first two parts, so a=b=c maps a to b.
        val categoryList = categories.toString().substring(1, categories.toString().length - 1)
        val keyValuePairs = categoryList.split(",")
        val mapDetail = keyValuePairs.mapNotNull {
            val keyValue = it.split("=")
            // A comma-separated entry without "=" is skipped.
            // A duplicate key keeps its last value.
            if (keyValue.size >= 2) keyValue[0] to keyValue[1] else null
        }.toMap()
        // Keys after the first keep the space that follows each comma, so {category=12,
        // title=Shoes} matches " title" and returns Shoes. A title listed first is stored as
        // "title" and returns empty.
        return mapDetail[" title"] ?: ""
    }

    data class Media(
        val url: String? = null,
    )

    // ImageOne and ImageTwo carry identical fields, each pairing an optional media URL with two
    // link strings.
    data class ImageTwo(
        val media: Media? = null,
        val urlLink: String? = null,
        val arUrlLink: String? = null,

    )

    data class ImageOne(
        val media: Media? = null,
        val urlLink: String? = null,
        val arUrlLink: String? = null,

        )

    data class Image(
        val url: String? = null,
    )
}
