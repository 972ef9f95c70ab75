/*
 * Converts StoreBranchesResponseModel to and from a JSON object with "cities" and "types" keys,
 * passing each list to a Moshi list adapter for its element type. fromJson reads the keys in any
 * order into locals and records in a bit mask which of the two it saw. It then calls either the
 * plain constructor or the Kotlin default-arguments constructor, which is found by reflection and
 * cached in constructorRef. toJson writes both keys in a fixed order through the same two
 * adapters.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Both list adapters are resolved from the Moshi instance once, when the adapter is built. The
 * trailing string argument only names the property in error messages.
 */
class StoreBranchesResponseModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreBranchesResponseModel>() {

    /**
     * Option index 0 must stay "cities" and 1 "types"; the when branches and mask bits 0 and 1 depend on those
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cities", "types")

    private val mutableListOfCityAdapter: JsonAdapter<MutableList<StoreBranchesResponseModel.City>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, StoreBranchesResponseModel.City::class.java),
            emptySet(), "cities")

    private val mutableListOfTypeAdapter: JsonAdapter<MutableList<StoreBranchesResponseModel.Type>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, StoreBranchesResponseModel.Type::class.java),
            emptySet(), "types")

    @Volatile private var constructorRef: Constructor<StoreBranchesResponseModel>? = null

    override fun fromJson(reader: JsonReader): StoreBranchesResponseModel {
        reader.beginObject()
        // Each cleared bit marks a property present in the JSON; set bits fall back to defaults.
        var mask0 = -1
        var cities: MutableList<StoreBranchesResponseModel.City>? = null
        var types: MutableList<StoreBranchesResponseModel.Type>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, so skipName
            // must run before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for cities throws at once. Only an absent key lets the
                    // constructor default apply.
                    cities = mutableListOfCityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cities", "cities", reader)
                    // Worked example: the mask starts at -1 (0xffffffff), reading cities makes it
                    // 0xfffffffe, and reading types as well makes it 0xfffffffc. A repeated key
                    // overwrites the local and leaves the mask unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    types = mutableListOfTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("types", "types", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when bits 0 and 1 were cleared, so cities and types were read and the
        // non-null assertions hold.
        if (mask0 == 0xfffffffc.toInt()) {
            return StoreBranchesResponseModel(cities!!, types!!)
        } else {
            // Synthetic default-arguments constructor fills in the missing properties.
            val localConstructor = constructorRef ?:
            StoreBranchesResponseModel::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // With only types present the mask is 0xfffffffd, so bit 0 is still set and the
            // constructor ignores the null cities argument in favour of its default. The trailing
            // null fills the marker parameter. If the model's constructor parameters change, the
            // getDeclaredConstructor types above must change with them, or the lookup throws
            // NoSuchMethodException.
            return localConstructor.newInstance(cities, types, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreBranchesResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cities")
        mutableListOfCityAdapter.toJson(writer, value_.cities)
        writer.name("types")
        mutableListOfTypeAdapter.toJson(writer, value_.types)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("StoreBranchesResponseModel").append(')')
    }
}
