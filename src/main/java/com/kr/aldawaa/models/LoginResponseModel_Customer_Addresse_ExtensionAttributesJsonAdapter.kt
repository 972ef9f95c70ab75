/*
 * Converts an address's extension-attributes JSON object to and from
 * LoginResponseModel.Customer.Addresse.ExtensionAttributes with Moshi. fromJson reads the keys in
 * one pass and builds the model from what it found. toJson writes both keys back in a fixed order.
 * Both directions share one nullable Boolean adapter, resolved once from the Moshi passed to the
 * constructor.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponseModel_Customer_Addresse_ExtensionAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponseModel.Customer.Addresse.ExtensionAttributes>() {
    /**
     * Index order must match the when branches in fromJson: 0 is is_default_billing and 1 is
     * is_default_shipping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_default_billing", "is_default_shipping")

    /**
     * One adapter serves both properties because both are nullable Booleans with no qualifier
     * annotations.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultBilling")

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("LoginResponseModel.Customer.Addresse.ExtensionAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponseModel.Customer.Addresse.ExtensionAttributes {
        reader.beginObject()
        var isDefaultBilling: Boolean? = null
        var isDefaultShipping: Boolean? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value. A repeated key overwrites the
            // earlier read, and a missing key leaves its property null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isDefaultBilling = nullableBooleanAdapter.fromJson(reader)
                1 -> isDefaultShipping = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoginResponseModel.Customer.Addresse.ExtensionAttributes(
            isDefaultBilling = isDefaultBilling,
            isDefaultShipping = isDefaultShipping,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponseModel.Customer.Addresse.ExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_default_billing")
        nullableBooleanAdapter.toJson(writer, value_.isDefaultBilling)
        writer.name("is_default_shipping")
        nullableBooleanAdapter.toJson(writer, value_.isDefaultShipping)
        writer.endObject()
    }
}
