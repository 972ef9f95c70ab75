/*
 * Maps TotalsTest.TotalSegment.ExtensionAttributes to and from a JSON object with eight snake_case
 * keys: six are read as nullable strings and two as lists. fromJson walks the object once, sending
 * each recognised value to one of three child adapters from Moshi and clearing that key's bit in a
 * mask. The mask then picks between the plain constructor and a cached default-arguments
 * constructor. toJson emits all eight keys in the order of the options table.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TotalsTest_TotalSegment_ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalsTest.TotalSegment.ExtensionAttributes>() {
    /**
     * Eight entries, so the mask uses bits 0 to 7; adding a key needs a new branch, a new bit, a
     * new constructor parameter type and a new write in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gw_base_price",
        "gw_card_base_price", "gw_card_price", "gw_item_ids", "gw_items_base_price",
        "gw_items_price", "gw_price", "tax_grandtotal_details")

    /**
     * One instance serves all six price properties, which are held as strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gwBasePrice")

    /**
     * Element type Any lets Moshi's general object adapter choose each element's type, so JSON
     * numbers arrive as Double, objects as maps and arrays as lists.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
                emptySet(), "gwItemIds")

    /**
     * Each list element is parsed by the TaxGrandtotalDetail adapter that Moshi resolves, so
     * nested detail objects follow that adapter's rules.
     */
    private val nullableListOfNullableTaxGrandtotalDetailAdapter:
            JsonAdapter<List<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail::class.java),
                emptySet(), "taxGrandtotalDetails")

    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("TotalsTest.TotalSegment.ExtensionAttributes")
            .append(')') }

    /**
     * Shared across calls and threads; a race only causes a duplicate lookup of the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TotalsTest.TotalSegment.ExtensionAttributes>? = null

    override fun fromJson(reader: JsonReader): TotalsTest.TotalSegment.ExtensionAttributes {
        var gwBasePrice: String? = null
        var gwCardBasePrice: String? = null
        var gwCardPrice: String? = null
        var gwItemIds: List<Any?>? = null
        var gwItemsBasePrice: String? = null
        var gwItemsPrice: String? = null
        var gwPrice: String? = null
        var taxGrandtotalDetails:
                List<TotalsTest.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>? = null
        // Starts with every bit set; after the loop, a set bit among the low eight means that key
        // never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their whole values, nested ones included, are skipped
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gwBasePrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    gwCardBasePrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    gwCardPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // A JSON null or an empty array both clear bit 3, so neither falls back to the
                    // default; only a missing key does.
                    gwItemIds = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    gwItemsBasePrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    gwItemsPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    gwPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // A malformed detail element makes this call throw, and the whole
                    // ExtensionAttributes parse fails with it.
                    taxGrandtotalDetails =
                            nullableListOfNullableTaxGrandtotalDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask0 == 0xffffff00.toInt()) {
            // Reached when all eight bits were cleared, that is, mask0 is -1 with bits 0 to 7
            // cleared, 0xffffff00.
            return TotalsTest.TotalSegment.ExtensionAttributes(
                gwBasePrice = gwBasePrice,
                gwCardBasePrice = gwCardBasePrice,
                gwCardPrice = gwCardPrice,
                gwItemIds = gwItemIds,
                gwItemsBasePrice = gwItemsBasePrice,
                gwItemsPrice = gwItemsPrice,
                gwPrice = gwPrice,
                taxGrandtotalDetails = taxGrandtotalDetails
            )
        } else {
            // Some key was missing; for example, JSON with only gw_price and
            // tax_grandtotal_details gives mask0 = -1 & ~64 & ~128 = 0xffffff3f, so the other six
            // parameters take their declared defaults.
            var localConstructor: Constructor<TotalsTest.TotalSegment.ExtensionAttributes>? =
                constructorRef
            if (localConstructor == null) {
                // Both list parameters are declared with the raw List class because reflection
                // sees erased generic types; the order must match the constructor exactly.
                localConstructor =
                        TotalsTest.TotalSegment.ExtensionAttributes::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }
            // Arguments follow the parameter order above, then the mask and a null for the marker.
            return localConstructor.newInstance(
                gwBasePrice,
                gwCardBasePrice,
                gwCardPrice,
                gwItemIds,
                gwItemsBasePrice,
                gwItemsPrice,
                gwPrice,
                taxGrandtotalDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TotalsTest.TotalSegment.ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order regardless of the input order; null values are kept or
        // dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("gw_base_price")
        nullableStringAdapter.toJson(writer, value_.gwBasePrice)
        writer.name("gw_card_base_price")
        nullableStringAdapter.toJson(writer, value_.gwCardBasePrice)
        writer.name("gw_card_price")
        nullableStringAdapter.toJson(writer, value_.gwCardPrice)
        writer.name("gw_item_ids")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.gwItemIds)
        writer.name("gw_items_base_price")
        nullableStringAdapter.toJson(writer, value_.gwItemsBasePrice)
        writer.name("gw_items_price")
        nullableStringAdapter.toJson(writer, value_.gwItemsPrice)
        writer.name("gw_price")
        nullableStringAdapter.toJson(writer, value_.gwPrice)
        writer.name("tax_grandtotal_details")
        nullableListOfNullableTaxGrandtotalDetailAdapter.toJson(writer, value_.taxGrandtotalDetails)
        writer.endObject()
    }
}
