/*
 * Moshi adapter that converts between a JSON object and Item.ExtensionAttributes, mapping
 * snake_case keys such as is_wishlist_product and url_base to the Kotlin properties. fromJson
 * reads the keys in any order, skips keys it does not know, and uses a bitmask to track which of
 * the five properties were present. If all five were present it calls the constructor directly;
 * otherwise it calls the Kotlin defaults constructor through reflection, so the absent properties
 * take their declared defaults. toJson always writes all five keys.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.SaveShippingDataResponseModel.Totals.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveShippingDataResponseModel_Totals_Item_ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item.ExtensionAttributes>() {
    /**
     * The position of each key here is the index that selectName returns in fromJson, and each
     * index is tied to one mask bit, so a reorder must be matched in the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gifts", "is_wishlist_product",
        "loyalty_points", "thumbnail", "url_base")

    /**
     * Elements of the gifts array are read and written by whatever adapter this Moshi instance
     * resolves for Gift.
     */
    private val listOfGiftAdapter: JsonAdapter<List<Item.ExtensionAttributes.Gift>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Item.ExtensionAttributes.Gift::class.java), emptySet(), "gifts")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isWishlistProduct")

    /**
     * One String adapter is shared by loyalty_points, thumbnail and url_base.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "loyaltyPoints")

    /**
     * Filled lazily on the first object that lacks a key; volatile so that a lookup made on one
     * thread is seen by others, though concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Item.ExtensionAttributes>? = null

    /**
     * The capacity of 83 is the exact length of the built string.
     */
    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("SaveShippingDataResponseModel.Totals.Item.ExtensionAttributes").append(')')
    }


    override fun fromJson(reader: JsonReader): Item.ExtensionAttributes {
        var gifts: List<Item.ExtensionAttributes.Gift>? = null
        var isWishlistProduct: Boolean? = false
        var loyaltyPoints: String? = null
        var thumbnail: String? = null
        var urlBase: String? = null
        // Bit i stays set while the key at options index i has not been seen; it starts as all
        // ones (-1).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null throws a JsonDataException naming
                    // both the property and the key, instead of falling back to the default.
                    gifts = listOfGiftAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gifts", "gifts", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isWishlistProduct = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isWishlistProduct", "is_wishlist_product",
                                reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    loyaltyPoints = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("loyaltyPoints", "loyalty_points", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    thumbnail = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    urlBase = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("urlBase", "url_base", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, so every key was present. With only gifts and
        // thumbnail present, the mask is -1 & ~1 & ~8 = -10, which takes the else branch.
        if (mask0 == -32) {
            @Suppress("UNCHECKED_CAST")
            return Item.ExtensionAttributes(
                gifts = gifts as List<Item.ExtensionAttributes.Gift>,
                isWishlistProduct = isWishlistProduct as Boolean,
                loyaltyPoints = loyaltyPoints as String,
                thumbnail = thumbnail as String,
                urlBase = urlBase as String
            )
        } else {
            // Kotlin emits this constructor with an extra int mask and a marker parameter for
            // classes with default values; its signature must match the property types and order.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Item.ExtensionAttributes> =
                this.constructorRef ?:
                Item.ExtensionAttributes::class.java.getDeclaredConstructor(List::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments whose mask bit is still set are ignored by the constructor and replaced
            // with defaults; null fills the marker slot.
            return localConstructor.newInstance(
                gifts,
                isWishlistProduct,
                loyaltyPoints,
                thumbnail,
                urlBase,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Item.ExtensionAttributes?) {
        // A null value cannot be written here; the nullSafe() wrapper handles nulls before this
        // method is called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in a fixed key order, including values equal to their
        // defaults.
        writer.beginObject()
        writer.name("gifts")
        listOfGiftAdapter.toJson(writer, value.gifts)
        writer.name("is_wishlist_product")
        booleanAdapter.toJson(writer, value.isWishlistProduct)
        writer.name("loyalty_points")
        stringAdapter.toJson(writer, value.loyaltyPoints)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("url_base")
        stringAdapter.toJson(writer, value.urlBase)
        writer.endObject()
    }
}
