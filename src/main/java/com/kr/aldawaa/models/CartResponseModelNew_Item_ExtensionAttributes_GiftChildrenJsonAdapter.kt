/*
 * Reads and writes a gift-child entry in a cart item's extension attributes. The two JSON keys
 * `item_id` and `item_sku` map to `GiftChildren`. Any other key is skipped. A missing key leaves a
 * mask bit set so that the constructor default applies. When both keys are present, the object is
 * built directly.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.GiftChildren
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CartResponseModelNew_Item_ExtensionAttributes_GiftChildrenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftChildren>() {
    @Volatile
    private var constructorRef: Constructor<GiftChildren>? = null

    /**
     * The branch indices in `fromJson` follow this order: 0 for `item_id` and 1 for `item_sku`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "item_sku")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "itemId")

    public override fun fromJson(reader: JsonReader): GiftChildren? {
        var itemId: String? = null
        var itemSku: String? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    itemSku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys present clears bits 0 and 1, giving 0xfffffffc. With only `item_id`, the mask
        // is 0xfffffffe, so the reflective path runs with `itemSku` defaulted.
        return if (mask0 == 0xfffffffc.toInt()) {
            GiftChildren(
                itemId,
                itemSku
            )
        } else {
            // The constructor has a third `String` parameter that no JSON key fills. It receives
            // null with mask bit 2 still set, so its declared default is used.
            val localConstructor: Constructor<GiftChildren> = this.constructorRef ?:
                GiftChildren::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                itemId,
                itemSku,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * Only the two JSON-backed properties are written. The third constructor property is not part
     * of the output.
     */
    public override fun toJson(writer: JsonWriter, value_: GiftChildren?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("item_sku")
        nullableStringAdapter.toJson(writer, value_.itemSku)
        writer.endObject()
    }

    public override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter")
        append('(')
        append(
            "CartResponseModelNew" +
                ".Item" +
                ".ExtensionAttributes" +
                ".GiftChildren"
        )
        append(')')
    }
}
