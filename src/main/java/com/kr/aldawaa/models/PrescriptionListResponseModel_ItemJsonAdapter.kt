/*
 * Converts PrescriptionListResponseModel.Item to and from a JSON object whose 19 snake_case keys
 * each map to one nullable String property. fromJson reads keys in any order through the options
 * table and records in a bit mask which keys appeared. It then builds the Item directly when all
 * 19 were present, or otherwise through Kotlin's default-arguments constructor so that absent keys
 * take Item's defaults. toJson writes the same 19 keys in a fixed order. Both directions share one
 * nullable String adapter obtained from Moshi at construction, and the reflected constructor is
 * cached across calls.
 */
package com.kr.aldawaa.models

import com.kr.aldawaa.models.PrescriptionListResponseModel.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain the String adapter during construction and keeps no
 * reference to it afterwards.
 */
internal class PrescriptionListResponseModel_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<Item>() {
    @Volatile
    private var constructorRef: Constructor<Item>? = null

    /**
     * Gives a readable adapter name for logs and Moshi error output; 56 is only the initial
     * capacity of the builder.
     */
    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(")
            append("PrescriptionListResponseModel.Item")
            append(')')
        }
    }

    /**
     * The position of each name here is the index selectName returns, so index i must match both
     * when-branch i in fromJson and mask bit 1 shl i; reordering or inserting a name without
     * updating both shifts values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "area", "city",
        "created_at", "customer_id",
        "customer_name",
        "identification_number",
        "insurance_company_id",
        "insurancerequest_id",
        "invoice_details",
        "medical_transfer",
        "mobile", "prescription_image",
        "prescription_number", "request_note",
        "state", "status", "text_city",
        "updated_at"
    )

    /**
     * One adapter serves all 19 fields; the "address" argument only labels the field in Moshi's
     * error messages, and the adapter accepts JSON null as a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "address"
        )

    /**
     * Reads exactly one JSON object; a property missing from the JSON stays null here until the
     * choice of constructor below decides its final value.
     */
    override fun fromJson(reader: JsonReader): Item {
        var address: String? = null
        var area: String? = null
        var city: String? = null
        var createdAt: String? = null
        var customerId: String? = null
        var customerName: String? = null
        var identificationNumber: String? = null
        var insuranceCompanyId: String? = null
        var insurancerequestId: String? = null
        var invoiceDetails: String? = null
        var medicalTransfer: String? = null
        var mobile: String? = null
        var prescriptionImage: String? = null
        var prescriptionNumber: String? = null
        var requestNote: String? = null
        var state: String? = null
        var status: String? = null
        var textCity: String? = null
        var updatedAt: String? = null
        // Starts with all 32 bits set; each recognized key clears its own bit, so a bit still set
        // among the low 19 means that key never appeared. A key present with a JSON null value
        // still clears its bit, and a repeated key overwrites the earlier value.
        var _set0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns -1 for any key not in
            // the table.
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    // Example: a JSON object holding only address turns _set0 from -1 into -1 and
                    // -2 = -2, so bits 1 through 18 stay set and the defaults constructor is used.
                    _set0 = _set0 and 1.inv()
                }

                1 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 2.inv()
                }

                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 4.inv()
                }

                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 8.inv()
                }

                4 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 16.inv()
                }

                5 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 32.inv()
                }

                6 -> {
                    identificationNumber = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 64.inv()
                }

                7 -> {
                    insuranceCompanyId = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 128.inv()
                }

                8 -> {
                    insurancerequestId = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 256.inv()
                }

                9 -> {
                    invoiceDetails = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 512.inv()
                }

                10 -> {
                    medicalTransfer = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 1024.inv()
                }

                11 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 2048.inv()
                }

                12 -> {
                    prescriptionImage = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 4096.inv()
                }

                13 -> {
                    prescriptionNumber = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 8192.inv()
                }

                14 -> {
                    requestNote = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 16384.inv()
                }

                15 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 32768.inv()
                }

                16 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 65536.inv()
                }

                17 -> {
                    textCity = nullableStringAdapter.fromJson(reader)
                    _set0 = _set0 and 131072.inv()
                }

                18 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    // 262144 is 1 shl 18, the last of the 19 bits; after every key has been seen,
                    // the low 19 bits are all zero.
                    _set0 = _set0 and 262144.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their values, nested objects
                    // included, so extra fields in the payload do not break the loop.
                    reader.skipValue()
                }
            }
        }
        // Must run after the loop to consume the closing brace, so a caller reading an enclosing
        // array or object continues at the right position.
        reader.endObject()
        // -524288 is -1 with its low 19 bits cleared, which holds only when every key was seen;
        // then the primary constructor is called directly, with no reflection.
        return if (_set0 == -524288) {
            Item(
                address = address,
                area = area,
                city = city,
                createdAt = createdAt,
                customerId = customerId,
                customerName = customerName,
                identificationNumber = identificationNumber,
                insuranceCompanyId = insuranceCompanyId,
                insurancerequestId = insurancerequestId,
                invoiceDetails = invoiceDetails,
                medicalTransfer = medicalTransfer,
                mobile = mobile,
                prescriptionImage = prescriptionImage,
                prescriptionNumber = prescriptionNumber,
                requestNote = requestNote,
                state = state,
                status = status,
                textCity = textCity,
                updatedAt = updatedAt
            )
        } else {
            // Synthetic defaults constructor, looked up once and cached
            val localConstructor: Constructor<Item> = this.constructorRef
                ?: Item::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing arguments are the mask, where each set bit tells Kotlin's
            // default-arguments constructor to substitute that parameter's default, and null for
            // the marker parameter that only distinguishes its signature; the null values passed
            // for missing fields are ignored in favor of those defaults.
            localConstructor.newInstance(
                address,
                area,
                city,
                createdAt,
                customerId,
                customerName,
                identificationNumber,
                insuranceCompanyId,
                insurancerequestId,
                invoiceDetails,
                medicalTransfer,
                mobile,
                prescriptionImage,
                prescriptionNumber,
                requestNote,
                state,
                status,
                textCity,
                updatedAt,
                _set0,
                null
            )
        }
    }

    /**
     * Rejects a null Item outright instead of writing JSON null, so nullable values need the
     * nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 19 keys are written on every call in options order; for a null property the adapter
        // emits JSON null, and Moshi's JsonWriter then drops both name and value unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("customer_name")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("identification_number")
        nullableStringAdapter.toJson(writer, value_.identificationNumber)
        writer.name("insurance_company_id")
        nullableStringAdapter.toJson(writer, value_.insuranceCompanyId)
        writer.name("insurancerequest_id")
        nullableStringAdapter.toJson(writer, value_.insurancerequestId)
        writer.name("invoice_details")
        nullableStringAdapter.toJson(writer, value_.invoiceDetails)
        writer.name("medical_transfer")
        nullableStringAdapter.toJson(writer, value_.medicalTransfer)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("prescription_image")
        nullableStringAdapter.toJson(writer, value_.prescriptionImage)
        writer.name("prescription_number")
        nullableStringAdapter.toJson(writer, value_.prescriptionNumber)
        writer.name("request_note")
        nullableStringAdapter.toJson(writer, value_.requestNote)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("text_city")
        nullableStringAdapter.toJson(writer, value_.textCity)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
