/*
 * Converts StoreBranchesResponseModel.City to and from JSON with "text" and "pharmacies" keys,
 * using the same key loop and bit-mask scheme as the parent model's adapter. A nullable string
 * adapter handles text. A list adapter handles pharmacies and asks Moshi for the adapter of each
 * Pharmacy element. The full constructor is used only when both keys appear; otherwise the cached
 * default-arguments constructor is called with the mask.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreBranchesResponseModel_CityJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreBranchesResponseModel.City>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "pharmacies")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val mutableListOfPharmacyAdapter: JsonAdapter<MutableList<StoreBranchesResponseModel.City.Pharmacy>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            StoreBranchesResponseModel.City.Pharmacy::class.java), emptySet(), "pharmacies")

    @Volatile private var constructorRef: Constructor<StoreBranchesResponseModel.City>? = null

    override fun fromJson(reader: JsonReader): StoreBranchesResponseModel.City {
        reader.beginObject()
        // Each cleared bit marks a property present in the JSON; set bits fall back to defaults.
        var mask0 = -1
        var text: String? = null
        var pharmacies: MutableList<StoreBranchesResponseModel.City.Pharmacy>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // text accepts JSON null, and the bit is still cleared, so an explicit null is
                    // passed to the constructor instead of its default.
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // pharmacies must not be JSON null, because a null value throws at once. An
                    // absent key leaves bit 1 set and the default applies.
                    pharmacies = mutableListOfPharmacyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pharmacies", "pharmacies", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits 0 and 1 were cleared. For example, {"text":"x"} on its own
        // leaves 0xfffffffd and takes the else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            return StoreBranchesResponseModel.City(text, pharmacies!!)
        } else {
            // Synthetic default-arguments constructor fills in the missing properties.
            val localConstructor = constructorRef ?:
            StoreBranchesResponseModel.City::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // mask0 tells the constructor which arguments to replace with defaults. pharmacies can
            // be null here only when its bit is still set.
            return localConstructor.newInstance(text, pharmacies, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreBranchesResponseModel.City?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        // A null text is handed to the writer as a null value. Whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("pharmacies")
        mutableListOfPharmacyAdapter.toJson(writer, value_.pharmacies)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("StoreBranchesResponseModel.City").append(')')
    }
}
