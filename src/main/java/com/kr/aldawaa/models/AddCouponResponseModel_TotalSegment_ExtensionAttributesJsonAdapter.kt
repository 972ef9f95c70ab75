/*
 * Converts JSON objects to and from AddCouponResponseModel.TotalSegment.ExtensionAttributes with
 * Moshi, following the same scheme as the TotalSegment adapter. fromJson reads each key once,
 * decodes seven string or list properties with delegate adapters, and rejects an explicit null for
 * any of them. Each recognised key clears one bit of an eight-bit mask. The finished mask decides
 * between calling the constructor directly and calling a cached reflective constructor that fills
 * in defaults. toJson writes all eight keys back in the order they are listed in options.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AddCouponResponseModel.TotalSegment.ExtensionAttributes].
 */
public class AddCouponResponseModel_TotalSegment_ExtensionAttributesJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddCouponResponseModel.TotalSegment.ExtensionAttributes>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches numbered 0 to 7 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gw_base_price", "gw_card_base_price", "gw_card_price", "gw_item_ids",
            "gw_items_base_price", "gw_items_price", "gw_price", "tax_grandtotal_details")

    /**
     * This single String adapter is shared by all six price properties, and each use checks its
     * result for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gwBasePrice")

    /**
     * The elements are typed as Any, so Moshi's default decoding applies: JSON numbers become
     * Double, objects become maps and arrays become lists.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "gwItemIds")

    /**
     * A parameterized List type is built so that Moshi can find an adapter for the element class.
     * Parsing each entry is left to that element adapter.
     */
    private val listOfTaxGrandtotalDetailAdapter: JsonAdapter<List<AddCouponResponseModel.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, AddCouponResponseModel.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail::class.java), emptySet(), "taxGrandtotalDetails")

    @Volatile
    private var constructorRef:
            Constructor<AddCouponResponseModel.TotalSegment.ExtensionAttributes>? = null

    /**
     * The capacity of 77 equals the output length: a 21-character prefix, a 55-character class
     * name and one closing parenthesis.
     */
    override fun toString(): String =
            buildString(77) {
                append("GeneratedJsonAdapter(").append("AddCouponResponseModel.TotalSegment.ExtensionAttributes").append(')')
            }

    override fun fromJson(reader: JsonReader): AddCouponResponseModel.TotalSegment.ExtensionAttributes {
        reader.beginObject()
        var gwBasePrice: String? = null
        var gwCardBasePrice: String? = null
        var gwCardPrice: String? = null
        var gwItemIds: List<Any>? = null
        var gwItemsBasePrice: String? = null
        var gwItemsPrice: String? = null
        var gwPrice: String? = null
        var taxGrandtotalDetails: List<AddCouponResponseModel.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>? = null
        // Bits 0 to 7 follow the order of options, from gwBasePrice to taxGrandtotalDetails. Each
        // key clears its bit once it has been read, and a repeated key simply replaces the earlier
        // value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    gwBasePrice = this.stringAdapter.fromJson(reader)
                    if (gwBasePrice == null) {
                            // Every property in this class goes through the same kind of check. A
                            // JSON null raises an error that names the property, the JSON key and
                            // the reader's path, and it never falls back to a default.
                            throw Util.unexpectedNull("gwBasePrice", "gw_base_price", reader)
                        }

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    gwCardBasePrice = this.stringAdapter.fromJson(reader)
                    if (gwCardBasePrice == null) {
                            throw Util.unexpectedNull("gwCardBasePrice", "gw_card_base_price", reader)
                        }

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    gwCardPrice = this.stringAdapter.fromJson(reader)
                    if (gwCardPrice == null) {
                            throw Util.unexpectedNull("gwCardPrice", "gw_card_price", reader)
                        }

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Any JSON array is accepted, including an empty one. A null array fails the
                    // check below.
                    gwItemIds = this.listOfAnyAdapter.fromJson(reader)
                    if (gwItemIds == null) {
                            throw Util.unexpectedNull("gwItemIds", "gw_item_ids", reader)
                        }

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    gwItemsBasePrice = this.stringAdapter.fromJson(reader)
                    if (gwItemsBasePrice == null) {
                            throw Util.unexpectedNull("gwItemsBasePrice", "gw_items_base_price", reader)
                        }

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    gwItemsPrice = this.stringAdapter.fromJson(reader)
                    if (gwItemsPrice == null) {
                            throw Util.unexpectedNull("gwItemsPrice", "gw_items_price", reader)
                        }

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    gwPrice = this.stringAdapter.fromJson(reader)
                    if (gwPrice == null) {
                            throw Util.unexpectedNull("gwPrice", "gw_price", reader)
                        }

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    taxGrandtotalDetails =
                            this.listOfTaxGrandtotalDetailAdapter.fromJson(reader)
                    if (taxGrandtotalDetails == null) {
                            throw Util.unexpectedNull("taxGrandtotalDetails",
                                    "tax_grandtotal_details", reader)
                        }

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are consumed together with their values, whatever their
                    // nesting, so extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means all eight low bits are clear. If gw_item_ids is absent, for example,
        // bit 3 stays set, mask0 becomes 0xffffff08, and the reflective constructor is used.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AddCouponResponseModel.TotalSegment.ExtensionAttributes(
                gwBasePrice as String,
                gwCardBasePrice as String,
                gwCardPrice as String,
                gwItemIds as List<Any>,
                gwItemsBasePrice as String,
                gwItemsPrice as String,
                gwPrice as String,
                taxGrandtotalDetails as List<AddCouponResponseModel.TotalSegment.ExtensionAttributes.TaxGrandtotalDetail>)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<AddCouponResponseModel.TotalSegment.ExtensionAttributes> =
                    this.constructorRef ?:
                        AddCouponResponseModel.TotalSegment.ExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, List::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // Missing properties are passed as null, and the set bits in mask0 make the Kotlin
            // defaults constructor substitute their declared default values.
            localConstructor.newInstance(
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

    /**
     * A null instance is refused because null handling is meant to come from a nullSafe wrapper.
     * Otherwise, all eight keys are written unconditionally.
     */
    override fun toJson(writer: JsonWriter,
            value_: AddCouponResponseModel.TotalSegment.ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
