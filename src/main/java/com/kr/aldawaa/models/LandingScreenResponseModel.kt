/*
 * Models the JSON payload of a landing screen as Moshi data classes with generated adapters. The
 * top-level model groups banner lists, four product sections, categories, three sliders and icons.
 * Nested types are reused: each product section holds Product items with their Labels, and both
 * banner kinds link through BannerUrl. Every property has a default, so a key missing from the
 * JSON gets an empty string, zero, false, empty list or default section instead of failing.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults only cover absent keys. A nullable property whose key is present with an explicit JSON
 * null becomes null, so callers still need null checks on every list, section and element.
 */
@JsonClass(generateAdapter = true)
data class LandingScreenResponseModel(
    @Json(name = "banners") var banners: List<Banner?>? = listOf(),
    @Json(name = "second_banners") var secondBanners: List<Banner?>? = listOf(),
    @Json(name = "best_products") var bestProducts: BestProducts? = BestProducts(),
    @Json(name = "best_sellers") var bestSellers: BestSellers? = BestSellers(),
    @Json(name = "categories") var categories: List<Category?>? = listOf(),
    @Json(name = "new_items") var newItems: NewItems? = NewItems(),
    @Json(name = "slider") var slider: Slider? = Slider(),
    @Json(name = "second_slider") var secondSlider: Slider? = Slider(),
    @Json(name = "third_slider") var thirdSlider: Slider? = Slider(),
    @Json(name = "top_offers") var topOffers: TopOffers? = TopOffers(),
    @Json(name = "icons") var icons: List<Icons?>? = listOf()
) {

    /**
     * imageUrl is a plain string, but the link target is the nested BannerUrl object holding
     * urlKey and value.
     */
    @JsonClass(generateAdapter = true)
    data class Banner(
        @Json(name = "banner_id") var bannerId: String? = "",
        @Json(name = "banner_status") var bannerStatus: String? = "",
        @Json(name = "banner_title") var bannerTitle: String? = "",
        @Json(name = "banner_url") var bannerUrl: BannerUrl? = BannerUrl(),
        @Json(name = "image_url") var imageUrl: String? = ""
    )

    /**
     * Unlike BestSellers and NewItems, this section also carries category_id, kept in snake case
     * as it comes from the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class BestProducts(
        @Json(name = "products") var products: List<Product?>? = listOf(),
        @Json(name = "see_all") var seeAll: String? = "",
        @Json(name = "category_id") var category_id: String? = ""
    )

    @JsonClass(generateAdapter = true)
    data class BestSellers(
        @Json(name = "products") var products: List<Product?>? = listOf(),
        @Json(name = "see_all") var seeAll: String? = ""
    )

    /**
     * The image, name and text colour fields are all kept as raw strings. They are not parsed or
     * checked here.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "category_id") var categoryId: String? = "",
        @Json(name = "category_image") var categoryImage: String? = "",
        @Json(name = "category_name") var categoryName: String? = "",
        @Json(name = "square_background_image") var squareBackgroundImage: String? = "",
        @Json(name = "category_name_text_color") var categoryNameTextColor: String? = ""
    )

    @JsonClass(generateAdapter = true)
    data class NewItems(
        @Json(name = "products") var products: List<Product?>? = listOf(),
        @Json(name = "see_all") var seeAll: String? = ""
    )

    /**
     * The single type serves slider, second_slider and third_slider alike, and they differ only in
     * their id, name and banners.
     */
    @JsonClass(generateAdapter = true)
    data class Slider(
        @Json(name = "banners") var banners: List<BannerSlider?>? = listOf(),
        @Json(name = "id") var id: String? = "",
        @Json(name = "name") var name: String? = ""
    ) {
        // position is a String, not a number, so any ordering by it compares text unless the
        // caller converts it first.
        @JsonClass(generateAdapter = true)
        data class BannerSlider(
            @Json(name = "banner_id") var bannerId: String? = "",
            @Json(name = "image") var image: String? = "",
            @Json(name = "name") var name: String? = "",
            @Json(name = "position") var position: String? = "",
            @Json(name = "title") var title: String? = "",
            @Json(name = "banner_url") var bannerUrl: BannerUrl? = BannerUrl(),
        )
    }

    @JsonClass(generateAdapter = true)
    data class BannerUrl(
        @Json(name = "url_key") var urlKey: String? = "",
        @Json(name = "value") var value: String? = ""
    )

    /**
     * Here category_id is non-null. If the JSON sends null for it, the generated adapter throws
     * during parsing instead of storing null as BestProducts would.
     */
    @JsonClass(generateAdapter = true)
    data class TopOffers(
        @Json(name = "products") var products: List<Product?>? = listOf(),
        @Json(name = "see_all") var seeAll: String? = "",
        @Json(name = "category_id") var category_id: String = ""
    )

    /**
     * prodPos, catPos, isNew and isSale are typed Int, while is_free_gift is a String. A JSON
     * value whose type does not match makes the adapter fail.
     */
    @JsonClass(generateAdapter = true)
    data class Labels(
        @Json(name = "name") var name: String? = "",
        @Json(name = "stores") var stores: String? = "",
        @Json(name = "prod_txt") var prodTxt: String? = "",
        @Json(name = "prod_pos") var prodPos: Int? = 0,
        @Json(name = "cat_txt") var catTxt: String? = "",
        @Json(name = "is_new") var isNew : Int? = 0,
        @Json(name = "is_sale") var isSale : Int? = 0,
        @Json(name = "status") var status : String?  ="",
        @Json(name = "image_src") var image_src : String? = "",
        @Json(name = "is_free_gift") var is_free_gift : String? = "",
        @Json(name = "cat_pos") var catPos: Int? = 0,
        @Json(name = "prod_label_color") var prodLabelColor: String? = "",
        @Json(name = "prod_color") var prodColor: String? = "",
        @Json(name = "cat_label_color") var catLabelColor: String? = "",
        @Json(name = "cat_color") var catColor: String? = ""
    )

    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "id") var id: String? = "",
        @Json(name = "image") var image: String? = "",
        @Json(name = "is_wishlist_product") var isWishlistProduct: Boolean? = false,
        @Json(name = "labels") var labels: List<Labels?>? = listOf(),
        @Json(name = "loyalty_points") var loyaltyPoints: String? = "",
        @Json(name = "name") var name: String? = "",
        @Json(name = "price") var price: String? = "",
        @Json(name = "price_before") var priceBefore: String? = "",
        @Json(name = "price_after") var priceAfter: String? = "",
        @Json(name = "sku") var sku: String? = "",
        @Json(name = "in_stock") var inStoke : Boolean? = false,
        @Json(name = "is_prescription") var isPrescription: Boolean? = false,
        @Json(name = "product_type") var productType: String = "",
        @Json(name = "offer_text") var offerText: String? = "",
        @Json(name = "hide_price") var hidePrice: Int = 0,
        @Json(name = "min_amount_inc") var minAmountInc: Float? = 0.0f,
        @Json(name = "min_amount_text") var minAmountText: String? = "",
        //Extras
        @Transient var quantity: Float? = minAmountInc
    )
    /**
     * is_for_guest is an Int that defaults to 0 when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Icons(
        @Json(name = "id") var id: String? = "",
        @Json(name = "name") var name: String? = "",
        @Json(name = "code") var code: String? = "",
        @Json(name = "icon") var icon: String? = "",
        @Json(name = "is_for_guest") var is_for_guest : Int? = 0
    )
}
