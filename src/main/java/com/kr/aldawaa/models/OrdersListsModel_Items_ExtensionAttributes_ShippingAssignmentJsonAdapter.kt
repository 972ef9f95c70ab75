/*
 * Maps a JSON object with a single shipping key to
 * OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment and hands the nested value to the
 * Shipping adapter it gets from Moshi. fromJson records in a one-bit mask whether shipping
 * arrived. If it did, the plain constructor runs. If not, the defaults constructor is looked up
 * once by reflection, cached in constructorRef and invoked so the default applies. toJson writes
 * the shipping key through the same nested adapter.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrdersListsModel_Items_ExtensionAttributes_ShippingAssignmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment>() {

    /**
     * Only shipping is recognised, as index 0; every other key reaches the -1 branch and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipping")

    private val shippingAdapter:
            JsonAdapter<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping> =
        moshi.adapter(OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping::class.java,
            emptySet(), "shipping")

    @Volatile
    private var constructorRef: Constructor<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment>?
            = null

    override fun toString(): String = StringBuilder(83)
        .append("GeneratedJsonAdapter(").append("OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment {
        var shipping: OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping? = null
        // Bit 0 stays set until shipping is read, and a set bit tells the defaults constructor to
        // use the default for shipping.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A shipping value of JSON null throws instead of counting as absent, so only
                    // a missing key leads to the default.
                    shipping = shippingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipping",
                        "shipping", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped after its name, which leaves the reader on the next key
                    // however deeply the value is nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so shipping was present and shipping!! cannot fail;
        // an empty object {} leaves mask0 at -1 and takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with reflection default values are present.
            OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment(
                shipping = shipping!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment> =
                this.constructorRef ?:
                    OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment::class.java.getDeclaredConstructor(
                    OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment.Shipping::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // shipping is null here and bit 0 of the mask makes the constructor ignore it; the
            // final null fills the marker parameter.
            localConstructor.newInstance(
                shipping,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrdersListsModel.Items.ExtensionAttributes.ShippingAssignment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipping")
        shippingAdapter.toJson(writer, value_.shipping)
        writer.endObject()
    }
}
