/*
 * Converts JSON objects with snake_case keys into MoveWishlistItemToCart.Cart and back, using
 * Moshi. fromJson reads the object in one pass. It matches each key against options and hands the
 * value to a child adapter that Moshi supplied at construction. It also records in a bitmask which
 * keys were seen. If every key appeared, it calls the primary constructor directly. Otherwise it
 * calls, by reflection, the constructor that fills in Cart's declared defaults, and caches that
 * lookup in constructorRef. toJson writes all seventeen keys back in a fixed order through the
 * same child adapters.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCart_CartJsonAdapter(moshi: Moshi) : JsonAdapter<MoveWishlistItemToCart.Cart>() {
    /**
     * A key's position in this list is the index selectName returns, and index i is handled by
     * branch i and bit 1 shl i of mask0. For example, "items" is index 11 and clears 0x800. Adding
     * or reordering a key means changing the branches, the bit constants, the all-present constant
     * and both constructor argument lists together.
     */
    private val options = JsonReader.Options.of("billing_address", "created_at", "currency",
            "customer", "customer_is_guest", "customer_note_notify", "customer_tax_class_id",
            "extension_attributes", "id", "is_active", "is_virtual", "items", "items_count",
            "items_qty", "orig_order_id", "store_id", "updated_at")

    private val nullableBillingAddressAdapter = moshi.adapter<MoveWishlistItemToCart.Cart.BillingAddress>(MoveWishlistItemToCart.Cart.BillingAddress::class.java,
            emptySet(), "billingAddress")

    /**
     * Shared by created_at and updated_at, which are both kept as raw strings with no date
     * parsing.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "createdAt")

    private val nullableCurrencyAdapter = moshi.adapter<MoveWishlistItemToCart.Cart.Currency>(MoveWishlistItemToCart.Cart.Currency::class.java,
            emptySet(), "currency")

    private val nullableCustomerAdapter = moshi.adapter<MoveWishlistItemToCart.Cart.Customer>(MoveWishlistItemToCart.Cart.Customer::class.java,
            emptySet(), "customer")

    /**
     * Uses the boxed Boolean type so that a JSON null can be read; shared by customer_is_guest,
     * customer_note_notify, is_active and is_virtual.
     */
    private val nullableBooleanAdapter =
            moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "customerIsGuest")

    /**
     * Boxed Int shared by the six integer keys; a value with a fractional part, such as 2.5, makes
     * the read throw instead of truncating.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
            "customerTaxClassId")

    private val nullableExtensionAttributesAdapter = moshi.adapter<MoveWishlistItemToCart.Cart.ExtensionAttributes>(
            MoveWishlistItemToCart.Cart.ExtensionAttributes::class.java, emptySet(),
            "extensionAttributes")

    /**
     * Built from List and Item so that Moshi resolves a list adapter for Item elements; the
     * declared element type allows null entries.
     */
    private val nullableListOfNullableItemAdapter = moshi.adapter<List<MoveWishlistItemToCart.Cart.Item?>>(Types.newParameterizedType(List::class.java, MoveWishlistItemToCart.Cart.Item::class.java), emptySet(),
            "items")

    @Volatile
    private var constructorRef: Constructor<MoveWishlistItemToCart.Cart>? = null

    /**
     * The capacity 49 is the exact length of the result: 21 characters of prefix, 27 of type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart.Cart").append(')')
    }

    override fun fromJson(reader: JsonReader): MoveWishlistItemToCart.Cart {
        reader.beginObject()
        // All 32 bits start set, and each key found clears its own bit, so a set bit among the low
        // 17 marks a key that never appeared.
        var mask0 = -1
        var billingAddress: MoveWishlistItemToCart.Cart.BillingAddress? = null
        var createdAt: String? = null
        var currency: MoveWishlistItemToCart.Cart.Currency? = null
        var customer: MoveWishlistItemToCart.Cart.Customer? = null
        var customerIsGuest: Boolean? = null
        var customerNoteNotify: Boolean? = null
        var customerTaxClassId: Int? = null
        var extensionAttributes: MoveWishlistItemToCart.Cart.ExtensionAttributes? = null
        var id: Int? = null
        var isActive: Boolean? = null
        var isVirtual: Boolean? = null
        var items: List<MoveWishlistItemToCart.Cart.Item?>? = null
        var itemsCount: Int? = null
        var itemsQty: Int? = null
        var origOrderId: Int? = null
        var storeId: Int? = null
        var updatedAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so null is passed to
                    // the constructor instead of Cart's default for that property.
                    billingAddress = nullableBillingAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                    continue
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                    continue
                }
                2 -> {
                    currency = nullableCurrencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                    continue
                }
                3 -> {
                    customer = nullableCustomerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                    continue
                }
                4 -> {
                    customerIsGuest = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                    continue
                }
                5 -> {
                    customerNoteNotify = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                    continue
                }
                6 -> {
                    customerTaxClassId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                    continue
                }
                7 -> {
                    extensionAttributes = nullableExtensionAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                    continue
                }
                8 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                    continue
                }
                9 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                    continue
                }
                10 -> {
                    isVirtual = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                    continue
                }
                11 -> {
                    items = nullableListOfNullableItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                    continue
                }
                12 -> {
                    itemsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                    continue
                }
                13 -> {
                    itemsQty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                    continue
                }
                14 -> {
                    origOrderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                    continue
                }
                15 -> {
                    storeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                    continue
                }
                16 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                    continue
                }
                -1 -> {
                    // selectName returns -1 for a name outside options without consuming it, so
                    // the name and then its whole value must be skipped to keep the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

            }
        }
        reader.endObject()
        // The seventeen keys occupy bits 0 through 16, so when every one was read, mask0 is
        // ~0x1FFFF, which is 0xfffe0000. Duplicate keys do not disturb this: the later value
        // overwrites the earlier one, and clearing a bit twice changes nothing.
        if (mask0 == 0xfffe0000.toInt()) {
            return MoveWishlistItemToCart.Cart(billingAddress, createdAt, currency, customer,
                    customerIsGuest, customerNoteNotify, customerTaxClassId, extensionAttributes, id,
                    isActive, isVirtual, items, itemsCount, itemsQty, origOrderId, storeId,
                    updatedAt)
        } else {
            // Fields absent from the JSON get their defaults through the synthetic constructor.
            val localConstructor: Constructor<MoveWishlistItemToCart.Cart> = this.constructorRef
                    ?: MoveWishlistItemToCart.Cart::class.java.getDeclaredConstructor(
                            MoveWishlistItemToCart.Cart.BillingAddress::class.java, String::class.java,
                            MoveWishlistItemToCart.Cart.Currency::class.java,
                            MoveWishlistItemToCart.Cart.Customer::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            MoveWishlistItemToCart.Cart.ExtensionAttributes::class.java,
                            Int::class.javaObjectType, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, List::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup above must list the seventeen property types in declaration order, then
            // the Int mask, then the marker class; newInstance passes null for the marker. A set
            // bit in the mask makes Cart use its default for that property. For example, JSON
            // holding only "id" gives mask0 = 0xfffffeff, so id comes from the JSON and the other
            // sixteen properties take their defaults. An exception thrown inside the constructor
            // arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(billingAddress, createdAt, currency, customer, customerIsGuest,
                    customerNoteNotify, customerTaxClassId, extensionAttributes, id, isActive,
                    isVirtual, items, itemsCount, itemsQty, origOrderId, storeId, updatedAt, mask0,
                    null)
        }
    }

    /**
     * Writes every property under its key, in the same order as options, whether or not the key
     * was present when read. Reading and then writing therefore does not preserve the input's key
     * set or key order.
     */
    override fun toJson(writer: JsonWriter, value_: MoveWishlistItemToCart.Cart?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // For a null property, the writer's serializeNulls setting decides whether the key appears
        // with null or is left out.
        writer.name("billing_address")
        nullableBillingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("currency")
        nullableCurrencyAdapter.toJson(writer, value_.currency)
        writer.name("customer")
        nullableCustomerAdapter.toJson(writer, value_.customer)
        writer.name("customer_is_guest")
        nullableBooleanAdapter.toJson(writer, value_.customerIsGuest)
        writer.name("customer_note_notify")
        nullableBooleanAdapter.toJson(writer, value_.customerNoteNotify)
        writer.name("customer_tax_class_id")
        nullableIntAdapter.toJson(writer, value_.customerTaxClassId)
        writer.name("extension_attributes")
        nullableExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("is_virtual")
        nullableBooleanAdapter.toJson(writer, value_.isVirtual)
        writer.name("items")
        nullableListOfNullableItemAdapter.toJson(writer, value_.items)
        writer.name("items_count")
        nullableIntAdapter.toJson(writer, value_.itemsCount)
        writer.name("items_qty")
        nullableIntAdapter.toJson(writer, value_.itemsQty)
        writer.name("orig_order_id")
        nullableIntAdapter.toJson(writer, value_.origOrderId)
        writer.name("store_id")
        nullableIntAdapter.toJson(writer, value_.storeId)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
