/*
 * Maps a JSON object holding a method string to
 * OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping, the innermost level
 * below ShippingAssignment. fromJson reads method if it is present and skips every other key. It
 * then calls the plain constructor when method was found, or the reflectively cached defaults
 * constructor when it was not. toJson writes an object that has only the method key.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrdersListsModel_Items_ExtensionAttributes_ShippingAssignment_ShippingJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping>() {

    private val options: JsonReader.Options = JsonReader.Options.of("method")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "method")

    /**
     * Set by the first object without method; later such objects reuse it and skip the
     * getDeclaredConstructor lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping>? = null

    override fun toString(): String = StringBuilder(92)
        .append("GeneratedJsonAdapter(").append("OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping {
        var method: String? = null
        // Bit 0 set means method is still missing; reading it clears the bit and gives 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null method raises the exception from Util.unexpectedNull, which names
                    // both the Kotlin property and the JSON key, both method here.
                    method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
                        "method", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"method":"x"} ends with mask0 0xfffffffe and uses the plain constructor; {"other":1}
        // has its key skipped, keeps mask0 at -1 and goes through reflection so method takes its
        // default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with reflection default values are present.
            OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping(
                method = method!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping> =
                this.constructorRef ?:
                    OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // method is passed even when null, because the set bit 0 tells the constructor to use
            // its default instead.
            localConstructor.newInstance(
                method,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * The null check covers only the whole object; method itself is written through the String
     * adapter held in stringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
