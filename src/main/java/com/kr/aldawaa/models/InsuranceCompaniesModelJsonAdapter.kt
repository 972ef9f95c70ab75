/*
 * Reads and writes InsuranceCompaniesModel as a JSON object with the keys "items" and
 * "total_count", passing the list to an Item list adapter and the count to a primitive int
 * adapter. fromJson clears one mask bit for each key it sees. When both keys were seen it uses the
 * primary constructor; otherwise it uses Kotlin's defaults constructor, which it looks up by
 * reflection once and caches in constructorRef.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsuranceCompaniesModelJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceCompaniesModel>() {

    /**
     * selectName returns the index of a key in this list, so this order must match the when
     * branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "total_count")

    private val listOfItemAdapter: JsonAdapter<List<InsuranceCompaniesModel.Item>> = moshi.adapter<List<InsuranceCompaniesModel.Item>>(Types.newParameterizedType(List::class.java, InsuranceCompaniesModel.Item::class.java), emptySet(), "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "totalCount")

    /**
     * Filled on the first object that lacks a key; volatile so that a lookup made on one thread
     * becomes visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<InsuranceCompaniesModel>? = null

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(").append("InsuranceCompaniesModel").append(')') }
    }

    override fun fromJson(reader: JsonReader): InsuranceCompaniesModel {
        var items: List<InsuranceCompaniesModel.Item>? = null
        var totalCount: Int = 0
        // Starts with every bit set; bit 0 clears for items and bit 1 for total_count, so with
        // both present the mask ends at -4.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }

                0 -> {
                  // A JSON null here throws with both the property name and the JSON key, instead
                  // of storing null.
                  items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                  mask = mask and 1.inv()
                }

                1 -> {
                  totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                  mask = mask and 2.inv()
                }

            }
        }

        reader.endObject()
        // All fields present: use the primary constructor; otherwise let the defaults constructor fill the rest.
        if (mask == -4) {
            return InsuranceCompaniesModel(items!!, totalCount)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = InsuranceCompaniesModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Set bits tell the defaults constructor which parameters take their declared
            // defaults; with only total_count present the mask is -3, so bit 0 stays set and items
            // defaults while the read totalCount is used.
            return localConstructor!!.newInstance(items, totalCount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InsuranceCompaniesModel?) {
        // Null models are rejected; a caller that needs null support must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }

}
