/*
 * Declares the HTTP contract from which Retrofit builds a runtime client for catalogue, cart,
 * checkout, account, prescription, review and gift-card requests. Every path except the three
 * customergiftcard ones begins with a {lang} segment, so each such call targets a
 * language-specific route. Cart operations mostly come in pairs: guest variants name the cart
 * through a cartId path segment, and logged-in variants send an Authorization header and use the
 * "mine" routes. Deferred-returning methods need a coroutine call adapter on the Retrofit
 * instance; suspend methods return Response, so callers must check the status themselves.
 */
package com.kr.aldawaa.internet

import com.kr.aldawaa.models.AddGiftCardRequestModel
import com.kr.aldawaa.models.AddReviewRequestModel
import com.kr.aldawaa.models.AddressRequestModel
import com.kr.aldawaa.models.AddressesList
import com.kr.aldawaa.models.AllBranchesResponseModel
import com.kr.aldawaa.models.ApplyStoreCreditinCartRequestModel
import com.kr.aldawaa.models.ArbahiAdd_RemoveResponseModel
import com.kr.aldawaa.models.ArbahiBalanceResponseModel
import com.kr.aldawaa.models.ArbahiRedeemRequestModel
import com.kr.aldawaa.models.CardListResponse
import com.kr.aldawaa.models.CartResponseModelNew
import com.kr.aldawaa.models.CategoryResponseModel
import com.kr.aldawaa.models.ChangePasswordResponseModel
import com.kr.aldawaa.models.ChangePawwordRequestModel
import com.kr.aldawaa.models.CheckGiftCardBalanceResponseModel
import com.kr.aldawaa.models.ChildConfigurableBySKURequestModel
import com.kr.aldawaa.models.ChildConfigurableBySKUResponseModel
import com.kr.aldawaa.models.Cities
import com.kr.aldawaa.models.ConfigerResponseModel
import com.kr.aldawaa.models.ConfirmPaymentOrderResponseModel
import com.kr.aldawaa.models.ConfirmPaymentRequestModel
import com.kr.aldawaa.models.Countries
import com.kr.aldawaa.models.DeleteAccountResponseModel
import com.kr.aldawaa.models.ErrorSucessResponseModel
import com.kr.aldawaa.models.FilterFactorsResposeModel
import com.kr.aldawaa.models.GetChildWithSkuRequestModel
import com.kr.aldawaa.models.GetChildWithSkuResponseModel
import com.kr.aldawaa.models.GiftModels
import com.kr.aldawaa.models.GuestVerificationCodeResponse
import com.kr.aldawaa.models.InsuranceCompaniesModel
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.models.LoginRequestModel
import com.kr.aldawaa.models.LoginResponseModel
import com.kr.aldawaa.models.MoveWishlistItemToCart
import com.kr.aldawaa.models.MyReviewsListResponseModel
import com.kr.aldawaa.models.OptainCartIdGuestModel
import com.kr.aldawaa.models.OrderDetailsModel
import com.kr.aldawaa.models.OrdersListsModel
import com.kr.aldawaa.models.PlaceOrderPaymentRequestModel
import com.kr.aldawaa.models.PlaceOrderPaymentResponseModel
import com.kr.aldawaa.models.PrescriptionInstructionResponseModel
import com.kr.aldawaa.models.PrescriptionListResponseModel
import com.kr.aldawaa.models.ProductDetailsResponseModel2
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.models.QitafGenerateOptRequestModel
import com.kr.aldawaa.models.QitafRedeemRequestModel
import com.kr.aldawaa.models.QitafRemoveRequestModel
import com.kr.aldawaa.models.QitafResponseModel
import com.kr.aldawaa.models.ReplaceRequestModel
import com.kr.aldawaa.models.ReplaceResponseModel
import com.kr.aldawaa.models.RequestAddToCartModel
import com.kr.aldawaa.models.RequestTypes
import com.kr.aldawaa.models.ResendCodeRequest
import com.kr.aldawaa.models.ResendCodeResponse
import com.kr.aldawaa.models.ResetPasswordRequestModel
import com.kr.aldawaa.models.ResetPasswordResponseModel
import com.kr.aldawaa.models.ReviewsResponseModel
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.models.SaveShippingDataResponseModel
import com.kr.aldawaa.models.ShippingMethodsModel
import com.kr.aldawaa.models.ShowShippingSlotsGuestRequestModel
import com.kr.aldawaa.models.ShowShippingSlotsRequestModel
import com.kr.aldawaa.models.ShowShippingSlotsResponseModel
import com.kr.aldawaa.models.SignUpRequestModel
import com.kr.aldawaa.models.SimilarToInvalidProductRequestModel
import com.kr.aldawaa.models.StoreBranchesResponseModel
import com.kr.aldawaa.models.SuccessErrorResponseModel
import com.kr.aldawaa.models.TotalCountResponse
import com.kr.aldawaa.models.TotalSummaryResponse
import com.kr.aldawaa.models.TransferGiftCardToWalletModels
import com.kr.aldawaa.models.TransferGiftCardToWalletResponse
import com.kr.aldawaa.models.UpdateItemCartRequest
import com.kr.aldawaa.models.UpdateUserProfileRequestModel
import com.kr.aldawaa.models.ValidateShippingInfoResponseModel
import com.kr.aldawaa.models.WalletBalance
import com.kr.aldawaa.models.WalletHistoryResponseModel
import com.kr.aldawaa.models.WishListResponseModel
import com.kr.aldawaa.models.WishListToggelRequest
import com.kr.aldawaa.models.WishListToggelResponse
import com.kr.aldawaa.models.WishlistMoveToCartRequest
import com.kr.aldawaa.models.XYResponseModel
import com.kr.aldawaa.models.activationRequest
import com.kr.aldawaa.models.activationResponse
import com.kr.aldawaa.models.forgetPasswordRequest
import com.kr.aldawaa.models.forgetPasswordResponse
import com.kr.aldawaa.screen.addGiftCardCart.AddGiftCardToCartRequestModel
import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.kr.aldawaa.screen.cart.CartTotalResponse
import com.kr.aldawaa.screen.checkout.SetPaymentInfoGuestRequestModel
import com.kr.aldawaa.screen.checkout.SetPaymentInfoRequestModel
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel
import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryResponseModel
import com.kr.aldawaa.screen.giftCardListNew.UserIdBody

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiServices {


/**
 * The customer ID goes out verbatim in a header named "customer", and no Authorization header is
 * sent, so the landing screen is requested without a token.
 */
@GET("{lang}/V1/crocoit/landing-screen")
fun getLandingScreen(@Header("customer") customerID: String, @Path("lang") lang: String,):Deferred<LandingScreenResponseModel>

    /**
     * Token strings are sent verbatim in the Authorization header here and everywhere below, so
     * any scheme prefix must already be part of the string. The response is parsed into the same
     * model that Login returns.
     */
    @GET("{lang}/V1/crocoit/mine/account-details")
    fun getProgfile(@Header("Authorization") token: String, @Path("lang") lang: String,):Deferred<LoginResponseModel>

    /**
     * Both query values are non-null Int, so they are always on the URL; root 2 and depth 3, for
     * example, give ?rootCategoryId=2&depth=3.
     */
    @GET("{lang}/V1/crocoit/categories")
    fun getCategories(@Path("lang") langStr: String, @Header("Authorization") token: String, @Query("rootCategoryId") root: Int, @Query("depth") depth: Int):Deferred<CategoryResponseModel>

    /**
     * No token is sent. productID is URL-encoded into its segment, so a value containing a slash
     * stays one path segment.
     */
    @GET("{lang}/V1/crocoit/products/{id}/related")
    fun similarProducts( @Path("lang") langStr: String, @Path("id") productID: String):Deferred<ProductResponseModel>

/**
 * Only the language is needed; there is no token or customer header.
 */
@GET("{lang}/V1/crocoit/appconfigurations")
fun configar( @Path("lang") lang: String,):Deferred<ConfigerResponseModel>


/**
 * The push token is sent in the header "firebase-token", and the credentials are serialized from
 * LoginRequestModel by the configured converter.
 */
@POST("{lang}/V1/crocoit/auth/login")
fun Login(@Header("firebase-token") fireBaseToken: String,  @Path("lang") lang:
String,@Body userData: LoginRequestModel):Deferred<LoginResponseModel>

/**
 * Registration sends the push token under the header name "firebase", unlike Login's
 * "firebase-token", along with device-type, os and version headers; renaming either one changes
 * what the server receives.
 */
@POST("{lang}/V1/crocoit/auth/register")
fun registration( @Header("firebase") fireBaseToken: String,  @Header("device-type") deviceType: String
                                                , @Header("os") os: String, @Header("version") version: String, @Path("lang") langStr:
                  String,@Body signuprequest: SignUpRequestModel):Deferred<LoginResponseModel>

    @GET("{lang}/V1/crocoit/mine/reviews")
    fun MyReviews( @Path("lang") langStr: String, @Header("Authorization") token: String,):Deferred<MyReviewsListResponseModel>

/**
 * The response is parsed straight into the nested Customer type, not the full LoginResponseModel
 * that getProgfile and Login return.
 */
@POST("{lang}/V1/crocoit/mine/update-account")
    fun updateProfile( @Header("Authorization") token: String, @Path("lang") lang: String
                                , @Body userData: UpdateUserProfileRequestModel):Deferred<LoginResponseModel.Customer>

/**
 * The product ID fills the {productId} segment, and the token goes in the header.
 */
@GET("{lang}/V1/crocoit/products/{productId}/offer")
    fun getXYProducts(@Path("lang") langStr: String,
                      @Path("productId") productId: String,
                      @Header("Authorization") token: String
                      ): Deferred<XYResponseModel>

    /**
     * The guest form names the cart in the path, and the logged-in form below relies on the token;
     * both parse into StoreBranchesResponseModel.
     */
    @GET("{lang}/V1/crocoit/guest/storepickup/cities/{cartId}")
    fun StoreBranchesAsGuest(@Path("lang") langStr: String,
                             @Path("cartId") cartId: String
                             ): Deferred<StoreBranchesResponseModel>
  @GET("{lang}/V1/crocoit/mine/storepickup/cities")
    fun StoreBranchesAsLogin(@Path("lang") langStr: String,
                             @Header("Authorization") token: String
                             ): Deferred<StoreBranchesResponseModel>
    /**
     * When StoreAllBranches is called with a null type, Retrofit omits null query values, so that
     * request is identical to this one and differs only in the model the JSON is parsed into.
     */
    @GET("{lang}/V1/crocoit/branches")
    fun getAllBranches(@Path("lang") langStr: String,
                      ):Deferred<AllBranchesResponseModel>
    /**
     * This shares its path with getAllBranches. The type query narrows the result, and the
     * response is parsed into StoreBranchesResponseModel.
     */
    @GET("{lang}/V1/crocoit/branches")
    fun StoreAllBranches(
                        @Path("lang") langStr: String,
                        @Query("type") type: String?
                        ):Deferred<StoreBranchesResponseModel>

/**
 * The parent SKU is URL-encoded into the path, and the chosen options travel in the body;
 * getChildWithSku uses the sibling get-child-with-sku route as a suspend call.
 */
@POST("{lang}/V1/crocoit/configurable-products/{parentSku}/get-child")
    fun childConfigurableBySku( @Header("Authorization") token: String, @Path("lang") langStr: String,
                              @Path("parentSku") parentSKU: String,  @Body request: ChildConfigurableBySKURequestModel):Deferred<ChildConfigurableBySKUResponseModel>

@GET("{lang}/V1/crocoit/addresses/countries")
    fun countries(@Path("lang") langStr: String):Deferred<Countries>

/**
 * No token is sent; the country ID is just a path segment and is not checked here.
 */
@GET("{lang}/V1/crocoit/addresses/cities/{countryID}")
    fun cities(@Path("lang") langStr: String,
               @Path("countryID") countryID: String):Deferred<Cities>

@GET("{lang}/V1/crocoit/addresses/mine")
    fun addressesList(@Path("lang") langStr: String, @Header("Authorization") token: String, ):Deferred<AddressesList>

/**
 * Add, update and delete all return the full AddressesList, so a caller can refresh its list from
 * the response without calling addressesList again.
 */
@POST("{lang}/V1/crocoit/addresses/mine/add")
    fun addAddress( @Header("Authorization") token: String, @Path("lang") langStr: String , @Body addressRequestModel: AddressRequestModel):Deferred<AddressesList>

/**
 * The body is declared before the path parameter, which is harmless because Retrofit binds each
 * argument through its annotation.
 */
@POST("{lang}/V1/crocoit/addresses/mine/update/{id}")
    fun updateAddress( @Header("Authorization") token: String, @Path("lang") langStr: String
                       , @Body addressRequestModel: AddressRequestModel,
                       @Path("id") addressId: String):Deferred<AddressesList>

/**
 * The address ID is an Int and becomes its decimal text in the path.
 */
@DELETE("{lang}/V1/crocoit/addresses/mine/{addressID}")
    fun deleteAddress(@Path("lang") langStr: String, @Path("addressID") addressID: Int, @Header("Authorization") token: String, ):Deferred<AddressesList>

@POST("{lang}/V1/guest-carts/obtain")
    fun getCartIdGuest(@Path("lang") langStr: String, ):Deferred<OptainCartIdGuestModel>

/**
 * There is no token and no cart id, so everything the server needs comes from the body.
 */
@POST("{lang}/V1/crocoit/orders/confirm-payment")
    fun ConfirmPayment(@Path("lang") langStr: String, @Body resendCodeRequest: ConfirmPaymentRequestModel):Deferred<ConfirmPaymentOrderResponseModel>

/**
 * Each filter is a trio of field, value and condition_type in its own filterGroups index: 0 for
 * category, 1 for brand, 5 for price-from, 6 for price-to. Retrofit drops null query values, so a
 * trio left null removes that group. For example, setting only the category trio yields four
 * parameters: three for group 0 plus searchCriteria[pageSize]=10 from the default. Indexes 2 to 4
 * are never sent by this method.
 */
@GET("{lang}/V1/products")
    suspend fun filterAction(@Path("lang") langStr: String, @Header("Authorization") token: String,
                     @Query("searchCriteria[filterGroups][0][filters][0][field]") category_key: String?,
                     @Query("searchCriteria[filterGroups][0][filters][0][value]") category_value: Int?,
                     @Query("searchCriteria[filterGroups][0][filters][0][condition_type]") category_criteria: String?,
                     @Query("searchCriteria[filterGroups][1][filters][0][field]") brand_key: String?,
                     @Query("searchCriteria[filterGroups][1][filters][0][value]") brand_value: Int?,
                     @Query("searchCriteria[filterGroups][1][filters][0][condition_type]") brand_criteria: String?,
                     @Query("searchCriteria[filterGroups][5][filters][0][field]") price_from_key: String?,
                     @Query("searchCriteria[filterGroups][5][filters][0][value]") price_from_value: String?,
                     @Query("searchCriteria[filterGroups][5][filters][0][condition_type]") price_from_criteria: String?,
                     @Query("searchCriteria[filterGroups][6][filters][0][field]") price_to_key: String?,
                     @Query("searchCriteria[filterGroups][6][filters][0][value]") price_to_value: String?,
                     @Query("searchCriteria[filterGroups][6][filters][0][condition_type]") price_to_criteria: String?,
                     @Query(value = "searchCriteria[pageSize]")page_size:Int=10
                      ):Response<ProductResponseModel>

/**
 * category_id is a non-null Int and is always sent; no token is attached.
 */
@GET("{lang}/V1/crocoit/category/filter")
    fun filterFactors( @Path("lang") langStr: String, @Query("category_id") categoryID: Int):Deferred<FilterFactorsResposeModel>

/**
 * The default is one long selector sent as a single "fields" query value naming the wishlist item
 * and product properties requested. Kotlin callers who omit the argument get it; a caller may pass
 * a different selector.
 */
@GET("{lang}/V1/wishlist")
    fun getWishlist( @Path("lang") langStr: String, @Header("Authorization") token: String,
                   @Query("fields") value:String="wishlist_items[item_id,store_id,qty,added_at,product[created_at,id,name,sku,type_id,updated_at,extension_attributes[in_stock,is_prescription,is_wishlist_product,loyalty_points,price_after,price_before,thumbnail,url_base,labels]]]"):Deferred<WishListResponseModel>

/**
 * Toggling uses a single route with the SKU in the body; whether the item was added or removed is
 * up to the server and is reported in WishListToggelResponse.
 */
@POST("{lang}/V1/crocoit/wishlist/toggle")
    fun wishListToggle( @Path("lang") langStr: String, @Header("Authorization") token: String,
                        @Body productSku: WishListToggelRequest):Deferred<WishListToggelResponse>

/**
 * Compare getCheckoutCartItemsAsGuest: same cart id but the crocoit-prefixed route, parsed as
 * CartNewTotalResponse instead of CartTotalResponse.
 */
@GET("{lang}/V1/guest-carts/{cartId}/totals")
    fun getCartItemsAsGuest(@Path("lang") langStr: String, @Path("cartId") cartId: String, ):Deferred<CartTotalResponse>

/**
 * As a suspend function returning Response, this does not throw on an HTTP error status; body() is
 * null then, so callers must check isSuccessful first.
 */
@GET("{lang}/V1/crocoit/guest-carts/{cartId}/totals-count")
    suspend fun getTotalsCountyAsGuest(@Path("lang") langStr: String, @Path("cartId") cartId: String, ):Response<TotalCountResponse>

@GET("{lang}/V1/crocoit/guest-carts/{cartId}/totals-summary")
    suspend fun getTotalSummaryAsGuest(@Path("lang") langStr: String, @Path("cartId") cartId: String, ):Response<TotalSummaryResponse>

@GET("{lang}/V1/crocoit/guest-carts/{cartId}/totals")
    fun getCheckoutCartItemsAsGuest(@Path("lang") langStr: String, @Path("cartId") cartId: String, ):Deferred<CartNewTotalResponse>

/**
 * The logged-in counterpart of getCheckoutCartItemsAsGuest; getCartItemsAsLogin below uses the
 * non-crocoit route and the older CartTotalResponse model.
 */
@GET("{lang}/V1/crocoit/carts/mine/totals")
    fun getCheckoutCartItemsAsLogin( @Path("lang") langStr: String, @Header("Authorization") token: String, ):Deferred<CartNewTotalResponse>

@GET("{lang}/V1/carts/mine/totals")
    fun getCartItemsAsLogin( @Path("lang") langStr: String, @Header("Authorization") token: String, ):Deferred<CartTotalResponse>

/**
 * The logged-in counterpart of getTotalSummaryAsGuest; no logged-in totals-count call is declared
 * in this interface.
 */
@GET("{lang}/V1/crocoit/carts/mine/totals-summary")
    suspend fun getTotalSummaryAsLogin( @Path("lang") langStr: String, @Header("Authorization") token: String, ):Response<TotalSummaryResponse>

@POST("{lang}/V1/guest-carts/{cartId}/items/add")
    fun addToCartAsGuest( @Path("lang") langStr: String,@Path("cartId") cartId: String, @Body item: RequestAddToCartModel):Deferred<CartResponseModelNew>

/**
 * Neither a cartId nor a token is sent, so only the body can tie this request to a cart.
 */
@POST("{lang}/V1/crocoit/guest/multicart")
    fun addMultipleToCartAsGuest(
                                 @Path("lang") langStr: String,
                                 @Body item: RequestAddToCartModel.RequestAddMultipleToCartModel
                                 ):Deferred<CartResponseModelNew>

@POST("{lang}/V1/crocoit/multicart")
    fun addMultipleToCartAsLogin(@Path("lang") langStr: String, @Header("Authorization") token: String,
                                 @Body item: RequestAddToCartModel.RequestAddMultipleToCartModel):Deferred<CartResponseModelNew>

/**
 * Shares its route with addGiftCardInCartAsLogin, which posts a different body type.
 */
@POST("{lang}/V1/carts/mine/items/add")
    fun addToCartAsLogin(@Path("lang") langStr: String, @Header("Authorization") token: String,
            @Body item: RequestAddToCartModel):Deferred<CartResponseModelNew>

/**
 * The coupon code is URL-encoded into the path, so spaces or slashes in a code stay inside that
 * one segment. All coupon calls return SaveShippingDataResponseModel.Totals.
 */
@PUT("{lang}/V1/carts/mine/coupons/add/{couponId}")
    fun addCouponUser(@Path("lang") langStr: String, @Header("Authorization") token: String
                      , @Path("couponId") couponID: String):Deferred<SaveShippingDataResponseModel.Totals>

/**
 * No code is passed; removal targets whatever coupon the token's cart holds.
 */
@DELETE("{lang}/V1/carts/mine/coupons/remove")
    fun removeCouponUser(@Path("lang") langStr: String, @Header("Authorization") token: String, ):Deferred<SaveShippingDataResponseModel.Totals>

    @DELETE("{lang}/V1/guest-carts/{cartId}/coupons/remove")
    fun removeCouponGuest(@Path("lang") langStr: String, @Path("cartId") cartId: String):Deferred<SaveShippingDataResponseModel.Totals>

    /**
     * The stc-coupons routes are separate from the plain coupons routes but return the same Totals
     * model.
     */
    @PUT("{lang}/V1/guest-carts/{cartId}/stc-coupons/add/{couponId}")
    fun addStcCouponGuest(@Path("lang") langStr: String, @Path("cartId") cartId: String, @Path("couponId") couponID: String, ):Deferred<SaveShippingDataResponseModel.Totals>

 @PUT("{lang}/V1/carts/mine/stc-coupons/add/{couponId}")
    fun addStcCouponUser(@Path("lang") langStr: String, @Header("Authorization") token: String, @Path("couponId") couponID: String, ):Deferred<SaveShippingDataResponseModel.Totals>

@PUT("{lang}/V1/guest-carts/{cartId}/coupons/add/{couponId}")
    fun addCouponGuest(@Path("lang") langStr: String,@Path("cartId") cartId: String, @Path("couponId") couponID: String):Deferred<SaveShippingDataResponseModel.Totals>

/**
 * isInvalidItem is nullable with no default, so Kotlin callers must pass it explicitly; null
 * leaves the query out. The guest variant defaults it to null.
 */
@DELETE("{lang}/V1/carts/mine/item/delete/{id}")
    fun deleteItemFromCartAsLogin(@Path("lang") langStr: String, @Header("Authorization") token: String,
                                  @Path("id") id: Int,
                                  @Query("isInvalidItem")  isInvalidItem: Boolean?
                                  ):Deferred<CartTotalResponse>

/**
 * Emptying the cart returns ErrorSucessResponseModel, not totals as single-item deletion does.
 */
@DELETE("{lang}/V1/carts/mine/cart/empty")
    fun deleteAllAsLogin(@Path("lang") langStr: String, @Header("Authorization") token: String, ):Deferred<ErrorSucessResponseModel>

@DELETE("{lang}/V1/guest-carts/{cartId}/empty")
    fun deleteAllAsGuest(@Path("lang") langStr: String, @Path("cartId") cartId: String,  ):Deferred<ErrorSucessResponseModel>

@DELETE("{lang}/V1/guest-carts/{cartId}/item/delete/{id}")
    fun deleteItemFromCartAsGuest(  @Path("lang") langStr: String,
                                    @Path("cartId") cartId: String,
                                    @Path("id") id: Int,
                                    @Query("isInvalidItem") isInvalidItem: Boolean?=null
                                    ):Deferred<CartTotalResponse>

/**
 * Updates use PUT on the crocoit routes and return CartTotalResponse, the same model as deletion.
 */
@PUT("{lang}/V1/crocoit/guest-carts/{cartId}/items/update")
    fun updateItemInCartAsGuest(@Path("lang") langStr: String, @Path("cartId") cartId: String,
                                @Body item: UpdateItemCartRequest):Deferred<CartTotalResponse>

@PUT("{lang}/V1/crocoit/carts/mine/items/update")
    fun updateItemInCartAsLogin(@Path("lang") langStr: String, @Header("Authorization") token: String,
                                 @Body item: UpdateItemCartRequest):Deferred<CartTotalResponse>
    /**
     * A suspend call returning Response, so an error status reaches the caller as a non-successful
     * Response rather than an exception.
     */
    @POST("{lang}/V1/crocoit/configurable-products/{parentSku}/get-child-with-sku")
    suspend fun getChildWithSku( @Header("Authorization") token: String, @Path("lang") langStr: String,
                              @Path("parentSku") parentSKU: String,  @Body request: GetChildWithSkuRequestModel):Response<GetChildWithSkuResponseModel>

    @GET("{lang}/V1/customer/mine/history")
    fun WalletHistory( @Path("lang") langStr: String,@Header("Authorization") token: String):Deferred<WalletHistoryResponseModel>

    @GET("{lang}/V1/customer/mine/balance")
    fun MyWalletBalance( @Path("lang") langStr: String,@Header("Authorization") token: String):Deferred<WalletBalance>

/**
 * Same route as addToCartAsLogin but with AddGiftCardToCartRequestModel as the body; the guest
 * form below posts to items, not items/add.
 */
@POST("{lang}/V1/carts/mine/items/add")
    fun addGiftCardInCartAsLogin(  @Path("lang") langStr: String,
                                   @Header("Authorization") token: String,
                                   @Body item: AddGiftCardToCartRequestModel):Deferred<CartResponseModelNew>

@POST("{lang}/V1/guest-carts/{cartId}/items")
    fun addGiftCardInCartAsGuest( @Path("lang") langStr: String,@Path("cartId") cartId: String, @Body item: AddGiftCardToCartRequestModel):Deferred<CartResponseModelNew>

    /**
     * A logged-in-only route; there is no guest form of this wallet transfer.
     */
    @POST("{lang}/V1/carts/mine/giftCards/redeem")
    fun switchToWallet(  @Path("lang") langStr: String,
                                   @Header("Authorization") token: String,
                                   @Body code: TransferGiftCardToWalletModels):Deferred<TransferGiftCardToWalletResponse>

    /**
     * Order placement returns Response, so the caller sees the raw status and must read errorBody
     * itself on failure.
     */
    @POST("{lang}/V1/carts/mine/payment-information/place")
    suspend fun placePaymentAsLogin(@Path("lang") langStr: String,
                                   @Header("Authorization") token: String,
                                   @Body resendCodeRequest: PlaceOrderPaymentRequestModel
    ):Response<PlaceOrderPaymentResponseModel>

    /**
     * The guest form names the cart in the path and sends no token, with the same request and
     * response models as the logged-in form.
     */
    @POST("{lang}/V1/guest-carts/{cartId}/payment-information/place")
    suspend fun placePaymentAsGuest(@Path("lang") langStr: String,
                                    @Path("cartId") cartId: String,
                                   @Body resendCodeRequest: PlaceOrderPaymentRequestModel
    ):Response<PlaceOrderPaymentResponseModel>

    /**
     * These gift-card routes start with carts/crocoit, not crocoit/..., and put the card code
     * URL-encoded into the path.
     */
    @GET("{lang}/V1/carts/crocoit/guest-carts/{cartId}/checkGiftCard/{giftCardCode}")
    fun checkGiftCardToCartGuest(  @Path("lang") langStr: String, @Path("cartId") cartId: String,   @Path("giftCardCode") giftCardCode: String):
            Deferred<CheckGiftCardBalanceResponseModel>

    /**
     * Adding sends the code in the body, while check and remove put it in the path.
     */
    @POST("{lang}/V1/carts/crocoit/guest-carts/{cartId}/giftCards")
    fun addGiftCardToCartGuest(  @Path("lang") langStr: String, @Path("cartId") cartId: String,   @Body request: AddGiftCardRequestModel):
            Deferred<SuccessErrorResponseModel>

    @POST("{lang}/V1/carts/crocoit/mine/giftCards")
    fun addGiftCardToCartLogin(  @Path("lang") langStr: String, @Header("Authorization") token: String,@Body request: AddGiftCardRequestModel):
            Deferred<SuccessErrorResponseModel>

    @GET("{lang}/V1/carts/crocoit/mine/checkGiftCard/{giftCardCode}")
    fun checkGiftCardToCartLogin(  @Path("lang") langStr: String, @Header("Authorization") token: String,  @Path("giftCardCode") giftCardCode: String): Deferred<CheckGiftCardBalanceResponseModel>

    @DELETE("{lang}/V1/carts/crocoit/mine/giftCards/{giftCardCode}")
    fun removeGiftCardToCartLogin(  @Path("lang") langStr: String, @Header("Authorization") token: String,  @Path("giftCardCode") giftCardCode: String): Deferred<SuccessErrorResponseModel>

    @DELETE("{lang}/V1/carts/crocoit/guest-carts/{cartId}/giftCards/{giftCardCode}")
    fun removeGiftCardToCartGuest(
        @Path("lang") langStr: String,
        @Path("cartId") cartId: String,
        @Path("giftCardCode") giftCardCode: String
    ):
            Deferred<SuccessErrorResponseModel>

    @Multipart
    @POST("{lang}/V1/aldawaa/prescription/requests/add")
    fun prescriptionRequest( @Header("Authorization") token: String,
                              @Path("lang") langStr: String, @Part("address") address: RequestBody?,
                   @Part("city_text") cityName: RequestBody?,@Part("city") cityID: RequestBody?,
                   @Part("area") area: RequestBody?,@Part("country") country: RequestBody?,
                   @Part("mobile") mobile: RequestBody?,@Part("request_note") noteStr: RequestBody?,
                   @Part("state") type: RequestBody?,@Part("identification_number") identificationNum: RequestBody?,
                   @Part("insurance_company_id") insuranceCompanyID: RequestBody?,@Part("prescription_number") prescriptionNum: RequestBody?,
                   @Part invoiceDetailsFile: MultipartBody.Part?, @Part medicalTransfareFile: MultipartBody.Part?,@Part prescriptionImage: MultipartBody.Part?

    ):Deferred<RequestTypes.PrescriptionResponse>

    @GET("{lang}/V1/aldawaa/prescription/instructions")
    fun prescriptionInstructions( @Path("lang") langStr: String):Deferred<PrescriptionInstructionResponseModel>

    /**
     * Same response model as prescriptionInstructions; only the route differs.
     */
    @GET("{lang}/V1/aldawaa/prescription/instructions-easy")
    fun easyOrderInstructions( @Path("lang") langStr: String):Deferred<PrescriptionInstructionResponseModel>

    /**
     * Reuses ResendCodeRequest, the body type of resendCode, but posts to the guest verify route.
     */
    @POST("{lang}/V1/crocoit/guest/verify")
    fun guestVerify( @Path("lang") langStr: String,
                                @Body resendCodeRequest: ResendCodeRequest
    ):Deferred<GuestVerificationCodeResponse>

    /**
     * The guest form names the cart in the path, and the logged-in form relies on the token; the
     * same body and response models serve both.
     */
    @POST("{lang}/V1/checkoutupdates/guest-carts/{cartId}/invalid-address/replaceitem")
    fun replaceInvalidProductForGuest(  @Path("lang") langStr: String, @Path("cartId") cartId: String,   @Body request: ReplaceRequestModel):
            Deferred<ReplaceResponseModel>

    @POST("{lang}/V1/checkoutupdates/cart/mine/invalid-address/replaceitem")
    fun replaceInvalidProductForUser(  @Path("lang") langStr: String, @Header("Authorization") token: String,   @Body request: ReplaceRequestModel):
            Deferred<ReplaceResponseModel>

    @POST("{lang}/V1/guest-carts/{cartId}/shipping-information/save")
    fun saveShippingInfoGuest( @Path("lang") langStr: String, @Path("cartId") cartId: String,):
            Deferred<SaveShippingDataResponseModel>

    @POST("{lang}/V1/carts/mine/shipping-information/save")
    fun saveShippingInfoUser( @Path("lang") langStr: String, @Header("Authorization") token: String):
            Deferred<SaveShippingDataResponseModel>

    @POST("{lang}/V1/guest-carts/{cartId}/shipping-information/save")
    fun saveShippingInfoGuest( @Path("lang") langStr: String, @Path("cartId") cartId: String, @Body saveShipmentDataRequestModel: SaveShipmentDataRequestModel):
            Deferred<SaveShippingDataResponseModel>

    @POST("{lang}/V1/carts/mine/shipping-information/save")
    fun saveShippingInfoUser( @Path("lang") langStr: String, @Header("Authorization") token: String, @Body saveShipmentDataRequestModel: SaveShipmentDataRequestModel):
            Deferred<SaveShippingDataResponseModel>

    /**
     * Takes the same body as saveShippingInfoGuest but hits the validate route and returns
     * ValidateShippingInfoResponseModel.
     */
    @POST("{lang}/V1/guest-carts/{cartId}/shipping-information/validate")
    fun validateShippingInfoGuest( @Path("lang") langStr: String, @Path("cartId") cartId: String, @Body saveShipmentDataRequestModel: SaveShipmentDataRequestModel):
            Deferred<ValidateShippingInfoResponseModel>

    @POST("{lang}/V1/carts/mine/shipping-information/validate")
    fun validatehippingInfoUser( @Path("lang") langStr: String, @Header("Authorization") token: String, @Body saveShipmentDataRequestModel: SaveShipmentDataRequestModel):
            Deferred<ValidateShippingInfoResponseModel>

    /**
     * The amount to apply goes in the body; the unapply call below has no body, so Retrofit posts
     * an empty one.
     */
    @POST("{lang}/V1/carts/mine/balance/apply/partial")
    fun applyWalletToCart( @Path("lang") langStr: String, @Header("Authorization") token: String, @Body code: ApplyStoreCreditinCartRequestModel):
            Deferred<SuccessErrorResponseModel>

    @POST("{lang}/V1/carts/mine/balance/unapply")
    fun removeWalletToCart( @Path("lang") langStr: String, @Header("Authorization") token: String):
            Deferred<SuccessErrorResponseModel>

    /**
     * Returns CartNewTotalResponse, the same model as the checkout totals calls.
     */
    @POST("{lang}/V1/carts/mine/set-payment-information/totals")
    fun setPaymentInfoUser( @Path("lang") langStr: String, @Header("Authorization") token: String,
                                    @Body sequestModel: SetPaymentInfoRequestModel):
            Deferred<CartNewTotalResponse>

    /**
     * The guest qitaf redeem and cancel calls send no cartId and no token, so the body is the only
     * cart context.
     */
    @POST("{lang}/V1/carts/guest/qitaf/redeem")
    fun redeemPointsAsGuest( @Path("lang") langStr: String,  @Body item: QitafRedeemRequestModel):Deferred<QitafResponseModel>

    /**
     * OTP generation calls are suspend functions returning Response; redeem and cancel return
     * Deferred.
     */
    @POST("{lang}/V1/carts/guest/qitaf/opt")
    suspend fun generatOptAsGuest( @Path("lang") langStr: String,  @Body item: QitafGenerateOptRequestModel):Response<QitafResponseModel>

    @POST("{lang}/V1/carts/mine/qitaf/opt")
    suspend fun generatOpt(@Path("lang") langStr: String,@Header("Authorization") token: String, @Body item: QitafGenerateOptRequestModel):Response<QitafResponseModel>

    @POST("{lang}/V1/carts/mine/qitaf/redeem")
    fun redeemPoints( @Path("lang") langStr: String, @Header("Authorization") token: String,  @Body item: QitafRedeemRequestModel):Deferred<QitafResponseModel>

    /**
     * The arbahy routes are declared only for logged-in carts; balance and cancel are POSTs with
     * an empty body.
     */
    @POST("{lang}/V1/carts/mine/arbahy/redeem")
    fun arbahiRedeem( @Path("lang") langStr: String, @Header("Authorization") token: String, @Body redeemRequestBody: ArbahiRedeemRequestModel):Deferred<ArbahiAdd_RemoveResponseModel>

    @POST("{lang}/V1/carts/mine/arbahy/cancel")
    fun arbahiCancel( @Path("lang") langStr: String, @Header("Authorization") token: String):Deferred<ArbahiAdd_RemoveResponseModel>

    @POST("{lang}/V1/carts/mine/qitaf/cancel")
    fun cancelQitaf( @Path("lang") langStr: String, @Header("Authorization") token: String):Deferred<QitafResponseModel>

    @POST("{lang}/V1/carts/guest/qitaf/cancel")
    fun cancelQitafAsGuest( @Path("lang") langStr: String,  @Body item: QitafRemoveRequestModel):Deferred<QitafResponseModel>


    @POST("{lang}/V1/carts/mine/arbahy/balance")
    fun arbahiBalance( @Path("lang") langStr: String, @Header("Authorization") token: String):Deferred<ArbahiBalanceResponseModel>

    @POST("{lang}/V1/guest-carts/{cartId}/set-payment-information/totals")
    fun setPaymentInfoGuest( @Path("lang") langStr: String, @Path("cartId") cartId: String,
                             @Body requestModel: SetPaymentInfoGuestRequestModel):
            Deferred<CartNewTotalResponse>

    @POST("{lang}/V1/guest-carts/{cartId}/estimate-shipping-methods/show")
    fun shippingMethodsGuest( @Path("lang") langStr: String, @Path("cartId") cartId: String,
                                @Body rquest: ShippingMethodsModel.ShippingWayRequest):
            Deferred<ShippingMethodsModel.ShippingMethodsObject>

    @POST("{lang}/V1/carts/mine/estimate-shipping-methods/show")
    fun shippingMethodsUser( @Path("lang") langStr: String, @Header("Authorization") token: String,
                                @Body rquest: ShippingMethodsModel.ShippingWayRequest):
            Deferred<ShippingMethodsModel.ShippingMethodsObject>

    /**
     * Both wishlist move routes take WishlistMoveToCartRequest and return MoveWishlistItemToCart;
     * only the path differs.
     */
    @POST("{lang}/V1/wishlist/move-to-cart")
    fun removeItemToCart( @Path("lang") langStr: String, @Header("Authorization") token: String,
            @Body item: WishlistMoveToCartRequest):Deferred<MoveWishlistItemToCart>

    @POST("{lang}/V1/wishlist/move-to-wishlist")
    fun removeItemToWishList( @Path("lang") langStr: String, @Header("Authorization") token: String,
            @Body item: WishlistMoveToCartRequest):Deferred<MoveWishlistItemToCart>

    @GET("{lang}/V1/crocoit/mine/giftcards")
    fun getGiftCardsUser( @Path("lang") langStr: String, @Header("Authorization") token: String,):Deferred<UserGiftCardsResponseModel>

    /**
     * The wishlist item ID is an Int in the path, and the updated wishlist comes back in the
     * response.
     */
    @DELETE("{lang}/V1/wishlist/remove/{id}")
    fun removeItem( @Path("lang") langStr: String, @Header("Authorization") token: String,
            @Path("id") id: Int):Deferred<WishListResponseModel>

@POST("{lang}/V1/carts/mine/items/gift/{item_id}")
    fun submitGifts( @Header("Authorization") token: String,
                     @Path("lang") langStr: String,
                     @Path("item_id") itemId: String,
                     @Body giftModels: GiftModels):Deferred<CartResponseModelNew>

    /**
     * cartId is declared before lang, which is harmless because binding goes by annotation name.
     */
    @POST("{lang}/V1/guest-carts/{cartId}/items/gift/{item_id}")
    fun submitGiftsAsGuest( @Path("cartId") cartId: String,
                     @Path("lang") langStr: String,
                     @Path("item_id") itemId: String,
                     @Body giftModels: GiftModels):Deferred<CartResponseModelNew>

/**
 * The customer ID in the path and the token are sent separately; the Response wrapper leaves
 * status handling to the caller.
 */
@DELETE("{lang}/V1/crocoit/customers/{customerId}/delete")
    suspend fun deleteMyAccount( @Header("Authorization") token: String,  @Path("lang") langStr: String,
                                 @Path("customerId") customerId: String):Response<DeleteAccountResponseModel>

/**
 * The password reset and activation calls send no token; only changePassword below needs one.
 */
@POST("{lang}/V1/crocoit/auth/forget-password")
    fun forgetPassword( @Path("lang") langStr: String, @Body forgetPasswordRequest: forgetPasswordRequest):Deferred<forgetPasswordResponse>

@POST("{lang}/V1/crocoit/auth/resend-code")
    fun resendCode( @Path("lang") langStr: String, @Body resendCodeRequest: ResendCodeRequest):Deferred<ResendCodeResponse>

    @POST("{lang}/V1/crocoit/auth/activate-account")
    fun codeActivation( @Path("lang") langStr: String, @Body activationRequest: activationRequest):Deferred<activationResponse>

@POST("{lang}/V1/crocoit/auth/reset-password")
    fun resetPassword( @Path("lang") langStr: String, @Body resetPasswordRequest: ResetPasswordRequestModel):Deferred<ResetPasswordResponseModel>

@POST("{lang}/V1/crocoit/mine/change-password")
    fun changePassword( @Header("Authorization") token: String, @Path("lang") lang: String
                                , @Body userData: ChangePawwordRequestModel):Deferred<ChangePasswordResponseModel>

/**
 * Has no {lang} segment, so it resolves against the base URL without a language prefix; customerId
 * goes in the query.
 */
@GET("V1/customergiftcard/customer/list")
    fun getGiftCardsList(  @Header("Authorization") token: String, @Query("customerId") customerId: String):Deferred<GiftCardHistoryResponseModel>

// A DELETE request carrying a body has to be declared through @HTTP
@HTTP(hasBody = true, method = "DELETE", path = "V1/customergiftcard/customer/delete/{id}")
    fun deleteGiftCard( @Header("Authorization") token: String,
                        @Body userId: UserIdBody, @Path("id") code: String):Deferred<GiftCardHistoryResponseModel>

/**
 * Like deleteGiftCard, this sends UserIdBody in the body and the card code URL-encoded into the
 * path.
 */
@POST("V1/customergiftcard/customer/save/{code}")
    fun addGiftCardCode( @Header("Authorization") token: String,
                                @Body userId: UserIdBody, @Path("code") code: String):Deferred<GiftCardHistoryResponseModel>

@POST("{lang}/V1/crocoit/shipping/mine/shipping-slots/show")
    fun showShippingSlots( @Path("lang") langStr: String,
                         @Header("Authorization") token: String,
                         @Body cityName: ShowShippingSlotsRequestModel):Deferred<ShowShippingSlotsResponseModel>

/**
 * No cartId or token is sent, so ShowShippingSlotsGuestRequestModel carries all the cart context.
 */
@POST("{lang}/V1/crocoit/shipping/guest-carts/shipping-slots/show")
    fun showShippingSlotsGuest( @Path("lang") langStr: String,
                              @Body guestRequest: ShowShippingSlotsGuestRequestModel):Deferred<ShowShippingSlotsResponseModel>

/**
 * Both review posts are parsed into RequestTypes.PrescriptionResponse, the model
 * prescriptionRequest also returns.
 */
@POST("{lang}/V1/review/mine/post")
    fun addReviewUser( @Path("lang") langStr: String,
                       @Header("Authorization") token: String,
                       @Body addReviewRequest: AddReviewRequestModel):Deferred<RequestTypes.PrescriptionResponse>

    @POST("{lang}/V1/review/guest/post")
    fun addReviewGuest( @Path("lang") langStr: String,
                        @Body addReviewRequest: AddReviewRequestModel):Deferred<RequestTypes.PrescriptionResponse>

    /**
     * The customer header takes an Int, which Retrofit sends as its decimal text; the
     * Authorization value is whatever string the caller passes as adminToken.
     */
    @GET("{lang}/V1/products/{id}")
    fun productDetails(@Path("lang") langStr: String, @Path("id") productID: String,
                       @Header("Authorization") adminToken: String,
                       @Header("customer") usetID: Int,
            @Query("fields") value:String="created_at,id,name,sku,type_id,updated_at,visibility,weight,media_gallery_entries,custom_attributes,extension_attributes"):Deferred<ProductDetailsResponseModel2>

    /**
     * Each QueryMap entry becomes one key=value query parameter, followed by the fields selector.
     * A map with two entries plus the default selector gives three parameters. This shares
     * {lang}/V1/products with filterAction.
     */
    @GET("{lang}/V1/products")
    suspend fun productsList(@Path("lang") langStr: String, @Header("customer") usetID: Int,@Header("Authorization") token: String, @QueryMap serachQuerymap: @JvmSuppressWildcards Map<String,String>,
                   @Query("fields") value:String="total_count,items[created_at,id,name,sku,type_id,updated_at,extension_attributes[in_stock,is_prescription,is_wishlist_product,loyalty_points,price_after,price_before,thumbnail,url_base,labels,specifications,offer_text,hide_price,min_amount_inc,min_amount_text,product_brand,categories_names,perfect_corp_try_out,makeup_effect]]"):Response<ProductResponseModel>

/**
 * page is required, and limit defaults to 20, so page 3 gives ?page=3&limit=20.
 */
@GET("{lang}/V1/review/reviews/{productId}")
    suspend fun productReviews(@Path("lang") langStr: String,
                       @Path("productId") productId: String,
                       @Header("Authorization") token: String,
                       @Query("page") pageNo: Int,
                       @Query("limit") limit: Int=20
                       ):Response<ReviewsResponseModel>

/**
 * The static searchCriteria=0 is part of the relative URL, and Retrofit keeps it on every call.
 */
@GET("{lang}/V1/aldawaa/prescription/companies?searchCriteria=0")
    fun insuranceCompanies(@Path("lang") langStr: String, ):Deferred<InsuranceCompaniesModel>

@GET("{lang}/V1/aldawaa/prescription/request-types")
    fun prescriptionTypes(@Path("lang") langStr: String, ):Deferred<RequestTypes>

@POST("{lang}/V1/checkoutupdates/cart/mine/invalid-item/{cartItemId}/related")
    fun similarToInvalidProductsUser( @Header("Authorization") userToken: String, @Path("lang") langStr: String,
                                  @Path("cartItemId") cartItemId: String, @Body city: SimilarToInvalidProductRequestModel):Deferred<ProductResponseModel>


    /**
     * The path holds both cartItemId and cartId, declared in a different order from the
     * parameters; binding is by name.
     */
    @POST("{lang}/V1/checkoutupdates/guest-cart/{cartId}/invalid-item/{cartItemId}/related")
    fun similarToInvalidProductsGuest( @Path("lang") langStr: String,
                                          @Path("cartItemId") cartItemId: String, @Path("cartId") cartId: String, @Body city: SimilarToInvalidProductRequestModel):Deferred<ProductResponseModel>

/**
 * Query keys are sent exactly as written, including the capitalised PageSize and PageNumber.
 * Calling with status s and the defaults gives ?status=s&PageSize=15&PageNumber=1.
 */
@GET("{lang}/V1/crocoit/orders")
    fun ordersList( @Path("lang") langStr: String,
                    @Query("status") status: String,
                    @Query("PageSize") pageSize: Int=15,
                    @Query("PageNumber") pageNumber: Int=1,
                    @Header("Authorization") token: String):Deferred<OrdersListsModel>

/**
 * Order details send no Authorization header; the Int entity ID is the only identifier.
 */
@GET("{lang}/V1/crocoit/orders/{entityCode}")
    fun orderDetails( @Path("lang") langStr: String, @Path("entityCode") entityId: Int):Deferred<OrderDetailsModel>




/**
 * Status is a path segment here, not a query parameter as in ordersList.
 */
@GET("{lang}/V1/aldawaa/prescription/mine/requests/{status}")
    fun prescriptionList( @Header("Authorization") token: String,@Path("lang") langStr: String,
                                @Path("status") status: String):Deferred<PrescriptionListResponseModel>

@GET("{lang}/V1/hyperpay/mine/cardlist")
fun getCardList( @Header("Authorization") userToken: String,
            @Path("lang") langStr: String):Deferred<CardListResponse>

/**
 * The saved-card ID is URL-encoded into the path, and the result is ErrorSucessResponseModel, not
 * a refreshed card list.
 */
@DELETE("{lang}/V1/hyperpay/mine/delete/{savedCardId}")
fun deleteSavedCard( @Header("Authorization") userToken: String,
                                     @Path("lang") langStr: String,
                                     @Path("savedCardId") savedCardId: String)
:Deferred<ErrorSucessResponseModel>


}
