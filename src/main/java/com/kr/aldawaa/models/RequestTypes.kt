/*
 * Defines the JSON and Parcelable shapes for prescription order requests. RequestTypes groups one
 * nested form per request kind, stored under the keys cash, health, insurance, wasfaty and easy,
 * and Moshi generates the adapters that read and write them. Every property has an empty or fixed
 * default, so a missing JSON key yields an empty form rather than a decoding failure.
 * PrescriptionRequest pairs a chosen image File with the shared address and contact fields, and
 * PrescriptionResponse reads back a status and a message.
 */
package com.kr.aldawaa.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.File

@JsonClass(generateAdapter = true)
@Parcelize
data class RequestTypes(
    @Json(name = "cash") val cash: Cash = Cash(),
    @Json(name = "health") val health: Health = Health(),
    @Json(name = "insurance") var insurance: Insurance = Insurance(),
    @Json(name = "wasfaty") val wasfaty: Myprescription = Myprescription(),
    @Json(name = "easy") val easyOrder: EasyOrder = EasyOrder(),
    @Transient val generalObject: General = General(),
) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Cash(
        @Transient var selectedName: String = "cash",
        @Json(name = "address") val address: String = "",
        @Json(name = "area") val area: String = "",
        @Json(name = "city") val city: String = "",
        @Json(name = "city_text") val cityText: String = "",
        @Json(name = "mobile") val mobile: String = "",
        @Json(name = "prescription_image") val prescriptionImage: String = "",
        @Json(name = "request_note")val requestNote : String  = "",
        ) : Parcelable

    /**
     * Adds identification_number, insurance_company_id, invoice_details and medical_transfer to
     * the shared address and contact fields. selectedName defaults to insurance.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize

    data class Insurance(
        @Transient var selectedName: String = "insurance",
        @Json(name = "address") val address: String = "",
        @Json(name = "area") val area: String = "",
        @Json(name = "city") val city: String = "",
        @Json(name = "city_text") val cityText: String = "",
        @Json(name = "identification_number") val identificationNumber: String = "",
        @Json(name = "insurance_company_id") val insuranceCompanyId: String = "",
        @Json(name = "invoice_details") val invoiceDetails: String= "",
        @Json(name = "medical_transfer") val medicalTransfer: String = "",
        @Json(name = "mobile") val mobile: String = "",
        @Json(name = "prescription_image") val prescriptionImage: String= "",
        @Json(name = "request_note") val requestNote: String  = ""
    ) : Parcelable

    /**
     * Sits under the wasfaty key, so selectedName defaults to wasfaty. freeShippingMessage is
     * nullable with an empty default: an absent key decodes to an empty string, while an explicit
     * JSON null decodes to null.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Myprescription(
        @Transient var selectedName: String = "wasfaty",
        @Json(name = "address") val address: String = "",
        @Json(name = "area") val area: String= "",
        @Json(name = "city") val city: String = "",
        @Json(name = "city_text") val cityText: String = "",
        @Json(name = "identification_number") val identificationNumber: String = "",
        @Json(name = "mobile") val mobile: String = "",
        @Json(name = "prescription_number") val prescriptionNumber: String= "",
        @Json(name = "prescription_image") val prescriptionImage: String= "",
        @Json(name = "request_note") val requestNote: String = "",
        @Json(name = "free_shipping_message") val freeShippingMessage: String? = ""
    ) : Parcelable

    /**
     * Unlike the other forms, Health has no prescription_image or request_note field. It carries
     * prescription_number next to identification_number.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Health(
        @Transient var selectedName: String = "health",
        @Json(name = "identification_number") val identificationNumber: String = "",
        @Json(name = "city") val city: String = "",
        @Json(name = "city_text") val cityText: String = "",
        @Json(name = "mobile") val mobile: String = "",
        @Json(name = "address") val address: String = "",
        @Json(name = "area") val area: String= "",
        @Json(name= "prescription_number") val prescriptionNumber : String = ""
    ) : Parcelable

    /**
     * Here the JSON key request_note lands in orderNote, not in requestNote as in the other forms,
     * so code that reads the note of an easy order must use this name.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class EasyOrder(
        @Transient var selectedName: String = "easy",
        @Json(name = "request_note") val orderNote: String = "",
        @Json(name = "prescription_image") val prescriptionImage: String = "",
        @Json(name = "city") val city: String = "",
        @Json(name = "mobile") val mobile: String = "",
        @Json(name = "address") val address: String = "",
        @Json(name = "area") val area: String = "",
    ) : Parcelable
    @Parcelize
    data class General(
        @Transient val selectedType: String = "",
        @Transient  val prescriptionImage: String = "",
        @Transient var requestNote: String = "",
        @Transient val requestMobile :String = "",
        @Transient val identificationNumber :String= "",
        @Transient val insuranceCompanyId :String = "",
        @Transient val invoiceDetails:String= "",
        @Transient val medicalTransfer : String  = "",
        @Transient val prescriptionNumber : String  = ""
    ) : Parcelable

    /**
     * Holds an image File and is neither Parcelable nor given a generated adapter. The state key
     * maps to selectedType. identificationNumber, insuranceCompanyId and prescriptionNumber are
     * nullable but have no defaults, so every caller must pass them, using null where a request
     * kind lacks one.
     */
    data class PrescriptionRequest(
        @Json(name = "prescription_image") val prescriptionImage: File,
        @Json(name = "address") val address: String = "",
        @Json(name = "city_text") val city_txt: String = "",
        @Json(name = "city") val cityId: String = "",
        @Json(name = "area") val area: String= "",
        @Json(name = "country") val country: String= "",
        @Json(name = "mobile") val mobile: String = "",
        @Json(name = "request_note") val request_note: String  = "",
        @Json(name = "state") val selectedType: String = "",
        @Json(name = "identification_number") val identificationNumber: String?,
        @Json(name = "insurance_company_id") val insuranceCompanyId: String?,
        @Json(name= "prescription_number") val prescriptionNumber : String?
    )

    /**
     * Both fields default to empty strings, so a response that lacks status or message still
     * decodes, with an empty value in its place.
     */
    @JsonClass(generateAdapter = true)
    data class PrescriptionResponse(
        @Json(name = "status") val status: String = "",
        @Json(name = "message") val message: String= ""
    )

}
