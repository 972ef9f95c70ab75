/*
 * Maps the Item model to and from a flat JSON object whose seven snake_case keys, such as
 * "item_id" and "quote_id", correspond to camelCase properties. Three value adapters cover the
 * field types: the Int adapter serves two keys and the String adapter serves four. fromJson marks
 * each key it sees by clearing a bit in mask0. It calls the primary constructor only when all
 * seven keys appeared; otherwise it passes the mask to a cached reflective constructor so that the
 * missing properties take their declared defaults. toJson emits all seven keys in the same order
 * as the options list.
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
public class `MoveWishlistItemToCart_Cart_ExtensionAttributes_ShippingAssignment_ItemJsonAdapter`(moshi: Moshi) :
        JsonAdapter<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item>() {
    /**
     * Positions 0 to 6 here are both the branch numbers in fromJson and the bit positions in
     * mask0, so reordering this list means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", 
            "name",
            "price",
            "product_type",
            "qty",
            "quote_id",
            "sku")

    /**
     * Shared by item_id and qty; the boxed Integer class is requested so that a JSON null reads as
     * a Kotlin null rather than as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "itemId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    // Cached synthetic constructor that fills in defaults for absent fields.
    @Volatile
    private var constructorRef:
            Constructor<MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item>? = null

    public override fun toString(): String = buildString(93) {
            append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item").append(')') }

    public override fun fromJson(reader: JsonReader):
            MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item {
        var itemId: Int? = null
        var name: String? = null
        var price: Double? = null
        var productType: String? = null
        var qty: Int? = null
        var quoteId: String? = null
        var sku: String? = null
        // Starts with all 32 bits set. Each of the seven branches clears the bit for its index (1,
        // 2, 4 … 64), and a repeated key just overwrites the variable, leaving its bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itemId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    qty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    quoteId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Runs after skipName has consumed the unmatched key, and discards that key's
                    // value however deeply it nests, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is the value with bits 0 to 6 cleared, meaning all seven keys arrived.
        // Example: a body with only "item_id" and "sku" ends with mask0 = 0xffffffbe, leaving bits
        // 1 to 5 set, so name, price, productType, qty and quoteId take their defaults.
        if (mask0 == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item(
                    itemId = itemId,
                    name = name,
                    price = price,
                    productType = productType,
                    qty = qty,
                    quoteId = quoteId,
                    sku = sku
            )
        } else {
            // The lookup signature is the seven property types, then the int mask, then the marker
            // parameter. It has to match the Item constructor's parameter list, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = this.constructorRef ?:
                    MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    itemId,
                    name,
                    price,
                    productType,
                    qty,
                    quoteId,
                    sku,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter,
            value_: MoveWishlistItemToCart.Cart.ExtensionAttributes.ShippingAssignment.Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.itemId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("product_type")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value_.qty)
        writer.name("quote_id")
        nullableStringAdapter.toJson(writer, value_.quoteId)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
