/*
 * Converts between JSON objects with snake_case keys and CartModelTest instances using Moshi.
 * fromJson walks the object key by key, matches each name against a fixed option list, and decodes
 * the value with a delegate adapter for its type. For each field it reads, it clears one bit in a
 * mask. When every field was present it calls the primary constructor directly; otherwise it
 * passes the mask to Kotlin's synthetic defaults constructor, which it finds by reflection and
 * caches. toJson writes all nine keys back in the same fixed order.
 */
package com.kr.aldawaa.screen.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartModelTestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartModelTest>() {

    /**
     * The position of each name is the index selectName returns. The when branches in fromJson,
     * the mask bits (1 shl index) and the constructor argument order all follow this order, so
     * adding or reordering a key means changing all four together.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("created_at", "id", "is_active", "is_gift_card_applied",
            "is_virtual", "items", "items_qty", "sub_total", "updated_at")

    /**
     * The last argument only labels the lookup. This one adapter reads and writes both created_at
     * and updated_at, just as intAdapter serves id, items_qty and sub_total, and booleanAdapter
     * serves the three flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "createdAt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isActive")

    /**
     * Each list entry goes through whatever adapter Moshi supplies for CartModelTest.Item.
     */
    private val listOfItemAdapter: JsonAdapter<List<CartModelTest.Item>> =
        moshi.adapter<List<CartModelTest.Item>>(Types.newParameterizedType(List::class.java,
            CartModelTest.Item::class.java), emptySet(), "items")

    /**
     * Holds the defaults constructor once the first incomplete object needs it; volatile so other
     * threads see the stored reference. Two threads racing on the first lookup may each fetch it,
     * and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<CartModelTest>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CartModelTest").append(')')
        }

    override fun fromJson(reader: JsonReader): CartModelTest {
        // Primitive-typed locals start at 0 or false rather than null because newInstance cannot
        // pass null into an int or boolean parameter. For fields left unread these placeholders
        // are ignored, since their mask bit stays set.
        var id: Int? = 0
        var createdAt: String? = null
        var updatedAt: String? = null
        var isGiftCardApplied: Boolean? = false
        var isActive: Boolean? = false
        var isVirtual: Boolean? = false
        var itemsQty: Int? = 0
        var subTotal: Int? = 0
        var items: List<CartModelTest.Item>? = null
        // Starts with every bit set, and bit n is cleared when the option at index n is read.
        // Example: reading only created_at and id gives -1 and ~1 and ~2 = -4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a known key throws, naming both the Kotlin property and the
                    // JSON key. A repeated key simply overwrites the earlier value.
                    createdAt = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("createdAt", "created_at", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isActive", "is_active", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    isGiftCardApplied = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isGiftCardApplied", "is_gift_card_applied", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    isVirtual = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isVirtual", "is_virtual", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    items = listOfItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    itemsQty = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("itemsQty", "items_qty", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    subTotal = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subTotal", "sub_total", reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("updatedAt", "updated_at", reader)
                    mask = mask and 256.inv()
                }

                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine fields were read: use the primary constructor, otherwise the defaults constructor
        if (mask == -512) {
            // -512 is ~511, meaning all nine low bits are cleared. Every local was therefore
            // assigned a non-null value in its branch before these !! assertions.
            return CartModelTest(
                createdAt = createdAt!!,
                id = id!!,
                isActive = isActive!!,
                isGiftCardApplied = isGiftCardApplied!!,
                isVirtual = isVirtual!!,
                items = items!!,
                itemsQty = itemsQty!!,
                subTotal = subTotal!!,
                updatedAt = updatedAt!!
            )
        } else {
            // The parameter list is the primary constructor's types followed by an int bitmask and
            // the marker type, which is the shape of Kotlin's synthetic defaults constructor. If
            // the class's constructor changes, this lookup throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CartModelTest> =
                this.constructorRef ?:
                        CartModelTest::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            List::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with declared
            // defaults, and the trailing null fills the marker slot. Example: mask -4 keeps
            // createdAt and id and uses defaults for the other seven.
            return localConstructor.newInstance(createdAt, id, isActive, isGiftCardApplied,
                isVirtual, items, itemsQty, subTotal, updatedAt, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartModelTest?) {
        // This adapter rejects null, so callers writing nullable values must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw
            NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including values equal to their defaults, so all nine keys
        // appear in the output.
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("is_gift_card_applied")
        booleanAdapter.toJson(writer, value_.isGiftCardApplied)
        writer.name("is_virtual")
        booleanAdapter.toJson(writer, value_.isVirtual)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.name("items_qty")
        intAdapter.toJson(writer, value_.itemsQty)
        writer.name("sub_total")
        intAdapter.toJson(writer, value_.subTotal)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
