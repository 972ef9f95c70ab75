/*
 * Reads and writes the Shipping model as a JSON object with "address" and "method" keys. The
 * address goes through Moshi's adapter for the nested Address class, while method is typed Any and
 * keeps whatever shape the JSON value has. fromJson clears a mask bit for each key it sees and
 * uses the defaults-aware constructor, cached in constructorRef, unless both keys appeared.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class `MoveWishlistItemToCart_Cart_ExtensionAttributes_ShippingAssignment_ShippingJsonAdapter`(moshi: Moshi) :
        JsonAdapter<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", 
            "method")

    private val nullableAddressAdapter:
            JsonAdapter<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address?>
            =
            moshi.adapter(MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address::class.java,
            emptySet(), "address")

    /**
     * Moshi's adapter for Any reads objects as maps, arrays as lists, numbers as Double, and
     * strings and booleans as themselves. On write, it picks an adapter based on the runtime type
     * of the value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "method")

    // Cached synthetic constructor that fills in defaults for absent fields.
    @Volatile
    private var constructorRef:
            Constructor<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping>? = null

    public override fun toString(): String = buildString(97) {
            append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping").append(')') }

    public override fun fromJson(reader: JsonReader):
            MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping {
        var address: MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address? =
                null
        var method: Any? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    method = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "method" leaves mask0 = 0xfffffffd; bit 0 is still set, so
        // address takes its declared default through the reflective constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping(
                    address = address,
                    method = method
            )
        } else {
            // Two threads can both see a null constructorRef and each look up the same
            // constructor; the volatile write lets later calls reuse whichever one was stored.
            val localConstructor = this.constructorRef ?:
                    MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping::class.java.getDeclaredConstructor(
                    MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping.Address::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    address,
                    method,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter,
            value_: MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written on every call, even when the value is null. In that case, whether
        // the pair appears in the output depends on the adapter and on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("method")
        nullableAnyAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
