/*
 * Reads and writes AddToCartModel as a JSON object whose snake_case keys map to the model's
 * properties. Each field value goes through an adapter obtained from the Moshi instance passed in,
 * and productOption uses whichever adapter Moshi resolves for ProductOption. fromJson records
 * which keys appeared in a bit mask. It calls the primary constructor only when every key was
 * present; otherwise it calls Kotlin's default-argument constructor, which is looked up by
 * reflection and cached. toJson writes every key in one fixed order.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.AddToCartModel.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddToCartModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToCartModel>() {
    /**
     * The position of each name here is the value selectName returns in fromJson and also the
     * mask0 bit that branch clears, so reordering these names means changing both the when
     * branches and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "name", "price",
        "product_option", "product_type", "qty", "quote_id", "sku")

    /**
     * Shared by item_id and qty; the last argument only names the property for Moshi's error
     * messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "itemId")

    /**
     * Shared by name, product_type, quote_id and sku.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "price")

    /**
     * Not nullable: fromJson turns a JSON null under product_option into an error instead of
     * storing it.
     */
    private val productOptionAdapter: JsonAdapter<ProductOption> =
        moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

    @Volatile
    private var constructorRef: Constructor<AddToCartModel>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AddToCartModel").append(')') }

    override fun fromJson(reader: JsonReader): AddToCartModel {
        // All bits start set, and each key found clears the bit at its options index. A set bit
        // among the low eight therefore marks an absent property whose default must be used.
        var mask0 = -1
        var itemId: Int? = null
        var name: String? = null
        var price: Double? = null
        var productOption: ProductOption? = null
        var productType: String? = null
        var qty: Int? = null
        var quoteId: String? = null
        var sku: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are consumed together with their values and
                    // ignored, so extra fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing the same bit again
                    // changes nothing.
                    itemId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // An explicit null fails the whole read with an error naming both the property
                    // and the JSON key, while an absent key only leaves bit 3 set.
                    productOption = productOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOption",
                        "product_option", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    qty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    quoteId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
            }
        }
        reader.endObject()
        // -256 is -1 with bits 0 through 7 cleared, so all eight keys appeared; productOption is
        // then non-null because its branch rejects null. Example: if only qty is missing, bit 5
        // stays set, mask0 is -224 and the else branch runs.
        return if (mask0 == -256) {
            AddToCartModel(
                itemId = itemId,
                name = name,
                price = price,
                productOption = productOption!!,
                productType = productType,
                qty = qty,
                quoteId = quoteId,
                sku = sku
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<AddToCartModel> = this.constructorRef ?: AddToCartModel::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Double::class.javaObjectType, ProductOption::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter order. Next comes mask0, so the
            // constructor substitutes defaults for the set bits, and then null for the
            // DefaultConstructorMarker slot. Absent fields arrive here as null.
            localConstructor.newInstance(
                itemId,
                name,
                price,
                productOption,
                productType,
                qty,
                quoteId,
                sku,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddToCartModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options. A null property still has its name written,
        // and the writer's serializeNulls setting decides whether that pair appears in the output.
        writer.beginObject()
        writer.name("item_id")
        nullableIntAdapter.toJson(writer, value_.itemId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value_.productOption)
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
