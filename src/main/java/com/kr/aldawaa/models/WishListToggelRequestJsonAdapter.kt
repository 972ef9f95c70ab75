/*
 * Converts WishListToggelRequest to and from a JSON object whose single required key sku holds the
 * product SKU. Reading skips unknown keys and fails if sku is missing or null, while writing
 * always emits sku through the same string adapter.
 */
package com.kr.aldawaa.models

internal class WishListToggelRequestJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) :
    com.squareup.moshi.JsonAdapter<WishListToggelRequest>() {
    private val options =
        com.squareup.moshi.JsonReader.Options.of(
            "sku",
        )
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "productSku",
        )

    override fun toString() = buildString(43) { append("GeneratedJsonAdapter(").append("WishListToggelRequest").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): WishListToggelRequest {
        var productSku: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for sku throws at once instead of being stored.
                0 -> productSku = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("productSku", "sku", reader)
            }
        }
        reader.endObject()
        // Reaching here with productSku still null means the key never appeared, which throws a
        // missing-property error.
        return WishListToggelRequest(
            productSku ?: throw com.squareup.moshi.internal.Util.missingProperty("productSku", "sku", reader),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: WishListToggelRequest?,
    ) {
        // Null models are rejected; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.productSku)
        writer.endObject()
    }
}
