package com.kr.components_datasource.network.dto

import com.kr.component_domain.model.BrandsBanners
import com.kr.component_domain.model.Links
import com.kr.component_domain.model.ProductsCarousel
import com.kr.component_domain.model.RotatingImages
import com.kr.component_domain.model.component.Component
import com.kr.component_domain.model.page.PageModel
import com.kr.core.splitStringBySpace

/**
 * Maps the network response into the domain PageModel. Null stays null at each list level: a
 * missing contentSlots or contentSlot gives a null slot list, and a missing components or
 * component gives null components for that slot, because the filter below runs only after the safe
 * call succeeds. A null slot entry still produces a ContentSlot, with null components and a null
 * position. Components are filtered after mapping, so a slot whose components are all hidden ends
 * up with an empty list, not null.
 */
fun PageResponse.toPage(): PageModel {
    // Arguments are positional, so the order of uid, title, template and typeCode must match the
    // PageModel constructor. Reordering them compiles silently whenever the types line up.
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
                            // Every nested object (BrandsBanners, ProductsCarousel,
                            // RotatingImages, both Links, each Media, ImageOne and ImageTwo) is
                            // built even when its source is null, so callers get an instance whose
                            // fields are all null rather than a null reference. The string fields
                            // banners, brandsBanners.banners, cards, links, children and
                            // rotatingImages.banners only go through splitStringBySpace when they
                            // are non-empty. A null or empty string becomes an empty ArrayList, so
                            // these lists are never null. Dates are copied twice with different
                            // empty forms. endDate and startDate use toString(), so a missing
                            // value becomes the text "null", while componentEndDate and
                            // componentStartDate fall back to "". Code that tests for a missing
                            // date must read the component fields, or it will see "null" and treat
                            // it as a date. The two media values come from different paths of the
                            // same source: newProductMedia reads media.url and media reads
                            // media.mobile.url.
                            Component(
                                productCodes = it?.productCodes,
                                banners = if (it?.banners.isNullOrEmpty()) arrayListOf() else splitStringBySpace(
                                    it?.banners
                                )?.toCollection(ArrayList()),

                                brandsBanner = BrandsBanners(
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

                                cards = if (it?.cards.isNullOrEmpty()) arrayListOf() else ArrayList(
                                    splitStringBySpace(it?.cards)
                                ),


                                newProductTitle = it?.titleText,
                                newProductTitleColor = it?.titleFontColor,
                                newProductContent = it?.bodyText,
                                newProductContentColor = it?.bodyFontColor,
                                newproductLinks = if (it?.links.isNullOrEmpty()) arrayListOf() else splitStringBySpace(
                                    it?.links
                                ) as ArrayList<String>,
                                newProductVideoId = it?.videoId,
                                newProductYoutubeUrl = it?.youtubeId,
                                newProductMedia = Component.Media(it?.media?.url),

                                imageOne = Component.ImageOne(
                                    Component.Media(it?.imageOne?.media?.url),
                                    it?.imageOne?.mobilelLinkUrl,
                                    it?.imageOne?.mobileArabicUrl
                                ),
                                imageTwo = Component.ImageTwo(
                                    Component.Media(it?.imageTwo?.media?.url),
                                    it?.imageTwo?.mobilelLinkUrl,
                                    it?.imageOne?.mobileArabicUrl
                                ),
                                newProductVideoType = it?.videoType,
                                layoutTheme = it?.layouThemeLanding,
                                titleIcon = it?.titleIcon?.url,
                                children = if (it?.children.isNullOrEmpty()) arrayListOf() else splitStringBySpace(
                                    it?.children
                                ).toCollection(ArrayList()),
                                theme = it?.theme,
                                content = it?.content,
                                endDate = it?.endDate.toString(),
                                startDate = it?.startDate.toString(),
                                componentEndDate = it?.endDate ?: "",
                                componentStartDate = it?.startDate ?: "",
                                componentTitle = it?.title ?: "",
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




                                url = it?.url,

                                media = it?.media?.mobile?.url,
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
