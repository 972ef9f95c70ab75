/*
 * Maps a product-details JSON payload onto nested Moshi data classes: the product itself, its
 * custom attributes, extension attributes (prices, stock, labels, specifications), reviews with
 * rating votes, and media gallery entries. Each class uses a generated adapter keyed by snake_case
 * JSON names, and every property has a default, so a missing key yields an empty string, zero,
 * false, null or an empty list. The product's quantity is never read from JSON; it starts from the
 * extension attributes' minimum increment. Gift is the only type that can also travel through an
 * Android Parcel, written and read field by field in one fixed order.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsResponseModel(
    @Json(name = "created_at")
    val createdAt: String = "",
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "extension_attributes")
    val extensionAttributes: ExtensionAttributes = ExtensionAttributes(),
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "media_gallery_entries")
    val mediaGalleryEntries: List<MediaGalleryEntry> = emptyList(),
    @Json(name = "name")
    val name: String = "",
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "type_id")
    val typeId: String = "",
    @Json(name = "updated_at")
    val updatedAt: String = "",
    @Json(name = "visibility")
    val visibility: Int = 0,
    @Transient
    var quantity: Float? = extensionAttributes.minAmountInc
) {
    /**
     * value is Any?, so Moshi hands back whatever the JSON holds: String, Double for any number,
     * Boolean, List, Map or null. Callers must check the type before using it.
     */
    @JsonClass(generateAdapter = true)
    data class CustomAttribute(
        @Json(name = "attribute_code")
        val attributeCode: String = "",
        @Json(name = "value")
        val value: Any? = null
    )

    /**
     * Price fields are doubles, but loyaltyPoints and ratingValue arrive as strings. ratingValue
     * defaults to "0" rather than empty, so a missing key still yields a numeric string.
     * minAmountInc also seeds the parent's quantity. The var fields can be changed in place after
     * parsing.
     */
    @JsonClass(generateAdapter = true)
    data class ExtensionAttributes(
        @Json(name = "is_prescription")
        var inPrescription: Boolean? = false,
        @Json(name = "in_stock")
        var inStock: Boolean? = false,
        @Json(name = "categories_names")
        val categoriesNames: String = "",
        @Json(name = "description")
        var description: String = "",
        @Json(name = "has_cart_offer")
        var has_cart_offer: Boolean = false,
        @Json(name = "is_wishlist_product")
        var isWishlistProduct: Boolean = false,
        @Json(name = "labels")
        var labels: List<LandingScreenResponseModel.Labels>? = emptyList(),
        @Json(name = "loyalty_points")
        val loyaltyPoints: String = "",
        @Json(name = "min_giftcard_open_amount")
        val minGiftcardOpenAmount: String = "",
        @Json(name = "max_giftcard_open_amount")
        val maxGiftcardOpenAmount: String = "",
        @Json(name = "price_after")
        val priceAfter: Double = 0.0,
        @Json(name = "price_before")
        val priceBefore: Double = 0.0,
        @Json(name = "product_brand")
        var productBrand: String = "",
        @Json(name = "avg_rating_percent")
        val ratingValue: String = "0",
        @Json(name = "short_description")
        val shortDescription: String = "",
        @Json(name = "offer_text")
        var offerText: String? = "",
        @Json(name = "hide_price")
        var hidePrice: Int = 0,
        @Json(name = "min_amount_inc")
        var minAmountInc: Float? = 0f,
        @Json(name = "min_amount_text")
        var minAmountText: String? = "",
        @Json(name = "specifications")
        val specifications: List<Specification> = emptyList(),
        @Json(name = "thumbnail")
        val thumbnail: String = "",
        @Json(name = "url_base")
        val urlBase: String = "",
        @Json(name = "website_ids")
        val websiteIds: List<Int> = emptyList(),
    ) {
        // category_id is kept as a string, while position is parsed as an Int.
        @JsonClass(generateAdapter = true)
        data class CategoryLink(
            @Json(name = "category_id")
            val categoryId: String = "",
            @Json(name = "position")
            val position: Int = 0
        )

        // The JSON key discount_qty lands in gift_max_qty. isChecked is @Transient: JSON parsing
        // always leaves it false, but it does survive parcelling.
        @JsonClass(generateAdapter = true)
        data class Gift(
            @Json(name = "discount_qty")
            val gift_max_qty: Int = 0,
            @Json(name = "image")
            val image: String = "",
            @Json(name = "name")
            val name: String = "",
            @Json(name = "price")
            val price: String = "",
            @Json(name = "sku")
            val sku: String = "",
            @Transient
            var isChecked: Boolean = false
        ) : Parcelable {
            /**
             * The write order here must match the read order in createFromParcel exactly, or
             * fields shift into the wrong slots.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(gift_max_qty)
                parcel.writeString(image)
                parcel.writeString(name)
                parcel.writeString(price)
                parcel.writeString(sku)
                // The Boolean is stored as an Int, 1 or 0, and read back as "not zero".
                parcel.writeInt(if (isChecked) 1 else 0)
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR exposes it as the static CREATOR field that Android
             * looks up when unparcelling a Gift.
             */
            companion object CREATOR : Parcelable.Creator<Gift> {
                /**
                 * The non-null assertions hold because writeToParcel only writes the non-null
                 * String properties.
                 */
                override fun createFromParcel(parcel: Parcel): Gift {
                    return Gift(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                /**
                 * Returns a null-filled array of the requested size, which the framework fills
                 * when reading Gift arrays.
                 */
                override fun newArray(size: Int): Array<Gift?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Holds a key and value pair, both as plain strings.
        @JsonClass(generateAdapter = true)
        data class Specification(
            @Json(name = "key")
            val key: String = "",
            @Json(name = "value")
            val value: String = ""
        )
    }

    /**
     * avgRatingPercent defaults to null, unlike the product's ratingValue default of "0". count is
     * read as its own field and is not computed from reviews.
     */
    @JsonClass(generateAdapter = true)
    data class ReviewL1(
        @Json(name = "avg_rating_percent")
        val avgRatingPercent: String?=null,
        @Json(name = "count")
        val count: Int = 0,
        @Json(name = "reviews")
        val reviews: List<Review> = emptyList()
    ) {
        /**
         * customerId is Any?, so it may be a number (as a Double), a string or null. RatingVote
         * instead declares customerId as a String. The overal spelling matches its JSON key.
         */
        @JsonClass(generateAdapter = true)
        data class Review(
            @Json(name = "created_at")
            val createdAt: String = "",
            @Json(name = "customer_id")
            val customerId: Any? = null,
            @Json(name = "detail")
            val detail: String = "",
            @Json(name = "detail_id")
            val detailId: String = "",
            @Json(name = "entity_code")
            val entityCode: String = "",
            @Json(name = "entity_id")
            val entityId: String = "",
            @Json(name = "entity_pk_value")
            val entityPkValue: String = "",
            @Json(name = "nickname")
            val nickname: String = "",
            @Json(name = "overal")
            val overal: String = "",
            @Json(name = "rating_votes")
            val ratingVotes: List<RatingVote> = emptyList(),
            @Json(name = "review_id")
            val reviewId: String = "",
            @Json(name = "status_id")
            val statusId: String = "",
            @Json(name = "title")
            val title: String = ""
        ) {
            /**
             * Every field is a String, including ids, percent and value, so numeric use needs an
             * explicit conversion.
             */
            @JsonClass(generateAdapter = true)
            data class RatingVote(
                @Json(name = "code")
                val code: String = "",
                @Json(name = "customer_id")
                val customerId: String = "",
                @Json(name = "entity_pk_value")
                val entityPkValue: String = "",
                @Json(name = "option_id")
                val optionId: String = "",
                @Json(name = "percent")
                val percent: String = "",
                @Json(name = "position")
                val position: String = "",
                @Json(name = "rating_code")
                val ratingCode: String = "",
                @Json(name = "rating_id")
                val ratingId: String = "",
                @Json(name = "remote_ip")
                val remoteIp: String = "",
                @Json(name = "remote_ip_long")
                val remoteIpLong: String = "",
                @Json(name = "review_id")
                val reviewId: String = "",
                @Json(name = "store_id")
                val storeId: String = "",
                @Json(name = "value")
                val value: String = "",
                @Json(name = "vote_id")
                val voteId: String = ""
            )
        }
    }

    /**
     * Every property here is nullable, so an explicit JSON null is accepted. In the other classes,
     * an explicit null for a non-null property makes the generated adapter throw. types may also
     * contain null elements.
     */
    @JsonClass(generateAdapter = true)
    data class MediaGalleryEntry(
        @Json(name = "disabled")
        val disabled: Boolean?=false,
        @Json(name = "file")
        val file: String?="",
        @Json(name = "id")
        val id: Int?=0,
        @Json(name = "label")
        val label: String?="",
        @Json(name = "media_type")
        val mediaType: String?="",
        @Json(name = "position")
        val position: Int?=0,
        @Json(name = "types")
        val types: List<String?>?= emptyList()
    )
}
