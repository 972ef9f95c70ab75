/*
 * Maps the ExtensionAttributes object nested in a TotalSegment to and from a JSON object with
 * eight keys: six price strings, an untyped list and a list of TaxGrandtotalDetail. fromJson reads
 * the keys in any order into locals, delegating to one shared String adapter and two list
 * adapters, and clears one mask bit per key. A final mask of -256 means all eight keys appeared
 * and the public constructor is used; otherwise a cached reflective default-argument constructor
 * receives the mask. toJson emits all eight keys in options order, and prices stay strings, so no
 * numeric parsing happens here.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveShippingDataResponseModel_Totals_TotalSegment_ExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes>() {
    /**
     * An entry's index in this list equals the selectName result and its when branch; bits 1
     * through 128 follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gw_base_price",
        "gw_card_base_price",
        "gw_card_price",
        "gw_item_ids",
        "gw_items_base_price",
        "gw_items_price",
        "gw_price",
        "tax_grandtotal_details"
    )

    /**
     * Shared by all six price keys, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "gwBasePrice"
    )

    /**
     * Elements have no declared type, so Moshi's standard Object adapter picks each element's type
     * from the JSON: maps, lists, strings, doubles, booleans or null.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter<List<Any>>(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "gwItemIds"
        )

    /**
     * Each list element is parsed by whatever adapter the Moshi instance supplies for
     * TaxGrandtotalDetail.
     */
    private val listOfTaxGrandtotalDetailAdapter: JsonAdapter<List<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail::class.java
            ),
            emptySet(), "taxGrandtotalDetails"
        )

    /**
     * Cached after the first partial object, so the reflective lookup normally runs once per
     * adapter instance.
     */
    @Volatile
    private var constructorRef: Constructor<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes>? =
        null

    override fun toString(): String = buildString(91) {
        append("GeneratedJsonAdapter(")
        append("SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes {
        // Locals stay null for absent keys; only the default-argument path ever receives those
        // nulls.
        var gwBasePrice: String? = null
        var gwCardBasePrice: String? = null
        var gwCardPrice: String? = null
        var gwItemIds: List<Any>? = null
        var gwItemsBasePrice: String? = null
        var gwItemsPrice: String? = null
        var gwPrice: String? = null
        var taxGrandtotalDetails: List<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>? =
            null
        // Each bit is cleared once the matching property has been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped, name first and then value, without touching
                    // mask0.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // A JSON null on any of these required keys raises a JsonDataException through
                    // Util.unexpectedNull instead of being stored.
                    gwBasePrice = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gwBasePrice",
                        "gw_base_price", reader
                    )
                    mask0 = mask0 and 1.inv()
                    continue
                }

                1 -> {
                    gwCardBasePrice =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "gwCardBasePrice",
                            "gw_card_base_price", reader
                        )
                    mask0 = mask0 and 2.inv()
                    continue
                }

                2 -> {
                    gwCardPrice = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gwCardPrice",
                        "gw_card_price", reader
                    )
                    mask0 = mask0 and 4.inv()
                    continue
                }

                3 -> {
                    // An empty array is accepted and clears bit 8 like any other present list;
                    // only null is rejected.
                    gwItemIds = this.listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gwItemIds",
                        "gw_item_ids", reader
                    )
                    mask0 = mask0 and 8.inv()
                    continue
                }

                4 -> {
                    gwItemsBasePrice =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "gwItemsBasePrice",
                            "gw_items_base_price", reader
                        )
                    mask0 = mask0 and 16.inv()
                    continue
                }

                5 -> {
                    gwItemsPrice = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gwItemsPrice",
                        "gw_items_price", reader
                    )
                    mask0 = mask0 and 32.inv()
                    continue
                }

                6 -> {
                    gwPrice =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "gwPrice",
                            "gw_price", reader
                        )
                    mask0 = mask0 and 64.inv()
                    continue
                }

                7 -> {
                    // A failure inside any TaxGrandtotalDetail element propagates out of this call
                    // before bit 128 is cleared.
                    taxGrandtotalDetails = this.listOfTaxGrandtotalDetailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "taxGrandtotalDetails",
                            "tax_grandtotal_details", reader
                        )
                    mask0 = mask0 and 128.inv()
                    continue
                }

                else -> continue
            }
        }
        reader.endObject()
        // Clearing bits 1 through 128 of -1 gives -256. For example, JSON missing only gw_item_ids
        // and tax_grandtotal_details leaves bits 8 and 128 set, so mask0 is -256 + 136 = -120 and
        // the reflective constructor is used.
        if (mask0 == -256) {
            // These casts hold because reaching this branch means every local was assigned a
            // non-null value.
            return SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes(
                gwBasePrice as String,
                gwCardBasePrice as String,
                gwCardPrice as String,
                gwItemIds as List<Any>,
                gwItemsBasePrice as String,
                gwItemsPrice as String,
                gwPrice as String,
                taxGrandtotalDetails as List<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>
            )
        } else {
            var constructorRef: Constructor<SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes>? =
                this.constructorRef
            if (constructorRef == null) {
                // The parameter types must match the synthetic constructor exactly: the eight
                // property types, then a primitive int for the mask, then the marker class; List
                // is given without its element type.
                constructorRef =
                    SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef =
                    constructorRef
            }
            // Missing properties arrive as null with their mask bit still set, so the constructor
            // substitutes their defaults; the trailing null fills the marker slot.
            return constructorRef.newInstance(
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

    override fun toJson(
        writer: JsonWriter,
        value_: SaveShippingDataResponseModel.Totals.TotalSegment.ExtensionAttributes?
    ) {
        // Rejects a null object; wrap this adapter with nullSafe() to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call in options order, so when this output is read back by
        // fromJson it takes the full-constructor path.
        writer.beginObject()
        writer.name("gw_base_price")
        this.stringAdapter.toJson(writer, value_.gwBasePrice)
        writer.name("gw_card_base_price")
        this.stringAdapter.toJson(writer, value_.gwCardBasePrice)
        writer.name("gw_card_price")
        this.stringAdapter.toJson(writer, value_.gwCardPrice)
        writer.name("gw_item_ids")
        this.listOfAnyAdapter.toJson(writer, value_.gwItemIds)
        writer.name("gw_items_base_price")
        this.stringAdapter.toJson(writer, value_.gwItemsBasePrice)
        writer.name("gw_items_price")
        this.stringAdapter.toJson(writer, value_.gwItemsPrice)
        writer.name("gw_price")
        this.stringAdapter.toJson(writer, value_.gwPrice)
        writer.name("tax_grandtotal_details")
        this.listOfTaxGrandtotalDetailAdapter.toJson(writer, value_.taxGrandtotalDetails)
        writer.endObject()
    }
}
