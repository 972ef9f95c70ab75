/*
 * Reads and writes ValidateShippingInfoResponseModel.Invalid as JSON, mapping cart_item_id to
 * cartItemId and image to img. fromJson decodes the four text fields through one shared String
 * adapter and price through a Double adapter, clearing a mask bit for each field it reads. A JSON
 * null in any present field throws instead of falling back to the default. If all five fields are
 * read, the primary constructor builds the result; otherwise a cached reflective defaults
 * constructor fills the gaps.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateShippingInfoResponseModel_InvalidJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateShippingInfoResponseModel.Invalid>() {
    /**
     * selectName returns the position of the key in this list, so 3 means image and 4 means price;
     * reordering the list without changing the when branches would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart_item_id", "name",
            "sku", "image", "price")

    /**
     * One String adapter serves all four text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cartItemId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<ValidateShippingInfoResponseModel.Invalid>? = null

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("ValidateShippingInfoResponseModel.Invalid")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateShippingInfoResponseModel.Invalid {
        var cartItemId: String? = null
        var name: String? = null
        var sku: String? = null
        var image: String? = null
        var price: Double? = 0.0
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
                    cartItemId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cartItemId", "cart_item_id",
                                    reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    sku = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sku", "sku", reader)

                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // The error names the Kotlin property img together with the JSON key image,
                    // because the two names differ.
                    image = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("img", "image", reader)

                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    price = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("price", "price", reader)

                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly.
        if (mask0 == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ValidateShippingInfoResponseModel.Invalid(cartItemId!!, name!!, sku!!, image!!,
            price!!)
        } else {
            val localConstructor: Constructor<ValidateShippingInfoResponseModel.Invalid> =
                    this.constructorRef ?: ValidateShippingInfoResponseModel.Invalid::class.java.
                    getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, Double::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).
                    also { this.constructorRef = it }

            // Kotlin replaces every parameter whose mask bit is still set with its declared
            // default, so the nulls passed for absent strings are ignored; the final null fills
            // the marker parameter.
            return localConstructor.newInstance(cartItemId, name, sku, image, price, mask0, null)
        }
    }

    /**
     * Writes all five keys in a fixed order, renaming cartItemId and img back to their JSON keys
     * so the output parses back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: ValidateShippingInfoResponseModel.Invalid?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cart_item_id")
        stringAdapter.toJson(writer, value_.cartItemId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("image")
        stringAdapter.toJson(writer, value_.img)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
