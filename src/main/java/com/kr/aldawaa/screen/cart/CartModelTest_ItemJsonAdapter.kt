/*
 * Converts between JSON objects and CartModelTest.Item values with Moshi, following the same
 * pattern as the cart-level adapter. fromJson accepts keys in any order and maps each one through
 * a fixed option table to a local variable. Nested objects go to delegate adapters for
 * ExtensionAttributes and ProductOption, and a bitmask records which of the nine fields appeared.
 * A full set goes to the primary constructor, while a partial set goes through Kotlin's defaults
 * constructor, which is cached after its first reflective lookup. toJson writes the nine keys in a
 * fixed order.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartModelTest_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartModelTest.Item>() {

    /**
     * A name's index here equals its when branch, its mask bit (1 shl index) and its constructor
     * argument position, so all four must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes",
            "item_id", "name", "price", "product_option", "product_type", "qty", "quote_id", "sku")

    /**
     * Decodes the nested object. A JSON null for extension_attributes throws rather than producing
     * a null property.
     */
    private val extensionAttributesAdapter: JsonAdapter<CartModelTest.Item.ExtensionAttributes> =
        moshi.adapter<CartModelTest.Item.ExtensionAttributes>(CartModelTest.Item.ExtensionAttributes::class.java, emptySet(),
            "extensionAttributes")

    /**
     * One shared adapter serves item_id, price and qty; the name argument only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "itemId")

    /**
     * Also serves product_type, quote_id and sku, not just name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    /**
     * A JSON null for product_option throws, just as for extension_attributes.
     */
    private val productOptionAdapter: JsonAdapter<CartModelTest.Item.ProductOption> =
        moshi.adapter<CartModelTest.Item.ProductOption>(CartModelTest.Item.ProductOption::class.java, emptySet(),
            "productOption")

    /**
     * Cached defaults constructor, filled on the first incomplete item and reused after that;
     * volatile for visibility across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CartModelTest.Item>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CartModelTest.Item").append(')')
    }

    override fun fromJson(reader: JsonReader): CartModelTest.Item {
        var extensionAttributes: CartModelTest.Item.ExtensionAttributes? = null
        // Ints start at 0 so newInstance never receives null for a primitive parameter. When a key
        // is missing, the mask makes the constructor ignore this placeholder.
        var itemId: Int? = 0
        var name: String? = null
        var price: Int? = 0
        var productOption: CartModelTest.Item.ProductOption? = null
        var productType: String? = null
        var qty: Int? = 0
        var quoteId: String? = null
        var sku: String? = null
        // Every bit set means every field is still missing. Example: an item with only sku and qty
        // gives -1 and ~256 and ~64 = -321.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value throws with the property and key named, and a duplicate key
                    // overwrites the earlier value.
                    extensionAttributes = extensionAttributesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("extensionAttributes", "extension_attributes",
                            reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    itemId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("itemId", "item_id", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    price = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("price", "price", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    productOption = productOptionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productOption", "product_option", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    productType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productType", "product_type", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    qty = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("qty", "qty", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    quoteId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("quoteId", "quote_id", reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sku", "sku", reader)
                    mask = mask and 256.inv()
                }

                -1 -> {
                    // Keys outside the table are skipped entirely so later keys still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine fields were read: use the primary constructor, otherwise the defaults constructor
        if (mask == -512) {
            // Reached only when mask is -512, with all nine low bits cleared, so each !! sees a
            // value assigned in its branch.
            return CartModelTest.Item(
                extensionAttributes = extensionAttributes!!,
                itemId = itemId!!,
                name = name!!,
                price = price!!,
                productOption = productOption!!,
                productType = productType!!,
                qty = qty!!,
                quoteId = quoteId!!,
                sku = sku!!
            )
        } else {
            // The lookup expects the primary constructor's nine parameter types, then an int mask
            // and the marker class. If Item's constructor changes, this throws
            // NoSuchMethodException at the first incomplete item.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CartModelTest.Item> = this.constructorRef ?:
                    CartModelTest.Item::class.java.getDeclaredConstructor(CartModelTest.Item.ExtensionAttributes::class.java,
                        Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, CartModelTest.Item.ProductOption::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask -321, sku and qty come from JSON and the other seven parameters take
            // Item's declared defaults; the final null fills the marker slot.
            return localConstructor.newInstance(extensionAttributes, itemId, name, price,
                productOption, productType, qty, quoteId, sku, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartModelTest.Item?) {
        // Null is rejected, so wrap this adapter with nullSafe() to write nullable items.
        if (value_ == null) {
            throw
            NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, nested ones through their delegate adapters, so even default
        // values appear in the output.
        writer.beginObject()
        writer.name("extension_attributes")
        extensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("item_id")
        intAdapter.toJson(writer, value_.itemId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value_.productOption)
        writer.name("product_type")
        stringAdapter.toJson(writer, value_.productType)
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.name("quote_id")
        stringAdapter.toJson(writer, value_.quoteId)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
