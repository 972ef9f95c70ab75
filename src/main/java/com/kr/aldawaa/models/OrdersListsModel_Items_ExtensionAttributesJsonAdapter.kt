/*
 * Converts between a JSON object with the keys order_created_at, order_updated_at and
 * shipping_assignments and OrdersListsModel.Items.ExtensionAttributes. fromJson reads the keys in
 * any order and records in a bitmask which ones arrived. It then builds the object with the plain
 * constructor, or, if any key was absent, with the Kotlin defaults constructor, which it finds by
 * reflection and caches in constructorRef. Both strings share one String adapter, and the list
 * goes to Moshi's List<ShippingAssignment> adapter, which in turn uses the ShippingAssignment
 * adapter. toJson always writes all three keys in this same order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrdersListsModel_Items_ExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrdersListsModel.Items.ExtensionAttributes>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches 0, 1
     * and 2 in fromJson must follow this order; names not listed yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_created_at",
        "order_updated_at", "shipping_assignments")

    /**
     * Serves both order_created_at and order_updated_at; the last argument only labels the
     * property in Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderCreatedAt")

    private val listOfShippingAssignmentAdapter:
            JsonAdapter<List<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment::class.java), emptySet(),
            "shippingAssignments")

    @Volatile
    private var constructorRef: Constructor<OrdersListsModel.Items.ExtensionAttributes>? = null

    override fun toString(): String = StringBuilder(64)
        .append("GeneratedJsonAdapter(").append("OrdersListsModel.Items.ExtensionAttributes")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): OrdersListsModel.Items.ExtensionAttributes {
        var orderCreatedAt: String? = null
        var orderUpdatedAt: String? = null
        var shippingAssignments: List<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment>?
            = null
        // Starts with every bit set, and each key read clears its own bit (bit 0 created, bit 1
        // updated, bit 2 assignments), so a bit still set marks a parameter that must take its
        // default; a key repeated in the JSON overwrites the value and leaves the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with the exception built by
                    // Util.unexpectedNull; it does not fall back to a default.
                    orderCreatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderCreatedAt", "order_created_at", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    orderUpdatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderUpdatedAt", "order_updated_at", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    shippingAssignments = listOfShippingAssignmentAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shippingAssignments", "shipping_assignments",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were seen, so
        // the !! below cannot fail; a body without order_updated_at ends at 0xfffffffa with bit 1
        // still set and takes the reflective path, where orderUpdatedAt gets its default.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with reflection default values are present.
            OrdersListsModel.Items.ExtensionAttributes(
                orderCreatedAt = orderCreatedAt!!,
                orderUpdatedAt = orderUpdatedAt!!,
                shippingAssignments = shippingAssignments!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrdersListsModel.Items.ExtensionAttributes> =
                this.constructorRef ?:
                    OrdersListsModel.Items.ExtensionAttributes::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Absent values are passed as null and the set mask bits make the constructor ignore
            // them; the trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                orderCreatedAt,
                orderUpdatedAt,
                shippingAssignments,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrdersListsModel.Items.ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_created_at")
        stringAdapter.toJson(writer, value_.orderCreatedAt)
        writer.name("order_updated_at")
        stringAdapter.toJson(writer, value_.orderUpdatedAt)
        writer.name("shipping_assignments")
        listOfShippingAssignmentAdapter.toJson(writer, value_.shippingAssignments)
        writer.endObject()
    }
}
