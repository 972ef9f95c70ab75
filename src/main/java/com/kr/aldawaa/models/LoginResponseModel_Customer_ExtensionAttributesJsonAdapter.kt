/*
 * Converts the customer extension-attributes JSON object to and from
 * LoginResponseModel.Customer.ExtensionAttributes. fromJson walks the keys once and sends
 * is_subscribed through a nullable Boolean adapter and gender_label through a nullable String
 * adapter. Absent keys become null properties. toJson emits the two keys in the same order, and
 * throws on a null model unless the adapter is wrapped with nullSafe().
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponseModel_Customer_ExtensionAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponseModel.Customer.ExtensionAttributes>() {
    /**
     * Option 0 sets isSubscribed and option 1 sets genderLabel; the when in fromJson depends on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_subscribed", "gender_label")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSubscribed")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "genderLabel")

    /**
     * Capacity 69 is the exact label length: 21 for the prefix, 47 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("LoginResponseModel.Customer.ExtensionAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponseModel.Customer.ExtensionAttributes {
        reader.beginObject()
        var isSubscribed: Boolean? = null
        var genderLabel: String? = null
        while (reader.hasNext()) {
            // An unrecognised name gives -1, so its name and whole value are skipped, however
            // deeply nested, and parsing continues with the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isSubscribed = nullableBooleanAdapter.fromJson(reader)
                1 -> genderLabel = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoginResponseModel.Customer.ExtensionAttributes(isSubscribed = isSubscribed, genderLabel = genderLabel)
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponseModel.Customer.ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_subscribed")
        nullableBooleanAdapter.toJson(writer, value_.isSubscribed)
        writer.name("gender_label")
        nullableStringAdapter.toJson(writer, value_.genderLabel)
        writer.endObject()
    }
}
