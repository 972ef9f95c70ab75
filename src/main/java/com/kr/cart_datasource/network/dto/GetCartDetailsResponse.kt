/*
 * Maps a Moshi-decoded cart response into domain models in two ways: toCartDetailsResponse keeps
 * only per-entry quantities and their sum, and toCartDetailsModelResponse builds the full
 * CartDetailsModel. Both are extension functions that read only their receiver and share no state,
 * so they can be called in any order and any number of times. Beyond copying fields, the full
 * mapper does three things: it groups entries by shipment number and product type, attaches to
 * each bundled entry the bundle group whose group number matches, and rebuilds the flat summary
 * list into parents with their children.
 */
package com.kr.cart_datasource.network.dto

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.cart_domain.model.CartDetailsModel.AppliedDeliveryMode
import com.kr.cart_domain.model.CartDetailsModel.AppliedProductPromotion
import com.kr.cart_domain.model.CartDetailsModel.AppliedVoucher
import com.kr.cart_domain.model.CartDetailsModel.CartBundleGroup
import com.kr.cart_domain.model.CartDetailsModel.CartSummary
import com.kr.cart_domain.model.CartDetailsModel.ConsumedEntries
import com.kr.cart_domain.model.CartDetailsModel.DiscountAmountObj
import com.kr.cart_domain.model.CartDetailsModel.Entry
import com.kr.cart_domain.model.CartDetailsModel.EntryResult
import com.kr.cart_domain.model.CartDetailsModel.GiftCardAmount
import com.kr.cart_domain.model.CartDetailsModel.Price
import com.kr.cart_domain.model.CartDetailsModel.Promotion
import com.kr.cart_domain.model.CartDetailsModel.Rewards
import com.kr.cart_domain.model.CartDetailsModel.StcVoucher
import com.kr.cart_domain.model.CartDetailsModel.Summary
import com.kr.cart_domain.model.CartDetailsModel.TotalAmountObj
import com.kr.cart_domain.model.CartDetailsModel.TotalPrice
import com.kr.cart_domain.model.CartDetailsModel.TotalPriceNoTaxNoDiscount
import com.kr.cart_domain.model.CartDetailsModel.TotalPriceWithTaxNoDiscount
import com.kr.cart_domain.model.CartDetailsModel.TotalPriceWithTaxWithDiscount
import com.kr.cart_domain.model.CartDetailsModel.User
import com.kr.cart_domain.model.GetCartQuantityResponseModel
import com.kr.checkout_domain.model.DeliveryPointOfService
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.PaymentProvider
import com.kr.checkout_domain.model.ReceiverInfo
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.component_domain.model.product.ProductModel
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Builds the light quantity model. The entry list keeps one item per source element, including
 * null ones, whose quantity stays null. totalQuantity sums the quantities and counts a null entry
 * or a null quantity as 0. Example: quantities 2, null, 3 give three entries and totalQuantity 5.
 * When entries itself is null, both entries and totalQuantity are null rather than an empty list
 * and 0.
 */
fun GetCartDetailsResponse.toCartDetailsResponse(): GetCartQuantityResponseModel {
    return GetCartQuantityResponseModel(
        entries = this.entries?.map { entry ->
            GetCartQuantityResponseModel.Entry(
                quantity = entry?.quantity
            )
        },
        totalQuantity = this.entries?.sumOf { entry ->
            entry?.quantity ?: 0
        }
    )
}
/**
 * Builds the full cart model. Nested objects read with a plain .let are always constructed, so
 * callers get an object with null fields instead of a null object. Those read with ?.let or ?.map
 * stay null when the source is null. totalItems is summed from the entries, while totalQuantity
 * and totalUnitCount are both copied from the response's totalUnitCount, so the two counts can
 * disagree. usedGiftCardId is the only field given a non-null fallback, the empty string.
 */
fun GetCartDetailsResponse.toCartDetailsModelResponse(): CartDetailsModel {
    return CartDetailsModel(
        appliedProductPromotion = this.appliedProductPromotions?.map {
            // A null element of appliedProductPromotions still yields a promotion whose fields are
            // null. Promotion is always built, even when the source promotion is null.
            AppliedProductPromotion(
                consumedEntries = it?.consumedEntries?.map { consumed ->
                    ConsumedEntries(
                        adjustedUnitPrice = consumed?.adjustedUnitPrice,
                        orderEntryNumber = consumed?.orderEntryNumber,
                        quantity = consumed?.quantity
                    )
                },
                description = it?.description,
                promotion = Promotion(
                    code = it?.promotion?.code,
                    name = it?.promotion?.name
                )
            )
        },
        appliedVouchers = this.appliedVouchers?.map {
            // A null voucher element becomes a voucher with all fields null, so the mapped list
            // always has the same length as the source list.
            AppliedVoucher(
                code = it?.code,
                freeShipping = it?.freeShipping,
                voucherCode = it?.voucherCode
            )
        },
        stcVouchers = this.stcVouchers?.map {
            // stcVouchers and normalVouchers are both mapped into the StcVoucher domain type with
            // the same three fields. The two lists differ only in which response list they came
            // from.
            StcVoucher(
                code = it?.code,
                freeShipping = it?.freeShipping,
                voucherCode = it?.voucherCode
            )
        },
        normalVouchers = this.normalVouchers?.map {
            StcVoucher(
                code = it?.code,
                freeShipping = it?.freeShipping,
                voucherCode = it?.voucherCode
            )
        },
        user = this.user.let {
            // user is created even when the response has no user, in which case name and uid are
            // null.
            User(
                name = it?.name,
                uid = it?.uid
            )
        },

        arbahiDiscountAmount = this.arbahiDiscountAmount.let {
            // Each amount below is copied field by field into a new DiscountAmountObj. A missing
            // amount gives an object with all four fields null, never a null amount.
            DiscountAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        arbahiAmount = this.arbahiAmount.let {
            DiscountAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        moqafaaAmount = this.mokafaaAmount.let {
            // The response key is mokafaaAmount while the domain field is moqafaaAmount. The two
            // spellings must stay paired here if either side is renamed.
            DiscountAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        walletDiscountAmount = this.walletDiscountAmount.let {
            DiscountAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        walletAmount = this.walletAmount.let {
            DiscountAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        qitafDiscountAmount = this.qitafDiscountAmount.let {
            DiscountAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        neqatyRedeemAmount = this.neqatyRedeemAmount.let {
            DiscountAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        neqatyRefundAmount = this.neqatyRefundAmount.let {
            DiscountAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        arbahiPointsPerCart = this.arbahiPointsPerCart,
        arbahiTransactionId = this.arbahiTransactionId,
        giftCardAmount = this.giftCardAmount.let {
            // Only formattedValue and value are kept from the gift card amount; its currencyIso
            // and priceType are dropped.
            GiftCardAmount(
                formattedValue = it?.formattedValue,
                value = it?.value
            )
        },
        usedGiftCardId = this.usedGiftCardId ?: "",
        code = this.code,
        entryList = this.entries?.let { its ->
            its
                .filter { it?.shipmentNumber != null && it.productType != null }
                .groupBy { Pair(it?.shipmentNumber, it?.productType) }
                .map { m ->
                    mapOf(
                        "${m.key.first}-${m.key.second}" to listOf(
                            EntryResult(
                                shipmentNumber = m.key.first,
                                productType = m.key.second,
                                entries = m.value.map { es ->
                                    val shipmentNumberEntry = es?.shipmentNumber
                                    // Each es here belongs to one group of entries sharing a
                                    // shipmentNumber and productType. Entries missing either value
                                    // are filtered out before grouping, groupBy keeps groups in
                                    // first-seen order, and each group becomes a one-key map from
                                    // "shipment-type" to a single-element list of EntryResult.
                                    // Example: entries (1,"A"), (2,"B"), (1,"A") give two maps,
                                    // "1-A" holding two entries and "2-B" holding one.
                                    val productTypeEntry = es?.productType
                                    val bundleEntryNumber = es?.bundleEntryNumber
                                    val bundleItemCode = es?.bundleItemCode
                                    val bundleItemTitle = es?.bundleItemTitle
                                    // Only entries with a non-empty bundleEntryNumber get a bundle
                                    // group; for all other entries bundleGroup is null.
                                    val cartBundleGroups = if(bundleEntryNumber.isNullOrEmpty().not()) {
                                        // Selects the bundle groups whose bundleEntryGroupNumber
                                        // equals this entry's bundleEntryNumber. ifEmpty turns an
                                        // empty match into null, so each later get(0) runs only on
                                        // a list with at least one element. With no match, or no
                                        // cartBundleGroups at all, the safe calls skip every
                                        // get(0).
                                        val filteredBundleGroups = this.cartBundleGroups?.filter {
                                            it?.bundleEntryGroupNumber == es?.bundleEntryNumber
                                        }?.ifEmpty { null }
                                        // Writes the matched groups to standard output for every
                                        // bundled entry it maps.
                                        println("parent_bundle_test :  - ${filteredBundleGroups.toString()}")
                                        // Only the first matching group is used. When nothing
                                        // matched, the CartBundleGroup is still created with every
                                        // field null, and its totalPrice is a TotalPrice holding a
                                        // null currency and value rather than null.
                                        val cartBundleGroup = CartBundleGroup (
                                            bundleCode = filteredBundleGroups?.get(0)?.bundleCode,
                                            bundleEntryGroupNumber = filteredBundleGroups?.get(0)?.bundleEntryGroupNumber,
                                            bundleName = filteredBundleGroups?.get(0)?.bundleName,
                                            bundleQty = filteredBundleGroups?.get(0)?.bundleQty,
                                            totalPrice = TotalPrice(
                                                currencyIso = filteredBundleGroups?.get(0)?.totalPrice?.currencyIso,
                                                value = filteredBundleGroups?.get(0)?.totalPrice?.value
                                            ),
                                            totalPriceNoTaxNoDiscount = filteredBundleGroups?.get(0)?.totalPriceNoTaxNoDiscount?.let {
                                                // Unlike totalPrice, the three tax and discount
                                                // price variants stay null when the group lacks
                                                // them. Each of them keeps formattedValue as well as
                                                // value and currency.
                                                TotalPriceNoTaxNoDiscount(
                                                    formattedValue = it.formattedValue,
                                                    value = it.value,
                                                    currencyIso = it.currencyIso
                                                )
                                            },
                                            totalPriceWithTaxNoDiscount = filteredBundleGroups?.get(0)?.totalPriceWithTaxNoDiscount?.let {
                                                TotalPriceWithTaxNoDiscount(
                                                    formattedValue = it.formattedValue,
                                                    value = it.value,
                                                    currencyIso = it.currencyIso
                                                )
                                            },
                                            totalPriceWithTaxWithDiscount = filteredBundleGroups?.get(0)?.totalPriceWithTaxWithDiscount?.let {
                                                TotalPriceWithTaxWithDiscount(
                                                    formattedValue = it.formattedValue,
                                                    value = it.value,
                                                    currencyIso = it.currencyIso
                                                )
                                            },
                                            images = filteredBundleGroups?.get(0)?.images?.map {
                                                // A null image element becomes an image with all
                                                // fields null.
                                                ProductModel.Image(
                                                    format = it?.format,
                                                    url = it?.url,
                                                    imageType = it?.imageType
                                                )
                                            }
                                        )
                                        cartBundleGroup
                                    }else null

                                    // productSkuList and consumedEntry are split on commas with no
                                    // trimming. "A,B" gives ["A","B"], "A, B" gives ["A"," B"],
                                    // and an empty string gives a one-element list holding an
                                    // empty string. A null source stays null.
                                    Entry(
                                        shipmentNumber = shipmentNumberEntry,
                                        productType = productTypeEntry,
                                        bundleItemCode = bundleItemCode,
                                        bundleItemTitle = bundleItemTitle,
                                        bundleEntryNumber = bundleEntryNumber,
                                        entryNumber = es?.entryNumber,
                                        product = es?.product?.let { 
                                            // Only the url of the first product image is kept, and
                                            // a null or empty image list gives a null url. The
                                            // product's code becomes productNumber and its name
                                            // becomes productName.
                                            ProductModel(
                                                productNumber = it.code,
                                                productName = it.name,
                                                prescription = it.prescription,
                                                url = it.images?.firstOrNull()?.url,
                                                numberOfArbahiPointsToPay = it.numberOfArbahiPointsToPay,
                                                numberOfArbahiPointsToHave = it.numberOfArbahiPointsToHave,
                                                numberOfQitafPointsToPay = it.numberOfQitafPointsToPay,
                                                addToCartDisabled = it.addToCartDisabled,
                                                hidePriceLandingCategoryPage = it.hidePriceLandingCategoryPage,
                                                hidePricePDP = it.hidePricePDP,
                                                hidePricePLP = it.hidePricePLP,
                                                hidePriceSearch = it.hidePriceSearch,
                                                inWishlist = it.inWishlist,
                                                enabledArbahiPointsToPayLabel = it.enabledArbahiPointsToPayLabel,
                                                enabledArbahiPointsToHaveLabel = it.enabledArbahiPointsToHaveLabel,
                                                stock = it.stock?.let {
                                                    // Stock, brand and price range stay null when
                                                    // absent, unlike the cart-level amounts, which are
                                                    // always built.
                                                    ProductModel.Stock(
                                                        isValueRounded = it.isValueRounded,
                                                        stockLevel = it.stockLevel,
                                                        stockLevelStatus = it.stockLevelStatus
                                                    )
                                                },
                                                brand = it.brand?.let {
                                                    ProductModel.Brand(
                                                        code = it.code,
                                                        name = it.name
                                                    )
                                                },
                                                showSpecialProductLabel = it.showSpecialProductLabel,
                                                priceRange = it.priceRange?.let {
                                                    // Each price bound keeps only currencyIso and value;
                                                    // its formattedValue and priceType are dropped.
                                                    ProductModel.PriceRange(
                                                        maxPrice = it.maxPrice?.let {
                                                            ProductModel.PriceRange.MaxPrice(
                                                                currencyIso = it.currencyIso,
                                                                value = it.value
                                                            )
                                                        },
                                                        minPrice = it.minPrice?.let {
                                                            ProductModel.PriceRange.MinPrice(
                                                                currencyIso = it.currencyIso,
                                                                value = it.value
                                                            )
                                                        }
                                                    )
                                                },
                                                hidePrice = it.hidePrice,
                                                excludedFromPromotion = it.excludedFromPromotion,
                                                visibility = it.visibility,
                                                subscribeSave = it.subscribeSave,
                                                purchasable = it.purchasable,
                                                maxOrderQuantity = it.maxOrderQuantity,
                                                isGiftCardProduct = it.isGiftCardProduct,
                                                msiStock = it.msiStock
                                            )
                                        },
                                        quantity = es?.quantity,
                                        totalPrice = es?.totalPrice?.let {
                                            // Entry prices keep formattedValue, unlike the
                                            // cart-level totalPrice mapped further down, which
                                            // keeps only currency and value.
                                            TotalPrice(
                                                currencyIso = it.currencyIso,
                                                formattedValue = it.formattedValue,
                                                value = it.value
                                            )
                                        },
                                        totalPriceNoTaxNoDiscount = es?.totalPriceNoTaxNoDiscount?.let {
                                            TotalPriceNoTaxNoDiscount(
                                                formattedValue = it.formattedValue,
                                                value = it.value,
                                                currencyIso = it.currencyIso
                                            )
                                        },
                                        totalPriceWithTaxNoDiscount = es?.totalPriceWithTaxNoDiscount?.let {
                                            TotalPriceWithTaxNoDiscount(
                                                formattedValue = it.formattedValue,
                                                value = it.value,
                                                currencyIso = it.currencyIso
                                            )
                                        },
                                        totalPriceWithTaxWithDiscount = es?.totalPriceWithTaxWithDiscount?.let {
                                            TotalPriceWithTaxWithDiscount(
                                                formattedValue = it.formattedValue,
                                                value = it.value,
                                                currencyIso = it.currencyIso
                                            )
                                        },
                                        giveAway = es?.giveAway,
                                        chosenGift = es?.chosenGift,
                                        productSkuList = es?.produckSKUs?.split(","),
                                        consumedEntry = es?.consumedEntry?.split(","),
                                        bundleGroup = cartBundleGroups,
                                        discountedItem = es?.discountedItem,
                                        cartEntryArbahiPoints = es?.cartEntryArbahiPoints
                                    )
                                }
                            )
                        )
                    )
                }
        },
        giftWrap = this.giftWrap,
        hasOnlySpecialDeliveryProducts = this.hasOnlySpecialDeliveryProducts,
        hasSpecialDeliveryProduct = this.hasSpecialDeliveryProduct,
        guid = this.guid,
        receiverInfo = this.receiverInfo.let {
            // Receiver info and its phone country codes are both always built, so a cart with no
            // receiverInfo yields nested objects whose fields are all null.
            ReceiverInfo(
                forSomeoneElse = it?.forSomeoneElse,
                receiverName = it?.receiverName,
                receiverMobileNumber = it?.receiverMobileNumber,
                phoneCountyObj = it?.phoneCountyObj.let {
                    ReceiverInfo.PhoneCountryCodes(
                        isdcode = it?.isdcode,
                        isocode = it?.isocode
                    )
                }
            )
        },
        totalPrice = this.totalPrice.let {
            // The cart total keeps only currencyIso and value; its formattedValue and priceType
            // are not carried over.
            TotalPrice(
                currencyIso = it?.currencyIso,
                value = it?.value
            )
        },
        totalPriceWithTax = this.totalPriceWithTax.let {
            // totalPriceWithTax and amountPayable keep all four price fields in a TotalAmountObj.
            TotalAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        amountPayable = this.amountPayable.let {
            TotalAmountObj(
                currencyIso = it?.currencyIso,
                formattedValue = it?.formattedValue,
                priceType = it?.priceType,
                value = it?.value
            )
        },
        totalItems = this.entries?.sumOf {
            // Adds up every entry's quantity, counting null as 0. This includes entries dropped
            // from entryList for lacking a shipment number or product type. The result is null
            // when entries is null.
            it?.quantity ?: 0
        },
        shippingMode = this.shippingMode.let {
            // The response's shippingMode becomes the checkout ShippingMethod, carrying its code,
            // name and description.
            ShippingMethod(
                code = it?.code,
                name = it?.name,
                description = it?.description
            )
        },
        note = this.note,
        deliveryPointOfService = this.deliveryPointOfService.let {
            // The pickup point is always built down to its area and city, so every level exists
            // even when the response has no deliveryPointOfService.
            DeliveryPointOfService(
                address = DeliveryPointOfService.Address(
                    area = Area(
                        code = it?.address?.area?.code,
                        name = it?.address?.area?.name,
                    ),
                    city = City(
                        code = it?.address?.city?.code,
                        name = it?.address?.city?.name,
                    ),
                ),
                displayName = it?.displayName,
                name = it?.name
            )
        },
        customAddress = this.deliveryAddress.let {
            // The delivery address becomes a CustomAddress whose area, city, country and type are
            // each always built. The area keeps its own coordinates, separate from the address's
            // latitude and longitude.
            CustomAddress(
                id = it?.id,
                area = it?.area.let {
                    CustomAddress.Area(
                        code = it?.code,
                        latitude = it?.latitude,
                        longitude = it?.longitude,
                        name = it?.name
                    )
                },
                city = it?.city.let {
                    CustomAddress.City(
                        code = it?.code,
                        name = it?.name
                    )
                },
                country = it?.country.let {
                    CustomAddress.Country(
                        isocode = it?.isocode,
                        name = it?.name
                    )
                },
                defaultAddress = it?.defaultAddress,
                addressName = it?.addressName,
                firstName = it?.firstName,
                lastName = it?.lastName,
                line1 = it?.line1,
                phone = it?.phone,
                postalCode = it?.postalCode,
                type = it?.type.let {
                    CustomAddress.Type(
                        code = it?.code,
                        name = it?.name
                    )
                },
                latitude = it?.latitude,
                longitude = it?.longitude
            )
        },
        paymentMode = this.paymentMode.let {
            // The logo image is reduced to its url, and the payment provider is always built even
            // when the response lacks one.
            PaymentMode(
                code = it?.code,
                group = it?.group,
                name = it?.name,
                logo = it?.logo?.url,
                paymentProvider = it?.paymentProvider.let {
                    PaymentProvider(
                        active = it?.active,
                        baseURL = it?.baseURL,
                        code = it?.code,
                        dataBrand = it?.dataBrand,
                        paymentBrandType = it?.paymentBrandType,
                        paymentGatewayType = it?.paymentGatewayType,
                        paymentType = it?.paymentType
                    )
                })
        },
        cartSummary = this.cartSummary.let { cartSummary ->
            val summaries = cartSummary?.summaries?.filterNotNull() ?: emptyList()
            // Lookup of any summary by its code, used when a child's parent is not a top-level
            // summary. If two summaries share a code, associateBy keeps the last one.
            val summariesMap = summaries.associateBy { it.code }
            
            // Keyed by summary code: the parent summary and its children
            val summaryMap = linkedMapOf<String, Pair<Summary, MutableList<Summary>>>()
            
            // First pass: Add all top-level summaries (those without parentSummaryType)
            val topLevelSummaries = summaries.filter { it.parentSummaryType.isNullOrBlank() && it.code.isNullOrBlank().not() }
            // A top-level summary needs a blank or missing parentSummaryType and a non-blank code;
            // a summary with a blank code is dropped by both passes. Adding these first puts all
            // top-level parents ahead of any parent added in the second pass, because summaryMap
            // keeps insertion order.
            topLevelSummaries.forEach { summary ->
                val summaryCode = summary.code ?: ""
                // The cart-specific title wins when it is non-blank. Example: cartTitle " " with
                // title "Total" gives "Total", while cartTitle "Cart total" gives "Cart total".
                val summaryTitle = summary.cartTitle.takeIf { it.isNullOrBlank().not() } ?: summary.title
                val modelSummary = Summary(
                    code = summary.code,
                    price = Price(
                        formattedValue = summary.price?.formattedValue,
                        value = summary.price?.value,
                        currencyIso = summary.price?.currencyIso
                    ),
                    title = summaryTitle,
                    value = summary.value,
                    usedCoupons = summary.usedCoupons,
                    parentSummaryType = summary.parentSummaryType
                )
                // The ?: "" fallback above cannot be reached, because the filter keeps only
                // non-blank codes. A second top-level summary with the same code replaces the
                // first here but keeps its place in the order. Children are added only in the next
                // pass, so none are lost.
                summaryMap[summaryCode] = modelSummary to mutableListOf()
            }
            
            // Second pass: Add child summaries to their parents
            val childSummaries = summaries.filter { !it.parentSummaryType.isNullOrBlank() && !it.code.isNullOrBlank() }
            // Children are the summaries with both a non-blank parentSummaryType and a non-blank
            // code. That filter is what guarantees the !! below never throws.
            childSummaries.forEach { summary ->
                val parentCode = summary.parentSummaryType!!
                val summaryTitle = summary.cartTitle.takeIf { it.isNullOrBlank().not() } ?: summary.title
                val modelSummary = Summary(
                    code = summary.code,
                    price = Price(
                        formattedValue = summary.price?.formattedValue,
                        value = summary.price?.value,
                        currencyIso = summary.price?.currencyIso
                    ),
                    title = summaryTitle,
                    value = summary.value,
                    usedCoupons = summary.usedCoupons,
                    parentSummaryType = summary.parentSummaryType
                )
                
                // Find the parent summary in the map
                val parentSummary = summaryMap[parentCode]
                // A child whose parent is already a key is appended to that parent's list, so
                // children keep the order they had in the response.
                if (parentSummary != null) {
                    parentSummary.second.add(modelSummary)
                } else {
                    // If parent is not in the map but exists in source, add it first
                    val parentFromSource = summariesMap[parentCode]
                    // A parent found only in the source must carry a parentSummaryType of its own,
                    // since otherwise the first pass would have added it. It is promoted to a key
                    // here, keeps that parentSummaryType, and may also appear as a child of its
                    // own parent.
                    if (parentFromSource != null) {
                        val parentTitle = parentFromSource.cartTitle.takeIf { it.isNullOrBlank().not() } ?: parentFromSource.title
                        val parentModel = Summary(
                            code = parentFromSource.code,
                            price = Price(
                                formattedValue = parentFromSource.price?.formattedValue,
                                value = parentFromSource.price?.value,
                                currencyIso = parentFromSource.price?.currencyIso
                            ),
                            title = parentTitle,
                            value = parentFromSource.value,
                            usedCoupons = parentFromSource.usedCoupons,
                            parentSummaryType = parentFromSource.parentSummaryType
                        )
                        // Later children of this parent take the existing-key branch above and are
                        // appended to this list.
                        summaryMap[parentCode] = parentModel to mutableListOf(modelSummary)
                    } else {
                        // Create a placeholder parent if it doesn't exist anywhere
                        val placeholderParent = Summary(
                            code = parentCode,
                            price = null,
                            title = parentCode,
                            value = null,
                            usedCoupons = null,
                            parentSummaryType = null
                        )
                        // When no source summary has this code, a placeholder parent is keyed on
                        // it, titled with the raw code and with a null price and value. Example:
                        // children B of A, C of X and D of B, with only A top-level and X absent,
                        // give A→[B], then X→[C], then B→[D], in that order.
                        summaryMap[parentCode] = placeholderParent to mutableListOf(modelSummary)
                    }
                }
            }
            
            // Turns the ordered map into a map from each parent Summary to its children, copying
            // each mutable list into a read-only list.
            CartSummary(
                summaries = summaryMap.values.associate { it.first to it.second.toList() }
            )
        },
        rewards = this.rewards?.map {
            // Both SKU strings are split on commas in the same way as the entry SKUs. Elements of
            // rewards are non-null, so their fields are read without safe calls.
            Rewards(
                freeGift = it.freeGift,
                openPopup = it.openPopup,
                productSkuList = it.productSkuList?.split(","),
                promotionId = it.promotionId,
                rewardCount = it.rewardCount,
                rewardMsg = it.rewardMsg,
                sourceProdSkuList = it.sourceProdSkuList?.split(","),
                isDiscountPopup = it.isDiscountPopup,
                discountValue = it.discountValue,
                discountType = it.discountType
            )
        },
        appliedDeliveryModes = this.appliedDeliveryModes?.map { 
            // The delivery label image is reduced to its url and the cost to its numeric value, so
            // the cost's currency and formatting are lost.
            AppliedDeliveryMode(
                code = it?.code,
                url = it?.deliveryLabel?.url,
                description = it?.description,
                name = it?.name,
                deliveryCost = it?.deliveryCost?.value,
                shipmentNumber = it?.shipmentNumber,
            ) 
        },
        skipTimeSlots = this.skipTimeSlots,
        totalQuantity = this.totalUnitCount,
        totalUnitCount = this.totalUnitCount,
    )
}

/**
 * The cart as the OCC carts endpoint returns it (fields=FULL). Every field is nullable and
 * defaults to null, so absent keys stay null and the mappers above decide the fallbacks. The SKU
 * lists (produckSKUs, consumedEntry, productSkuList, sourceProdSkuList) arrive as comma-separated
 * strings.
 */
@JsonClass(generateAdapter = true)
data class GetCartDetailsResponse(
    @Json(name = "appliedProductPromotions") val appliedProductPromotions: List<AppliedProductPromotion?>? = null,
    @Json(name = "appliedVouchers") val appliedVouchers: List<Voucher?>? = null,
    @Json(name = "stcVouchers") val stcVouchers: List<Voucher?>? = null,
    @Json(name = "normalVouchers") val normalVouchers: List<Voucher?>? = null,
    @Json(name = "user") val user: User? = null,
    @Json(name = "arbahiDiscountAmount") val arbahiDiscountAmount: Price? = null,
    @Json(name = "arbahiAmount") val arbahiAmount: Price? = null,
    @Json(name = "mokafaaAmount") val mokafaaAmount: Price? = null,
    @Json(name = "walletDiscountAmount") val walletDiscountAmount: Price? = null,
    @Json(name = "walletAmount") val walletAmount: Price? = null,
    @Json(name = "qitafDiscountAmount") val qitafDiscountAmount: Price? = null,
    @Json(name = "neqatyRedeemAmount") val neqatyRedeemAmount: Price? = null,
    @Json(name = "neqatyRefundAmount") val neqatyRefundAmount: Price? = null,
    @Json(name = "arbahiPointsPerCart") val arbahiPointsPerCart: Double? = null,
    @Json(name = "arbahiTransactionId") val arbahiTransactionId: Int? = null,
    @Json(name = "giftCardAmount") val giftCardAmount: Price? = null,
    @Json(name = "usedGiftCardId") val usedGiftCardId: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "entries") val entries: List<Entry?>? = null,
    @Json(name = "cartBundleGroups") val cartBundleGroups: List<com.kr.cart_datasource.network.dto.bundle.CartBundleGroup?>? = null,
    @Json(name = "giftWrap") val giftWrap: Boolean? = null,
    @Json(name = "hasOnlySpecialDeliveryProducts") val hasOnlySpecialDeliveryProducts: Boolean? = null,
    @Json(name = "hasSpecialDeliveryProduct") val hasSpecialDeliveryProduct: Boolean? = null,
    @Json(name = "guid") val guid: String? = null,
    @Json(name = "receiverInfo") val receiverInfo: ReceiverInfo? = null,
    @Json(name = "totalPrice") val totalPrice: Price? = null,
    @Json(name = "totalPriceWithTax") val totalPriceWithTax: Price? = null,
    @Json(name = "amountPayable") val amountPayable: Price? = null,
    @Json(name = "shippingMode") val shippingMode: ShippingMode? = null,
    @Json(name = "note") val note: String? = null,
    @Json(name = "deliveryPointOfService") val deliveryPointOfService: DeliveryPointOfService? = null,
    @Json(name = "deliveryAddress") val deliveryAddress: DeliveryAddress? = null,
    @Json(name = "paymentMode") val paymentMode: PaymentMode? = null,
    @Json(name = "cartSummary") val cartSummary: CartSummary? = null,
    @Json(name = "rewards") val rewards: List<Reward>? = null,
    @Json(name = "appliedDeliveryModes") val appliedDeliveryModes: List<AppliedDeliveryMode?>? = null,
    @Json(name = "skipTimeSlots") val skipTimeSlots: Boolean? = null,
    @Json(name = "totalUnitCount") val totalUnitCount: Int? = null
) {
    // One promotion applied to the cart, together with the entries it consumed.
    @JsonClass(generateAdapter = true)
    data class AppliedProductPromotion(
        @Json(name = "consumedEntries") val consumedEntries: List<ConsumedEntry?>? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "promotion") val promotion: Promotion? = null
    )

    // The part of an entry consumed by a promotion: the entry number, the quantity used and the
    // adjusted unit price.
    @JsonClass(generateAdapter = true)
    data class ConsumedEntry(
        @Json(name = "adjustedUnitPrice") val adjustedUnitPrice: Double? = null,
        @Json(name = "orderEntryNumber") val orderEntryNumber: Int? = null,
        @Json(name = "quantity") val quantity: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class Promotion(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null
    )

    // Shared shape for appliedVouchers, stcVouchers and normalVouchers.
    @JsonClass(generateAdapter = true)
    data class Voucher(
        @Json(name = "code") val code: String? = null,
        @Json(name = "freeShipping") val freeShipping: Boolean? = null,
        @Json(name = "voucherCode") val voucherCode: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "name") val name: String? = null,
        @Json(name = "uid") val uid: String? = null
    )

    // One shape for every amount, price and price bound in the cart.
    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "currencyIso") val currencyIso: String? = null,
        @Json(name = "formattedValue") val formattedValue: String? = null,
        @Json(name = "priceType") val priceType: String? = null,
        @Json(name = "value") val value: Double? = null
    )

    // One cart line. It appears in entryList only when both shipmentNumber and productType are
    // present. A non-empty bundleEntryNumber links it to the cartBundleGroups element with the
    // equal bundleEntryGroupNumber.
    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "entryNumber") val entryNumber: Int? = null,
        @Json(name = "quantity") val quantity: Int? = null,
        @Json(name = "shipmentNumber") val shipmentNumber: Int? = null,
        @Json(name = "productType") val productType: String? = null,
        @Json(name = "bundleEntryNumber") val bundleEntryNumber: String? = null,
        @Json(name = "bundleItemCode") val bundleItemCode: String? = null,
        @Json(name = "bundleItemTitle") val bundleItemTitle: String? = null,
        @Json(name = "product") val product: Product? = null,
        @Json(name = "totalPrice") val totalPrice: Price? = null,
        @Json(name = "totalPriceNoTaxNoDiscount") val totalPriceNoTaxNoDiscount: Price? = null,
        @Json(name = "totalPriceWithTaxNoDiscount") val totalPriceWithTaxNoDiscount: Price? = null,
        @Json(name = "totalPriceWithTaxWithDiscount") val totalPriceWithTaxWithDiscount: Price? = null,
        @Json(name = "giveAway") val giveAway: Boolean? = null,
        @Json(name = "chosenGift") val chosenGift: Boolean? = null,
        @Json(name = "produckSKUs") val produckSKUs: String? = null,
        @Json(name = "consumedEntry") val consumedEntry: String? = null,
        @Json(name = "discountedItem") val discountedItem: Boolean? = null,
        @Json(name = "cartEntryArbahiPoints") val cartEntryArbahiPoints: Double? = null
    )

    // Product data embedded in an entry and mapped into ProductModel. Of its images, only the
    // first url is used.
    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "prescription") val prescription: Boolean? = null,
        @Json(name = "images") val images: List<Image>? = null,
        @Json(name = "numberOfArbahiPointsToPay") val numberOfArbahiPointsToPay: Double? = null,
        @Json(name = "numberOfArbahiPointsToHave") val numberOfArbahiPointsToHave: Double? = null,
        @Json(name = "numberOfQitafPointsToPay") val numberOfQitafPointsToPay: Double? = null,
        @Json(name = "addToCartDisabled") val addToCartDisabled: Boolean? = null,
        @Json(name = "hidePriceLandingCategoryPage") val hidePriceLandingCategoryPage: Boolean? = null,
        @Json(name = "hidePricePDP") val hidePricePDP: Boolean? = null,
        @Json(name = "hidePricePLP") val hidePricePLP: Boolean? = null,
        @Json(name = "hidePriceSearch") val hidePriceSearch: Boolean? = null,
        @Json(name = "inWishlist") val inWishlist: Boolean? = null,
        @Json(name = "enabledArbahiPointsToPayLabel") val enabledArbahiPointsToPayLabel: Boolean? = null,
        @Json(name = "enabledArbahiPointsToHaveLabel") val enabledArbahiPointsToHaveLabel: Boolean? = null,
        @Json(name = "stock") val stock: Stock? = null,
        @Json(name = "brand") val brand: Brand? = null,
        @Json(name = "showSpecialProductLabel") val showSpecialProductLabel: Boolean? = null,
        @Json(name = "priceRange") val priceRange: PriceRange? = null,
        @Json(name = "hidePrice") val hidePrice: Boolean? = null,
        @Json(name = "excludedFromPromotion") val excludedFromPromotion: Boolean? = null,
        @Json(name = "visibility") val visibility: String? = null,
        @Json(name = "subscribeSave") val subscribeSave: Boolean? = null,
        @Json(name = "purchasable") val purchasable: Boolean? = null,
        @Json(name = "maxOrderQuantity") val maxOrderQuantity: Int? = null,
        @Json(name = "isGiftCardProduct") val isGiftCardProduct: Boolean? = null,
        @Json(name = "msiStock") val msiStock: Boolean? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Stock(
            @Json(name = "isValueRounded") val isValueRounded: Boolean? = null,
            @Json(name = "stockLevel") val stockLevel: Int? = null,
            @Json(name = "stockLevelStatus") val stockLevelStatus: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Brand(
            @Json(name = "code") val code: String? = null,
            @Json(name = "name") val name: String? = null
        )

        // Price bounds reuse the shared Price shape, from which the mapper keeps only currency and
        // value.
        @JsonClass(generateAdapter = true)
        data class PriceRange(
            @Json(name = "maxPrice") val maxPrice: Price? = null,
            @Json(name = "minPrice") val minPrice: Price? = null
        )
    }

    // Image shape reused for product images, the payment mode logo and the delivery mode label.
    // The mappers read only url from each of them.
    @JsonClass(generateAdapter = true)
    data class Image(
        @Json(name = "format") val format: String? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "imageType") val imageType: String? = null
    )

    // Who receives the order. The phone country codes arrive under the key phoneCountyObj.
    @JsonClass(generateAdapter = true)
    data class ReceiverInfo(
        @Json(name = "forSomeoneElse") val forSomeoneElse: Boolean? = null,
        @Json(name = "receiverName") val receiverName: String? = null,
        @Json(name = "receiverMobileNumber") val receiverMobileNumber: String? = null,
        @Json(name = "phoneCountyObj") val phoneCountyObj: PhoneCountyObj? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class PhoneCountyObj(
            @Json(name = "isdcode") val isdcode: String? = null,
            @Json(name = "isocode") val isocode: String? = null
        )
    }

    // Mapped into the checkout ShippingMethod.
    @JsonClass(generateAdapter = true)
    data class ShippingMode(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "description") val description: String? = null
    )

    // Code and name pair reused for the pickup point's area and city, and for the delivery
    // address's city and type.
    @JsonClass(generateAdapter = true)
    data class CodeName(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null
    )

    // The pickup store. The mapper reads only its address, displayName and name.
    @JsonClass(generateAdapter = true)
    data class DeliveryPointOfService(
        @Json(name = "address") val address: Address? = null,
        @Json(name = "displayName") val displayName: String? = null,
        @Json(name = "name") val name: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Address(
            @Json(name = "area") val area: CodeName? = null,
            @Json(name = "city") val city: CodeName? = null
        )
    }

    // Delivery address. Its area has a type of its own because it carries coordinates, while city
    // and type use CodeName.
    @JsonClass(generateAdapter = true)
    data class DeliveryAddress(
        @Json(name = "id") val id: String? = null,
        @Json(name = "area") val area: Area? = null,
        @Json(name = "city") val city: CodeName? = null,
        @Json(name = "country") val country: Country? = null,
        @Json(name = "defaultAddress") val defaultAddress: Boolean? = null,
        @Json(name = "addressName") val addressName: String? = null,
        @Json(name = "firstName") val firstName: String? = null,
        @Json(name = "lastName") val lastName: String? = null,
        @Json(name = "line1") val line1: String? = null,
        @Json(name = "phone") val phone: String? = null,
        @Json(name = "postalCode") val postalCode: String? = null,
        @Json(name = "type") val type: CodeName? = null,
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Area(
            @Json(name = "code") val code: String? = null,
            @Json(name = "latitude") val latitude: Double? = null,
            @Json(name = "longitude") val longitude: Double? = null,
            @Json(name = "name") val name: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class Country(
            @Json(name = "isocode") val isocode: String? = null,
            @Json(name = "name") val name: String? = null
        )
    }

    // The chosen payment mode. Of the logo, only its url is read.
    @JsonClass(generateAdapter = true)
    data class PaymentMode(
        @Json(name = "code") val code: String? = null,
        @Json(name = "group") val group: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "logo") val logo: Image? = null,
        @Json(name = "paymentProvider") val paymentProvider: PaymentProvider? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class PaymentProvider(
            @Json(name = "active") val active: Boolean? = null,
            @Json(name = "baseURL") val baseURL: String? = null,
            @Json(name = "code") val code: String? = null,
            @Json(name = "dataBrand") val dataBrand: String? = null,
            @Json(name = "paymentBrandType") val paymentBrandType: String? = null,
            @Json(name = "paymentGatewayType") val paymentGatewayType: String? = null,
            @Json(name = "paymentType") val paymentType: String? = null
        )
    }

    // A flat list of summary rows, whose only hierarchy comes from parentSummaryType.
    @JsonClass(generateAdapter = true)
    data class CartSummary(
        @Json(name = "summaries") val summaries: List<Summary?>? = null
    ) {
        /**
         * One summary row. parentSummaryType holds the code of its parent row, and cartTitle is
         * preferred to title when it is non-blank. value is a string kept separate from the
         * numeric price.
         */
        @JsonClass(generateAdapter = true)
        data class Summary(
            @Json(name = "code") val code: String? = null,
            @Json(name = "price") val price: Price? = null,
            @Json(name = "title") val title: String? = null,
            @Json(name = "cartTitle") val cartTitle: String? = null,
            @Json(name = "value") val value: String? = null,
            @Json(name = "usedCoupons") val usedCoupons: List<String>? = null,
            @Json(name = "parentSummaryType") val parentSummaryType: String? = null
        )
    }

    // A reward offered on the cart. The mapper splits both of its SKU strings into lists.
    @JsonClass(generateAdapter = true)
    data class Reward(
        @Json(name = "freeGift") val freeGift: Boolean? = null,
        @Json(name = "openPopup") val openPopup: Boolean? = null,
        @Json(name = "productSkuList") val productSkuList: String? = null,
        @Json(name = "promotionId") val promotionId: String? = null,
        @Json(name = "rewardCount") val rewardCount: Int? = null,
        @Json(name = "rewardMsg") val rewardMsg: String? = null,
        @Json(name = "sourceProdSkuList") val sourceProdSkuList: String? = null,
        @Json(name = "isDiscountPopup") val isDiscountPopup: Boolean? = null,
        @Json(name = "discountValue") val discountValue: Double? = null,
        @Json(name = "discountType") val discountType: String? = null
    )

    // A delivery mode applied to one shipment, identified by shipmentNumber. The mapper reduces
    // its label image to a url and its cost to a value.
    @JsonClass(generateAdapter = true)
    data class AppliedDeliveryMode(
        @Json(name = "code") val code: String? = null,
        @Json(name = "deliveryLabel") val deliveryLabel: Image? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "deliveryCost") val deliveryCost: Price? = null,
        @Json(name = "shipmentNumber") val shipmentNumber: Int? = null
    )
}
