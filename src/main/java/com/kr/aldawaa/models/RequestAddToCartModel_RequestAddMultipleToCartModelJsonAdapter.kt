/*
 * Reads and writes RequestAddToCartModel.RequestAddMultipleToCartModel as a JSON object whose only
 * known name, products, holds a list of CartItem entries that may each be null. If products is
 * missing, the object is built through the reflective defaults constructor. An explicit null for
 * products is rejected.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestAddToCartModel_RequestAddMultipleToCartModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestAddToCartModel.RequestAddMultipleToCartModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")

    /**
     * The List of CartItem type is built with Types.newParameterizedType. Elements of the list may
     * be null, but fromJson refuses a null list.
     */
    private val listOfNullableCartItemAdapter: JsonAdapter<List<RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem?>> =
        moshi.adapter<List<RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem?>>(Types.newParameterizedType(List::class.java, RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem::class.java), emptySet(), "cartItems")

    @Volatile
    private var constructorRef: Constructor<RequestAddToCartModel.RequestAddMultipleToCartModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "RequestAddToCartModel.RequestAddMultipleToCartModel" + ")"

    override fun fromJson(reader: JsonReader): RequestAddToCartModel.RequestAddMultipleToCartModel {
        var cartItems: List<RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cartItems = listOfNullableCartItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cartItems", "products", reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        // -2 means bit 1 was cleared, which only happens after a non-null list was stored, so the
        // cast cannot meet null. Otherwise products was absent, cartItems is null, and the mask -1
        // tells the defaults constructor to use the declared default for cartItems.
        return if (mask0 == -2) {
            RequestAddToCartModel.RequestAddMultipleToCartModel(cartItems as List<RequestAddToCartModel.RequestAddMultipleToCartModel.CartItem?>)
        } else {
            val localConstructor: Constructor<RequestAddToCartModel.RequestAddMultipleToCartModel> =
                this.constructorRef ?: RequestAddToCartModel.RequestAddMultipleToCartModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(cartItems, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestAddToCartModel.RequestAddMultipleToCartModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        listOfNullableCartItemAdapter.toJson(writer, value_.cartItems)
        writer.endObject()
    }
}
