/*
 * Converts one custom attribute JSON object, a code with its value, to and from
 * LoginResponseModel.Customer.CustomAttribute. fromJson reads both keys through a single nullable
 * String adapter and returns whatever was present. toJson always writes attribute_code and then
 * value.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponseModel_Customer_CustomAttributeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponseModel.Customer.CustomAttribute>() {
    /**
     * Index 0 fills attributeCode and index 1 fills value in fromJson, so this order and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attribute_code", "value")

    /**
     * Shared by both keys, since both are nullable Strings. A JSON number or object under value is
     * not converted to text, so the adapter rejects it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attributeCode")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("LoginResponseModel.Customer.CustomAttribute").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponseModel.Customer.CustomAttribute {
        reader.beginObject()
        var attributeCode: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later read replaces the earlier one. Unmatched keys are
            // skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> attributeCode = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoginResponseModel.Customer.CustomAttribute(attributeCode = attributeCode, value = value)
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponseModel.Customer.CustomAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute_code")
        nullableStringAdapter.toJson(writer, value_.attributeCode)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
