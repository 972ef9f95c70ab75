/*
 * Maps one gift entry of a cart item's extension attributes between JSON and `Gift`. The six JSON
 * keys fill the first six constructor parameters, using a boxed-Int adapter and a string adapter.
 * `Gift` also has a `Boolean` and a `String` parameter that no key feeds. Those always take their
 * declared defaults, because their mask bits (6 and 7) are never cleared. The constructor is
 * called directly when all six keys appear, and the reflective defaults constructor is used
 * otherwise.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.Gift
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CartResponseModelNew_Item_ExtensionAttributes_GiftJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Gift>() {
    @Volatile
    private var constructorRef: Constructor<Gift>? = null

    /**
     * The positions 0 to 5 here decide the `when` branches and the mask bits cleared in
     * `fromJson`.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("discount_qty", "image", "name", "price", "rule_id", "sku")

    /**
     * `discount_qty`, `price` and `rule_id` all pass through this boxed adapter, so each may be
     * null in JSON.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "discountQty")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    public override fun fromJson(reader: JsonReader): Gift? {
        var discountQty: Int? = null
        var image: String? = null
        var name: String? = null
        var price: Int? = null
        var ruleId: Int? = null
        var sku: String? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discountQty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    ruleId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six keys clear bits 0 to 5, leaving 0xffffffc0. A body without `image` leaves bit 1
        // set, giving 0xffffffc2, and falls through to the reflective constructor.
        return if (mask0 == 0xffffffc0.toInt()) {
            Gift(
                discountQty,
                image,
                name,
                price,
                ruleId,
                sku
            )
        } else {
            // The list must follow `Gift`'s constructor exactly. That is six JSON-backed types,
            // the `Boolean` and `String` extras, the `Int` mask, and the marker type.
            val localConstructor: Constructor<Gift> = this.constructorRef ?:
                Gift::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Boolean::class.java,
                        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The `false` and `null` values after `sku` are placeholders for the two extra
            // properties. Because bits 6 and 7 of the mask are still set, the defaults are used
            // instead of them.
            localConstructor.newInstance(
                discountQty,
                image,
                name,
                price,
                ruleId,
                sku,
                false,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * Writes only the six JSON-backed properties, so the two extra properties do not survive a
     * write-then-read round trip.
     */
    public override fun toJson(writer: JsonWriter, value_: Gift?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount_qty")
        nullableIntAdapter.toJson(writer, value_.discountQty)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("rule_id")
        nullableIntAdapter.toJson(writer, value_.ruleId)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }

    public override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter")
        append('(')
        append(
            "CartResponseModelNew" +
                ".Item" +
                ".ExtensionAttributes" +
                ".Gift"
        )
        append(')')
    }
}
