/*
 * Maps each content component kind to the type name string it carries, for example PRODUCT to
 * "ProductCarouselComponent".
 */
package com.kr.core

enum class TypeCode(val typeCode: String) {
    BANNER("ResponsiveRotatingImagesComponent"),
    MULTI_SIMPLE("MultiSimpleResponsiveBannerComponent"),
    BIG_CATEGORY("BigCategoryComponent"),
    PRODUCT("ProductCarouselComponent"),
    SUB_CATEGORY("SubCategoryComponent"),
    COUNT_DOWN("CountdownComponent"),
    VIDEO("YoutubeComponent"),
    /**
     * MARKETING_IMAGE and SUB_MARKETING_IMAGE are the only entries whose strings lack the
     * "Component" suffix.
     */
    MARKETING_IMAGE("MarketingImage"),
    SUB_MARKETING_IMAGE("SubMarketingImage"),
    BUTTON("ButtonComponent"),
    ALDAWAA_DYNAMIC_PARENT_NAV("AldawaaDynamicParentNavComponent"),
    PARAGRAPH("CMSParagraphComponent"),
    SIMPLE_RESPOSIVE_BANNER_COMPONENT("SimpleResponsiveBannerComponent"),
}
