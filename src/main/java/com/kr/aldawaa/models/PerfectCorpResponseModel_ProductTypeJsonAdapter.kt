/*
 * Converts PerfectCorpResponseModel.ProductType to and from a JSON object with the keys type,
 * title and products, using one String adapter for the first two and a list adapter for the
 * products. fromJson clears a bit in a mask for each key it reads. If all three keys were present,
 * it calls the constructor directly. Otherwise it passes the mask to the default-argument
 * constructor, found by reflection, so missing fields take their declared defaults. Other keys are
 * skipped, and toJson always writes all three.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerfectCorpResponseModel_ProductTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerfectCorpResponseModel.ProductType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "products")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val listOfNullableProductAdapter: JsonAdapter<List<LandingScreenResponseModel.Product?>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            LandingScreenResponseModel.Product::class.java), emptySet(), "products")

    /**
     * Set on the first fromJson call that finds a key missing and reused after that; volatile so a
     * stored reference is seen by other threads, though two threads may each do the lookup before
     * either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<PerfectCorpResponseModel.ProductType>? = null

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("PerfectCorpResponseModel.ProductType")
            append(')')
    }

    override fun fromJson(reader: JsonReader): PerfectCorpResponseModel.ProductType {
        var type0: String? = null
        var title0: String? = null
        var products0: List<LandingScreenResponseModel.Product?>? = null
        // Bits 0x1, 0x2 and 0x4 stand for type, title and products; each is cleared when its key
        // is read, and any bit still set tells the constructor to use that field's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the three keys fails with the exception from
                    // Util.unexpectedNull instead of falling back to the default.
                    type0 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title0 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    products0 = listOfNullableProductAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("products", "products", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"a","products":[]} leaves mask ~0x5, which differs from ~0x7, so the
        // reflective path runs and title becomes "".
        return if (mask0 == 0x7.inv()) {
            PerfectCorpResponseModel.ProductType(
                    type = type0!!,
                    title = title0!!,
                    products = products0!!
            )
        } else {
            val localConstructor: Constructor<PerfectCorpResponseModel.ProductType> =
                    this.constructorRef ?:
                    PerfectCorpResponseModel.ProductType::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, which the Kotlin signature needs only
            // for its type.
            localConstructor.newInstance(
                    type0,
                    title0,
                    products0,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: PerfectCorpResponseModel.ProductType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("products")
        listOfNullableProductAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
