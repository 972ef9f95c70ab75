/*
 * Converts between a JSON object with the keys products, see_all and category_id and a
 * LandingScreenResponseModel.TopOffers. Decoding reads each key through an adapter for its type
 * and records which keys it saw in a bit mask. If all three keys appeared, it calls the primary
 * constructor. Otherwise it uses a defaults constructor, found by reflection and cached for later
 * calls. Encoding names all three keys in a fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingScreenResponseModel_TopOffersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LandingScreenResponseModel.TopOffers>() {
    /**
     * selectName returns positions in this list, and the when branches below rely on them: 0 is
     * products, 1 is see_all, 2 is category_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "see_all",
        "category_id")

    private val nullableListOfNullableProductAdapter:
            JsonAdapter<List<LandingScreenResponseModel.Product?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LandingScreenResponseModel.Product::class.java), emptySet(), "products")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "seeAll")

    /**
     * This is the non-null String adapter, so a JSON null for category_id is turned into an error
     * where it is read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "category_id")

    @Volatile
    private var constructorRef: Constructor<LandingScreenResponseModel.TopOffers>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("LandingScreenResponseModel.TopOffers").append(')')
    }

    override fun fromJson(reader: JsonReader): LandingScreenResponseModel.TopOffers {
        var products: List<LandingScreenResponseModel.Product?>? = null
        var seeAll: String? = null
        // Every bit starts set, and bits 1, 2 and 4 are cleared as products, see_all and
        // category_id are read, so a bit still set means that parameter was absent.
        var mask1 = -1
        var category_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    products = nullableListOfNullableProductAdapter.fromJson(reader)
                    mask1 = mask1 and (1.inv())
                }
                1 -> {
                    seeAll = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (2.inv())
                }
                2 -> {
                    // An explicit JSON null throws here instead of being stored, while a missing
                    // key leaves the variable null and bit 4 set.
                    category_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category_id",
                            "category_id", reader)
                    mask1 = mask1 and (4.inv())
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2 and 4 cleared is -8, so this branch runs only when all three keys
        // appeared; if see_all is missing, the mask is -6 and the reflective path runs.
        if (mask1 == -8) {
            @Suppress("UNCHECKED_CAST")
            return LandingScreenResponseModel.TopOffers(
                products = products,
                seeAll = seeAll,
                category_id = category_id as String
            )
        } else {
            // Kotlin's defaults constructor takes the normal parameters, then the int mask, then a
            // marker, and each set mask bit makes it use that parameter's default; the lookup runs
            // once and is kept in the volatile field.
            val localConstructor: Constructor<LandingScreenResponseModel.TopOffers> =
                this.constructorRef ?:
                LandingScreenResponseModel.TopOffers::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                products,
                seeAll,
                category_id,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LandingScreenResponseModel.TopOffers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each write names all three keys, null values included, in options order.
        writer.beginObject()
        writer.name("products")
        nullableListOfNullableProductAdapter.toJson(writer, value_.products)
        writer.name("see_all")
        nullableStringAdapter.toJson(writer, value_.seeAll)
        writer.name("category_id")
        stringAdapter.toJson(writer, value_.category_id)
        writer.endObject()
    }
}
