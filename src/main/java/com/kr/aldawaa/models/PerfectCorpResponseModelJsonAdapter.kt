/*
 * Reads and writes PerfectCorpResponseModel as a JSON object whose only known key is list_of_type,
 * and hands the list itself to a Moshi adapter for ProductType lists. fromJson records in a bit
 * mask whether that key was read. If it was, fromJson calls the plain constructor. If it was not,
 * fromJson finds the Kotlin default-argument constructor by reflection so the declared default
 * applies. That constructor is cached in constructorRef after the first lookup.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerfectCorpResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerfectCorpResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list_of_type")

    private val listOfProductTypeAdapter: JsonAdapter<List<PerfectCorpResponseModel.ProductType>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            PerfectCorpResponseModel.ProductType::class.java), emptySet(), "listOfTypes")

    @Volatile
    private var constructorRef: Constructor<PerfectCorpResponseModel>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PerfectCorpResponseModel")
            append(')')
    }

    override fun fromJson(reader: JsonReader): PerfectCorpResponseModel {
        var listOfTypes0: List<PerfectCorpResponseModel.ProductType>? = null
        // Starts with every bit set, and a set bit means the field was not read and takes its
        // default; reading list_of_type clears bit 0x1, so a full read leaves ~0x1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than defaulted, and a repeated key
                    // simply overwrites the earlier value.
                    listOfTypes0 = listOfProductTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("listOfTypes", "list_of_type", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {} the mask stays -1, so the reflective branch runs with a null list and
        // mask -1, and the constructor substitutes emptyList().
        return if (mask0 == 0x1.inv()) {
            PerfectCorpResponseModel(
                    listOfTypes = listOfTypes0!!
            )
        } else {
            val localConstructor: Constructor<PerfectCorpResponseModel> = this.constructorRef ?:
                    PerfectCorpResponseModel::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    listOfTypes0,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: PerfectCorpResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list_of_type")
        listOfProductTypeAdapter.toJson(writer, value.listOfTypes)
        writer.endObject()
    }
}
