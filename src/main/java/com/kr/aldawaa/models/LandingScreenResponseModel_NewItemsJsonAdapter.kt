/*
 * Converts JSON objects holding a products array and a see_all string into
 * LandingScreenResponseModel.NewItems and back. The product list is handled by an adapter that
 * Moshi builds for List of Product, which delegates each element to Moshi's adapter for Product.
 * fromJson records the keys it has seen in a two-bit mask and falls back to a cached reflective
 * defaults constructor when either key is missing. toJson writes both keys in order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingScreenResponseModel_NewItemsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingScreenResponseModel.NewItems>() {
    @Volatile
    private var constructorRef: Constructor<LandingScreenResponseModel.NewItems>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("products", "see_all")

    /**
     * Types.newParameterizedType keeps the element type, so the lookup yields a list adapter that
     * decodes each element as a Product rather than as untyped values.
     */
    private val nullableListOfNullableProductAdapter:
            JsonAdapter<List<LandingScreenResponseModel.Product?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LandingScreenResponseModel.Product::class.java),
            emptySet(),
            "products",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "seeAll")

    /**
     * 57 = 21 prefix characters + 35 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.NewItems").append(')')
    }

    public override fun fromJson(reader: JsonReader): LandingScreenResponseModel.NewItems {
        var products: List<LandingScreenResponseModel.Product?>? = null
        var seeAll: String? = null
        // Bit 0 tracks products and bit 1 tracks see_all. A JSON null for either key still clears
        // its bit, so the property becomes null rather than its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    products = nullableListOfNullableProductAdapter.fromJson(reader)
                    mask = mask and (1).inv()
                }
                1 -> {
                    seeAll = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2).inv()
                }
            }
        }
        reader.endObject()
        // When any field was absent, the synthetic defaults constructor fills it using the mask.
        return if (mask == -4) {
            // A mask of -4 means both bits were cleared. If see_all is absent, bit 1 stays set,
            // mask is -2, and the defaults constructor supplies seeAll's default.
            LandingScreenResponseModel.NewItems(
                products = products,
                seeAll = seeAll,
            )
        } else {
            // List::class.java is the erased JVM type of the products parameter. The lookup result
            // is stored in constructorRef so later calls with missing keys reuse it.
            val localConstructor: Constructor<LandingScreenResponseModel.NewItems> =
                this.constructorRef ?: LandingScreenResponseModel.NewItems::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(products,
                seeAll, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: LandingScreenResponseModel.NewItems?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        // A null products list is written as JSON null, and a non-null list is written element by
        // element through the product adapter.
        nullableListOfNullableProductAdapter.toJson(writer, value.products)
        writer.name("see_all")
        nullableStringAdapter.toJson(writer, value.seeAll)
        writer.endObject()
    }
}
