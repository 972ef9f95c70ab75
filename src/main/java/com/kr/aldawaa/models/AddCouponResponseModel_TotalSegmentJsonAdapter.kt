/*
 * Converts JSON objects to and from AddCouponResponseModel.TotalSegment with Moshi. fromJson reads
 * each key once, decodes known keys with delegate adapters from the supplied Moshi, and clears one
 * bit of a mask per key. It then builds the result directly when all five keys were seen, or
 * otherwise through a constructor found by reflection that takes the mask. toJson writes the same
 * five keys back in a fixed order. The only mutable state kept between calls is the cached
 * constructor.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AddCouponResponseModel.TotalSegment].
 */
public class AddCouponResponseModel_TotalSegmentJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddCouponResponseModel.TotalSegment>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("area", "code",
            "extension_attributes", "title", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "area")

    private val extensionAttributesAdapter: JsonAdapter<AddCouponResponseModel.TotalSegment.ExtensionAttributes> = moshi.adapter(AddCouponResponseModel.TotalSegment.ExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    /**
     * The boxed Double type lets a JSON null for value decode to null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<AddCouponResponseModel.TotalSegment>? = null

    /**
     * The capacity of 57 is the exact output length: 21 characters of prefix, 35 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String =
            buildString(57) {
                append("GeneratedJsonAdapter(").append("AddCouponResponseModel.TotalSegment").append(')')
            }

    override fun fromJson(reader: JsonReader): AddCouponResponseModel.TotalSegment {
        reader.beginObject()
        var area: String? = null
        var code: String? = null
        var extensionAttributes: AddCouponResponseModel.TotalSegment.ExtensionAttributes? = null
        var title: String? = null
        var value: Double? = null
        // All bits start set, and each recognised key clears its own bit, from area at bit 0 to
        // value at bit 4. A repeated key overwrites its variable and clears the same bit again.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    area = this.stringAdapter.fromJson(reader)
                    if (area == null) {
                            // An explicit JSON null for a non-null property fails here, and the
                            // error names the property, the JSON key and the reader's position.
                            throw Util.unexpectedNull("area", "area", reader)
                        }

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = this.stringAdapter.fromJson(reader)
                    if (code == null) {
                            throw Util.unexpectedNull("code", "code", reader)
                        }

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    extensionAttributes = this.extensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                            throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
                        }

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader)
                        }

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // There is no null check, so an explicit null still clears bit 4, counts as
                    // provided, and reaches the constructor as null.
                    value = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all clear. For example, an object without value leaves
        // mask0 at 0xfffffff0 and takes the reflective branch.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AddCouponResponseModel.TotalSegment(
                area as String,
                code as String,
                extensionAttributes as AddCouponResponseModel.TotalSegment.ExtensionAttributes,
                title as String,
                value)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<AddCouponResponseModel.TotalSegment> =
                    this.constructorRef ?:
                        AddCouponResponseModel.TotalSegment::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        AddCouponResponseModel.TotalSegment.ExtensionAttributes::class.java, String::class.java,
                        Double::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // The bits still set in mask0 tell the Kotlin defaults constructor which parameters
            // take their declared defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                area,
                code,
                extensionAttributes,
                title,
                value,
                mask0,
                null
            )
        }
    }

    /**
     * All five names are written on every call, in the same order as options, and a null value is
     * passed to the nullable adapter rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: AddCouponResponseModel.TotalSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("area")
        this.stringAdapter.toJson(writer, value_.area)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("extension_attributes")
        this.extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        this.nullableDoubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
