/*
 * Wraps an injected ApiInterface to read and update products, search terms, store availability,
 * reviews, wishlists and bundle prices, passing Constants.CURRENT_LANG as the language on every
 * request. Most methods run their request inside safeApiCall and return the Resource it builds.
 * The three store lookups and getWishListByPk call the API directly and map the reply with
 * toStores or toWishList, so anything those requests throw reaches the caller unwrapped. The class
 * keeps no state besides apiInterface, so its methods can be called in any order.
 */
package com.kr.components_datasource.network

import com.kr.component_domain.model.product.ProductRequestByCategory
import com.kr.component_domain.model.product.ProductStoreResponseModel
import com.kr.component_domain.model.product.toMap
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.components_datasource.network.dto.product.ComponentProductsResponse
import com.kr.components_datasource.network.dto.product.ProductDetailsResponse
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.AreasResponse
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.CitiesResponse
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.toStores
import com.kr.components_datasource.network.dto.product.bundle.AddBundleNewPriceRequest
import com.kr.components_datasource.network.dto.product.bundle.BundleProductNewPriceResponse
import com.kr.components_datasource.network.dto.product.featureCard.FeatureCardByCategoryIdResponse
import com.kr.components_datasource.network.dto.product.review.AddReviewRequest
import com.kr.components_datasource.network.dto.product.review.ReviewListResponse
import com.kr.components_datasource.network.dto.product.review.ReviewResponse
import com.kr.components_datasource.network.dto.product.searchdto.SearchTermsResponse
import com.kr.components_datasource.network.dto.product.wishlist.WishListImagesResponse
import com.kr.components_datasource.network.dto.product.wishlist.WishListResponse
import com.kr.components_datasource.network.dto.product.wishlist.toWishList
import com.kr.components_datasource.network.dto.product.wishlist.WishListUserResponse
import com.kr.components_datasource.network.dto.product.youmight_alsolike.YouMayAlsoLikeAndUpSellingResp
import com.kr.core.Constants
import com.kr.core.Constants.CURRENT_LANG
import com.kr.core.Resource
import com.kr.core.safeApiCall

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Built by the injector from a single ApiInterface; every method is a suspend call that forwards
 * its arguments to one endpoint.
 */
class ProductRepoImp @Inject constructor(
    private val apiInterface: ApiInterface
) {
    /**
     * The query string is forwarded unchanged; the products come back as the raw
     * ComponentProductsResponse.
     */
    suspend fun getHomeProducts(query: String): Resource<ComponentProductsResponse> =
        safeApiCall {
            apiInterface.getHomeProducts(
                query = query,
                lang = Constants.CURRENT_LANG
            )
        }

    /**
     * Fetches the search terms stored for the given user.
     */
    suspend fun getSearchTerms(userId: String): Resource<SearchTermsResponse> =
        safeApiCall {
            apiInterface.getSearchTerms(
                userId = userId,
                lang = CURRENT_LANG
            )
        }

    /**
     * Only the raw ResponseBody is returned, so callers get no parsed confirmation that the term
     * was stored.
     */
    suspend fun saveSearchedTerm(term: String, userId: String) : Resource<ResponseBody> =
        safeApiCall {
            apiInterface.saveSearchedTerm(
                term = term,
                userId = userId,
                lang = CURRENT_LANG
            )
        }

    /**
     * The suggestions share ComponentProductsResponse with the search and category listings, so
     * one parser serves all of them.
     */
    suspend fun getSearchSuggestions(term: String): Resource<ComponentProductsResponse> =
        safeApiCall {
            apiInterface.getSearchSuggestions(
                lang = Constants.CURRENT_LANG, term = term
            )
        }

    /**
     * Only the page index is sent here; no page size is passed from this method.
     */
    suspend fun getSearchProducts(
        query: String,
        currentPage: Int
    ): Resource<ComponentProductsResponse> =
        safeApiCall {
            apiInterface.getSearchProducts(
                lang = Constants.CURRENT_LANG,
                query = query,
                currentPage = currentPage
            )
        }

    /**
     * toMap turns the request object into the parameter map sent to the endpoint, so a field added
     * to ProductRequestByCategory reaches the server only if toMap includes it.
     */
    suspend fun getProductsByCategoryId(
        productRequestByCategory: ProductRequestByCategory
    ): Resource<ComponentProductsResponse> =
        safeApiCall {
            apiInterface.getProductsByCategory(
                lang = Constants.CURRENT_LANG,
                params = productRequestByCategory.toMap()
            )
        }

    /**
     * The category lookup and the carousel lookup below both return
     * FeatureCardByCategoryIdResponse.
     */
    suspend fun getFeatureCardComponentByCategory(categoryId: String): Resource<FeatureCardByCategoryIdResponse> =
        safeApiCall {
            apiInterface.getFeatureCardComponentByCategory(
                categoryId = categoryId,
                lang = Constants.CURRENT_LANG
            )
        }

    /**
     * Same response type as the category lookup, but keyed by carousel id.
     */
    suspend fun getFeatureCardComponentByCarousel(carouselId: String): Resource<FeatureCardByCategoryIdResponse> =
        safeApiCall {
            apiInterface.getFeatureCardComponentByCarouselId(
                carouselID = carouselId,
                lang = CURRENT_LANG
            )
        }

    /**
     * Not wrapped in safeApiCall, so network or parse errors propagate to the caller. The sort
     * order is fixed to "asc" and passed as the third argument by position. location is an empty
     * string, so only the coordinates and paging select the stores.
     */
    suspend fun getProductStoresByLocation(
        productId: String,
        latitude: Double,
        longitude: Double,
        currentPage: Int,
        pageSize: Int
    ): ProductStoreResponseModel =
        apiInterface.productStoresByLocation(
            productCode = productId,
            lang = Constants.CURRENT_LANG,
            "asc",
            latitude = latitude,
            longitude = longitude,
            currentPage = currentPage,
            pageSize = pageSize,
            location = ""
        ).toStores()

    /**
     * Lists the cities that the areas below are grouped under.
     */
    suspend fun getAvailableCities(): Resource<CitiesResponse> =
        safeApiCall {
            apiInterface.availableCities(
                lang = CURRENT_LANG
            )
        }

    /**
     * A new AreasResponse is filled from the areas list in the reply. orEmpty means a null list
     * gives an empty AreasResponse rather than a null. The request runs inside the safeApiCall
     * block, so its errors are handled there too.
     */
    suspend fun getAvailableAreas(cityCode: String): Resource<AreasResponse> =
        safeApiCall {
            AreasResponse().apply {
                // addAll shows that AreasResponse is itself a collection of areas.
                addAll(apiInterface.availableAreas(cityCode = cityCode, lang = CURRENT_LANG).areas.orEmpty())
            }
        }

    /**
     * productId is sent in the endpoint's userId slot and areaCode in its location slot. Unlike
     * the coordinate lookup, no sort order is passed. Not wrapped in safeApiCall.
     */
    suspend fun getProductStoresByAreaCode(
        productId: String,
        latitude: Double,
        longitude: Double,
        areaCode: String,
        currentPage: Int,
        pageSize: Int
    ): ProductStoreResponseModel =
        apiInterface.productStoresByAreaCode(
            userId = productId,
            lang = CURRENT_LANG,
            latitude = latitude,
            longitude = longitude,
            currentPage = currentPage,
            pageSize = pageSize,
            location = areaCode
        ).toStores()

    /**
     * All arguments are positional, so their order must match the ApiInterface declaration.
     * areaCode and productId are both Strings, so swapping them would still compile but send each
     * value to the wrong parameter. The sort order is fixed to "asc" as the last argument.
     */
    suspend fun getProductBundleStoresByAreaCode(
        productId: String,
        areaCode: String,
        currentPage: Int,
        pageSize: Int
    ): ProductStoreResponseModel =
         apiInterface.producBundletStoresByAreaCode(
           areaCode, productId, CURRENT_LANG, currentPage, pageSize
        ,"asc").toStores()

    /**
     * Looks up one product by its code for the details screen.
     */
    suspend fun getProductDetails(productCode: String): Resource<ProductDetailsResponse> =
        safeApiCall {
            apiInterface.getProductDetails(
                productCode = productCode ,
                lang = CURRENT_LANG
            )
        }

    /**
     * Hits a separate scanner endpoint but yields the same ProductDetailsResponse as
     * getProductDetails, so both feed the same consumers.
     */
    suspend fun getProductDetailsFromScanner(productCode: String): Resource<ProductDetailsResponse> =
        safeApiCall {
            apiInterface.getProductDetailsFromScanner(
                productCode = productCode ,
                lang = CURRENT_LANG
            )
        }

    /**
     * The review body goes as addReviewRequest; productId picks the product it is attached to.
     */
    suspend fun addReview(
        productId: String,
        addReviewRequest: AddReviewRequest
    ): Resource<ReviewResponse> =
        safeApiCall {
            apiInterface.addReview(
                productId = productId ,
                lang = CURRENT_LANG,
                addReviewRequest = addReviewRequest
            )
        }

    /**
     * maxCount is forwarded as given to cap the number of reviews returned.
     */
    suspend fun getProductReviewList(
        productId: String,
        maxCount: Int
    ): Resource<ReviewListResponse> =
        safeApiCall {
            apiInterface.getProductReviewList(
                productId = productId ,
                maxCount = maxCount,
                lang = CURRENT_LANG
            )
        }

    /**
     * Removes one product, by code, from one wishlist and leaves the wishlist in place.
     */
    suspend fun deleteProductsFromWishList(wishlistPK: String, productCode: String): Resource<ResponseBody> =
        safeApiCall {
            apiInterface.deleteProductsFromWishList(
                wishlistPK = wishlistPK , productCode = productCode, lang = CURRENT_LANG
            )
        }

    /**
     * Deletes the whole wishlist identified by its primary key.
     */
    suspend fun deleteWishList(wishlistPK: String): Resource<ResponseBody> =
        safeApiCall {
            apiInterface.deleteWishList(
                wishlistPK = wishlistPK , lang = CURRENT_LANG
            )
        }

    /**
     * Arguments are named, so their order here need not match the endpoint declaration.
     */
    suspend fun createWishList(
        description: String,
        name: String,
        imageCode: String
    ): Resource<WishListResponse> =
        safeApiCall {
            apiInterface.createWishList(
                description = description, lang = CURRENT_LANG, imageCode = imageCode, name = name
            )
        }

    /**
     * Fetches the icon set whose codes are passed as imageCode to createWishList.
     */
    suspend fun getWishListIcons(): Resource<WishListImagesResponse> =
        safeApiCall {
            apiInterface.getWishListIcons(
                lang = CURRENT_LANG
            )
        }

    /**
     * Returns the current user's wishlists; no user id is passed, so the user is not chosen here.
     */
    suspend fun getWishListUser(): Resource<WishListUserResponse> =
        safeApiCall {
            apiInterface.getWishListUser(
                lang = CURRENT_LANG
            )
        }

    /**
     * Page size is fixed at 5 and passed by position after currentPage, so every page holds at
     * most 5 items. Not wrapped in safeApiCall; the reply is mapped straight to the domain
     * WishList by toWishList.
     */
    suspend fun getWishListByPk(wishlistPK: String, currentPage: Int): WishList =
         apiInterface.getWishListByPk(
                wishlistPK = wishlistPK , lang = CURRENT_LANG, currentPage, 5
            ).toWishList()

    /**
     * All codes in productCodes are sent in one request to the wishlist named by wishlistPK.
     */
    suspend fun addProductToWishList(
        wishlistPK: String,
        productCodes: ArrayList<String>
    ): Resource<ResponseBody> =
        safeApiCall {
            apiInterface.addProductToWishList(
                wishlistPK = wishlistPK , productCodes = productCodes, lang = CURRENT_LANG
            )
        }

    /**
     * referenceType is forwarded unchanged to pick which kind of related products is returned;
     * pageSize caps how many.
     */
    suspend fun getYouMightAlsoLike(
        productId: String,
        referenceType: String,
        pageSize: Int
    ): Resource<YouMayAlsoLikeAndUpSellingResp> =
        safeApiCall {
            apiInterface.getYouMightAlsoLike(
                productId = productId, lang = CURRENT_LANG, referenceType = referenceType, pageSize = pageSize
            )
        }

    /**
     * Records a view of productId; it pairs with getRecentlyViewedProducts, which reads views
     * back.
     */
    suspend fun setRecentlyViewedProduct(
        productId: String
    ): Resource<ResponseBody> =
        safeApiCall {
            apiInterface.setRecentlyViewedProduct(
                productId = productId, lang = CURRENT_LANG
            )
        }

    /**
     * Shares YouMayAlsoLikeAndUpSellingResp with getYouMightAlsoLike, so the same list handling
     * works for both.
     */
    suspend fun getRecentlyViewedProducts(
        productId: String
    ): Resource<YouMayAlsoLikeAndUpSellingResp> =
        safeApiCall {
            apiInterface.getRecentlyViewedProducts(
                productId = productId, lang = CURRENT_LANG
            )
        }

    /**
     * The request object is forwarded unchanged as addBundleNewPriceRequest along with userId; the
     * returned BundleProductNewPriceResponse carries the server's result.
     */
    suspend fun updateBundleNewPrice(
        userId : String,
        addBundleProductRequest: AddBundleNewPriceRequest
    ): Resource<BundleProductNewPriceResponse> =
        safeApiCall {
            apiInterface.updateBundleNewPrice(
                userId = userId, lang = CURRENT_LANG, addBundleNewPriceRequest = addBundleProductRequest
            )
        }

}
