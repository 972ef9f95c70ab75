/*
 * Converts ReplaceResponseModel.AddedItem to and from JSON, reusing one int, one string and one
 * double adapter across the seven fields. fromJson matches each key by its index in options,
 * stores the value and clears that key's bit in mask, skipping unknown keys and throwing on a JSON
 * null for any known key. Once the object closes, mask == -128 selects the plain constructor; any
 * other mask goes to the cached default-argument constructor, which fills the missing fields.
 * toJson writes all seven fields in the same order as options.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Nested model: ReplaceResponseModel.AddedItem.
 */
class ReplaceResponseModel_AddedItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplaceResponseModel.AddedItem>() {
    /**
     * Filled on the first partial decode. A race between threads only repeats the reflection
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReplaceResponseModel.AddedItem>? = null

    /**
     * The position in this list is the index selectName returns, and the branch for index n clears
     * bit n of mask, so adding or reordering names means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item_id","name","price","product_type","qty","quote_id","sku"
    )

    /**
     * Serves both itemId and qty.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "itemId")

    /**
     * Serves name, productType, quoteId and sku.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): ReplaceResponseModel.AddedItem {
        // Primitive fields start at zero so they can still be passed to the constructor when their
        // keys are absent. The mask, not these values, decides whether the declared default is
        // used.
        var itemId = 0
        var name: String? = null
        var price = 0.0
        var productType: String? = null
        var qty = 0
        var quoteId: String? = null
        var sku: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemId", "item_id", reader)
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already clear changes nothing.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    price = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    productType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productType", "product_type", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    qty = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("qty", "qty", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    quoteId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quoteId", "quote_id", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    sku = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sku", "sku", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Discards an unrecognized key together with its entire value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven properties present: all mask bits cleared
        if (mask == -128) {
            return ReplaceResponseModel.AddedItem(
                itemId,
                name!!,
                price,
                productType!!,
                qty,
                quoteId!!,
                sku!!
            )
        }
        // Some properties were missing: use the synthetic constructor so their defaults apply
        val ctor = constructorRef ?: ReplaceResponseModel.AddedItem::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Double::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: an object with only sku and qty clears bits 6 and 4, so mask = -1 and
        // 0xffffffbf and 0xffffffef = -81. Bits 0–3 and 5 stay set, so itemId, name, price,
        // productType and quoteId take their declared defaults.
        return ctor.newInstance(
            itemId,
            name,
            price,
            productType,
            qty,
            quoteId,
            sku,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ReplaceResponseModel.AddedItem?) {
        // A null value throws NullPointerException rather than writing a JSON null.
        val v = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("item_id")
        intAdapter.toJson(writer, v.itemId)
        writer.name("name")
        stringAdapter.toJson(writer, v.name)
        writer.name("price")
        doubleAdapter.toJson(writer, v.price)
        writer.name("product_type")
        stringAdapter.toJson(writer, v.productType)
        writer.name("qty")
        intAdapter.toJson(writer, v.qty)
        writer.name("quote_id")
        stringAdapter.toJson(writer, v.quoteId)
        writer.name("sku")
        stringAdapter.toJson(writer, v.sku)
        writer.endObject()
    }

    /**
     * 52 is only the builder's starting capacity and does not limit the output.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ReplaceResponseModel.AddedItem")
        append(')')
    }
}
