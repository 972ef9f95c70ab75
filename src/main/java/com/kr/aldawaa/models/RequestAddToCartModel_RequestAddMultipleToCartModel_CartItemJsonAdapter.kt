/*
 * Handles the CartItem nested in RequestAddMultipleToCartModel, one element of its products list,
 * with the same four JSON names and the same rules as the top-level CartItem. fromJson notes each
 * name it reads in a bit mask. It uses the plain constructor when all four names were present, and
 * otherwise a defaults constructor found by reflection and cached in constructorRef. toJson writes
 * the four properties in a fixed order and rejects a null item.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestAddToCartModel_RequestAddMultipleToCartModel_CartItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem>(){
    /**
     * Positions 0 to 3 here are the values that the when in fromJson dispatches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("product_option",
            "qty", "quote_id", "sku")

    private val nullableProductOptionAdapter: JsonAdapter<ProductOption> =
        moshi.adapter<ProductOption>(ProductOption::class.java,
            emptySet(), "productOption")

    /**
     * Float::class.javaObjectType asks for the boxed Float, so a JSON null for qty becomes null
     * instead of failing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.javaObjectType, emptySet(), "qty")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "quoteId")

    @Volatile
    private var constructorRef: Constructor<RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem" + ")"

    override fun fromJson(reader: JsonReader): RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem {
        var productOption: ProductOption? = null
        var qty: Float? = null
        var quoteId: String? = null
        var sku: String? = null
        // Bit 1 is product_option, 2 is qty, 4 is quote_id and 8 is sku. A cleared bit means the
        // name was read, even if its value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not listed in options give -1 and are skipped together with their whole value,
            // including any nested objects.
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
        // Example: an object with only sku leaves a mask of -1 and not 8, which is -9. The
        // defaults constructor then gets -9 and supplies defaults for productOption, qty and
        // quoteId, while sku comes from the JSON.
        return if (mask0 == -16) {
            RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem(productOption, qty, quoteId, sku)
        } else {
            val localConstructor: Constructor<RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem> =
                this.constructorRef ?: RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem::class.java.getDeclaredConstructor(ProductOption::class.java, Float::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The final null fills the marker parameter, which only serves to tell this
            // constructor apart from the others.
            localConstructor.newInstance(productOption, qty, quoteId, sku, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem?) {
        // A nullable item must be written through nullSafe(); here a null value is refused with a
        // NullPointerException.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
