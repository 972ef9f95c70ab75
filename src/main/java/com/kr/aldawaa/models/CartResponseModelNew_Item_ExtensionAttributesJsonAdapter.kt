/*
 * Converts the extension-attribute part of a cart item between JSON and
 * `Item.ExtensionAttributes`, using Moshi. `fromJson` reads known keys into locals and records in
 * a bitmask which ones were seen. It then builds the object in one of two ways. If all 13 keys
 * were seen, it calls the constructor directly. Otherwise it calls a reflective constructor that
 * fills unseen properties with their declared defaults. `toJson` writes every property back under
 * the same snake_case names. Nested gift lists are handled by element adapters that the shared
 * `Moshi` instance supplies.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.CartResponseModelNew.Item
import com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.Gift
import com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.GiftChildren
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CartResponseModelNew_Item_ExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item.ExtensionAttributes>() {
    @Volatile
    private var constructorRef: Constructor<Item.ExtensionAttributes>? = null

    /**
     * `selectName` returns a key's position in this list, and that position picks the `when`
     * branch and the mask bit in `fromJson`, so reordering these names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gift_children", "gift_discount_qty",
        "gift_parent_cart_item_id", "gift_parent_cart_item_name", "gifts", "is_wishlist_product",
        "loyalty_points", "thumbnail", "url_base", "product_type", "hide_price", "min_amount_inc",
        "min_amount_text")

    /**
     * Both gift-list adapters are built from a parameterized `MutableList` type, so the shared
     * `Moshi` instance decides how each element is read.
     */
    private val nullableListOfGiftChildrenAdapter: JsonAdapter<List<Item.ExtensionAttributes.GiftChildren>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, GiftChildren::class.java), emptySet(),
            "giftChildren")

    /**
     * This one adapter is reused for every nullable string property, not only `giftDiscountQty`.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "giftDiscountQty")

    private val nullableListOfGiftAdapter: JsonAdapter<List<Item.ExtensionAttributes.Gift>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Gift::class.java), emptySet(), "gifts")

    /**
     * The boxed `Boolean` type lets a JSON null be read as a null value instead of a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWishlistProduct")

    /**
     * `hide_price` is the only property read through a non-null adapter, so a JSON null for it is
     * rejected in `fromJson`.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hidePrice")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "minAmountInc")

    public override fun fromJson(reader: JsonReader): Item.ExtensionAttributes? {
        // The initial 0 is only a placeholder. If `hide_price` is absent, bit 10 stays set and the
        // constructor's own default replaces this value.
        var hidePrice: Int? = 0
        var giftChildren: List<Item.ExtensionAttributes.GiftChildren>? = null
        var giftDiscountQty: String? = null
        var giftParentCartItemId: String? = null
        var giftParentCartItemName: String? = null
        var gifts: List<Item.ExtensionAttributes.Gift>? = null
        var isWishlistProduct: Boolean? = null
        var loyaltyPoints: String? = null
        var thumbnail: String? = null
        var urlBase: String? = null
        var productType: String? = null
        var minAmountInc: Float? = null
        var minAmountText: String? = null
        reader.beginObject()
        // All bits start at 1, and each recognised key clears its own bit. A key with an explicit
        // JSON null still clears its bit, so null is passed rather than the default. A repeated
        // key overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    giftChildren = nullableListOfGiftChildrenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    giftDiscountQty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    giftParentCartItemId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    giftParentCartItemName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    gifts = nullableListOfGiftAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isWishlistProduct = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    loyaltyPoints = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    urlBase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // A null here raises Moshi's unexpected-null error, naming both the property
                    // and the JSON key.
                    hidePrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidePrice",
                        "hide_price", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    minAmountInc = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    minAmountText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // `skipName` has already consumed the unknown key. This call discards its
                    // whole value, including any nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low 13 bits are clear only when every key was seen. For example, if all keys except
        // `thumbnail` arrive, bit 7 stays set, the mask becomes 0xffffe080, and the reflective
        // path is taken.
        if (mask0 == 0xffffe000.toInt()) {
            return Item.ExtensionAttributes(
                giftChildren,
                giftDiscountQty,
                giftParentCartItemId,
                giftParentCartItemName,
                gifts,
                isWishlistProduct,
                loyaltyPoints,
                thumbnail,
                urlBase,
                productType,
                hidePrice as kotlin.Int,
                minAmountInc,
                minAmountText
            )
        } else {
            // The parameter list must match the defaults-aware constructor exactly. That is the 13
            // property types, then an `Int` mask, then the marker type. A changed property type or
            // order needs the same change here.
            val localConstructor: Constructor<Item.ExtensionAttributes> =
                this.constructorRef ?:
                    Item.ExtensionAttributes::class.java.getDeclaredConstructor(MutableList::class.java,
                            String::class.java, String::class.java, String::class.java,
                            MutableList::class.java, Boolean::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.java, Float::class.javaObjectType,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Properties whose mask bit is still set get the class's default instead of the value
            // passed here. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                giftChildren,
                giftDiscountQty,
                giftParentCartItemId,
                giftParentCartItemName,
                gifts,
                isWishlistProduct,
                loyaltyPoints,
                thumbnail,
                urlBase,
                productType,
                hidePrice,
                minAmountInc,
                minAmountText,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is refused instead of being written as JSON null. Callers that need null output
     * must wrap this adapter with `nullSafe()`.
     */
    public override fun toJson(writer: JsonWriter, value_: Item.ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gift_children")
        nullableListOfGiftChildrenAdapter.toJson(writer, value_.giftChildren)
        writer.name("gift_discount_qty")
        nullableStringAdapter.toJson(writer, value_.giftDiscountQty)
        writer.name("gift_parent_cart_item_id")
        nullableStringAdapter.toJson(writer, value_.giftParentCartItemId)
        writer.name("gift_parent_cart_item_name")
        nullableStringAdapter.toJson(writer, value_.giftParentCartItemName)
        writer.name("gifts")
        nullableListOfGiftAdapter.toJson(writer, value_.gifts)
        writer.name("is_wishlist_product")
        nullableBooleanAdapter.toJson(writer, value_.isWishlistProduct)
        writer.name("loyalty_points")
        nullableStringAdapter.toJson(writer, value_.loyaltyPoints)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("url_base")
        nullableStringAdapter.toJson(writer, value_.urlBase)
        writer.name("product_type")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("hide_price")
        intAdapter.toJson(writer, value_.hidePrice)
        writer.name("min_amount_inc")
        nullableFloatAdapter.toJson(writer, value_.minAmountInc)
        writer.name("min_amount_text")
        nullableStringAdapter.toJson(writer, value_.minAmountText)
        writer.endObject()
    }

    /**
     * The capacity 67 is exactly the length of the text built below. It is the 21 characters
     * before the class path, plus its 45 characters, plus the closing parenthesis.
     */
    public override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter")
        append('(')
        append(
            "CartResponseModelNew" +
                ".Item" +
                ".ExtensionAttributes"
        )
        append(')')
    }
}
