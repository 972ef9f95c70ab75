/*
 * Decodes a page payload with Moshi and converts it into the domain PageModel. PageResponse nests
 * the same way the JSON does: page fields, then contentSlots.contentSlot, then each slot's
 * components.component list, then per-component sub-objects. toPage walks that tree in the same
 * order. It copies scalar fields, passes string fields that hold several references to
 * splitStringBySpace and stores the results as ArrayLists, and wraps nested objects in domain
 * types. For each slot it keeps only components whose hiddenOnMobile text is "false". No state is
 * shared: toPage reads only its receiver and builds a new model on each call.
 */
package com.kr.components_datasource.network.dto

import com.kr.component_domain.model.BrandsBanners
import com.kr.component_domain.model.Links
import com.kr.component_domain.model.ProductsCarousel
import com.kr.component_domain.model.RotatingImages
import com.kr.component_domain.model.component.Component
import com.kr.component_domain.model.page.PageModel
import com.kr.core.splitStringBySpace
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the decoded page. generateAdapter = true makes Moshi's code generator produce a
 * JsonAdapter for this class, so decoding does not rely on reflection. Every property is nullable
 * and defaults to null, so a missing key decodes as null instead of failing. The same pattern
 * holds for every nested class below, which means the converter has to treat any level as possibly
 * absent.
 */
@JsonClass(generateAdapter = true)
data class PageResponse(
    @Json(name = "contentSlots") val contentSlots: ContentSlots? = null,
    @Json(name = "template") val template: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "typeCode") val typeCode: String? = null,
    @Json(name = "uid") val uid: String? = null
) {
    /**
     * Wrapper that matches the payload, where the slot array sits under the key "contentSlot".
     * Both the list and its elements are nullable, so a JSON null inside the array is accepted.
     * toPage maps such a null element to a slot with a null component list and a null position,
     * and does not drop it.
     */
    @JsonClass(generateAdapter = true)
    data class ContentSlots(
        @Json(name = "contentSlot") val contentSlot: List<ContentSlot?>? = null
    ) {
        /**
         * One slot on the page. position is kept as raw text and passed through unchanged as the
         * second argument of the domain ContentSlot. The slot's components are reached through one
         * more wrapper object.
         */
        @JsonClass(generateAdapter = true)
        data class ContentSlot(
            @Json(name = "components") val components: Components? = null,
            @Json(name = "position") val position: String? = null
        ) {
            /**
             * Wrapper for the array that sits under the key "component". Inside this class, the
             * unqualified name Component refers to the nested DTO declared just below, not to the
             * imported domain Component.
             */
            @JsonClass(generateAdapter = true)
            data class Components(
                @Json(name = "component") val component: List<Component?>? = null
            ) {
                /**
                 * One flat class carries the fields of every component kind, and toPage reads all
                 * of them for each entry whatever its type. banners, cards, links and children
                 * each hold several values in one string, which toPage splits. Flags and counts
                 * such as hiddenOnMobile, maxProducts and totalDisplay stay strings. categories is
                 * Any?, so Moshi decodes whatever JSON shape arrives there (map, list, string,
                 * number or boolean) and toPage passes it on untouched. The nested BrandsBanners,
                 * Link, Media and similar classes take precedence over the same-named imports
                 * inside this class.
                 */
                @JsonClass(generateAdapter = true)
                data class Component(
                    @Json(name = "alignmentArabic") val alignmentArabic: String? = null,
                    @Json(name = "alignmentEnglish") val alignmentEnglish: String? = null,
                    @Json(name = "backgroundColor") val backgroundColor: String? = null,
                    @Json(name = "banners") val banners: String? = null,
                    @Json(name = "bodyFontColor") val bodyFontColor: String? = null,
                    @Json(name = "bodyText") val bodyText: String? = null,
                    @Json(name = "brandsBanners") val brandsBanners: BrandsBanners? = null,
                    @Json(name = "cards") val cards: String? = null,
                    @Json(name = "categories") val categories: Any? = null,
                    @Json(name = "category") val category: String? = null,
                    @Json(name = "children") val children: String? = null,
                    @Json(name = "componentType") val componentType: String? = null,
                    @Json(name = "content") val content: String? = null,
                    @Json(name = "endDate") val endDate: String? = null,
                    @Json(name = "fontColor") val fontColor: String? = null,
                    @Json(name = "hiddenOnMobile") val hiddenOnMobile: String? = null,
                    @Json(name = "imageOne") val imageOne: ImageOne? = null,
                    @Json(name = "imageTwo") val imageTwo: ImageTwo? = null,
                    @Json(name = "layouThemeLanding") val layouThemeLanding: String? = null,
                    @Json(name = "link") val link: Link? = null,
                    @Json(name = "links") val links: String? = null,
                    @Json(name = "maxProducts") val maxProducts: String? = null,
                    @Json(name = "maxSuggestions") val maxSuggestions: String? = null,
                    @Json(name = "media") val media: Media? = null,
                    @Json(name = "mobileArabicUrl") val mobileArabicUrl: String? = null,
                    @Json(name = "mobilelLinkUrl") val mobilelLinkUrl: String? = null,
                    @Json(name = "name") val name: String? = null,
                    @Json(name = "productCodes") val productCodes: String? = null,
                    @Json(name = "productsCarousel") val productsCarousel: ProductsCarousel? = null,
                    @Json(name = "rotatingImages") val rotatingImages: RotatingImages? = null,
                    @Json(name = "sideTitle") val sideTitle: String? = null,
                    @Json(name = "sideTitleUrl") val sideTitleUrl: String? = null,
                    @Json(name = "startDate") val startDate: String? = null,
                    @Json(name = "theme") val theme: String? = null,
                    @Json(name = "title") val title: String? = null,
                    @Json(name = "titleDescription") val titleDescription: String? = null,
                    @Json(name = "titleFontColor") val titleFontColor: String? = null,
                    @Json(name = "titleIcon") val titleIcon: TitleIcon? = null,
                    @Json(name = "titleText") val titleText: String? = null,
                    @Json(name = "totalDisplay") val totalDisplay: String? = null,
                    @Json(name = "typeCode") val typeCode: String? = null,
                    @Json(name = "uid") val uid: String? = null,
                    @Json(name = "url") val url: String? = null,
                    @Json(name = "videoId") val videoId: String? = null,
                    @Json(name = "videoType") val videoType: String? = null,
                    @Json(name = "youtubeId") val youtubeId: String? = null
                ) {
                    // Sub-object for a brands banner block. banners is a single string that toPage
                    // turns into a list. The other fields are copied positionally into the domain
                    // BrandsBanners.
                    @JsonClass(generateAdapter = true)
                    data class BrandsBanners(
                        @Json(name = "banners") val banners: String? = null,
                        @Json(name = "hiddenOnMobile") val hiddenOnMobile: String? = null,
                        @Json(name = "sideTitle") val sideTitle: String? = null,
                        @Json(name = "sideTitleUrl") val sideTitleUrl: String? = null,
                        @Json(name = "title") val title: String? = null,
                        @Json(name = "typeCode") val typeCode: String? = null,
                        @Json(name = "uid") val uid: String? = null
                    )

                    // First image of a two-image component. Its own Media carries only a url,
                    // unlike Component.Media. toPage reads media.url together with the two link
                    // URLs and rewraps the url in the domain Component.Media.
                    @JsonClass(generateAdapter = true)
                    data class ImageOne(
                        @Json(name = "media") val media: Media? = null,
                        @Json(name = "mobileArabicUrl") val mobileArabicUrl: String? = null,
                        @Json(name = "mobilelLinkUrl") val mobilelLinkUrl: String? = null
                    ) {
                        /**
                         * Holds only the image URL. toPage reads it through imageOne.media.url.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Media(
                            @Json(name = "url") val url: String? = null
                        )
                    }

                    // Has the same shape as ImageOne but is a separate type. toPage converts it
                    // the same way into the domain ImageTwo, so a change to one converter line
                    // usually needs the matching change here.
                    @JsonClass(generateAdapter = true)
                    data class ImageTwo(
                        @Json(name = "media") val media: Media? = null,
                        @Json(name = "mobileArabicUrl") val mobileArabicUrl: String? = null,
                        @Json(name = "mobilelLinkUrl") val mobilelLinkUrl: String? = null
                    ) {
                        /**
                         * Holds only the second image's URL. toPage reads it through
                         * imageTwo.media.url.
                         */
                        @JsonClass(generateAdapter = true)
                        data class Media(
                            @Json(name = "url") val url: String? = null
                        )
                    }

                    // Every link attribute arrives as a string, including external, target and the
                    // visibility flags. toPage copies each one by name into the domain Links, so
                    // adding a field here has no effect until it is also mapped there.
                    @JsonClass(generateAdapter = true)
                    data class Link(
                        @Json(name = "container") val container: String? = null,
                        @Json(name = "external") val external: String? = null,
                        @Json(name = "hiddenOnMobile") val hiddenOnMobile: String? = null,
                        @Json(name = "hiddenOnStoreFront") val hiddenOnStoreFront: String? = null,
                        @Json(name = "linkName") val linkName: String? = null,
                        @Json(name = "mobileArabicUrl") val mobileArabicUrl: String? = null,
                        @Json(name = "mobilelLinkUrl") val mobilelLinkUrl: String? = null,
                        @Json(name = "name") val name: String? = null,
                        @Json(name = "synchronizationBlocked") val synchronizationBlocked: String? = null,
                        @Json(name = "target") val target: String? = null,
                        @Json(name = "typeCode") val typeCode: String? = null,
                        @Json(name = "uid") val uid: String? = null,
                        @Json(name = "url") val url: String? = null,
                        @Json(name = "uuid") val uuid: String? = null
                    )

                    // Component-level media. url feeds the domain media, and mobile.url feeds the
                    // separate mobileUrlMedia field.
                    @JsonClass(generateAdapter = true)
                    data class Media(
                        @Json(name = "mobile") val mobile: Mobile? = null,
                        @Json(name = "url") val url: String? = null
                    ) {
                        // Mobile variant of the media. Its url becomes mobileUrlMedia in the
                        // domain component.
                        @JsonClass(generateAdapter = true)
                        data class Mobile(
                            @Json(name = "url") val url: String? = null
                        )
                    }

                    // Product carousel settings. Values that read like booleans or counts, such as
                    // showPrice, maxNumberOfItems and lowStockValue, stay strings here. toPage
                    // passes them positionally to the domain ProductsCarousel, so the argument
                    // order there must match that constructor's parameter order.
                    @JsonClass(generateAdapter = true)
                    data class ProductsCarousel(
                        @Json(name = "description") val description: String? = null,
                        @Json(name = "hiddenOnMobile") val hiddenOnMobile: String? = null,
                        @Json(name = "isFavoriteCarousel") val isFavoriteCarousel: String? = null,
                        @Json(name = "link") val link: Link? = null,
                        @Json(name = "lowStockValue") val lowStockValue: String? = null,
                        @Json(name = "maxNumberOfItems") val maxNumberOfItems: String? = null,
                        @Json(name = "name") val name: String? = null,
                        @Json(name = "productCodes") val productCodes: String? = null,
                        @Json(name = "shouldShowAddToCartButton") val shouldShowAddToCartButton: String? = null,
                        @Json(name = "shouldShowAddToWhislistButton") val shouldShowAddToWhislistButton: String? = null,
                        @Json(name = "showOldPriceScratched") val showOldPriceScratched: String? = null,
                        @Json(name = "showPrice") val showPrice: String? = null,
                        @Json(name = "showQuantityBox") val showQuantityBox: String? = null,
                        @Json(name = "showSoldOutItems") val showSoldOutItems: String? = null,
                        @Json(name = "sideTitle") val sideTitle: String? = null,
                        @Json(name = "title") val title: String? = null,
                        @Json(name = "typeCode") val typeCode: String? = null,
                        @Json(name = "uid") val uid: String? = null
                    ) {
                        // Reduced link shape for carousels. toPage carries over only these five
                        // fields into Links and leaves the rest of that type at its defaults.
                        @JsonClass(generateAdapter = true)
                        data class Link(
                            @Json(name = "linkName") val linkName: String? = null,
                            @Json(name = "mobileArabicUrl") val mobileArabicUrl: String? = null,
                            @Json(name = "mobilelLinkUrl") val mobilelLinkUrl: String? = null,
                            @Json(name = "name") val name: String? = null,
                            @Json(name = "typeCode") val typeCode: String? = null
                        )
                    }

                    // Rotating banner block. banners is split into a list by toPage, and the
                    // remaining three strings are passed positionally.
                    @JsonClass(generateAdapter = true)
                    data class RotatingImages(
                        @Json(name = "banners") val banners: String? = null,
                        @Json(name = "hiddenOnMobile") val hiddenOnMobile: String? = null,
                        @Json(name = "typeCode") val typeCode: String? = null,
                        @Json(name = "uid") val uid: String? = null
                    )

                    // Icon shown next to a title. Its url becomes iconTitleUrl in the domain
                    // component.
                    @JsonClass(generateAdapter = true)
                    data class TitleIcon(
                        @Json(name = "url") val url: String? = null
                    )
                }
            }
        }
    }
}

/**
 * Builds the domain model from the decoded tree, carrying nulls through instead of rejecting them.
 * For example, if contentSlots is absent, the result holds ContentSlots(null). If a slot entry is
 * null, it becomes ContentSlot(Components(null), null). If a slot has no component list, the safe
 * calls leave Components(null), and filtering is skipped. Unqualified BrandsBanners,
 * ProductsCarousel, RotatingImages, Links and Component inside this function resolve to the
 * imported domain types, not the nested DTOs.
 */
fun PageResponse.toPage(): PageModel {
    // uid, title, template and typeCode are passed by position and are all strings, so a wrong
    // order would still compile but would swap the values silently.
    return PageModel(
        uid,
        title,
        template,
        typeCode,
        PageModel.ContentSlots(
            contentSlots?.contentSlot?.map { slot ->
                PageModel.ContentSlots.ContentSlot(
                    PageModel.ContentSlots.ContentSlot.Components(
                        slot?.components?.component?.map {
                            // A domain component is built for every entry, including a null entry.
                            // For a null entry, every field is null or empty and hiddenOnMobile is
                            // null. Nested domain objects such as BrandsBanners, ProductsCarousel,
                            // RotatingImages, ImageOne and Links are always constructed, even when
                            // the DTO sub-object is absent; they are then filled with nulls and
                            // empty lists. Multi-value strings follow one rule: null or "" gives
                            // an empty ArrayList, and anything else goes through
                            // splitStringBySpace. Dates differ by target field. When endDate is
                            // null, endDate receives the text "null" through toString, while
                            // countDownEndDate receives "". countDownTitle falls back to "" in the
                            // same way, and mobileUrl is taken from the component's url.
                            Component(
                                productCodes = it?.productCodes,
                                banners = if (it?.banners.isNullOrEmpty()) arrayListOf() else splitStringBySpace(
                                    it?.banners
                                )?.toCollection(ArrayList()),

                                brandsBanners = BrandsBanners(
                                    if (it?.brandsBanners?.banners.isNullOrEmpty()) arrayListOf<String>() else splitStringBySpace(
                                        it?.brandsBanners?.banners
                                    ) as ArrayList<String>,
                                    it?.brandsBanners?.title,
                                    it?.brandsBanners?.sideTitleUrl,
                                    it?.brandsBanners?.typeCode,
                                    it?.brandsBanners?.uid,
                                    it?.brandsBanners?.hiddenOnMobile,
                                    it?.brandsBanners?.sideTitle
                                ),

                                category = it?.category,

                                cardComponents = if (it?.cards.isNullOrEmpty()) arrayListOf() else ArrayList(
                                    splitStringBySpace(it?.cards)
                                ),


                                titleText = it?.titleText,
                                titleFontColor = it?.titleFontColor,
                                bodyText = it?.bodyText,
                                bodyFontColor = it?.bodyFontColor,
                                links = if (it?.links.isNullOrEmpty()) arrayListOf() else splitStringBySpace(
                                    it?.links
                                ) as ArrayList<String>,
                                videoId = it?.videoId,
                                youtubeId = it?.youtubeId,
                                media = Component.Media(it?.media?.url),

                                image1 = Component.ImageOne(
                                    Component.Media(it?.imageOne?.media?.url),
                                    it?.imageOne?.mobilelLinkUrl,
                                    it?.imageOne?.mobileArabicUrl
                                ),
                                image2 = Component.ImageTwo(
                                    Component.Media(it?.imageTwo?.media?.url),
                                    it?.imageTwo?.mobilelLinkUrl,
                                    it?.imageTwo?.mobileArabicUrl
                                ),
                                videoType = it?.videoType,
                                layouThemeLanding = it?.layouThemeLanding,
                                iconTitleUrl = it?.titleIcon?.url,
                                children = if (it?.children.isNullOrEmpty()) arrayListOf() else splitStringBySpace(
                                    it?.children
                                ).toCollection(ArrayList()),
                                theme = it?.theme,
                                content = it?.content,
                                endDate = it?.endDate.toString(),
                                startDate = it?.startDate.toString(),
                                countDownEndDate = it?.endDate ?: "",
                                countDownStartDate = it?.startDate ?: "",
                                countDownTitle = it?.title ?: "",
                                backgroundColor = it?.backgroundColor,
                                categories = it?.categories,
                                componentType = it?.componentType,
                                fontColor = it?.fontColor,
                                maxProducts = it?.maxProducts,
                                maxSuggestions = it?.maxSuggestions,
                                name = it?.name,
                                productsCarousel = ProductsCarousel(
                                    it?.productsCarousel?.description,
                                    it?.productsCarousel?.isFavoriteCarousel,
                                    it?.productsCarousel?.lowStockValue,
                                    it?.productsCarousel?.maxNumberOfItems,
                                    it?.productsCarousel?.name,

                                    Links(
                                        mobilelLinkUrl = it?.productsCarousel?.link?.mobilelLinkUrl,
                                        mobileArabicUrl = it?.productsCarousel?.link?.mobileArabicUrl,
                                        typeCode = it?.productsCarousel?.link?.typeCode,
                                        name = it?.productsCarousel?.link?.name,
                                        linkName = it?.productsCarousel?.link?.linkName
                                    ),
                                    it?.productsCarousel?.productCodes,
                                    it?.productsCarousel?.shouldShowAddToCartButton,
                                    it?.productsCarousel?.shouldShowAddToWhislistButton,
                                    it?.productsCarousel?.showOldPriceScratched,
                                    it?.productsCarousel?.showPrice,
                                    it?.productsCarousel?.showQuantityBox,
                                    it?.productsCarousel?.showSoldOutItems,
                                    it?.productsCarousel?.sideTitle,
                                    it?.productsCarousel?.title,
                                    it?.productsCarousel?.typeCode,
                                    it?.productsCarousel?.uid,
                                    it?.productsCarousel?.hiddenOnMobile
                                ),
                                rotatingImages = RotatingImages(
                                    if (it?.rotatingImages?.banners.isNullOrEmpty()) arrayListOf() else splitStringBySpace(
                                        it?.rotatingImages?.banners
                                    ) as ArrayList<String>,
                                    it?.rotatingImages?.typeCode,
                                    it?.rotatingImages?.uid,
                                    it?.rotatingImages?.hiddenOnMobile
                                ),
                                sideTitle =  it?.sideTitle,
                                sideTitleUrl = it?.sideTitleUrl,




                                mobileUrl = it?.url,

                                mobileUrlMedia = it?.media?.mobile?.url,
                                typeCode = it?.typeCode,
                                uid = it?.uid,
                                title = it?.title,
                                totalDisplay = it?.totalDisplay,
                                titleDescription = it?.titleDescription,

                                link = Links(
                                    container = it?.link?.container,
                                    hiddenOnMobile = it?.link?.hiddenOnMobile,
                                    uuid = it?.link?.uuid,
                                    mobilelLinkUrl = it?.link?.mobilelLinkUrl,
                                    mobileArabicUrl = it?.link?.mobileArabicUrl,
                                    typeCode = it?.link?.typeCode,
                                    target = it?.link?.target,
                                    uid = it?.link?.uid,
                                    external = it?.link?.external,
                                    name = it?.link?.name,
                                    synchronizationBlocked = it?.link?.synchronizationBlocked,
                                    hiddenOnStoreFront = it?.link?.hiddenOnStoreFront,
                                    linkName = it?.link?.linkName,
                                    url = it?.link?.url
                                ),
                                hiddenOnMobile = it?.hiddenOnMobile,
                                alignmentArabic = it?.alignmentArabic,
                                alignmentEnglish = it?.alignmentEnglish,
                                mobilelLinkUrl = it?.mobilelLinkUrl,
                                mobileArabicUrl = it?.mobileArabicUrl,


                                )
                        }
                            // Only components explicitly marked as visible on mobile are kept
                            ?.filter { it.hiddenOnMobile == "false" }
                    ),

                    slot?.position,

                    )
            }
        )
    )
}
