/*
 * Defines the request bodies for adding one cart item or a list of cart items. Each body can be
 * read and written as JSON through Moshi-generated adapters, and passed between Android components
 * as a Parcelable. In every writeToParcel, a nullable nested object or float is preceded by an int
 * presence flag, and the matching createFromParcel reads that flag to decide between decoding the
 * value and using null. Strings go through writeString and readString, which carry null
 * themselves, so they get no flag. The multi-item model nested inside also prefixes its list with
 * an item count.
 */
package com.kr.aldawaa.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAddToCartModel(
    @Json(name = "cartItem") var cartItem: CartItem? = CartItem()
) : Parcelable {
    /**
     * If a JSON field is missing, it keeps the default shown here, such as quantity 0f and empty
     * strings for quoteId and sku.
     */
    @JsonClass(generateAdapter = true)
    data class CartItem(
        @Json(name = "product_option") val productOption: ProductOption? = ProductOption(),
        @Json(name = "qty") var qty: Float? = 0f,
        @Json(name = "quote_id") var quoteId: String? = "",
        @Json(name = "sku") var sku: String? = ""
    ) : Parcelable {
        /**
         * The field order here (option flag and body, qty flag and float, quoteId, sku) must match
         * createFromParcel exactly. For example, qty = 2.5f writes 1 and then 2.5, while a null
         * qty writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable values are prefixed with a presence flag
            if (productOption == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                productOption.writeToParcel(parcel, flags)
            }
            // qty is a var, so Kotlin will not smart-cast the property itself. Copying it into a
            // local val lets the else branch treat it as a non-null Float.
            val qty = this.qty
            if (qty == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(qty)
            }
            parcel.writeString(quoteId)
            parcel.writeString(sku)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR is exposed as the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<CartItem> {
            override fun createFromParcel(parcel: Parcel): CartItem {
                // Kotlin evaluates the arguments left to right, so the reads happen in write
                // order. Each flag is consumed before its value, and a 0 flag means null.
                return CartItem(
                    if (parcel.readInt() == 0) null else ProductOption.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CartItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes one flag for cartItem, then the item's own fields inline, with no length or marker
     * between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val cartItem = this.cartItem
        if (cartItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cartItem.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestAddToCartModel> {
        /**
         * Reads the flag that writeToParcel wrote; if it is 0, cartItem is null rather than a
         * default CartItem.
         */
        override fun createFromParcel(parcel: Parcel): RequestAddToCartModel {
            return RequestAddToCartModel(
                if (parcel.readInt() == 0) null else CartItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RequestAddToCartModel?> {
            return arrayOfNulls(size)
        }
    }
/**
 * The JSON key "products" maps to cartItems. This CartItem has the same fields as the single-item
 * CartItem but is a separate nested type, so the two cannot be used in place of each other.
 */
@JsonClass(generateAdapter = true)
data class RequestAddMultipleToCartModel(
    @Json(name = "products") var cartItems: List<CartItem?> = mutableListOf<CartItem>()
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class CartItem(
        @Json(name = "product_option") val productOption: ProductOption? = ProductOption(),
        @Json(name = "qty") var qty: Float? = 0f,
        @Json(name = "quote_id") var quoteId: String? = "",
        @Json(name = "sku") var sku: String? = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable values are prefixed with a presence flag
            if (productOption == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                productOption.writeToParcel(parcel, flags)
            }
            val qty = this.qty
            if (qty == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(qty)
            }
            parcel.writeString(quoteId)
            parcel.writeString(sku)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CartItem> {
            override fun createFromParcel(parcel: Parcel): CartItem {
                return CartItem(
                    if (parcel.readInt() == 0) null else ProductOption.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CartItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Item count, then each item with a presence flag
        val cartItems = this.cartItems
        // Writes the count first, so the reader knows how many flag-and-item pairs follow. For
        // example, [item, null] writes 2, then 1 followed by the item's fields, then 0.
        parcel.writeInt(cartItems.size)
        for (item in cartItems) {
            if (item == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestAddMultipleToCartModel> {
        override fun createFromParcel(parcel: Parcel): RequestAddMultipleToCartModel {
            val size = parcel.readInt()
            // The count read from the parcel sets the initial capacity. The loop then consumes
            // exactly that many flag-and-item pairs, which keeps null entries at their positions.
            val cartItems = ArrayList<CartItem?>(size)
            for (i in 0 until size) {
                cartItems.add(if (parcel.readInt() == 0) null else CartItem.CREATOR.createFromParcel(parcel))
            }
            return RequestAddMultipleToCartModel(cartItems)
        }

        override fun newArray(size: Int): Array<RequestAddMultipleToCartModel?> {
            return arrayOfNulls(size)
        }
    }
}
}
