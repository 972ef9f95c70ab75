/*
 * Moshi reads the login reply into this class: the verification and activation fields, cart count
 * and id, device and Firebase state, the token, and a code and message, with the customer record
 * nested inside. The customer holds addresses, custom attributes and extension attributes, and
 * each address has its own custom attributes, extension attributes and region. Every property at
 * every level is nullable, so a null in the JSON reads as null rather than failing.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * LoginResponseModel of the legacy REST API; fields as its committed Moshi adapters read and write them. Only
 * mobile_number, code and message have defaults: the committed adapter marks just those three as defaulted.
 */
@JsonClass(generateAdapter = true)
data class LoginResponseModel(
    @Json(name = "activation_code") val activationCode: String?,
    @Json(name = "mobile_number") val mobileNumber: String? = null,
    @Json(name = "verification_status") val verificationStatus: String?,
    @Json(name = "cart_count") val cartCount: Int?,
    @Json(name = "cart_id") val cartId: String?,
    @Json(name = "customer") val customer: LoginResponseModel.Customer?,
    @Json(name = "device_active") val deviceActive: Boolean?,
    @Json(name = "firebase_token") val firebaseToken: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null
) {

    /**
     * The customer's id and group_id come as numbers, while default_billing and default_shipping
     * here are strings; on an address the same two keys are Booleans.
     */
    @JsonClass(generateAdapter = true)
    data class Customer(
        @Json(name = "addresses") val addresses: List<Addresse>? = null,
        @Json(name = "created_at") val createdAt: String? = null,
        @Json(name = "created_in") val createdIn: String? = null,
        @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute>? = null,
        @Json(name = "default_billing") val defaultBilling: String? = null,
        @Json(name = "default_shipping") val defaultShipping: String? = null,
        @Json(name = "disable_auto_group_change") val disableAutoGroupChange: Int? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "extension_attributes") val extensionAttributes: ExtensionAttributes? = null,
        @Json(name = "firstname") val firstname: String? = null,
        @Json(name = "group_id") val groupId: Int? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "lastname") val lastname: String? = null,
        @Json(name = "store_id") val storeId: Int? = null,
        @Json(name = "updated_at") val updatedAt: String? = null,
        @Json(name = "website_id") val websiteId: Int? = null,
        @Json(name = "gender") val gender: Int? = null
    ) {

        /**
         * street arrives as a JSON array of strings, not as a single string.
         */
        @JsonClass(generateAdapter = true)
        data class Addresse(
            @Json(name = "city") val city: String? = null,
            @Json(name = "country_id") val countryId: String? = null,
            @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute>? = null,
            @Json(name = "customer_id") val customerId: Int? = null,
            @Json(name = "default_billing") val defaultBilling: Boolean? = null,
            @Json(name = "default_shipping") val defaultShipping: Boolean? = null,
            @Json(name = "extension_attributes") val extensionAttributes: ExtensionAttributes? = null,
            @Json(name = "firstname") val firstname: String? = null,
            @Json(name = "id") val id: Int? = null,
            @Json(name = "lastname") val lastname: String? = null,
            @Json(name = "postcode") val postcode: String? = null,
            @Json(name = "region") val region: Region? = null,
            @Json(name = "region_id") val regionId: Int? = null,
            @Json(name = "street") val street: List<String>? = null,
            @Json(name = "telephone") val telephone: String? = null
        ) {

            /**
             * An address-level custom attribute: a code and its value as a string. The
             * customer-level CustomAttribute below has the same shape but is a separate class.
             */
            @JsonClass(generateAdapter = true)
            data class CustomAttribute(
                @Json(name = "attribute_code") val attributeCode: String? = null,
                @Json(name = "value") val value: String? = null
            )

            /**
             * Unlike the customer's ExtensionAttributes, this one carries only the address's
             * default-billing and default-shipping flags.
             */
            @JsonClass(generateAdapter = true)
            data class ExtensionAttributes(
                @Json(name = "is_default_billing") val isDefaultBilling: Boolean? = null,
                @Json(name = "is_default_shipping") val isDefaultShipping: Boolean? = null
            )

            /**
             * Keeps the region's name, code and numeric id together; regionId also appears
             * directly on the address.
             */
            @JsonClass(generateAdapter = true)
            data class Region(
                @Json(name = "region") val region: String? = null,
                @Json(name = "region_code") val regionCode: String? = null,
                @Json(name = "region_id") val regionId: Int? = null
            )
        }

        /**
         * The customer-level attribute entry. Inside Customer, CustomAttribute resolves to this
         * class, while each address's list resolves to the class nested in Addresse.
         */
        @JsonClass(generateAdapter = true)
        data class CustomAttribute(
            @Json(name = "attribute_code") val attributeCode: String? = null,
            @Json(name = "value") val value: String? = null
        )

        /**
         * Holds the subscription flag and a gender label as text, alongside the numeric gender on
         * Customer.
         */
        @JsonClass(generateAdapter = true)
        data class ExtensionAttributes(
            @Json(name = "is_subscribed") val isSubscribed: Boolean? = null,
            @Json(name = "gender_label") val genderLabel: String? = null
        )
    }
}
