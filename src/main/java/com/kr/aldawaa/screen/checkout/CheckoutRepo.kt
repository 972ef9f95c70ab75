/*
 * Wraps the checkout network calls (shipping info, coupons, loyalty points, gift cards, wallet,
 * payment, shipping slots and replacing invalid products) and publishes their results for screens
 * to observe. Most methods choose between a guest endpoint, which identifies the cart by
 * `userSharedPreferences.cartId`, and a logged-in endpoint, which sends `"bearer " + token`; the
 * loyalty-point redeem and cancel calls and the wallet calls have only the token variant. Results
 * usually go into `MutableLiveData` fields through `postValue`; `placePaymentOrder` and
 * `generateOtp` return the raw `Response`, and `setPaymentInfo` returns a `Flow`. The coupon
 * methods rewrite the totals inside the current shipping-info value, so shipping info must already
 * be loaded. The `empty*` methods set values to null with `setValue`, so they must run on the main
 * thread.
 */
package com.kr.aldawaa.screen.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.UpdateAppApi
import com.kr.aldawaa.models.AddGiftCardRequestModel
import com.kr.aldawaa.models.ArbahiAdd_RemoveResponseModel
import com.kr.aldawaa.models.ArbahiRedeemRequestModel
import com.kr.aldawaa.models.CheckGiftCardBalanceResponseModel
import com.kr.aldawaa.models.ConfirmPaymentOrderResponseModel
import com.kr.aldawaa.models.ConfirmPaymentRequestModel
import com.kr.aldawaa.models.CreatePaymentPageResponseModel
import com.kr.aldawaa.models.PlaceOrderPaymentResponseModel
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.models.QitafRemoveRequestModel
import com.kr.aldawaa.models.QitafResponseModel
import com.kr.aldawaa.models.ReplaceRequestModel
import com.kr.aldawaa.models.ReplaceResponseModel
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.models.SaveShippingDataResponseModel
import com.kr.aldawaa.models.ShowShippingSlotsGuestRequestModel
import com.kr.aldawaa.models.ShowShippingSlotsRequestModel
import com.kr.aldawaa.models.ShowShippingSlotsResponseModel
import com.kr.aldawaa.models.SimilarToInvalidProductRequestModel
import com.kr.aldawaa.models.SuccessErrorResponseModel
import com.kr.aldawaa.models.ValidateShippingInfoResponseModel
import com.kr.aldawaa.models.WalletBalance
import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.kr.aldawaa.screen.cart.CartTotalResponse
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

/**
 * Injected with the API clients and the preferences that hold the guest flag, cart id, token and
 * mail used in every request.
 */
class CheckoutRepo @Inject constructor(
    val apiServices: ApiServices,
    val apiServicesCreatePayment: UpdateAppApi,
    val userSharedPreferences: UserSharedPreferences

) {
    /**
     * Holds the current shipping info, whose `totals` the coupon methods replace in place.
     */
    var _ShippingInfo = MutableLiveData<SaveShippingDataResponseModel>()
    /**
     * Points at the same `MutableLiveData` as `_ShippingInfo`, so writing through either one
     * updates both.
     */
    var shippingInfo: MutableLiveData<SaveShippingDataResponseModel> = _ShippingInfo

    internal val _validateShippingInfo = MutableLiveData<ValidateShippingInfoResponseModel>()
    var validateshippingInfo: LiveData<ValidateShippingInfoResponseModel> = _validateShippingInfo


    private val _arbahiAdd = MutableLiveData<ArbahiAdd_RemoveResponseModel>()
    var arbahiAdd: LiveData<ArbahiAdd_RemoveResponseModel> = _arbahiAdd

    private val _arbahiRemove = MutableLiveData<ArbahiAdd_RemoveResponseModel>()
    var arbahiRemove: LiveData<ArbahiAdd_RemoveResponseModel> = _arbahiRemove


    var _responseOrderPlacement = MutableLiveData<PlaceOrderPaymentResponseModel>()
    var _responseConfirmPayment = MutableLiveData<ConfirmPaymentOrderResponseModel>()

    var _responseGenerateOpt = MutableLiveData<QitafResponseModel>()
    var _responseRedeemQitaf = MutableLiveData<QitafResponseModel>()
    var _responseRemoveQitaf = MutableLiveData<QitafResponseModel>()
    var _responseCreatePagePayment = MutableLiveData<CreatePaymentPageResponseModel>()

    var responseAddGiftCardToCart = MutableLiveData<SuccessErrorResponseModel>()
    var responseRemoveGiftCard = MutableLiveData<SuccessErrorResponseModel>()
    var responseCheckGiftCardAmount = MutableLiveData<CheckGiftCardBalanceResponseModel>()

    var responseWalletBalance = MutableLiveData<WalletBalance>()
    var responseAddWalletToCart = MutableLiveData<SuccessErrorResponseModel>()
    var responseRemoveWallet = MutableLiveData<SuccessErrorResponseModel>()


    var _ShippingSlots = MutableLiveData<ShowShippingSlotsResponseModel>()
    var shippingSlots :LiveData<ShowShippingSlotsResponseModel> = _ShippingSlots

    private val _similarProductsResponse = MutableLiveData<ArrayList<ProductResponseModel.Item>>()
    val similarProductsResponse: LiveData<ArrayList<ProductResponseModel.Item>> =
        _similarProductsResponse

    private val _ReplaceProductResponse = MutableLiveData<ReplaceResponseModel>()
    val replaceProductResponse: LiveData<ReplaceResponseModel> =
        _ReplaceProductResponse

    /**
     * `itemsCartCount` below starts at 0 rather than null, so observers get a number before any
     * update.
     */
    val _responseCartItems  = MutableLiveData<CartTotalResponse>()
    var itemsCartCount: MutableLiveData<Int> = MutableLiveData(0)


    /**
     * Runs `fetchShippingInfo` on the IO dispatcher and passes `addressInfo` through unchanged,
     * even when it is null.
     */
    suspend fun getShippingInfo(addressInfo: SaveShipmentDataRequestModel.AddressInformation?) {
        withContext(Dispatchers.IO) {
            fetchShippingInfo(addressInfo)
        }
    }

    /**
     * Unlike `getShippingInfo`, this one needs a non-null `addressInfo`; the `!!` throws
     * `NullPointerException` before any request is sent.
     */
    suspend fun validateShippingInfo(addressInfo: SaveShipmentDataRequestModel.AddressInformation?) {
        withContext(Dispatchers.IO) {
            validateShippingInfoRequest(addressInfo!!)
        }
    }

    /**
     * Uses `setValue`, so it must be called on the main thread, and observers then receive null.
     */
    fun emptyValidateResponse(){
        _validateShippingInfo.value = null
    }

    /**
     * Applies a coupon and swaps the returned totals into the current shipping info. `couponId`
     * must be non-null, and shipping info must be loaded first.
     */
    suspend fun addCoupon(couponId: String?){
        LogInConsole("sharedRepo"," 1:  " + _ShippingInfo.value?.totals?.baseSubtotalWithDiscount)
        withContext(Dispatchers.IO){

            val response = if (userSharedPreferences.isGuest){
                apiServices.addCouponGuest(com.kr.aldawaa.internet.lang,userSharedPreferences.cartId,couponId!!).await()
            }else{
                apiServices.addCouponUser(com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}", couponId!!).await()
            }
            // Setting a field inside the held object does not notify observers, so the change is
            // made on the main thread and the same object is posted again to re-emit it.
            withContext(Dispatchers.Main) { _ShippingInfo.value?.totals = response }
            // Throws if shipping info was never loaded or was cleared by
            // `emptyResponseShippingInfo`, because `_ShippingInfo.value` is then null.
            _ShippingInfo.postValue(_ShippingInfo.value!!)
            LogInConsole("sharedRepo"," 2: " + _ShippingInfo.value?.totals?.baseSubtotalWithDiscount )
        }
    }


    /**
     * Mirrors `addCoupon` but needs no coupon id, and has the same precondition that shipping info
     * is already loaded.
     */
    suspend fun removeCoupon(){
        LogInConsole("sharedRepo"," 1:  " + _ShippingInfo.value?.totals?.baseSubtotalWithDiscount)
        withContext(Dispatchers.IO){

            val response = if (userSharedPreferences.isGuest){
                apiServices.removeCouponGuest(com.kr.aldawaa.internet.lang,userSharedPreferences.cartId).await()
            }else{
                apiServices.removeCouponUser(com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}").await()
            }
            withContext(Dispatchers.Main) { _ShippingInfo.value?.totals = response }
            _ShippingInfo.postValue(_ShippingInfo.value!!)
            LogInConsole("sharedRepo"," 2: " + _ShippingInfo.value?.totals?.baseSubtotalWithDiscount )
        }


    }

    /**
     * Sends only the logged-in request with the bearer token; there is no guest branch, and
     * `pointAmountModel` must be non-null.
     */
    suspend fun addArbahi(pointAmountModel: ArbahiRedeemRequestModel?) {
        withContext(Dispatchers.IO) {

            val response = apiServices.arbahiRedeem(
                com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}",
                pointAmountModel!!
            ).await()

            _arbahiAdd.postValue(response)
            LogInConsole("sharedRepo", " arbahi " + response.succeeded)
        }

    }

    /**
     * Cancels redeemed points through the logged-in endpoint only, and posts the result to
     * `arbahiRemove`.
     */
    suspend fun removeArbahi() {
        withContext(Dispatchers.IO) {

            val response = apiServices.arbahiCancel(
                com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}"
               ).await()

            _arbahiRemove.postValue(response)
        }
    }

    /**
     * Has no `withContext`, so the request is built on the caller's dispatcher and `await`
     * suspends until it finishes. The single code is wrapped into a one-element list inside the
     * request model.
     */
    suspend fun addGiftCardToCart(giftCardCode :String?){
        val requestModel = AddGiftCardRequestModel()
        requestModel.giftCardAccountData.giftCards = mutableListOf(giftCardCode!!)
        val result = if (!userSharedPreferences.isGuest) {
            apiServices.addGiftCardToCartLogin(
                com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}",requestModel)
        }else{
            //Guest
            apiServices.addGiftCardToCartGuest(
                com.kr.aldawaa.internet.lang,userSharedPreferences.cartId,requestModel)
        }

        responseAddGiftCardToCart.postValue(result.await())
    }

    /**
     * Publishes with `setValue` rather than `postValue`, so the caller must be on the main thread
     * or the assignment throws.
     */
    suspend fun checkGiftCardAmount(giftCardCode :String?){
        val result = if (!userSharedPreferences.isGuest) {
            apiServices.checkGiftCardToCartLogin(
                com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}",giftCardCode!!)
        }else{
            //Guest
            apiServices.checkGiftCardToCartGuest(
                com.kr.aldawaa.internet.lang,userSharedPreferences.cartId,giftCardCode!!)
        }
        val model = result.await()

        responseCheckGiftCardAmount.value = model
        LogInConsole("repoCheckOut" , "${model.giftCardBalance}")
    }

    /**
     * Same guest and user split as the other gift-card calls; a null code throws at the `!!`.
     */
    suspend fun removeGiftCardFromCart(giftCardCode :String?){
        val result = if (!userSharedPreferences.isGuest) {
            apiServices.removeGiftCardToCartLogin(
                com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}",giftCardCode!!)
        }else{
            //Guest
            apiServices.removeGiftCardToCartGuest(
                com.kr.aldawaa.internet.lang,userSharedPreferences.cartId,giftCardCode!!)
        }

        responseRemoveGiftCard.postValue(result.await())
    }


    /**
     * Fetches the wallet balance for the logged-in user only and posts it to
     * `responseWalletBalance`.
     */
    suspend fun getWalletBalance(){

        withContext(Dispatchers.IO) {

            val response = apiServices.MyWalletBalance(
                com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}",
             ).await()

            responseWalletBalance.postValue(response)
        }

    }

    /**
     * Delegates to `addWalletToCartRequest` on the IO dispatcher; `amount` is passed through
     * unchanged.
     */
    suspend fun addWalletToCart(amount :Double){

        withContext(Dispatchers.IO) {
            addWalletToCartRequest(amount)
        }

    }


    /**
     * Removes the wallet amount through the logged-in endpoint and posts the result to
     * `responseRemoveWallet`.
     */
    suspend fun removeWalletToCart(){

        withContext(Dispatchers.IO) {

            val response = apiServices.removeWalletToCart(
                com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}",
                 ).await()

            responseRemoveWallet.postValue(response)
        }

    }

    /**
     * Returns the raw Retrofit `Response` so the caller can check the HTTP status itself.
     * `paymentMethod` must be non-null, while `registrationId` and `address` may be null.
     */
    suspend fun placePaymentOrder(
        paymentMethod: String?,
        registrationId: String?,
        address: SaveShipmentDataRequestModel.AddressInformation.Address?
    ): Response<PlaceOrderPaymentResponseModel> {
        // `withContext` returns only after its block finishes, so this `lateinit` is always set
        // before the `return`.
        lateinit var response: Response<PlaceOrderPaymentResponseModel>
        withContext(Dispatchers.IO) {
            response = placePaymentOrderRequest(registrationId,paymentMethod!!, address)
        }
        return response
    }

    /**
     * Sends no auth header and has no guest branch, so guests and logged-in users go through the
     * same request. Runs on the caller's dispatcher and posts the awaited body.
     */
    suspend fun ConfirmPayment(incrementalID: String?, checkOUtId: String?) {
        val requestModel = ConfirmPaymentRequestModel()
        requestModel.incrementalId = incrementalID
        requestModel.checkOutId = checkOUtId
        val response = apiServices.ConfirmPayment(com.kr.aldawaa.internet.lang, requestModel)

        _responseConfirmPayment.postValue(response.await())
    }

    /**
     * Returns the raw `Response` from `generateOtpRequest`; nothing is posted to
     * `_responseGenerateOpt` here. A null phone number throws.
     */
    suspend fun generateOtp(phoneNumber: String?): Response<QitafResponseModel> {
        lateinit var response: Response<QitafResponseModel>
        withContext(Dispatchers.IO) {
            response = generateOtpRequest(phoneNumber!!)
        }
        return response
    }

    /**
     * All three arguments must be non-null; `redeemAmountQitafRequest` takes the pin code before
     * the amount.
     */
    suspend fun RedeemAmountQitaf(phoneNumber: String?, amount: String?, pinCode: String?) {
        withContext(Dispatchers.IO) {
            redeemAmountQitafRequest(phoneNumber!!,pinCode!!,amount!!)
        }
    }


    /**
     * A logged-in user sends the token, while a guest sends the cart id inside a request body;
     * both results go to `_responseRemoveQitaf`.
     */
    suspend fun RemoveQitaf() {
        withContext(Dispatchers.IO) {
            val response = if (!userSharedPreferences.isGuest) apiServices.cancelQitaf(com.kr.aldawaa.internet.lang , "bearer ${userSharedPreferences.token}").await() else {
                 val requestModel = QitafRemoveRequestModel()
                requestModel.cartId = userSharedPreferences.cartId
                apiServices.cancelQitafAsGuest(com.kr.aldawaa.internet.lang,requestModel).await()
            }
            _responseRemoveQitaf.postValue(response)
        }
    }

    /**
     * The guest request carries both the cart id and the city in its body, while the user request
     * carries only the city. `cityName` must be non-null.
     */
    suspend fun getSlots(cityName :String?){
        withContext(Dispatchers.IO) {
            val response = if (userSharedPreferences.isGuest) {
                apiServices.showShippingSlotsGuest(com.kr.aldawaa.internet.lang,ShowShippingSlotsGuestRequestModel(userSharedPreferences.cartId,cityName!!)).await()
            }else{
                apiServices.showShippingSlots(com.kr.aldawaa.internet.lang,"bearer ${userSharedPreferences.token}",ShowShippingSlotsRequestModel(cityName!!)).await()
            }
            _ShippingSlots.postValue(response)
            LogInConsole("slots"," Repo calender size is : ${_ShippingSlots.value?.slots?.size}")
        }
    }

    /**
     * Loads the products offered in place of an invalid cart item for the given city; both
     * `cartItemID` and `city` must be non-null.
     */
    suspend fun similarProductsRequest(cartItemID: String?, city: String?) {
        withContext(Dispatchers.IO) {

            val response = if (!userSharedPreferences.isGuest)apiServices.similarToInvalidProductsUser("bearer ${userSharedPreferences.token}",com.kr.aldawaa.internet.lang,cartItemID!!, SimilarToInvalidProductRequestModel(city!!)).await()
            else apiServices.similarToInvalidProductsGuest(com.kr.aldawaa.internet.lang,cartItemID!!,userSharedPreferences.cartId, SimilarToInvalidProductRequestModel(city!!)).await()
            LogInConsole("replace",  "repo: its sku: " + response.items?.size + " ")
            // Posts the returned item list cast to `ArrayList`; when `items` is null, observers
            // receive null.
            _similarProductsResponse.postValue(response.items as ArrayList<ProductResponseModel.Item>?)
         }
    }

    /**
     * Sends the replacement request through the user or guest endpoint and posts the response;
     * `_request` must be non-null.
     */
    suspend fun replaceInvalidProduct(_request: ReplaceRequestModel?) {
        withContext(Dispatchers.IO) {
            val response = if (!userSharedPreferences.isGuest)apiServices.replaceInvalidProductForUser(com.kr.aldawaa.internet.lang,"bearer ${userSharedPreferences.token}",_request!!).await()
            else apiServices.replaceInvalidProductForGuest(com.kr.aldawaa.internet.lang,userSharedPreferences.cartId,_request!!).await()
            _ReplaceProductResponse.postValue(response)
        }
    }


    /**
     * These reset methods use `setValue`, so each must run on the main thread, and observers then
     * see null until a new response arrives.
     */
    fun emptyResponseGenerateOtp() {
        _responseGenerateOpt.value = null
    }

    fun emptyResponseRedeemQitaf() {

        _responseRedeemQitaf.value = null
    }

    fun emptyResponseRemoveQitaf() {

        _responseRemoveQitaf.value = null
    }

    fun emptyResponseShippingInfo() {
        _ShippingInfo.value = null
    }

    fun emptyResponseConfirmOrder() {
        _responseConfirmPayment.value = null
    }

    fun emptyResponsePlacementOrder() {
        _responseOrderPlacement.value = null
    }

    fun emptyResponseCratePagePayment() {
        _responseCreatePagePayment.value = null
    }

    /**
     * Same flow as `addCoupon`, but against the STC coupon endpoints; shipping info must be loaded
     * or the `!!` throws.
     */
    suspend fun addStcCoupon(couponId: String?){
        withContext(Dispatchers.IO){

            val response = if (userSharedPreferences.isGuest){
                apiServices.addStcCouponGuest(com.kr.aldawaa.internet.lang,userSharedPreferences.cartId,couponId!!).await()
            }else{
                apiServices.addStcCouponUser(com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}", couponId!!).await()
            }
            withContext(Dispatchers.Main) { _ShippingInfo.value?.totals = response }
            _ShippingInfo.postValue(_ShippingInfo.value!!)
            LogInConsole("sharedRepo"," 2: " + _ShippingInfo.value?.totals?.baseSubtotalWithDiscount )
        }
    }


    /**
     * Builds a cold flow: no request is sent until it is collected, and each collection sends one
     * request and emits one total. `flowOn` moves the request to IO while the collector keeps its
     * own context.
     */
    suspend fun setPaymentInfo(selectedMethod: String?): Flow<CartNewTotalResponse> {
        return flow {

            emit (
            if (!userSharedPreferences.isGuest) {
                // For logged-in users the cart id is converted with `toInt()`, so a non-numeric id
                // throws `NumberFormatException` during collection.
                apiServices.setPaymentInfoUser(com.kr.aldawaa.internet.lang, "bearer ${userSharedPreferences.token}", SetPaymentInfoRequestModel(userSharedPreferences.cartId.toInt() , SetPaymentInfoRequestModel.PaymentMethod(selectedMethod!!))).await()
            }else{
                // The guest body carries the cart id as a string together with the stored mail.
                apiServices.setPaymentInfoGuest(com.kr.aldawaa.internet.lang, userSharedPreferences.cartId,SetPaymentInfoGuestRequestModel(userSharedPreferences.cartId , userSharedPreferences.mail, SetPaymentInfoGuestRequestModel.PaymentMethod(selectedMethod!!))).await()
            }
            ) }.flowOn(Dispatchers.IO)
    }



}
