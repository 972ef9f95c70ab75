package com.kr.components_datasource.network.dto.product

import com.kr.component_domain.model.product.CustomProductResponseModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.core.LabelType
import com.kr.core.splitStringBySpace

/**
 * Copies the stock fields one to one, with no defaults, so nulls pass through.
 */
fun ComponentProductsResponse.Product.Stock.toStockModel(): ProductModel.Stock {
    return ProductModel.Stock(
        isValueRounded = this.isValueRounded,
        stockLevel = this.stockLevel,
        stockLevelStatus = this.stockLevelStatus
    )
}

fun ComponentProductsResponse.Product.Brand.toBrandModel(): ProductModel.Brand {
    return ProductModel.Brand(
        code = this.code,
        name = this.name,
        url = this.url
    )
}

fun ComponentProductsResponse.Product.ShippingAndPaymentConfigData.toShippingAndPaymentConfigDataModel(): ProductModel.ShippingAndPaymentConfigData {
    return ProductModel.ShippingAndPaymentConfigData(
        delivery = this.delivery,
        pickup = this.pickup,
        priority = this.priority
    )
}


/**
 * Private to this file. Its only caller supplies the all-zero default when pagination is absent.
 */
private fun ComponentProductsResponse.Pagination.toPaginationModel():
        CustomProductResponseModel.Pagination {
    return CustomProductResponseModel.Pagination(
        currentPage = this.currentPage,
        sort = this.sort,
        totalPages = this.totalPages,
        totalResults = this.totalResults
    )
}

fun ComponentProductsResponse.toCustomProduct(): CustomProductResponseModel {
    // Matches facets by exact code. A facet with a null code never matches, and the result is null
    // when the response has no facets list.
    val facetsFilterCode: (String) -> List<ComponentProductsResponse.Facet?>? =
        { key -> facets?.filter { it?.code.equals(key) } }

    val categoryList = facetsFilterCode.invoke("category")

    val brandList = facetsFilterCode.invoke("brand")

    val cardComponents = this.cardComponents

    // A null or empty cardComponents gives an empty content list. Otherwise each space-separated
    // token becomes one entry.
    val filteredContent =
        if (!cardComponents.isNullOrEmpty()) splitStringBySpace(cardComponents) as ArrayList<String> else arrayListOf()

    // Breadcrumbs are mapped without a null check, so this list is never null. An empty response
    // list gives an empty result.
    val breadcrumbs = this.breadcrumbs.map { breadcrumb ->
        CustomProductResponseModel.Breadcrumb(
            facetCode = breadcrumb.facetCode,
            facetName = breadcrumb.facetName,
            facetValueCode = breadcrumb.facetValueCode,
            facetValueName = breadcrumb.facetValueName,
        )
    }
    // The category is always present. Without a category in the response, all its fields are null
    // and its countdown timer is inactive, with empty strings.
    val category = CustomProductResponseModel.Category(
        countdownTimer = ProductModel.CountdownTimer(
            active = this.category?.countdownTimer?.active ?: false,
            endDate = this.category?.countdownTimer?.endDate ?: "",
            startDate = this.category?.countdownTimer?.startDate ?: "",
            title = this.category?.countdownTimer?.title ?: "",
        ),
        promotionEndDate = this.category?.promotionEndDate,
        promotionMessage = this.category?.promotionMessage,
        promotionStartDate = this.category?.promotionStartDate,
        promotionTitle = this.category?.promotionTitle,
        name = this.category?.name,
        code = this.category?.code
    )
    // Only the first facet with code "category" is used. If there is none, every field takes its
    // default, but values stays null here.
    val categoryModel = CustomProductResponseModel.FacetModel(
        code = categoryList?.firstOrNull()?.code ?: "",
        category = categoryList?.firstOrNull()?.category ?: false,
        multiSelect = categoryList?.firstOrNull()?.multiSelect ?: false,
        name = categoryList?.firstOrNull()?.name ?: "",
        priority = categoryList?.firstOrNull()?.priority ?: 0,
        values = categoryList?.firstOrNull()?.values?.map { value ->
            CustomProductResponseModel.FacetModel.Value(
                code = value.code,
                count = value.count,
                name = value.name,
                selected = value.selected,
            )
        },
        visible = categoryList?.firstOrNull()?.visible ?: false
    )
    // Same as the category facet, except values falls back to an empty list, so brand_Facet.values
    // is never null.
    val brandModel = CustomProductResponseModel.FacetModel(
        code = brandList?.firstOrNull()?.code ?: "",
        category = brandList?.firstOrNull()?.category ?: false,
        multiSelect = brandList?.firstOrNull()?.multiSelect ?: false,
        name = brandList?.firstOrNull()?.name ?: "",
        priority = brandList?.firstOrNull()?.priority ?: 0,
        values = brandList?.firstOrNull()?.values?.map { value ->
            CustomProductResponseModel.FacetModel.Value(
                code = value.code,
                count = value.count,
                name = value.name,
                selected = value.selected,
            )
        } ?: emptyList(),
        visible = brandList?.firstOrNull()?.visible ?: false
    )

    // Null entries are kept, not dropped. Each one becomes a model with empty code and name,
    // priority 0 and false flags, so positions match the response list. A null facets list stays
    // null.
    val facetsModel = this.facets?.map { facet ->
        CustomProductResponseModel.FacetModel(
            code = facet?.code ?: "",
            category = facet?.category ?: false,
            multiSelect = facet?.multiSelect ?: false,
            name = facet?.name ?: "",
            priority = facet?.priority ?: 0,
            values = facet?.values?.map { value ->
                CustomProductResponseModel.FacetModel.Value(
                    code = value.code,
                    count = value.count,
                    name = value.name,
                    selected = value.selected,
                )
            },
            visible = facet?.visible ?: false
        )
    }

    // Null sort entries are kept as unselected options with empty code and name.
    val sorts = this.sorts?.map { sort ->
        CustomProductResponseModel.SortModel(
            code = sort?.code ?: "",
            name = sort?.name ?: "",
            selected = sort?.selected ?: false,
        )
    }
    // A missing pagination block becomes page 0 of 0 with 0 results and an empty sort, so callers
    // always get a non-null pagination.
    val pagination = this.pagination?.toPaginationModel() ?: CustomProductResponseModel.Pagination(
        currentPage = 0,
        sort = "",
        totalPages = 0,
        totalResults = 0,
    )
    // Missing price stats default to 0.0 for both bounds. A range of 0.0 to 0.0 therefore also
    // means no stats were returned.
    val stats = CustomProductResponseModel.StatsModel(
        all = CustomProductResponseModel.StatsModel.All(
            max = this.stats?.all?.max ?: 0.0,
            min = this.stats?.all?.min ?: 0.0,
        ),
        selected = CustomProductResponseModel.StatsModel.Selected(
            max = this.stats?.selected?.max ?: 0.0,
            min = this.stats?.selected?.min ?: 0.0,
        ),
    )

    // A null products list stays null. A null entry becomes a ProductModel whose fields are all
    // null or default, so the list keeps the response's size.
    val products = this.products?.map { product ->
        ProductModel(
            additionalQitafPointsToPay = product?.numberOfArbahiPointsToPay,
            name = product?.name,
            code = product?.code,
            price = product?.price?.formattedValue,
            value = product?.price?.value,
            currencyIso = product?.price?.currencyIso,
            // the main image is the first one in "product" format
            imageUrl = product?.images?.firstOrNull { it?.format == "product" }?.url,
            prescription = product?.prescription,
            addToCartDisabled = product?.addToCartDisabled,
            availableForPickup = product?.availableForPickup,
            configuratorType = product?.configuratorType,
            maxOrderQuantity = product?.maxOrderQuantity,
            minOrderQuantity = product?.minOrderQuantity,
            numberOfArbahiPointsToHave = product?.numberOfArbahiPointsToHave,
            numberOfQitafPointsToPay = product?.numberOfQitafPointsToPay,
            numberOfArbahiPointsToPay = product?.numberOfArbahiPointsToPay,
            disabledQitafPayment = product?.disabledQitafPayment,
            volumePricesFlag = product?.volumePricesFlag,
            multidimensional = product?.multidimensional,
            hidePriceLandingCategoryPage = product?.hidePriceLandingCategoryPage,
            hidePricePDP = product?.hidePricePDP,
            hidePricePLP = product?.hidePricePLP,
            hidePriceSearch = product?.hidePriceSearch,
            bundleProduct = product?.bundleProduct,
            enabledQitafPointsToPayLabel = product?.enabledQitafPointsToPayLabel,
            inWishlist = product?.inWishlist,
            enabledArbahiPointsToPayLabel = product?.enabledArbahiPointsToPayLabel,
            enabledArbahiPointsToHaveLabel = product?.enabledArbahiPointsToHaveLabel,
            stock = product?.stock?.toStockModel(),
            shippingAndPaymentConfigData = product?.shippingAndPaymentConfigData?.toShippingAndPaymentConfigDataModel(),
            brand = product?.brand?.toBrandModel(),
            images = product?.images?.map { image ->
                ProductModel.Image(
                    format = image?.format ?: "",
                    url = image?.url ?: "",
                    imageType = image?.imageType ?: "",
                )
            },
            imageUrlMap = product?.imageUrl?.map { productImage ->
                ProductModel.ImageUrl(
                    key = productImage.key,
                    url = productImage.value
                )
            },
            simulatedDiscountPrice = ProductModel.SimulatedDiscountPrice(
                currencyIso = product?.simulatedDiscountPrice?.currencyIso,
                value = product?.simulatedDiscountPrice?.value,
                formattedValue = product?.simulatedDiscountPrice?.formattedValue,
            ),
            simulatedDiscountPriceEndDate = product?.simulatedDiscountPriceEndDate,
            linkedWishList = ProductModel.LinkedWishList(
                pk = product?.linkedWishList?.pk
            ),
            labels = product?.productLabels?.map { productLabel ->
                ProductModel.ProductLabel(
                    code = productLabel?.code,
                    position = ProductModel.ProductLabel.Position(
                        code = productLabel?.position?.code,
                        name = productLabel?.position?.name
                    ),
                    shape = ProductModel.ProductLabel.Shape(
                        code = productLabel?.shape?.code,
                        name = productLabel?.shape?.name
                    ),
                    mobileImage = ProductModel.ProductLabel.MobileImage(
                        url = productLabel?.mobileImage?.url
                    ),
                    size = productLabel?.size,
                    text = productLabel?.text,
                    textBackgroundColor = productLabel?.textBackgroundColor,
                    textColor = productLabel?.textColor,
                    type = ProductModel.ProductLabel.Type(
                        code = productLabel?.type?.code,
                        name = productLabel?.type?.name
                    ),
                    labelType = LabelType.PRODUCTLABEL.type
                )
            },
            showSpecialProductLabel = product?.showSpecialProductLabel,
            countdownTimer = ProductModel.CountdownTimer(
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
                    code = promotion?.code,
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
                    ),
                    name = promotion?.name
                )
            },
            priceRange = ProductModel.PriceRange(
                maxPrice = ProductModel.PriceRange.MaxPrice(
                    currencyIso = product?.priceRange?.maxPrice?.currencyIso,
                    value = product?.priceRange?.maxPrice?.value
                ),
                minPrice = ProductModel.PriceRange.MinPrice(
                    currencyIso = product?.priceRange?.minPrice?.currencyIso,
                    value = product?.priceRange?.minPrice?.value
                )
            ),
            hidePrice = product?.hidePrice,
            isGiftCardProduct = product?.isGiftCardProduct
        )
    }
    // The top-level page counts come from currentPage, totalPageCount and totalProductCount. They
    // are separate from the values inside pagination, and the two sets are not reconciled.
    val customProductResponseModel = CustomProductResponseModel(
        currentPage = this.currentPage,
        numberOfPages = this.totalPageCount,
        totalResults = this.totalProductCount,
        category = category,
        content = filteredContent,
        facets = facetsModel,
        category_Facet = categoryModel,
        brand_Facet = brandModel,
        sorts = sorts,
        stats = stats,
        pagination = pagination,
        products = products as ArrayList<ProductModel>?,
        breadcrumbs = breadcrumbs
    )
    return customProductResponseModel
}
