/*
 * Reads and writes InsuranceCompaniesModel.Item as a JSON object with the keys "company_name" and
 * "insurancecompany_id", and one shared String adapter decodes both. fromJson tracks the keys it
 * has seen in a bitmask. When both appear it builds the Item directly; otherwise it goes through
 * Kotlin's defaults constructor, which it resolves by reflection once and keeps in constructorRef.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsuranceCompaniesModel_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceCompaniesModel.Item>() {

    private val options: JsonReader.Options = JsonReader.Options.of("company_name", "insurancecompany_id")

    /**
     * Serves both properties, because both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "companyName")

    @Volatile
    private var constructorRef: Constructor<InsuranceCompaniesModel.Item>? = null

    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(").append("InsuranceCompaniesModel.Item").append(')') }
    }

    override fun fromJson(reader: JsonReader): InsuranceCompaniesModel.Item {
        var companyName: String? = null
        var insurancecompanyId: String? = null
        // Bit 0 tracks company_name and bit 1 tracks insurancecompany_id; a repeated key
        // overwrites the earlier value, and its bit simply stays cleared.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }

                0 -> {
                  companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName", "company_name", reader)
                  mask = mask and 1.inv()
                }

                1 -> {
                  // A JSON null for either key throws instead of leaving the property null.
                  insurancecompanyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurancecompanyId", "insurancecompany_id", reader)
                  mask = mask and 2.inv()
                }

            }
        }

        reader.endObject()
        // All fields present: use the primary constructor; otherwise let the defaults constructor fill the rest.
        if (mask == -4) {
            // Both !! hold because each bit clears only right after a non-null value has been
            // stored.
            return InsuranceCompaniesModel.Item(companyName!!, insurancecompanyId!!)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = InsuranceCompaniesModel.Item::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Example: with only company_name present the mask is -2, so bit 1 stays set and
            // insurancecompanyId comes from its declared default; null is passed in the marker
            // position.
            return localConstructor!!.newInstance(companyName, insurancecompanyId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InsuranceCompaniesModel.Item?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("company_name")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("insurancecompany_id")
        stringAdapter.toJson(writer, value.insurancecompanyId)
        writer.endObject()
    }

}
