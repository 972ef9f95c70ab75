/*
 * Reads and writes TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail as a JSON
 * object with amount, group_id and rates. fromJson dispatches each key to a nullable Double, Int
 * or Rate-list adapter obtained from Moshi and tracks present keys in a three-bit mask. It builds
 * the object through the plain constructor when all three keys appeared, or through a cached
 * default-arguments constructor otherwise. toJson writes the three keys back.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class
    TotalsTest_TotalSegment_ExtensionAttributes_TaxGrandtotalDetailJsonAdapter(moshi: Moshi)
    : JsonAdapter<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>() {
    // Indices 0, 1 and 2 here are the branch numbers and mask bits used in fromJson.
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "group_id", "rates")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    // Moshi's Int adapter reads the number as an int, so a fractional group_id such as 1.5 fails
    // the parse instead of being truncated.
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "groupId")

    // Rate elements are handled entirely by the adapter Moshi supplies for Rate.
    private val nullableListOfNullableRateAdapter:
            JsonAdapter<List<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate::class.java),
                emptySet(), "rates")

    override fun toString(): String = buildString(85) {
            append("GeneratedJsonAdapter(").append("TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail")
            .append(')') }

    @Volatile
    private var constructorRef: Constructor<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>? = null

    override fun fromJson(reader: JsonReader):
            TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail {
        var amount: Double? = null
        var groupId: Int? = null
        var rates:
                List<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail.Rate>? = null
        // Bits 0 to 2 start set and are cleared as amount, groupId and rates are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    rates = nullableListOfNullableRateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask0 == 0xfffffff8.toInt()) {
            // All three keys were present: -1 with bits 0 to 2 cleared is 0xfffffff8.
            return TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail(
                amount = amount,
                groupId = groupId,
                rates = rates
            )
        } else {
            // For JSON holding only amount, mask0 ends as 0xfffffffe, so the default-arguments
            // constructor gives groupId and rates their declared defaults while amount keeps the
            // parsed value, even if that value is null.
            var localConstructor:
                    Constructor<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>? =
                constructorRef
            if (localConstructor == null) {
                // Amount and groupId use boxed classes because those properties are nullable; only
                // the mask parameter is a primitive int.
                localConstructor =
                        TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                amount,
                groupId,
                rates,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is amount, group_id, rates, whatever the input order was.
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("group_id")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("rates")
        nullableListOfNullableRateAdapter.toJson(writer, value_.rates)
        writer.endObject()
    }
}
