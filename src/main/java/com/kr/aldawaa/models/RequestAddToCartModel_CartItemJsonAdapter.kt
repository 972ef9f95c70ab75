/*
 * Turns a JSON object with product_option, qty, quote_id and sku into a
 * RequestAddToCartModel.CartItem, and writes one back out under the same four names. fromJson
 * reads the names in any order into locals and records in a bit mask which ones were present. It
 * then builds the object through the plain constructor, or through a defaults constructor that it
 * finds by reflection and keeps in constructorRef. toJson needs a non-null value and writes the
 * four fields in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestAddToCartModel_CartItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestAddToCartModel.CartItem>() {
    /**
     * The order of these names fixes the indices that selectName returns, and the when branches in
     * fromJson match them as 0 to 3, so reordering here means reordering there too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_option", "qty",
            "quote_id", "sku")

    private val nullableProductOptionAdapter: JsonAdapter<ProductOption> =
        moshi.adapter<ProductOption>(ProductOption::class.java,
            emptySet(), "productOption")

    private val nullableFloatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.javaObjectType, emptySet(), "qty")

    /**
     * This one adapter reads and writes both quote_id and sku.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "quoteId")

    /**
     * Filled the first time a field is missing from the input. It is volatile so other threads see
     * the cached constructor, and if two threads look it up at once they store equal values.
     */
    @Volatile
    private var constructorRef: Constructor<RequestAddToCartModel.CartItem>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "RequestAddToCartModel.CartItem" + ")"

    override fun fromJson(reader: JsonReader): RequestAddToCartModel.CartItem {
        var productOption: ProductOption? = null
        var qty: Float? = null
        var quoteId: String? = null
        var sku: String? = null
        // Starts with all bits set, and each name read clears its own bit (1 product_option, 2
        // qty, 4 quote_id, 8 sku), so any bit still set marks a parameter that takes its Kotlin
        // default.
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
                    productOption = nullableProductOptionAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    qty = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    quoteId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // When all four names are present, -1 with its low four bits cleared is -16. If only qty
        // and sku arrive the mask is -11, the bits for 1 and 4 stay set, and the defaults
        // constructor fills productOption and quoteId from their declared defaults. An explicit
        // JSON null still counts as present and passes null.
        return if (mask0 == -16) {
           RequestAddToCartModel.CartItem(productOption, qty, quoteId, sku)
        } else {
            val localConstructor: Constructor<RequestAddToCartModel.CartItem> = this.constructorRef ?:
                    RequestAddToCartModel.CartItem::class.java.getDeclaredConstructor(ProductOption::class.java,
                        Float::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(productOption, qty, quoteId, sku, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestAddToCartModel.CartItem?) {
        // Nullable values need the nullSafe wrapper because this method always writes an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still handed to the child adapters, so whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("product_option")
        nullableProductOptionAdapter.toJson(writer, value_.productOption)
        writer.name("qty")
        nullableFloatAdapter.toJson(writer, value_.qty)
        writer.name("quote_id")
        nullableStringAdapter.toJson(writer, value_.quoteId)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
