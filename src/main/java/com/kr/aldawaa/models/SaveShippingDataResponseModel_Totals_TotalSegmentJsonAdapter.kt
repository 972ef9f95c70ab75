/*
 * Converts between JSON objects with the keys area, code, extension_attributes, title and value
 * and TotalSegment instances using Moshi. fromJson walks the object once, fills local variables
 * through the shared String, nested ExtensionAttributes and nullable Double adapters, and records
 * in a bit mask which keys it saw. The mask then chooses between the plain constructor and a
 * lazily looked-up default-argument constructor. toJson writes the same five keys in a fixed order
 * through the same delegate adapters.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveShippingDataResponseModel_Totals_TotalSegmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveShippingDataResponseModel.Totals.TotalSegment>() {
    /**
     * Positions in this list are the indexes that selectName returns, so they must stay in step
     * with the when branches and their mask bits in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("area", "code", "extension_attributes", "title", "value")

    /**
     * One String adapter is reused for area, code and title, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "area"
    )

    private val extensionAttributesAdapter: JsonAdapter<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes> =
        moshi.adapter(
            SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes::class.java,
            emptySet(), "extensionAttributes"
        )

    /**
     * The boxed Double type lets a JSON null become a null value instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "value"
    )

    /**
     * Holds the default-argument constructor after its first reflective lookup, so later partial
     * objects skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<SaveShippingDataResponseModel.Totals.TotalSegment>? =
        null

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(")
        append("SaveShippingDataResponseModel.Totals.TotalSegment")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SaveShippingDataResponseModel.Totals.TotalSegment {
        // Locals start null and stay null for any key the JSON leaves out; mask0 below uses bits
        // 1, 2, 4, 8 and 16 for area, code, extension_attributes, title and value, in that order.
        var area: String? = null
        var code: String? = null
        var extensionAttributes: SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes? =
            null
        var title: String? = null
        var value: Double? = null
        // Each bit is cleared once the matching property has been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped; the name must be skipped before its value so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // An explicit JSON null for a non-null property throws through
                    // Util.unexpectedNull, naming both the Kotlin property and the JSON key; a
                    // repeated key simply overwrites the earlier value.
                    area = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "area",
                        "area", reader
                    )
                    mask0 = mask0 and 1.inv()
                    continue
                }

                1 -> {
                    code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code", reader
                    )
                    mask0 = mask0 and 2.inv()
                    continue
                }

                2 -> {
                    extensionAttributes = this.extensionAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "extensionAttributes",
                            "extension_attributes", reader
                        )
                    mask0 = mask0 and 4.inv()
                    continue
                }

                3 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title", reader
                    )
                    mask0 = mask0 and 8.inv()
                    continue
                }

                4 -> {
                    // Null is accepted here and the bit is still cleared, so an explicit null
                    // yields a null value rather than the constructor default.
                    value = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                    continue
                }

                else -> continue
            }
        }
        reader.endObject()
        // Clearing the low five bits of -1 gives -32, meaning every key appeared at least once.
        // For example, a missing title leaves bit 8 set, so mask0 is -24 and the else branch runs.
        if (mask0 == -32) {
            return SaveShippingDataResponseModel.Totals.TotalSegment(
                area as String,
                code as String,
                extensionAttributes as SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes,
                title as String, value
            )
        } else {
            // The volatile field is read once into a local, so the null check and newInstance use
            // the same reference; concurrent first calls may each do the lookup, which only
            // repeats the work.
            var constructorRef: Constructor<SaveShippingDataResponseModel.Totals.TotalSegment>? =
                this.constructorRef
            if (constructorRef == null) {
                // Kotlin's synthetic default-argument constructor takes the normal parameters plus
                // an Int mask and a DefaultConstructorMarker; bits still set in the mask tell it
                // which parameters take their declared defaults.
                constructorRef = SaveShippingDataResponseModel.Totals.TotalSegment::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef =
                    constructorRef
            }
            // Locals that were never set are passed as null, and the marker slot is filled with
            // null.
            return constructorRef
                .newInstance(area, code, extensionAttributes, title, value, mask0, null) as SaveShippingDataResponseModel.Totals.TotalSegment
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SaveShippingDataResponseModel.Totals.TotalSegment?
    ) {
        // Null objects are rejected outright; callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options list, each through the adapter used to
        // read it.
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
