/*
 * Reads and writes the two-key label/value JSON object for
 * TotalsTest.Item.ExtensionAttributes.Option. Only two mask bits matter here. When both keys are
 * present, the ordinary constructor is used; when either key is absent, the cached defaults
 * constructor is used so that property takes its declared default.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [TotalsTest.Item.ExtensionAttributes.Option].
 *
 * Each property read from JSON clears its bit in the defaults mask; if any bit stays set,
 * the synthetic defaults constructor is used so Kotlin default values apply.
 */
internal class TotalsTest_Item_ExtensionAttributes_OptionJsonAdapter(moshi: Moshi)
    : JsonAdapter<TotalsTest.Item.ExtensionAttributes.Option>() {

    /**
     * -4 is -1 with bits 0 and 1 cleared: reading label clears 1 and reading value clears 2.
     */
    private val baControlMask: Int = -4

    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    /**
     * A single String adapter serves both properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile private var constructorRef: Constructor<TotalsTest.Item.ExtensionAttributes.Option>? = null

    override fun fromJson(reader: JsonReader): TotalsTest.Item.ExtensionAttributes.Option {
        var baDefaultsMask = -1
        var label: String? = null
        // Holds the value key, which toJson writes from the value property.
        var optionValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { label = nullableStringAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 1.inv() }
                1 -> { optionValue = nullableStringAdapter.fromJson(reader); baDefaultsMask = baDefaultsMask and 2.inv() }
            }
        }
        reader.endObject()

        // JSON with only label clears bit 0 alone and leaves the mask at -3, not -4, so value
        // comes from its declared default through the constructor below.
        if (baDefaultsMask == baControlMask) {
            return TotalsTest.Item.ExtensionAttributes.Option(label, optionValue)
        }

        // Looked up once and cached in constructorRef: two String parameters, then the Int mask
        // and the DefaultConstructorMarker.
        var ctor = constructorRef
        if (ctor == null) {
            @Suppress("UNCHECKED_CAST")
            ctor = TotalsTest.Item.ExtensionAttributes.Option::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        }
        return ctor.newInstance(label, optionValue, baDefaultsMask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TotalsTest.Item.ExtensionAttributes.Option?) {
        // A null Option is rejected; wrapping the adapter with nullSafe() is needed to emit JSON
        // null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TotalsTest.Item.ExtensionAttributes.Option"})"
}
