/*
 * Converts JSON to WishListResponseModel and back, with one nullable adapter per member type;
 * customer_id and wishlist_id share the Int adapter. fromJson reads keys in any order, accepts
 * JSON null for every member and tracks which keys were present in a bitmask. When all five keys
 * appear it calls the primary constructor. Otherwise it uses a reflectively found constructor
 * taking the mask, cached in constructorRef. toJson writes all five members in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WishListResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListResponseModel>() {

    /**
     * Indices 0 to 4 follow this order and must stay in step with the when branches and the bits
     * 1, 2, 4, 8, 16 they clear.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customer_id", "shared", "updated_at", "wishlist_id", "wishlist_items")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customerId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shared")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "updatedAt")

    /**
     * The parameterized type List<WishlistItems> makes Moshi resolve an element adapter, so each
     * item is parsed by the adapter registered for WishlistItems.
     */
    private val nullableListOfWishlistItemsAdapter: JsonAdapter<List<WishListResponseModel.WishlistItems>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WishListResponseModel.WishlistItems::class.java
            ),
            emptySet(),
            "wishlistItems"
        )

    @Volatile
    private var constructorRef: Constructor<WishListResponseModel>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${WishListResponseModel::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): WishListResponseModel {
        reader.beginObject()

        var customerId: Int? = null
        var shared: Boolean? = null
        var updatedAt: String? = null
        var wishlistId: Int? = null
        var wishlistItems: List<WishListResponseModel.WishlistItems>? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as null and still clears the bit, so an explicit null
                    // customer_id yields null, while a missing customer_id yields the declared
                    // default 0.
                    customerId = nullableIntAdapter.fromJson(reader); mask = mask and 1.inv()
                }
                1 -> {
                    shared = nullableBooleanAdapter.fromJson(reader); mask = mask and 2.inv()
                }
                2 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv()
                }
                3 -> {
                    wishlistId = nullableIntAdapter.fromJson(reader); mask = mask and 8.inv()
                }
                4 -> {
                    wishlistItems = nullableListOfWishlistItemsAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> { // Handle unknown names
                    // selectName gives -1 for keys not in options; their name and value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFE0 has the low five bits cleared, meaning every key was present, even if some
        // held null.
        if (mask == 0xFFFFFFE0.toInt()) {
            // All fields present, use the primary constructor
            return WishListResponseModel(
                customerId,
                shared,
                updatedAt,
                wishlistId,
                wishlistItems
            )
        }

        // Some fields missing: use the synthetic constructor that fills in defaults
        val localConstructor = constructorRef ?: WishListResponseModel::class.java
            .getDeclaredConstructor(
                Int::class.javaObjectType, // customerId
                Boolean::class.javaObjectType, // shared
                String::class.java, // updatedAt
                Int::class.javaObjectType, // wishlistId
                List::class.java, // wishlistItems
                Int::class.javaPrimitiveType, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // For example, JSON with only wishlist_id and wishlist_items leaves mask = -1 and ~8 and
        // ~16 = 0xFFFFFFE7. Bits 1, 2 and 4 are still set, so customerId, shared and updatedAt
        // take their defaults 0, false and "". The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            customerId,
            shared,
            updatedAt,
            wishlistId,
            wishlistItems,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: WishListResponseModel?) {
        // A null model throws; wrap the adapter with nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_id")
        // Null member values go to the writer, which, depending on its serializeNulls setting,
        // either writes null or drops the key.
        nullableIntAdapter.toJson(writer, value.customerId)
        writer.name("shared")
        nullableBooleanAdapter.toJson(writer, value.shared)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("wishlist_id")
        nullableIntAdapter.toJson(writer, value.wishlistId)
        writer.name("wishlist_items")
        nullableListOfWishlistItemsAdapter.toJson(writer, value.wishlistItems)
        writer.endObject()
    }
}
