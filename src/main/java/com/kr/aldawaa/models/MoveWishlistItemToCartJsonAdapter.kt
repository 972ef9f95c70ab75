/*
 * Converts the JSON object that pairs a cart with a wishlist to and from MoveWishlistItemToCart.
 * Reading delegates to the adapters for Cart and WishListResponseModel. A bit mask records which
 * of the two keys were seen, so missing ones can take the class's default values rather than null.
 * When a key is missing, a reflected defaults constructor is looked up once and cached in
 * constructorRef for later calls. Writing always emits cart and then wishlist.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveWishlistItemToCartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MoveWishlistItemToCart>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart", "wishlist")

    private val nullableCartAdapter: JsonAdapter<MoveWishlistItemToCart.Cart?> =
        moshi.adapter(MoveWishlistItemToCart.Cart::class.java, emptySet(), "cart")

    private val nullableWishListResponseModelAdapter: JsonAdapter<WishListResponseModel?> =
        moshi.adapter(WishListResponseModel::class.java, emptySet(), "wishlist")

    /**
     * Volatile so a constructor cached by one thread is visible to others. Two threads racing on
     * the first lookup may each fetch it, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<MoveWishlistItemToCart>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MoveWishlistItemToCart").append(')')
    }

    override fun fromJson(reader: JsonReader): MoveWishlistItemToCart {
        reader.beginObject()
        // Each bit is cleared once its property was read; set bits make the defaults constructor fill them in.
        var mask: Int = -1
        var cart: MoveWishlistItemToCart.Cart? = null
        var localWishlist: WishListResponseModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cart = nullableCartAdapter.fromJson(reader)
                    // Clears bit 0: for example, -1 becomes 0xFFFFFFFE, which marks cart as
                    // supplied even when its JSON value was null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    localWishlist = nullableWishListResponseModelAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 both cleared. It means both keys were read, so the
        // plain constructor is used with no defaults needed.
        return if (mask == 0xFFFFFFFC.toInt()) {
            MoveWishlistItemToCart(
                cart = cart,
                wishlist = localWishlist,
            )
        } else {
            // Kotlin's defaults constructor takes the two properties, the mask as a primitive int
            // and a marker; the parameter types must match exactly or the lookup throws.
            val localConstructor = constructorRef
                ?: MoveWishlistItemToCart::class.java.getDeclaredConstructor(MoveWishlistItemToCart.Cart::class.java,
                        WishListResponseModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    constructorRef = this
                }
            // With only cart in the JSON the mask is 0xFFFFFFFE. Bit 1 is still set, so wishlist
            // receives its declared default instead of localWishlist's null.
            localConstructor.newInstance(cart, localWishlist, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MoveWishlistItemToCart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        nullableCartAdapter.toJson(writer, value_.cart)
        writer.name("wishlist")
        nullableWishListResponseModelAdapter.toJson(writer, value_.wishlist)
        writer.endObject()
    }
}
