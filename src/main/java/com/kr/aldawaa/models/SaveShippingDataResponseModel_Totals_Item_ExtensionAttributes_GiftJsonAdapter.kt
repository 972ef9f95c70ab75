/*
 * Moshi adapter for Item.ExtensionAttributes.Gift, one element of the gifts list, mapping keys
 * such as discount_qty and rule_id to camelCase properties. fromJson clears one bit in a six-bit
 * mask for each recognized key it reads and skips unknown keys. Once the object is closed, the
 * mask decides the path: a direct constructor call when every key appeared, or the reflective
 * defaults constructor when any is missing. toJson writes all six keys, boxing the three Int
 * properties for the shared Int adapter.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.SaveShippingDataResponseModel.Totals.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveShippingDataResponseModel_Totals_Item_ExtensionAttributes_GiftJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item.ExtensionAttributes.Gift>() {
    /**
     * The index of each name is the selectName result handled in fromJson and fixes which mask bit
     * that key clears (discount_qty 0x1 through sku 0x20).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount_qty", "image", "name",
        "price", "rule_id", "sku")

    /**
     * One Int adapter serves discount_qty, price and rule_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "discountQty")

    /**
     * One String adapter serves image, name and sku.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image")

    /**
     * Holds the reflective constructor after its first lookup so later objects with missing keys
     * skip getDeclaredConstructor; volatile makes the cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Item.ExtensionAttributes.Gift>? = null

    /**
     * The capacity of 88 is the exact length of the result, five more than the ExtensionAttributes
     * adapter for the added Gift suffix.
     */
    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("SaveShippingDataResponseModel.Totals.Item.ExtensionAttributes.Gift").append(')')
    }


    override fun fromJson(reader: JsonReader): Item.ExtensionAttributes.Gift {
        var discountQty: Int? = 0
        var image: String? = null
        var name: String? = null
        var price: Int? = 0
        var ruleId: Int? = 0
        var sku: String? = null
        // All bits start set; each recognized key clears its own bit, and a repeated key clears
        // the same bit again while the later value overwrites the earlier one.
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
                    // An explicit JSON null for any of the six keys throws instead of leaving the
                    // default in place.
                    discountQty = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discountQty", "discount_qty", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    image = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    price = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    ruleId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ruleId", "rule_id", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    sku = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sku", "sku", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 means bits 0x1 to 0x20 are all cleared. If only price is missing, the mask is -1 &
        // ~0x37 = -56: bit 0x8 stays set, so the else branch runs and price gets its default.
        if (mask0 == -64) {
            return Item.ExtensionAttributes.Gift(
                discountQty = discountQty as Int,
                image = image as String,
                name = name as String,
                price = price as Int,
                ruleId = ruleId as Int,
                sku = sku as String
            )
        } else {
            // The parameter list is the six property types in declaration order, then the int mask
            // and the marker type; a change to the Gift constructor has to be mirrored here.
            val localConstructor: Constructor<Item.ExtensionAttributes.Gift> =
                this.constructorRef ?:
                Item.ExtensionAttributes.Gift::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed as it stands, so every still-set bit makes the matching argument
            // be ignored in favour of its default; null is passed for the marker.
            return localConstructor.newInstance(
                discountQty,
                image,
                name,
                price,
                ruleId,
                sku,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Item.ExtensionAttributes.Gift?) {
        // Writing null requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount_qty")
        // The Int properties are boxed with Integer.valueOf before being handed to the shared Int
        // adapter.
        intAdapter.toJson(writer, Integer.valueOf(value.discountQty))
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        intAdapter.toJson(writer, Integer.valueOf(value.price))
        writer.name("rule_id")
        intAdapter.toJson(writer, Integer.valueOf(value.ruleId))
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.endObject()
    }
}
