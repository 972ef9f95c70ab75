/*
 * Converts wishlist item JSON objects to and from WishListResponseModel.WishlistItems, mapping
 * snake_case keys such as item_id and store_id onto the model's properties. Reading matches each
 * key against a fixed options list and records in a bitmask which defaulted properties appeared.
 * It then calls either the primary constructor or a reflectively found default-argument
 * constructor that fills in the missing ones. That constructor is looked up when first needed and
 * cached in a volatile field shared by all reads, and writing emits all six keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.internal.Util

internal class WishListResponseModel_WishlistItemsJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) :
    com.squareup.moshi.JsonAdapter<WishListResponseModel.WishlistItems>() {
    /**
     * Order matters: selectName returns the index in this list, so the numbered when branches in
     * fromJson depend on it.
     */
    private val options =
        com.squareup.moshi.JsonReader.Options.of(
            "added_at",
            "description",
            "item_id",
            "product",
            "qty",
            "store_id",
        )
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addedAt")
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "itemId")
    private val nullableItemAdapter: com.squareup.moshi.JsonAdapter<ProductResponseModel.Item?> =
        moshi.adapter(
            ProductResponseModel.Item::class.java,
            emptySet(),
            "product",
        )

    /**
     * Holds the synthetic constructor once it has been looked up; volatile so a value stored by
     * one thread is seen by others.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<WishListResponseModel.WishlistItems>? =
        null

    override fun toString() = buildString(57) { append("GeneratedJsonAdapter(").append("WishListResponseModel.WishlistItems").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): WishListResponseModel.WishlistItems {
        reader.beginObject()
        var addedAt: String? = null
        var description: String? = null
        var itemId: Int? = null
        var product: ProductResponseModel.Item? = null
        var qty: Int? = null
        var storeId: Int? = null
        // Each cleared bit marks a defaulted property that was read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    itemId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                // product clears no bit, so bit 8 always stays set; the -56 check below expects
                // this, and product is passed on as read, null when absent.
                3 -> { product = nullableItemAdapter.fromJson(reader) }
                4 -> {
                    qty = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    storeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor suffices
        if (mask == -56) {
            // Reached only when mask is -1 with bits 1, 2, 4, 16 and 32 cleared, which is -56:
            // every key except product was seen.
            return WishListResponseModel.WishlistItems(
                addedAt,
                description,
                itemId,
                product,
                qty,
                storeId,
            )
        }
        // Otherwise some defaulted key was missing; for example, JSON with only item_id and qty
        // leaves mask at -21, so the default-argument constructor is used.
        val local =
            constructorRef
                ?: WishListResponseModel.WishlistItems::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    ProductResponseModel.Item::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
        // Bits still set in mask tell the Kotlin default-argument constructor which arguments to
        // replace with their declared defaults; the trailing null fills its marker parameter.
        return local.newInstance(
            addedAt,
            description,
            itemId,
            product,
            qty,
            storeId,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: WishListResponseModel.WishlistItems?,
    ) {
        // A null model is rejected, so callers that want null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("added_at")
        nullableStringAdapter.toJson(writer, value_.addedAt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.itemId)
        writer.name("product")
        nullableItemAdapter.toJson(writer, value_.product)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value_.qty)
        writer.name("store_id")
        nullableIntAdapter.toJson(writer, value_.storeId)
        writer.endObject()
    }
}
