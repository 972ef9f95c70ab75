/*
 * Maps a Moshi-parsed shipment (consignment) JSON payload into the domain `ShipmentDetailsModel`.
 * The response is decoded into `ShipmentDetailsResponse` first, and then `toShipmentDetails` is
 * called on it. Every property on the DTO is nullable and defaults to null, so the mapper guards
 * each read with `?.` chains. It also builds the nested domain objects (prices, products, address,
 * pickup store) even when their source is absent. Consumers therefore get non-null wrapper objects
 * whose inner fields may be null, apart from a few fields the mapper forces to `""` or `false`.
 */
package com.kr.profile_datasource.network.dto.orders

import com.kr.component_domain.model.product.ProductModel
import com.kr.core.LabelType
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.core_domain.model.order_shared_data.DeliveryMode
import com.kr.profile_datasource.network.dto.add_address.NewAddressResponseModel
import com.kr.profile_domain.model.orders.OrderEntry
import com.kr.profile_domain.model.orders.Price
import com.kr.profile_domain.model.orders.ShipmentDetailsModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShipmentDetailsResponse(

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "aldawaaDocumentCode")
    val aldawaaDocumentCode: String? = null,

    @Json(name = "entries")
    val entries: List<Entry?>? = null,

    @Json(name = "orderCode")
    val orderCode: String? = null,

    @Json(name = "shippingAddress")
    val shippingAddress: NewAddressResponseModel? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "statusHistory")
    val statusHistory: List<String?>? = null,

    @Json(name = "consignmentTotalPrice")
    val consignmentTotalPrice: Price? = null,

    @Json(name = "deliveryScheduleToTime")
    val deliveryScheduleToTime: String? = null,

    @Json(name = "deliveryScheduleFromTime")
    val deliveryScheduleFromTime: String? = null,

    @Json(name = "deliveryMode")
    val deliveryMode: DeliveryMode? = null,

    @Json(name = "deliveryPointOfService")
    val deliveryPointOfService: DeliveryPointOfService? = null,

    @Json(name = "warehouseType")
    val warehouseType: String? = null
)

/**
 * Builds the model in a single expression, with no intermediate state. A null `entries` stays null
 * in the result, an empty list stays empty, and a null element is not dropped. Instead, a null
 * element becomes an `Entry` whose `OrderEntry` holds all-null fields, because every read goes
 * through `entry?.orderEntry`. `shippingAddress`, `consignmentTotalPrice` and `pickupStore` are
 * always constructed; for example, a payload with no `shippingAddress` still yields a
 * `CustomAddress` with `defaultAddress = false` and every other field null. `deliveryMode` is
 * reduced to its `code`, so the rest of the `DeliveryMode` object does not reach the model.
 */
fun ShipmentDetailsResponse.toShipmentDetails(): ShipmentDetailsModel {
    /**
     * Top-level fields are copied as they are, while nested ones are rebuilt field by field into
     * domain types. `pickupStore` is filled from `deliveryPointOfService` regardless of
     * `deliveryMode`. A home-delivery payload without that key therefore still produces a `Store`
     * with null names, null coordinates and a null `weekDayOpeningList`. Opening and closing hours
     * are written twice per weekday: once as flat `...FormattedHour` strings and once inside the
     * `OpeningTime`/`ClosingTime` wrappers, both from the same `formattedHour`.
     * `consignmentTotalPrice` becomes a fresh `Price` with the same two fields, which is
     * `Price(null, null)` when absent.
     */
    return ShipmentDetailsModel(
        code = code,
        orderCode = orderCode,
        entries = entries?.map { entry ->
            val orderEntry = entry?.orderEntry
            // `product` is null whenever `entry` or its `orderEntry` is null, so every product
            // field below falls through to null. The exceptions are the ones given explicit
            // defaults. Image `format`, `url` and `imageType` become `""` when the image is null.
            // Countdown `active` becomes `false` and its strings become `""`. For the chosen
            // product `url`, images `[{format "thumbnail", url "a"}, {format "product", url "b"}]`
            // give `"b"`, while a list with no `"product"` format gives null rather than `""`.
            // `arbahiLoyaltyPoint` and `numberOfArbahiPointsToPay` both read
            // `numberOfArbahiPointsToPay`. Every mapped label is stamped with
            // `LabelType.PRODUCTLABEL.type`, whatever its own `type` code says. `linkedWishList`
            // is nested inside `MinPrice`.
            val product = orderEntry?.product
            // The domain `Entry` is built positionally. The first argument is the rebuilt
            // `OrderEntry`, and the second is `entry?.quantity` from the outer wrapper, which is a
            // different value from `orderEntry?.quantity` passed inside `OrderEntry`. Swapping or
            // merging them would change which quantity the domain layer sees. Each of the eight
            // price fields becomes a new `Price` copying `formattedValue` and `value`, so a
            // missing price still arrives as `Price(null, null)` rather than null. `brand`,
            // `priceRange` and each label's `position`, `shape`, `mobileImage` and `type` follow
            // the same rule and are always present with possibly null fields.
            com.kr.profile_domain.model.orders.Entry(
                OrderEntry(
                    basePrice = Price(
                        formattedValue = orderEntry?.basePrice?.formattedValue,
                        value = orderEntry?.basePrice?.value
                    ),
                    basePriceNoTaxWithDiscount = Price(
                        formattedValue = orderEntry?.basePriceNoTaxWithDiscount?.formattedValue,
                        value = orderEntry?.basePriceNoTaxWithDiscount?.value
                    ),
                    basePriceWithTaxNoDiscount = Price(
                        formattedValue = orderEntry?.basePriceWithTaxNoDiscount?.formattedValue,
                        value = orderEntry?.basePriceWithTaxNoDiscount?.value
                    ),
                    basePriceWithTaxWithDiscount = Price(
                        formattedValue = orderEntry?.basePriceWithTaxWithDiscount?.formattedValue,
                        value = orderEntry?.basePriceWithTaxWithDiscount?.value
                    ),
                    cancellableQuantity = orderEntry?.cancellableQuantity,
                    chosenGift = orderEntry?.chosenGift,
                    entryNumber = orderEntry?.entryNumber,
                    giveAway = orderEntry?.giveAway,
                    product = ProductModel(
                        productNumber = product?.code,
                        productName = product?.name,
                        productPrice = product?.price?.formattedValue,
                        productImage = product?.images?.map { image ->
                            ProductModel.Image(
                                format = image?.format ?: "",
                                url = image?.url ?: "",
                                imageType = image?.imageType ?: ""
                            )
                        },
                        prescription = product?.prescription,
                        arbahiLoyaltyPoint = product?.numberOfArbahiPointsToPay,
                        // URL of the first image in the "product" format
                        url = product?.images?.firstOrNull { it?.format == "product" }?.url,
                        bundleProduct = product?.bundleProduct,
                        productLabels = product?.productLabels?.map { label ->
                            ProductModel.ProductLabel(
                                code = label?.code,
                                position = ProductModel.ProductLabel.Position(
                                    code = label?.position?.code,
                                    name = label?.position?.name
                                ),
                                shape = ProductModel.ProductLabel.Shape(
                                    code = label?.shape?.code,
                                    name = label?.shape?.name
                                ),
                                mobileImage = ProductModel.ProductLabel.MobileImage(url = label?.mobileImage?.url),
                                size = label?.size,
                                text = label?.text,
                                textBackgroundColor = label?.textBackgroundColor,
                                textColor = label?.textColor,
                                type = ProductModel.ProductLabel.Type(
                                    code = label?.type?.code,
                                    name = label?.type?.name
                                ),
                                labelType = LabelType.PRODUCTLABEL.type
                            )
                        },
                        numberOfArbahiPointsToPay = product?.numberOfArbahiPointsToPay,
                        numberOfArbahiPointsToHave = product?.numberOfArbahiPointsToHave,
                        numberOfQitafPointsToPay = product?.numberOfQitafPointsToPay,
                        countDownTimer = ProductModel.CountdownTimer(
                            active = product?.countdownTimer?.active ?: false,
                            endDate = product?.countdownTimer?.endDate ?: "",
                            startDate = product?.countdownTimer?.startDate ?: "",
                            title = product?.countdownTimer?.title ?: ""
                        ),
                        potentialPromotions = product?.potentialPromotions?.map { promotion ->
                            ProductModel.PotentialPromotion(
                                endDate = promotion?.endDate,
                                promotionType = promotion?.promotionType,
                                startDate = promotion?.startDate,
                                title = promotion?.title,
                                description = promotion?.description,
                                displayCountDown = promotion?.displayCountDown,
                                hidePrice = promotion?.hidePrice,
                                hidePriceLandingCategoryPage = promotion?.hidePriceLandingCategoryPage,
                                hidePricePDP = promotion?.hidePricePDP,
                                hidePricePLP = promotion?.hidePricePLP,
                                hidePriceSearch = promotion?.hidePriceSearch,
                                percentagePromotion = promotion?.percentagePromotion,
                                pricePromotion = ProductModel.PotentialPromotion.PricePromotion(
                                    formattedValue = promotion?.pricePromotion?.formattedValue
                                )
                            )
                        },
                        addToCartDisabled = product?.addToCartDisabled,
                        availableForPickup = product?.availableForPickup,
                        disabledQitafPayment = product?.disabledQitafPayment,
                        hidePriceLandingCategoryPage = product?.hidePriceLandingCategoryPage,
                        enabledQitafPointsToPayLabel = product?.enabledQitafPointsToPayLabel,
                        inWishlist = product?.inWishlist,
                        enabledArbahiPointsToPayLabel = product?.enabledArbahiPointsToPayLabel,
                        enabledArbahiPointsToHaveLabel = product?.enabledArbahiPointsToHaveLabel,
                        brand = ProductModel.Brand(
                            code = product?.brand?.code,
                            name = product?.brand?.name
                        ),
                        showSpecialProductLabel = product?.showSpecialProductLabel,
                        priceRange = ProductModel.PriceRange(
                            ProductModel.PriceRange.MaxPrice(
                                currencyIso = product?.priceRange?.maxPrice?.currencyIso,
                                value = product?.priceRange?.maxPrice?.value
                            ),
                            ProductModel.PriceRange.MinPrice(
                                currencyIso = product?.priceRange?.minPrice?.currencyIso,
                                value = product?.priceRange?.minPrice?.value,
                                linkedWishList = ProductModel.LinkedWishList(product?.linkedWishList?.pk)
                            )
                        )
                    ),
                    promoVirtualEntry = orderEntry?.promoVirtualEntry,
                    quantity = orderEntry?.quantity,
                    returnableQuantity = orderEntry?.returnableQuantity,
                    totalPrice = Price(
                        formattedValue = orderEntry?.totalPrice?.formattedValue,
                        value = orderEntry?.totalPrice?.value
                    ),
                    totalPriceNoTaxNoDiscount = Price(
                        formattedValue = orderEntry?.totalPriceNoTaxNoDiscount?.formattedValue,
                        value = orderEntry?.totalPriceNoTaxNoDiscount?.value
                    ),
                    totalPriceWithTaxNoDiscount = Price(
                        formattedValue = orderEntry?.totalPriceWithTaxNoDiscount?.formattedValue,
                        value = orderEntry?.totalPriceWithTaxNoDiscount?.value
                    ),
                    totalPriceWithTaxWithDiscount = Price(
                        formattedValue = orderEntry?.totalPriceWithTaxWithDiscount?.formattedValue,
                        value = orderEntry?.totalPriceWithTaxWithDiscount?.value
                    ),
                    updateable = orderEntry?.updateable,
                    cartEntryArbahiPoints = orderEntry?.cartEntryArbahiPoints
                ),
                entry?.quantity
            )
        },
        shippingAddress = CustomAddress(
            id = shippingAddress?.id,
            area = CustomAddress.Area(
                code = shippingAddress?.area?.code,
                latitude = shippingAddress?.area?.latitude,
                longitude = shippingAddress?.area?.longitude,
                name = shippingAddress?.area?.name,
                aldawaaCode = shippingAddress?.area?.aldawaaCode
            ),
            city = CustomAddress.City(
                name = shippingAddress?.city?.name,
                code = shippingAddress?.city?.code
            ),
            country = CustomAddress.Country(
                name = shippingAddress?.country?.name,
                isdcode = shippingAddress?.country?.isdcode,
                isocode = shippingAddress?.country?.isocode
            ),
            defaultAddress = shippingAddress?.defaultAddress ?: false,
            firstName = shippingAddress?.firstName,
            lastName = shippingAddress?.lastName,
            line1 = shippingAddress?.line1,
            phone = shippingAddress?.phone,
            postalCode = shippingAddress?.postalCode,
            type = CustomAddress.Type(
                code = shippingAddress?.type?.code,
                name = shippingAddress?.type?.name
            ),
            latitude = shippingAddress?.latitude,
            longitude = shippingAddress?.longitude
        ),
        status = status,
        consignmentTotalPrice = Price(
            formattedValue = consignmentTotalPrice?.formattedValue,
            value = consignmentTotalPrice?.value
        ),
        deliveryScheduleToTime = deliveryScheduleToTime,
        deliveryScheduleFromTime = deliveryScheduleFromTime,
        deliveryMode = deliveryMode?.code,
        pickupStore = Store(
            displayName = deliveryPointOfService?.displayName,
            name = deliveryPointOfService?.name,
            openingHours = Store.OpeningHours(
                weekDayOpeningList = deliveryPointOfService?.openingHours?.weekDayOpeningList?.map { opening ->
                    Store.WeekDayOpening(
                        closed = opening?.closed,
                        closingTimeFormattedHour = opening?.closingTime?.formattedHour,
                        openingTimeFormattedHour = opening?.openingTime?.formattedHour,
                        closingTime = Store.WeekDayOpening.ClosingTime(
                            formattedHour = opening?.closingTime?.formattedHour
                        ),
                        openingTime = Store.WeekDayOpening.OpeningTime(
                            formattedHour = opening?.openingTime?.formattedHour
                        ),
                        weekDay = opening?.weekDay
                    )
                }
            ),
            geoPoint = Store.GeoPoint(
                latitude = deliveryPointOfService?.geoPoint?.latitude,
                longitude = deliveryPointOfService?.geoPoint?.longitude
            ),
            address = Store.Address(
                area = Area(
                    code = deliveryPointOfService?.address?.area?.code,
                    name = deliveryPointOfService?.address?.area?.name
                ),
                city = City(
                    name = deliveryPointOfService?.address?.city?.name,
                    code = deliveryPointOfService?.address?.city?.code
                ),
                formattedAddress = deliveryPointOfService?.address?.formattedAddress,
                streetNameLocal = deliveryPointOfService?.address?.streetNameLocal,
                phone = deliveryPointOfService?.address?.phone,
                postalCode = deliveryPointOfService?.address?.postalCode
            )
        ),
        aldawaaDocumentCode = aldawaaDocumentCode,
        warehouseType = warehouseType

    )
}
