/*
 * Converts TotalsTest.TotalSegment to and from a JSON object with the keys area, code,
 * extension_attributes, title and value. fromJson matches each key against a prepared options
 * table and hands the value to a child adapter obtained from Moshi. It also records in a bit mask
 * which keys appeared, and that mask decides which constructor builds the result. toJson writes
 * the same keys back in the same order.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TotalsTest_TotalSegmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalsTest.TotalSegment>() {
    /**
     * The position of each key is the index selectName returns, the when branch in fromJson and
     * the bit cleared in mask0, so reordering one without the others puts values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("area", "code",
        "extension_attributes", "title", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "area")

    private val nullableExtensionAttributesAdapter:
            JsonAdapter<TotalsTest.TotalSegment.ExtensionAttributes?> =
            moshi.adapter(TotalsTest.TotalSegment.ExtensionAttributes::class.java, emptySet(),
                "extensionAttributes")

    /**
     * Uses the boxed Double class, so a JSON null becomes null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "value")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("TotalsTest.TotalSegment").append(')') }

    /**
     * Looked up on the first object that lacks a key and then reused; two threads racing here each
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TotalsTest.TotalSegment>? = null

    override fun fromJson(reader: JsonReader): TotalsTest.TotalSegment {
        var area: String? = null
        var code: String? = null
        var extensionAttributes: TotalsTest.TotalSegment.ExtensionAttributes? = null
        var title: String? = null
        var value: Double? = null
        // All bits start set and each key read clears its own bit, so a set bit among the low five
        // marks a key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are discarded together with their whole value, nested
                    // objects included, without raising an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; an explicit JSON null still
                    // clears the bit, so the property stays null rather than taking its default.
                    area = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    extensionAttributes = nullableExtensionAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask0 == 0xffffffe0.toInt()) {
            // Here bits 0 to 4 are all cleared: -1 with those five bits cleared equals 0xffffffe0.
            return TotalsTest.TotalSegment(
                area = area,
                code = code,
                extensionAttributes = extensionAttributes,
                title = title,
                value = value
            )
        } else {
            // Otherwise the Kotlin default-arguments constructor runs, and each set bit makes it
            // use that parameter's declared default; for example, JSON holding only area and value
            // leaves mask0 at 0xffffffee, so code, extensionAttributes and title get defaults.
            var localConstructor: Constructor<TotalsTest.TotalSegment>? = constructorRef
            if (localConstructor == null) {
                // Must mirror the five constructor parameters plus the int mask and the marker
                // type, or this throws NoSuchMethodException.
                localConstructor = TotalsTest.TotalSegment::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        TotalsTest.TotalSegment.ExtensionAttributes::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }
            // The final null fills the marker parameter.
            return localConstructor.newInstance(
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

    override fun toJson(writer: JsonWriter, value_: TotalsTest.TotalSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call; for a null property, whether the key appears depends
        // on the writer's serializeNulls setting.
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("extension_attributes")
        nullableExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
