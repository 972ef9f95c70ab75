/*
 * Carries one prescription request between screens inside a back stack entry's saved state, so the
 * whole object tree must be Parcelable. Every field is nullable or has a default, so
 * PrescriptionListItems() with no arguments is a valid empty request; CashPrescriptionScreen falls
 * back to it when no "cashObj" is stored. The four attachment fields each hold one file as base64
 * text. A reorder decodes the non-empty ones back into files, checking each one's content to tell
 * PDF from image. The nested Member, Item, PickupStore and Address types hold the request's
 * member, products, pickup store and delivery address.
 */
package com.kr.ui_prescription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One prescription request as the list, details and re-order screens hand it on (through the
 * back stack's saved state), mapped from PrescriptionListResponseModel.Response.
 */
@Parcelize
data class PrescriptionListItems(
    val addDate: String? = null,
    val attachment1: String? = null,
    val attachment2: String? = null,
    val attachment3: String? = null,
    val attachment4: String? = null,
    val callCenterStatus: String? = null,
    val customerComments: String? = null,
    val id: String? = null,
    val orderNumber: String? = null,
    val nationalId: String? = null,
    val prescriptionId: String? = null,
    val status: String? = null,
    val title: String? = null,
    val type: String? = null,
    val member: Member? = null,
    val mobile: String? = null,
    val items: List<Item> = listOf(),
    val deliverySlotDate: String? = null,
    val deliverySlotTime: String? = null,
    val pickupStore: PickupStore? = null,
    val address: Address? = null,
    val deliveryMethod: String? = null
) : Parcelable {

    @Parcelize
    data class Member(
        val insuranceCompanyName: String? = null,
        val insuranceCompanyId: String? = null,
        val name: String? = null,
        val nationalId: String? = null
    ) : Parcelable

    /**
     * qty is kept as text, so any caller that needs a number must parse it and handle null or
     * non-numeric values itself.
     */
    @Parcelize
    data class Item(
        val qty: String? = null,
        val desc: String? = null,
        val id: String? = null,
        val title: String? = null,
        val photo: String? = null
    ) : Parcelable

    /**
     * Each store text comes in an AR and an EN variant. Nothing here picks one, so every reader
     * chooses by language.
     */
    @Parcelize
    data class PickupStore(
        val storeNameAR: String? = null,
        val storeNameEN: String? = null,
        val storeNameARPickup: String? = null,
        val storeNameENPickup: String? = null,
        val addressAR: String? = null,
        val addressEN: String? = null,
        val cityAR: String? = null,
        val cityEN: String? = null,
        val districtAR: String? = null,
        val districtEN: String? = null,
        val timeAR: String? = null,
        val timeEN: String? = null
    ) : Parcelable

    /**
     * City and district are bilingual, but street, title and the numbers are single strings shown
     * as stored.
     */
    @Parcelize
    data class Address(
        val apartmentNumber: String? = null,
        val buildingNumber: String? = null,
        val mobileNumber: String? = null,
        val street: String? = null,
        val title: String? = null,
        val cityAR: String? = null,
        val cityEN: String? = null,
        val districtAR: String? = null,
        val districtEN: String? = null
    ) : Parcelable
}
