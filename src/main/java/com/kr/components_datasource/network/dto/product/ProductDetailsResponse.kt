package com.kr.components_datasource.network.dto.product

import com.kr.component_domain.model.product.Media
import com.kr.component_domain.model.product.Principal
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.Review
import com.kr.component_domain.model.product.bundle.BundleItem
import com.kr.core.LabelType

/**
 * Maps the network DTO to the domain ProductModel. Most DTO fields pass through as they are, so
 * null stays null. Some wrapper objects are always built even when their source is absent:
 * linkedWishList, countDown, priceRange and simulatedDiscountPrice. Their fields are then null, or
 * for countDown false and empty strings. Null elements inside images become an Image with empty
 * strings and are not dropped. Each bundle option gets a reduced ProductModel that carries its
 * parent item's code and required flag.
 */
fun ProductDetailsResponse.toProductDetails(): ProductModel =
    ProductModel(
        bundleProduct = this.bundleProduct,
        name = this.name,
        code = this.code,
        description = this.description,
        price = this.price?.formattedValue,
        images = this.images?.map { image ->
            ProductModel.Image(
                format = image?.format ?: "",
                url = image?.url ?: "",
                imageType = image?.imageType ?: ""
            )
        },
        galleryImages = (this.images?.filter {
            // Keeps only entries whose format is exactly "product" and whose imageType is exactly
            // "GALLERY", case-sensitive. A null entry or null field fails the nullable equals
            // check and is dropped. A null images list gives an empty gallery, while images itself
            // stays null. For example, [product/GALLERY, thumbnail/GALLERY, product/PRIMARY] keeps
            // only the first.
            it?.format.equals("product") && it?.imageType.equals("GALLERY")
        } ?: emptyList()).map { image ->
            ProductModel.Image(
                format = image?.format ?: "",
                url = image?.url ?: "",
                imageType = image?.imageType ?: ""
            )
        },
        reviews = this.reviews?.map { review ->
            Review(
                alias = review?.alias,
                comment = review?.comment,
                id = review?.id,
                email = review?.email,
                headline = review?.headline,
                medias = review?.medias?.map { media ->
                    Media(media?.url, media?.format)
                } as ArrayList<Media>?,
                phoneNumber = review?.phoneNumber,
                principal = Principal(
                    review?.principal?.name,
                    review?.principal?.susbscribedToNewsletter,
                    review?.principal?.uid
                ),
                rating = review?.rating,
                date = review?.date
            )
        },
        image = this.images?.find { it?.format == "product" }?.url,
        inWishlist = this.inWishlist,
        linkedWishList = ProductModel.LinkedWishList(this.linkedWishList?.pk),
        priceValue = this.price?.value,
        numberOfArbahiPointsToPay = this.numberOfArbahiPointsToPay,
        arbahiPointsToPay = this.numberOfArbahiPointsToPay,
        numberOfReviews = this.numberOfReviews,
        productLabels = this.productLabels?.map { label ->
            ProductModel.ProductLabel(
                code = label?.code,
                mobileImage = ProductModel.ProductLabel.MobileImage(
                    label?.mobileImage?.url
                ),
                position = ProductModel.ProductLabel.Position(
                    label?.position?.code,
                    label?.position?.name
                ),
                shape = ProductModel.ProductLabel.Shape(
                    label?.shape?.code,
                    label?.shape?.name
                ),
                size = label?.size,
                text = label?.text,
                textBackgroundColor = label?.textBackgroundColor,
                textColor = label?.textColor,
                type = ProductModel.ProductLabel.Type(
                    label?.type?.code,
                    label?.type?.name
                ),
                labelType = LabelType.PRODUCTLABEL.type
            )
        },
        numberOfArbahiPointsToHave = this.numberOfArbahiPointsToHave,
        numberOfQitafPointsToPay = this.numberOfQitafPointsToPay,
        countDown = ProductModel.CountdownTimer(
            active = this.countdownTimer?.active ?: false,
            endDate = this.countdownTimer?.endDate ?: "",
            startDate = this.countdownTimer?.startDate ?: "",
            title = this.countdownTimer?.title ?: ""
        ),
        potentialPromotions = this.potentialPromotions?.map { promotion ->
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
                    promotion?.pricePromotion?.formattedValue
                ),
                name = promotion?.name,
                // null entries are skipped
                linkedProductMap = promotion?.linkedProductMap?.mapNotNull {
                    // Each entry becomes one LinkedProductMap keyed by the product code, with its
                    // value split on commas and no trimming. "A1,B2" gives ["A1", "B2"], and "A1,
                    // B2" keeps the leading space in " B2". An empty value gives [""] and a null
                    // value gives a null list. A missing linkedProductMap gives an empty list
                    // rather than null.
                    it?.let { map ->
                        ProductModel.PotentialPromotion.LinkedProductMap(
                            linkedProductMap = ProductModel.PotentialPromotion.LinkedProductValue(
                                productCode = map.key,
                                productValue = map.value?.split(",")
                            )
                        )
                    }
                } ?: emptyList(),
            )
        },
        addToCartDisabled = this.addToCartDisabled,
        availableForPickup = this.availableForPickup,
        configuratorType = this.configuratorType,
        prescription = this.prescription,
        baseOptions = this.baseOptions?.map { baseOption ->
            ProductModel.BaseOption(
                options = baseOption?.options?.map { option ->
                    ProductModel.BaseOption.Option(
                        code = option?.code,
                        priceData = ProductModel.BaseOption.Option.PriceData(
                            currencyIso = option?.priceData?.currencyIso,
                            formattedValue = option?.priceData?.formattedValue
                        ),
                        stock = ProductModel.BaseOption.Option.Stock(
                            isValueRounded = option?.stock?.isValueRounded,
                            stockLevel = option?.stock?.stockLevel,
                            stockLevelStatus = option?.stock?.stockLevelStatus
                        ),
                        url = option?.url,
                        variantOptionQualifiers = option?.variantOptionQualifiers?.map { 
                            // Option qualifiers carry colorValue, which the selected-variant
                            // qualifiers below do not. The Image wrapper is created for every
                            // qualifier, so a missing image shows up as an Image with a null url
                            // rather than a null Image.
                            ProductModel.BaseOption.Option.VariantOptionQualifier(
                                colorValue = it?.colorValue,
                                name = it?.name,
                                qualifier = it?.qualifier,
                                type = it?.type,
                                value = it?.value,
                                image = ProductModel.Dimension.Option.Image(
                                    url = it?.image?.url,
                                )
                            )
                        }
                    )
                },
                selected = ProductModel.BaseOption.Selected(
                    code = baseOption?.selected?.code,
                    priceData = ProductModel.BaseOption.Selected.PriceData(
                        currencyIso = baseOption?.selected?.priceData?.currencyIso,
                        formattedValue = baseOption?.selected?.priceData?.formattedValue
                    ),
                    stock = ProductModel.BaseOption.Selected.Stock(
                        isValueRounded = baseOption?.selected?.stock?.isValueRounded,
                        stockLevel = baseOption?.selected?.stock?.stockLevel,
                        stockLevelStatus = baseOption?.selected?.stock?.stockLevelStatus
                    ),
                    url = baseOption?.selected?.url,
                    variantOptionQualifiers = baseOption?.selected?.variantOptionQualifiers?.map {
                        // Same shape as the option qualifiers but without colorValue. The Image
                        // wrapper is always created, with url null when the source has no image.
                        ProductModel.BaseOption.Selected.VariantOptionQualifier(
                            name = it?.name,
                            qualifier = it?.qualifier,
                            type = it?.type,
                            value = it?.value,
                            image = ProductModel.BaseOption.Selected.VariantOptionQualifier.Image(
                                url = it?.image?.url
                            )
                        )
                    }
                ),
                variantType = baseOption?.variantType
            )
        },
        disabledQitafPayment = this.disabledQitafPayment,
        volumePricesFlag = this.volumePricesFlag,
        multidimensional = this.multidimensional,
        hidePrice = this.hidePrice,
        hidePriceLandingCategoryPage = this.hidePriceLandingCategoryPage,
        hidePricePDP = this.hidePricePDP,
        hidePricePLP = this.hidePricePLP,
        hidePriceSearch = this.hidePriceSearch,
        enabledQitafPointsToPayLabel = this.enabledQitafPointsToPayLabel,
        enabledArbahiPointsToHaveLabel = this.enabledArbahiPointsToHaveLabel,
        enabledArbahiPointsToPayLabel = this.enabledArbahiPointsToPayLabel,
        enablePickUp = this.enablePickUp,
        enableDelivery = this.enableDelivery,
        stock = this.stock?.toStockModel(),
        shippingAndPaymentConfigData = this.shippingAndPaymentConfigData?.toShippingAndPaymentConfigDataModel(),
        brand = this.brand?.toBrandModel(),
        youtubeId = this.youtubeId,
        videoType = this.videoType,
        videoId = this.videoId,
        bundleItems = this.productBundleItems?.map { bundleItem ->
            BundleItem(
                code = bundleItem?.code,
                productBundles = bundleItem?.productBundleItemOptions?.map { productBundle ->
                    BundleItem.ProductBundleItemOption(
                        defaultQuantity = productBundle?.defaultQuantity,
                        isDefault = productBundle?.isDefault,
                        userDefined = productBundle?.userDefined,
                        product = ProductModel(
                            name = productBundle?.product?.name,
                            code = productBundle?.product?.code,
                            image = productBundle?.product?.images?.firstOrNull()?.url,
                            price = productBundle?.product?.price?.formattedValue.toString(),
                            priceValue = productBundle?.product?.price?.value,
                            bundleItemcode = bundleItem.code,
                            bundleRequired = bundleItem.required,
                            bundlePriceCurrencyIso = productBundle?.product?.price?.currencyIso,
                            maxOrderQuantity = productBundle?.product?.maxOrderQuantity,
                            minOderQuantity = productBundle?.product?.minOrderQuantity,
                            stock = ProductModel.Stock(
                                stockLevelStatus = productBundle?.product?.stock?.stockLevelStatus
                            )
                        ),
                        maxQuantity = productBundle?.maxQuantity,
                        defaultQuantity1 = productBundle?.defaultQuantity
                    )
                },
                required = bundleItem?.required,
                title = bundleItem?.title
            )
        },
        showSpecialProductLabel = this.showSpecialProductLabel,
        priceRange = ProductModel.PriceRange(
            maxPrice = ProductModel.PriceRange.MaxPrice(
                currencyIso = this.priceRange?.maxPrice?.currencyIso,
                value = this.priceRange?.maxPrice?.value
            ),
            minPrice = ProductModel.PriceRange.MinPrice(
                currencyIso = this.priceRange?.minPrice?.currencyIso,
                value = this.priceRange?.minPrice?.value
            )
        ),
        tamara = this.tamara,
        aldawaaDescriptions = this.aldawaaDescriptions?.map { aldawaaDescription ->
            ProductModel.AldawaaDescriptions(
                description = aldawaaDescription?.description,
                position = aldawaaDescription?.position,
                videoURL = aldawaaDescription?.videoURL,
                videoPriority = aldawaaDescription?.videoPriority
            )
        },
        simulatedDiscountPrice = ProductModel.SimulatedDiscountPrice(
            currencyIso = this.simulatedDiscountPrice?.currencyIso,
            value = this.simulatedDiscountPrice?.value,
            formattedValue = this.simulatedDiscountPrice?.formattedValue
        ),
        ratingsMap = this.ratingMap?.map {
            // One RatingMap per ratingMap entry, keeping the source order. A null entry is not
            // skipped and yields a RatingMap with both key and count null.
            ProductModel.RatingMap(
                key = it?.key,
                count = it?.value?.toInt()
            )
        },
        averageRating = this.averageRating,
        purchaseCount = this.purchaseCount,
        maxOrderQuantity = this.maxOrderQuantity,
        minOderQuantity = this.minOrderQuantity,
        bonded = this.bonded,
        special = this.special
    )

/**
 * Only reached when brand is non-null, so a missing brand leaves ProductModel.brand null rather
 * than an empty Brand.
 */
private fun ProductDetailsResponse.Brand.toBrandModel(): ProductModel.Brand =
    ProductModel.Brand(
        code = this.code,
        name = this.name,
        url = this.url
    )

/**
 * Only reached when stock is non-null, so a missing stock leaves ProductModel.stock null. Bundle
 * products build their own Stock with just stockLevelStatus instead of using this mapper.
 */
private fun ProductDetailsResponse.Stock.toStockModel(): ProductModel.Stock =
    ProductModel.Stock(
        isValueRounded = this.isValueRounded,
        stockLevel = this.stockLevel,
        stockLevelStatus = this.stockLevelStatus
    )

/**
 * Only reached when the config is non-null. The three fields are copied as they are, so any null
 * in delivery, pickup or priority passes straight through.
 */
private fun ProductDetailsResponse.ShippingAndPaymentConfigData.toShippingAndPaymentConfigDataModel(): ProductModel.ShippingAndPaymentConfigData =
    ProductModel.ShippingAndPaymentConfigData(
        delivery = this.delivery,
        pickup = this.pickup,
        priority = this.priority
    )
