/*
 * Declares Retrofit suspend calls for the aldawaa OCC v2 REST endpoints: CMS components and pages,
 * category and product search, product details and reviews, store availability, feature cards,
 * wishlists, recommendations, recently viewed products and bundles. Each path string can carry
 * fixed query parameters such as fields=FULL, to which Retrofit appends the @Query arguments,
 * while @Path arguments fill the braces. Every call takes lang, and calls that return ResponseBody
 * hand back the raw body unparsed. Being suspend functions they must run in a coroutine, and a
 * non-2xx reply throws an HttpException instead of returning a value.
 */
package com.kr.components_datasource.network

import com.kr.categories_datasource.network.dto.MainCategoryResponse
import com.kr.components_datasource.network.dto.AllBrandsResponse
import com.kr.components_datasource.network.dto.ComponentsResponse
import com.kr.components_datasource.network.dto.PageResponse
import com.kr.components_datasource.network.dto.product.ComponentProductsResponse
import com.kr.components_datasource.network.dto.product.ProductDetailsResponse
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.AreasResponse
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.CitiesResponse
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.ProductStoresByLocationRespModel
import com.kr.components_datasource.network.dto.product.bundle.AddBundleNewPriceRequest
import com.kr.components_datasource.network.dto.product.bundle.BundleProductNewPriceResponse
import com.kr.components_datasource.network.dto.product.featureCard.FeatureCardByCategoryIdResponse
import com.kr.components_datasource.network.dto.product.review.AddReviewRequest
import com.kr.components_datasource.network.dto.product.review.ReviewListResponse
import com.kr.components_datasource.network.dto.product.review.ReviewResponse
import com.kr.components_datasource.network.dto.product.searchdto.SearchTermsResponse
import com.kr.components_datasource.network.dto.product.wishlist.WishListImagesResponse
import com.kr.components_datasource.network.dto.product.wishlist.WishListResponse
import com.kr.components_datasource.network.dto.product.wishlist.WishListResponseDev
import com.kr.components_datasource.network.dto.product.wishlist.WishListUserResponse
import com.kr.components_datasource.network.dto.product.youmight_alsolike.YouMayAlsoLikeAndUpSellingResp

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path rather than
 * at the host root.
 */
interface ApiInterface {

    /**
     * Retrofit repeats the key once per list element, for example componentIds=a&componentIds=b;
     * the empty default adds no componentIds parameter at all.
     */
    @GET("occ/v2/aldawaa/cms/components/ids?fields=FULL")
    suspend fun getComponents(
        @Query("lang") lang: String,
        @Query("componentIds") componentsIds: ArrayList<String> = ArrayList(),
    ): ComponentsResponse

    @GET("occ/v2/aldawaa/cms/pages?fields=FULL")
    suspend fun getPages(
        @Query("lang") lang: String,
        @Query("code") code: String? = null,
        @Query("pageType") pageType: String? = null,
    ): PageResponse

    /**
     * Same endpoint as getPages but selects one page by label or id; a null pageId drops that
     * parameter.
     */
    @GET("occ/v2/aldawaa/cms/pages?fields=FULL")
    suspend fun getPagesbyUid(
        @Query("pageLabelOrId") pageId: String? = null,
        @Query("lang") lang: String,
    ): PageResponse


    /**
     * currentPage starts at 0 by default; pageSize has no default and must always be supplied.
     */
    @GET("occ/v2/aldawaa/categories/search?fields=FULL")
    suspend fun getAllBrands(
        @Query("lang") lang: String,
        @Query("query") query: String,
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int
    ): AllBrandsResponse


    /**
     * pageSize defaults to 20 and is always sent, so callers only set it to change the count.
     */
    @GET("occ/v2/aldawaa/products/multi/search?fields=FULL")
    suspend fun getHomeProducts(
        @Query("query") query: String, @Query("lang") lang: String,
        @Query("pageSize") pageSize: Int = 20,
    ): ComponentProductsResponse

    /**
     * max=3 and curr=SAR are fixed in the path, so only term and lang vary per call.
     */
    @GET("occ/v2/aldawaa/products?max=3&fields=FULL&curr=SAR")
    suspend fun getSearchSuggestions(
        @Query("lang") lang: String,
        @Query("term") term: String
    ): ComponentProductsResponse

    /**
     * Page size is fixed at 20 in the path; callers page through results by raising currentPage
     * from 0.
     */
    @GET("occ/v2/aldawaa/products/search?fields=FULL&pageSize=20")
    suspend fun getSearchProducts(
        @Query("lang") lang: String,
        @Query("query") query: String,
        @Query("currentPage") currentPage: Int
    ): ComponentProductsResponse




    /**
     * The fields value asks for the nested productBundleItems at FULL detail as well as the
     * product itself.
     */
    @GET("occ/v2/aldawaa/products/{productCode}?fields=FULL,productBundleItems(FULL)")
    suspend fun getProductDetails(
        @Path("productCode") productCode: String, @Query("lang") lang: String
    ): ProductDetailsResponse



    /**
     * The scanned code fills the barcode segment, giving the same response type as
     * getProductDetails.
     */
    @GET("occ/v2/aldawaa/products/barcode/{productCode}?fields=FULL")
    suspend fun getProductDetailsFromScanner(
        @Path("productCode") productCode: String, @Query("lang") lang: String
    ): ProductDetailsResponse



    /**
     * The catalog and its Online version are fixed in the path; only the category id varies.
     */
    @GET("occ/v2/aldawaa/catalogs/aldawaaProductCatalog/Online/categories/{categoryId}?fields=FULL")
    suspend fun getCategories(
        @Path("categoryId") categoryId: String, @Query("lang") lang: String,
    ): MainCategoryResponse

    /**
     * Fixed to the first page of 10 saved terms for the given user.
     */
    @GET("occ/v2/aldawaa/users/{userId}/products/search/terms?currentPage=0&pageSize=10")
    suspend fun getSearchTerms(
        @Path("userId") userId: String, @Query("lang") lang: String
    ): SearchTermsResponse

    /**
     * Path arguments bind by name, not position, so term before userId still fills each brace
     * correctly; Retrofit URL-encodes both, so a slash in term stays inside one segment.
     */
    @PUT("occ/v2/aldawaa/users/{userId}/products/search/terms/{term}")
    suspend fun saveSearchedTerm(
        @Path("term") term: String, @Path("userId") userId: String, @Query("lang") lang: String
    ): ResponseBody

    /**
     * maxCount sets how many reviews are asked for.
     */
    @GET("occ/v2/aldawaa/products/{productCode}/reviews?fields=FULL")
    suspend fun getProductReviewList(
        @Path("productCode") productId: String,
        @Query("maxCount") maxCount: Int,
        @Query("lang") lang: String,
    ): ReviewListResponse

    /**
     * AddReviewRequest is serialized by the configured converter as the POST body.
     */
    @POST("occ/v2/aldawaa/products/{productCode}/reviews?fields=FULL")
    suspend fun addReview(
        @Path("productCode") productId: String,
        @Query("lang") lang: String,
        @Body addReviewRequest: AddReviewRequest
    ): ReviewResponse

    // Available Stores API
    @GET("occ/v2/aldawaa/stores/{cityCode}/areas?fields=FULL")
    suspend fun availableAreas(
        @Path("cityCode") cityCode: String, @Query("lang") lang: String
    ): AreasResponse.Areas

    /**
     * Takes only the language.
     */
    @GET("occ/v2/aldawaa/stores/cities?fields=FULL")
    suspend fun availableCities(
        @Query("lang") lang: String
    ): CitiesResponse

    /**
     * The userId argument fills the {productId} segment, and the location argument is sent as
     * areaCode, alongside coordinates and paging.
     */
    @GET("occ/v2/aldawaa/products/{productId}/availability/pos?fields=FULL")
    suspend fun productStoresByAreaCode(
        @Path("productId") userId: String,
        @Query("lang") lang: String,
        @Query("latitude") latitude:  Double,
        @Query("longitude") longitude: Double,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaCode") location: String
    ): ProductStoresByLocationRespModel


    /**
     * The product is identified by a query parameter here, not a path segment, and location, sort,
     * coordinates and paging all go in the query string.
     */
    @GET("occ/v2/aldawaa/stores/location?fields=DEFAULT")
    suspend fun productStoresByLocation(
        @Query("productCode") productCode: String,
        @Query("lang") lang: String,
        @Query("sort") sort: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("location") location: String
    ): ProductStoresByLocationRespModel

    /**
     * productCode is sent under the key productCodes as one string, while the area goes in the
     * path.
     */
    @GET("occ/v2/aldawaa/bundleProduct/stores/area/{areaCode}?fields=DEFAULT")
    suspend fun producBundletStoresByAreaCode(
        @Path("areaCode") areaCode: String,
        @Query("productCodes") productCode: String,
        @Query("lang") lang: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String,
    ): ProductStoresByLocationRespModel


    // feature Cards API
    @GET("occ/v2/aldawaa/cms/components/featureCardComponent?fields=DEFAULT")
    suspend fun getFeatureCardComponentByCategory(
        @Query("category") categoryId: String, @Query("lang") lang: String
    ): FeatureCardByCategoryIdResponse

    /**
     * Same endpoint as the by-category call, selected by carouselID instead, with the same
     * response type.
     */
    @GET("occ/v2/aldawaa/cms/components/featureCardComponent?fields=DEFAULT")
    suspend fun getFeatureCardComponentByCarouselId(
        @Query("carouselID") carouselID: String, @Query("lang") lang: String
    ): FeatureCardByCategoryIdResponse

    // wishlist api
    @GET("occ/v2/aldawaa/users/current/wishlists?fields=FULL")
    suspend fun getWishListUser(
        @Query("lang") lang: String
    ): WishListUserResponse

    /**
     * currentPage defaults to 0 but pageSize must be given.
     */
    @GET("occ/v2/aldawaa/users/current/wishlists/{wishlistPK}/see-wishlist?fields=FULL")
    suspend fun getWishListByPk(
        @Path("wishlistPK") wishlistPK: String,
        @Query("lang") lang: String,
        @Query("currentPage") currentPage: Int = 0,
        @Query("pageSize") pageSize: Int
    ): WishListResponseDev


    /**
     * Takes only the language.
     */
    @GET("occ/v2/aldawaa/users/current/wishlists/images?fields=FULL")
    suspend fun getWishListIcons(
        @Query("lang") lang: String,
    ): WishListImagesResponse

    /**
     * All wishlist fields travel as query parameters; this POST sends no body.
     */
    @POST("occ/v2/aldawaa/users/current/wishlists?fields=FULL")
    suspend fun createWishList(
        @Query("lang") lang: String,
        @Query("descrition") description: String,
        @Query("imageCode") imageCode: String,
        @Query("name") name: String,
    ): WishListResponse


    /**
     * Each product code becomes its own repeated productCodes parameter, so several products are
     * added in one PUT.
     */
    @PUT("occ/v2/aldawaa/users/current/wishlists/{wishlistPK}")
    suspend fun addProductToWishList(
        @Path("wishlistPK") wishlistPK: String,
        @Query("productCodes") productCodes: ArrayList<String>,
        @Query("lang") lang: String,
    ): ResponseBody


    /**
     * Removes one product, named in the path, from the wishlist named by wishlistPK.
     */
    @DELETE("occ/v2/aldawaa/users/current/wishlists/{wishlistPK}/{productCode}")
    suspend fun deleteProductsFromWishList(
        @Path("wishlistPK") wishlistPK: String,
        @Path("productCode") productCode: String,
        @Query("lang") lang: String,
    ): ResponseBody

    /**
     * Deletes the whole wishlist named by wishlistPK.
     */
    @DELETE("occ/v2/aldawaa/users/current/wishlists/{wishlistPK}")
    suspend fun deleteWishList(
        @Path("wishlistPK") wishlistPK: String, @Query("lang") lang: String,
    ): ResponseBody

    // You May Also API
    @GET("occ/v2/aldawaa/carousel/{productId}/referenceProducts?fields=DEFAULT")
    suspend fun getYouMightAlsoLike(
        @Path("productId") productId: String,
        @Query("lang") lang: String,
        @Query("referenceType") referenceType: String,
        @Query("pageSize") pageSize: Int,
    ): YouMayAlsoLikeAndUpSellingResp


    // Recently viewed products

    @POST("occ/v2/aldawaa/products/{productId}/recentlyViewed?fields=DEFAULT")
    suspend fun setRecentlyViewedProduct(
        @Path("productId") productId: String,
        @Query("lang") lang: String,
    ): ResponseBody

    /**
     * Returns the same response type as getYouMightAlsoLike.
     */
    @GET("occ/v2/aldawaa/carousel/{productId}/recentlyViewed?fields=DEFAULT")
    suspend fun getRecentlyViewedProducts(
        @Path("productId") productId: String,
        @Query("lang") lang: String,
    ): YouMayAlsoLikeAndUpSellingResp

    // Bundle
    @GET("occ/v2/aldawaa/products/search")
    suspend fun getProductsByCategory(
        @Query("lang") lang: String,
        @QueryMap params: Map<String, String>
    ): ComponentProductsResponse


    /**
     * The bundle selection goes as the JSON body; the user id fills the path.
     */
    @POST("occ/v2/aldawaa/users/{userId}/bundleEntries?fields=FULL")
    suspend fun updateBundleNewPrice(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Body addBundleNewPriceRequest: AddBundleNewPriceRequest
    ): BundleProductNewPriceResponse


}
