/*
 * Converts the ShippingAssignment model to and from a JSON object with the keys "items" and
 * "shipping", handing each value to a nested adapter obtained from the Moshi instance at
 * construction. fromJson records in an int mask which keys were seen. It calls the plain
 * constructor when both keys appeared, and otherwise a reflectively found defaults-aware
 * constructor that is cached in constructorRef across calls. toJson writes both keys in a fixed
 * order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class `MoveWishlistItemToCart_Cart_ExtensionAttributes_ShippingAssignmentJsonAdapter`(moshi: Moshi) :
        JsonAdapter<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment>() {
    /**
     * The order here matches the branches in fromJson: selectName returns 0 for "items", 1 for
     * "shipping" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", 
            "shipping")

    /**
     * Reads and writes the list as a whole, passing each element through the adapter Moshi
     * supplies for Item; the list property itself is nullable.
     */
    private val nullableListOfNullableItemAdapter:
            JsonAdapter<List<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item?>?>
            =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item::class.java),
            emptySet(), "items")

    private val nullableShippingAdapter:
            JsonAdapter<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping?>
            =
            moshi.adapter(MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping::class.java,
            emptySet(), "shipping")

    // Cached synthetic constructor that fills in defaults for absent fields.
    @Volatile
    private var constructorRef:
            Constructor<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment>? = null

    public override fun toString(): String = buildString(88) {
            append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment").append(')') }

    public override fun fromJson(reader: JsonReader):
            MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment {
        var items: List<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item?>? =
                null
        var shipping: MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping? =
                null
        // All bits start set, and reading a key clears its bit, so bit 0 stays set only if "items"
        // was absent and bit 1 only if "shipping" was. An explicit JSON null still counts as
        // present and clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfNullableItemAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    shipping = nullableShippingAdapter.fromJson(reader)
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
        // 0xfffffffc has exactly bits 0 and 1 cleared, meaning both keys were present. Example:
        // with only "items" given, mask0 ends as 0xfffffffe, so the else branch runs and the
        // still-set bit 1 makes shipping take its declared default.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment(
                    items = items,
                    shipping = shipping
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment::class.java.getDeclaredConstructor(
                    List::class.java,
                    MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Shipping::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    items,
                    shipping,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter,
            value_: MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment?) {
        if (value_ == null) {
            // Null input is rejected here; a caller that may pass null needs the nullSafe()
            // wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableItemAdapter.toJson(writer, value_.items)
        writer.name("shipping")
        nullableShippingAdapter.toJson(writer, value_.shipping)
        writer.endObject()
    }
}
