/*
 * Reads and writes the JSON object for a tax rate that has two optional string fields, percent and
 * title. fromJson matches keys against a fixed options table, skips unknown keys, and records each
 * field it sees by clearing one bit in mask0. When both fields were seen it calls the normal
 * constructor. Otherwise it calls the Kotlin synthetic defaults constructor by reflection, so
 * missing fields get their declared defaults, and it caches that constructor in constructorRef.
 * toJson writes both names in a fixed order through one shared string adapter.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalsTest_TotalSegment_ExtensionAttributes_TaxGrandtotalDetail_RateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate>() {
    /**
     * The order here sets the indices returned by selectName: 0 is percent and 1 is title,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percent", "title")

    /**
     * This one nullable adapter reads and writes both fields, so an explicit JSON null is accepted
     * for either.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "percent")

    /**
     * Volatile makes a constructor cached on one thread visible to others; if two threads race,
     * both look it up and the last write wins.
     */
    @Volatile
    private var constructorRef:
            Constructor<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate>? = null

    override fun toString(): String = buildString(90) {
        append("GeneratedJsonAdapter(").append("TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate").append(')')
    }

    override fun fromJson(reader: JsonReader): TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate {
        var percent: String? = null
        var title: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    percent = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 to mark percent as present, even when its value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // read the unknown value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask0 starts at -1 with all bits set. Seeing both keys gives 0xfffffffc. If only title
        // arrives, the result is 0xfffffffd, so bit 0 stays set and the defaults constructor uses
        // the default for percent.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate(
                percent = percent,
                title = title
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate> =
                this.constructorRef ?:
                TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup runs only until the first successful call; later calls reuse the
                    // cached constructor.
                    this.constructorRef = it
                }
            // The mask tells the defaults constructor which parameters to replace with defaults.
            // The marker parameter exists only to make the signature unique, so null is passed.
            localConstructor.newInstance(
                /* percent = */percent,
                /* title = */title,
                /* mask0 = */mask0,
                /* constructorMarker = */null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate?) {
        // A null root value is rejected here, so callers that need null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percent")
        // Both names are always emitted. A null value is handed to the string adapter and the
        // writer's null settings.
        nullableStringAdapter.toJson(writer, value_.percent)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
