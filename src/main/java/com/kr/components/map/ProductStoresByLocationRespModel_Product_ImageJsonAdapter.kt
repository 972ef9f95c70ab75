/*
 * Converts ProductStoresByLocationRespModel.Product.Image to and from a JSON object with four
 * nullable strings: altText, format, imageType and url. fromJson clears one bit of mask0 per name
 * it finds. When all four were found it calls the plain constructor; otherwise it calls a cached
 * reflected constructor that uses the mask to supply defaults. toJson writes the four names in
 * option order.
 */
package com.kr.components.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductStoresByLocationRespModel_Product_ImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductStoresByLocationRespModel.Product.Image>() {
    /**
     * Indices 0 to 3 from selectName correspond to bits 0x1, 0x2, 0x4 and 0x8 in mask0, so this
     * order must match the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("altText", "format",
            "imageType", "url")

    /**
     * All four properties are strings, so this one adapter does every read and write.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "altText")

    /**
     * Filled on the first read where a name was missing and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<ProductStoresByLocationRespModel.Product.Image>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductStoresByLocationRespModel.Product.Image)"

    override fun fromJson(reader: JsonReader): ProductStoresByLocationRespModel.Product.Image {
        var altText: String? = null
        var format: String? = null
        var imageType: String? = null
        var url: String? = null
        // Each cleared bit marks a property present in the JSON; set bits make the
        // synthetic constructor fall back to the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    imageType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared; input with only url clears 0x8 alone,
        // leaving 0xfffffff7, so the defaults path runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return ProductStoresByLocationRespModel.Product.Image(
                    altText = altText,
                    format = format,
                    imageType = imageType,
                    url = url
            )
        } else {
            // The parameters are four Strings, then an int mask and the marker class, and they
            // must track the property list.
            val localConstructor: Constructor<ProductStoresByLocationRespModel.Product.Image> =
                    this.constructorRef
                    ?: ProductStoresByLocationRespModel.Product.Image::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The order of the values matches the parameters, and null fills the marker slot.
            return localConstructor.newInstance(
                    altText,
                    format,
                    imageType,
                    url,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductStoresByLocationRespModel.Product.Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included, subject to the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)
        writer.name("imageType")
        nullableStringAdapter.toJson(writer, value_.imageType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
