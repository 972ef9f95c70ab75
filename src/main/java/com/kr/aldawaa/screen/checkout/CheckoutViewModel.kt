/*
 * Runs the checkout flow: it loads checkout cart totals, sends shipping and delivery-slot data,
 * validates the cart and removes or replaces invalid products, applies and removes discounts
 * (coupons, Arbahi, Qitaf, wallet, gift card), sets payment info, places the order and confirms
 * payment. Most actions follow one pattern. They raise a busy flag, launch on _viewModelScope,
 * await a suspend call on a repository, then read the result from a LiveData owned by that
 * repository, which many fields here alias directly. Errors are mapped into _errorMsg, _errorMsgID
 * or a loading state. After a discount or shipping change, getCartItems refreshes the totals, and
 * handleCoupons copies the discount values back into the editable fields. Placing an order reads
 * paymentMethodCode, registerationID and, for gift-card-only carts, address, so those must be set
 * first.
 */
package com.kr.aldawaa.screen.checkout

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.LoadingStateWithData
import com.kr.aldawaa.models.ArbahiAdd_RemoveResponseModel
import com.kr.aldawaa.models.ArbahiBalanceResponseModel
import com.kr.aldawaa.models.CardItem
import com.kr.aldawaa.models.PlaceOrderPaymentResponseModel
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.models.QitafResponseModel
import com.kr.aldawaa.models.ReplaceResponseModel
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.models.SaveShippingDataResponseModel
import com.kr.aldawaa.models.ShowShippingSlotsResponseModel
import com.kr.aldawaa.models.SuccessErrorResponseModel
import com.kr.aldawaa.models.ValidateShippingInfoResponseModel
import com.kr.aldawaa.screen.arbahiScreen.ArbahiRepository
import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.screen.products_details.ProductDetailsRepo
import com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo
import com.kr.aldawaa.util.analytics.AnalyticsManager
import java.util.ArrayList

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Response
import androidx.lifecycle.viewModelScope
import com.kr.aldawaa.R
import com.kr.aldawaa.models.ConfirmPaymentOrderResponseModel
import com.kr.aldawaa.screen.cart.CartTotalResponse
import com.kr.aldawaa.util.JsoneErrorParsing
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import android.widget.Toast
import com.kr.aldawaa.util.LogInConsole
import android.view.View
import com.kr.aldawaa.models.ReplaceRequestModel
import com.kr.aldawaa.models.ArbahiRedeemRequestModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import androidx.navigation.Navigation
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.asStateFlow
import java.text.SimpleDateFormat
import java.util.Locale

// Checkout view model: its injected dependencies, the LiveData and state flows
// it exposes, and their accessors.
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    val application: Application,
    val repo: CheckoutRepo,
    val userEntryRepo: UserEntryRepo,
    val cartRepo: RepositoryAddToCart,
    val relatedRepo: ProductDetailsRepo,
    val arbahiRepository: ArbahiRepository,
    val analyticsEvents: AnalyticsManager
) : ViewModel() {

    /**
     * getCartItems sets this to false when the checkout grand total is exactly 0.0, which is the
     * free path. It sets it back to true for any other total.
     */
    val payMentMethodRecycler = MutableLiveData<Boolean>(true)


    /**
     * This is the repository's own LiveData, not a copy. Whatever repo.getShippingInfo stores is
     * what shippingInfosRequest and removeCoupon read here.
     */
    val shippingInfo: MutableLiveData<SaveShippingDataResponseModel> = repo.shippingInfo
    /**
     * This and validateCall both point at the same repository LiveData, so observers of either one
     * receive identical values.
     */
    val validateShippingInfo: LiveData<ValidateShippingInfoResponseModel> =
        repo.validateshippingInfo
    val validateCall: LiveData<ValidateShippingInfoResponseModel> =
        repo.validateshippingInfo
    /**
     * This aliases the repository LiveData for similar products, so values stored there appear
     * here directly.
     */
    val relatedProducts: LiveData<ArrayList<ProductResponseModel.Item>> =
        repo.similarProductsResponse
    /**
     * This aliases the repository result of replaceInvalidProduct, the call made by
     * replaceInvalideProduct.
     */
    val replaceProduct: LiveData<ReplaceResponseModel> = repo.replaceProductResponse
    /**
     * addArbahi reads succeeded from here after repo.addArbahi returns. A null value makes its !!
     * throw, and that failure is then only logged.
     */
    val arbahiAddResponse: LiveData<ArbahiAdd_RemoveResponseModel> =
        repo.arbahiAdd

    /**
     * removeArbahi reads succeeded from here. As with the add response, a null value throws inside
     * the try and is only logged.
     */
    val arbahiRemoveResponse: LiveData<ArbahiAdd_RemoveResponseModel> =
        repo.arbahiRemove
    /**
     * This holds a string resource id for the outcome of the last Arbahi or coupon-removal action.
     * 0 means no message.
     */
    val arbahiResponseMsg = MutableLiveData<Int>(0)


    /**
     * repo.getSlots fills this. shippingInfosRequest scans it when the delivery is urgent, and
     * shippingSlotsRequest reads its first slot.
     */
    val deliverySlots: LiveData<ShowShippingSlotsResponseModel> = repo.shippingSlots

    /**
     * When true, shippingInfosRequest sends null instead of address data. placePaymentOrder then
     * passes the address field to the repository instead of null.
     */
    var containGiftCardOnly = false


    /**
     * This aliases the repository LiveData for the payment-page response.
     */
    val createPaymentPageResponse = repo._responseCreatePagePayment

    /**
     * "--" means nothing is chosen. getCartItems writes "free" for a zero total and ConfirmPayment
     * resets the field to "--".
     */
    val paymentMethod = MutableLiveData<String>("--") // used for display to user
    /**
     * placePaymentOrder sends this with !!. getCartItems sets it to "free" on a zero total and
     * clears it back to "" when the total becomes positive again.
     */
    val paymentMethodCode = MutableLiveData<String>("") //payment method code for api
    /**
     * getCartItems clears this to "" after every successful cart load.
     */
    val paymentInitValue = MutableLiveData<String>("")
    /**
     * Any failure in ConfirmPayment sets this to "error". No method in this class sets it back to
     * "".
     */
    val confirmFaild = MutableLiveData<String>("") //payment confirmation error msg



    /**
     * This address is the delivery address used by shippingInfosRequest and
     * validateshippingInfosRequest. Non-pickup requests send this same object, not a copy.
     */
    var address = SaveShipmentDataRequestModel.AddressInformation.Address()
    /**
     * The value "storepickup" makes shippingInfosRequest build a separate address from stored user
     * names and selected fields of address.
     */
    var carrierCode = ""
    var methodCode = ""

    /**
     * This is sent as the shipping note through toString(), so a null value would be sent as the
     * text "null".
     */
    val requestNote = MutableLiveData<String>("")

    //Shipping slot data
    val slotTime = MutableLiveData<String>("")
    /**
     * shippingInfosRequest overwrites this when isUrgent is 1. Otherwise it sends the value as
     * given.
     */
    val slotDay = MutableLiveData<String>("")
    /**
     * This is sent as the slot id. For urgent orders it is taken from the first open slot,
     * converted with toString().
     */
    val timeslotId = MutableLiveData<String>("")
    /**
     * The value 1 makes shippingInfosRequest ignore the chosen slot and pick the first time whose
     * status is true.
     */
    val isUrgent = MutableLiveData<Int>(0)

    var checkoutID = ""
    var orederID:Int = 0
    //otp
    val responseGenerateOpt = repo._responseGenerateOpt

    //qitaf
    val responseRedeemQitafResponse = repo._responseRedeemQitaf
    val responseRemoveQitaf = repo._responseRemoveQitaf
    /**
     * redeemAmountQitaf sends this with !!, so it must not be null when redeeming.
     */
    val QitafPinCode = MutableLiveData<String>("")

    /**
     * removeWalletFromCart clears this to "" after the wallet is removed.
     */
    val walletAmountLiveData = MutableLiveData<String>("")
    val giftCardCodeLiveData = MutableLiveData<String>("")
    /**
     * applyWalletToCart sets this to false after a successful apply, and removeWalletFromCart sets
     * it back to true.
     */
    val walletAmountEnabled = MutableLiveData<Boolean>(true)
    /**
     * getWalletBalance copies the balance from the repository response into this field.
     */
    val walletBalanceLiveData = MutableLiveData<String>("")
    /**
     * getGiftCardBalance writes this as a string, so a null balance becomes "null".
     * removeGiftCardFromCart clears it to "".
     */
    val giftCardBalanceLiveData = MutableLiveData<String>("")

    val couponResponseMsg = MutableLiveData<Int>(0)


    var termsIsChecked = MutableLiveData<Boolean>(true)
    /**
     * This is set to true after a successful delete or replace of an invalid product.
     * replaceInvalidProductOld sets it to false first.
     */
    private var continueBrowsingInvalidProducts: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)

    /**
     * ConfirmPayment sends whatever this holds at the moment it is called.
     */
    var IncrmentalOrderID = ""
    var newCartID = ""


    // create loadingState variable to update UI
    internal val _loadingState = MutableLiveData<LoadingState>()
    /**
     * This is the general loading state written by cart loading, coupons, Arbahi, order placement
     * and confirmation. emptyLoadState sets it to null so observers can tell that a state was
     * consumed.
     */
    val loadingState: LiveData<LoadingState>
        get() = _loadingState

    /**
     * Only ConfirmPayment writes LOADING or an error here. emptyOrderLoadingState clears it to
     * null.
     */
    private val _orderLoadingState = MutableLiveData<LoadingState>()
    val orderLoadingState: LiveData<LoadingState>
        get() = _orderLoadingState

    /**
     * Null means idle. paymentDiscountRequest sets it to null both before and after each request.
     * A StateFlow keeps only its latest value, so collectors see LOADING, success or error only if
     * they collect before the final null.
     */
    internal val _setPaymentInfoLoadingState = MutableStateFlow<LoadingStateWithData<Any>?>(LoadingStateWithData())
    val setPaymentInfoLoadingState: StateFlow<LoadingStateWithData<Any>?>
        get() = _setPaymentInfoLoadingState


    /**
     * validateshippingInfosRequest sets LOADING and then always LOADED in its finally block, even
     * on failure. Errors reach the UI through _errorMsg and _errorMsgID instead.
     */
    private val _loadingStateValidation = MutableLiveData<LoadingState>()
    val loadingStateValidation: LiveData<LoadingState>
        get() = _loadingStateValidation

    /**
     * This aliases the repository LiveData for the order placement response.
     */
    val responseOrderPlacement = repo._responseOrderPlacement
    /**
     * This aliases the repository confirm-payment response. ConfirmPayment empties it through
     * repo.emptyResponseConfirmOrder in its finally block.
     */
    val responseConfirmOrder = repo._responseConfirmPayment




    /**
     * shippingInfosRequest clears this at the start. It sets it to true on any failure, and also
     * when the returned payment method list is empty.
     */
    val _requestError = MutableLiveData<Boolean>()
    val requestError: LiveData<Boolean>
        get() = _requestError

    /**
     * Only shippingInfosRequest uses this flag. It becomes true at the start and false in the
     * finally block.
     */
    val _requestLoading = MutableLiveData<Boolean>()
    val requestLoading: LiveData<Boolean>
        get() = _requestLoading

    /**
     * Many calls share this busy flag, and each clears it in its own finally block. When calls
     * overlap, it turns false as soon as the first one finishes.
     */
    val _viewPagerLoading = MutableLiveData<Boolean>()


    /**
     * deleteInvalideProduct resets this to false before each call, so each success shows up as a
     * change from false to true.
     */
    val _viewPagerDeleteItem = MutableLiveData<Boolean>(false)
    val viewPagerDeleteItem: LiveData<Boolean>
        get() = _viewPagerDeleteItem

    /**
     * replaceInvalideProduct sets this to false before the call and true on success, so repeat
     * replacements still change the value.
     */
    private val _isItemReplaced = MutableLiveData<Boolean>(false)
    val isItemReplaced: LiveData<Boolean>
        get() = _isItemReplaced

    /**
     * This holds the error text from a parsed HTTP body or a JSON exception message. Most calls
     * leave it unchanged when they succeed.
     */
    val _errorMsg = MutableLiveData<String>("")
    var errorMsg: LiveData<String> = _errorMsg

    /**
     * This holds a string resource id for a generic error. 0 means no error.
     */
    val _errorMsgID = MutableLiveData<Int>(0)
    val errorMsgID: LiveData<Int> = _errorMsgID

    /**
     * Under a SupervisorJob, a failing child coroutine does not cancel its siblings. One failed
     * request therefore leaves the others running.
     */
    private val job = SupervisorJob()
    /**
     * This scope runs on Dispatchers.Main, so the direct .value writes inside launched blocks
     * happen on the main thread, as LiveData setValue requires.
     */
    val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * This cancels the custom job. Requests still in flight on _viewModelScope stop when the
     * ViewModel is cleared, since that scope is not viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }


    /**
     * shippingInfosRequest reads only latitude and longitude from this object.
     */
    var addressExtentions = SaveShipmentDataRequestModel
        .AddressInformation
        .ExtensionAttributes()


    var responseOpt = MutableLiveData<Response<QitafResponseModel>>()


    /**
     * This aliases the Arbahi repository LiveData that holds the balance response.
     */
    val responseArbahiBalance: MutableLiveData<ArbahiBalanceResponseModel> = arbahiRepository._response


    var responsePlaceOrder = MutableLiveData<Response<PlaceOrderPaymentResponseModel>>()
    val selectedCardItem: MutableLiveData<CardItem> = MutableLiveData<CardItem>()
    val cvv = MutableLiveData<String>()

    /**
     * placePaymentOrder passes this as it is, so null is allowed.
     */
    val registerationID = MutableLiveData<String?>(null)


    /**
     * handleCoupons fills this and the next two fields from each checkout cart response.
     * couponCode is what checkCouponType returns for the "discount" type.
     */
    val couponData = MutableLiveData<CartNewTotalResponse.Discounts.NormalCoupon>()
    val couponValue = MutableLiveData<String>()
    val couponCode = MutableLiveData<String>()

    /**
     * handleCoupons fills this from the stc coupon in the cart response. stcCouponCode is read by
     * checkCouponType for the "stc" type.
     */
    val stcCouponData = MutableLiveData<CartNewTotalResponse.Discounts.StcCoupon>()
    private val stcCouponValue = MutableLiveData<String>()
    val stcCouponCode = MutableLiveData<String>()

    /**
     * qitafPhone and qitafValue are filled by handleCoupons and sent with !! by redeemAmountQitaf.
     */
    val qitafData = MutableLiveData<CartNewTotalResponse.Discounts.Qitaf>()
    val qitafValue = MutableLiveData<String>()
    val qitafPhone = MutableLiveData<String>()

    val arbahyData = MutableLiveData<CartNewTotalResponse.Discounts.Arbahy>()
    val arbahyValue = MutableLiveData<String>()

    /**
     * handleCoupons mirrors only the first gift card. When there is none, giftCardCode becomes ""
     * rather than null.
     */
    val giftCardData = MutableLiveData<CartNewTotalResponse.Discounts.GiftCard>()
    private val giftCardValue = MutableLiveData<String>()
    val giftCardCode = MutableLiveData<String>()

    /**
     * These alias repository LiveData. The add and remove gift card calls store their results
     * there.
     */
    val applyGiftCardResponse: MutableLiveData<SuccessErrorResponseModel> =
        repo.responseAddGiftCardToCart
    val removeGiftCardResponse: MutableLiveData<SuccessErrorResponseModel> =
        repo.responseRemoveGiftCard

    /**
     * handleCoupons copies the wallet discount into walletData. applyWalletToCart reads
     * walletValue as the amount to send.
     */
    val walletData = MutableLiveData<CartNewTotalResponse.Discounts.Wallet>()
    val walletValue = MutableLiveData<String>()

    /**
     * These alias the repository results of the wallet add and remove calls.
     */
    val applyWalletResponse: MutableLiveData<SuccessErrorResponseModel> =
        repo.responseAddWalletToCart
    val removeWalletResponse: MutableLiveData<SuccessErrorResponseModel> =
        repo.responseRemoveWallet

    /**
     * Marks loading, then awaits cartRepo.getCheckoutCartItems and reads the result from its
     * LiveData. It copies discounts through handleCoupons, mirrors the total segments into the
     * cart-screen response, and switches the payment method to "free" when the grand total is
     * zero. Callers do not wait for it, because it launches its own coroutine.
     */
    fun getCartItems() {

        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                cartRepo.getCheckoutCartItems()
                // LOADED is posted before the post-processing below runs. A failure in that
                // processing then replaces it with an error state.
                _loadingState.value = LoadingState.LOADED
                paymentInitValue.value = ""
                // This is skipped when the checkout response is null, which leaves the discount
                // fields unchanged.
                cartRepo._responseCheckoutCartItems.value?.let { handleCoupons(it) }
                // The checkout segments are copied field by field into
                // CartTotalResponse.TotalSegment, the type the cart response uses.
                val totalSegments =
                    cartRepo._responseCheckoutCartItems.value?.totals?.totalSegments?.map {
                        CartTotalResponse.TotalSegment(
                            it.area,
                            it.code,
                            it.title,
                            it.value
                        )
                    }

                // This write happens only if the cart-screen response is already loaded. The !!
                // then throws when the checkout totals have no segments, and the generic catch
                // reports error_happened.
                if (cartRepo._responseCartItems.value != null) {
                    cartRepo._responseCartItems.value!!.totalSegments = totalSegments!!
                }
                // A zero grand total switches checkout to the free payment method
                if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal == 0.0) {
                    // The comparison is exact. A total of 0.0 takes this path, while any positive
                    // amount, however small, keeps the paid methods.
                    paymentMethod.value = "free"
                    paymentMethodCode.value = "free"
                    payMentMethodRecycler.value = false
                } else {
                    // Only the "free" values this method itself wrote are undone. A method the
                    // user chose stays selected when the total is positive.
                    if (paymentMethod.value == "free") {
                        paymentMethod.value = "--"
                    }
                    if (paymentMethodCode.value == "free") {
                        paymentMethodCode.value = ""
                    }
                    payMentMethodRecycler.value = true
                }
            } catch (e: HttpException) {
                // The HTTP error body is parsed into an error object, and no message string is
                // passed.
                val errorResponse = JsoneErrorParsing(e)
                _loadingState.value = LoadingState.error(null, errorResponse)
            } catch (e: JsonDataException) {
                _loadingState.value = LoadingState.error(e.message, null)
            } catch (e: Exception) {
                // Non-HTTP, non-JSON failures also set the generic error_happened id on top of the
                // error state.
                _loadingState.value = LoadingState.error(e.message, null)
                _errorMsgID.value = R.string.error_happened
            }
        }
    }

    /**
     * Sends the shipping step. It resets the error flags, picks a slot for urgent orders, builds
     * the extension attributes and the address (rebuilt for store pickup), then awaits
     * repo.getShippingInfo. Afterwards it refreshes the cart and flags an empty payment method
     * list as an error. _requestLoading frames the whole call.
     */
    fun shippingInfosRequest() {
        LogInConsole("sharedViewModel", " shippingInfosRequest addresses $address")
        LogInConsole("sharedViewModel", " shippingInfosRequest carrier $carrierCode")
        LogInConsole("sharedViewModel", " shippingInfosRequest method Code $methodCode")
        LogInConsole("sharedViewModel", " shippingInfosRequest note $requestNote")
        LogInConsole(
            "sharedViewModel",
            " shippingInfosRequest isContainGift $containGiftCardOnly"
        )
        LogInConsole(
            "sharedViewModel",
            " shippingInfosRequest slots data 1- time: ${slotTime.value} , 2-day: ${slotDay.value} , 3-id: ${timeslotId.value}"
        )
        // Errors from a previous attempt are cleared, so a retry starts with no error showing.
        _requestLoading.value = true
        _requestError.value = false
        _errorMsg.value = ""
        _errorMsgID.value = 0

        // For urgent orders the chosen slot is replaced. Days are scanned in order and times
        // within each day in order, and the first time with status true wins.
        if (isUrgent.value == 1) {
            // pick the first available time slot
            run findOuter@{
                // deliverySlots must already be loaded, for example by shippingSlotsRequest. The
                // !! throws here, before any coroutine starts, when slots are null.
                deliverySlots.value?.slots!!.forEachIndexed { index, slot ->
                    slot.times.forEachIndexed mainLoop@{ index2, time ->
                        if (time.status) {
                            slotTime.value = deliverySlots.value?.slots?.get(index)?.times?.get(
                                index2
                            )?.time
                            slotDay.value = deliverySlots.value?.slots?.get(index)?.date
                            timeslotId.value =
                                deliverySlots.value?.slots?.get(index)?.times?.get(index2)?.slotId.toString()
                            // This return leaves both loops at once. For example, if every time on
                            // day 0 is closed and the second time on day 1 is open, day 1's date
                            // and that time are used. With no open time, the three slot fields
                            // keep their values.
                            return@findOuter
                        }
                    }

                }

            }
        }
        // Only this request includes latitude and longitude from addressExtentions. The validation
        // request omits them.
        val extensionAttributes = SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes(
            requestNote.value.toString(),
            "android", slotTime.value, slotDay.value, timeslotId.value, isUrgent.value,
            addressExtentions.latitude, addressExtentions.longitude
        )

        // This local variable shadows the field, and this.address refers to the field.
        var address = SaveShipmentDataRequestModel.AddressInformation.Address()
        // For store pickup, the names come from stored user preferences and the postcode is blank.
        // City, country, region, street and telephone are copied from the field.
        if (carrierCode == "storepickup") {
            address.firstname = repo.userSharedPreferences.firstName
            address.lastname = repo.userSharedPreferences.lastName
            address.city = this.address.city
            address.countryId = this.address.countryId
            address.postcode = ""
            address.regionId = this.address.regionId
            address.street = this.address.street
            address.telephone = this.address.telephone
        } else {
            // Non-pickup requests send the field object itself.
            address = this.address
        }
        // The third argument is always the field address, even when the first argument is the
        // rebuilt pickup address.
        val addressesInfo =
            SaveShipmentDataRequestModel.AddressInformation(
                address,
                extensionAttributes,
                this.address,
                carrierCode,
                methodCode
            )

        _viewModelScope.launch {
            try {
                // Gift-card-only carts send null instead of address information.
                if (containGiftCardOnly) {
                    repo.getShippingInfo(null)
                } else {
                    repo.getShippingInfo(addressesInfo)
                }
                LogInConsole("shipping", extensionAttributes.shippingNote + " addressinfo $addressesInfo")
                LogInConsole(
                    "sharedViewModel",
                    " shipping info VM: ${shippingInfo.value?.paymentMethods?.size}"
                )
                // getCartItems launches its own coroutine, so the payment method check below runs
                // without waiting for the refreshed totals.
                getCartItems()
                // Only a list of size 0 counts as empty. A null shippingInfo or a null list
                // compares unequal to 0 and is not flagged.
                if ( shippingInfo.value?.paymentMethods?.size == 0) {
                    _errorMsgID.value = R.string.no_data_founded
                    _requestError.value = true
                }
            } catch (t: Throwable) {
                _requestError.value = true
                LogInConsole("sharedViewModel", "msg error: ${t.message}")
                // HttpException is tested before Exception because it is itself an Exception.
                // Throwables that are not Exceptions only set _requestError.
                when (t) {
                    is HttpException -> {
                        val msg = JsoneErrorParsing(t)
                        _errorMsg.value = msg?.message ?: ""
                        LogInConsole("sharedViewModel", "msg ${msg?.message}")
                    }
                    is JsonDataException -> {
                        _errorMsg.value = t.message!!
                        LogInConsole("sharedViewModel", "msg ${t.message}")
                    }
                    is Exception -> {
                        _errorMsgID.value = R.string.error_happened
                    }
                }
            } finally {
                _requestLoading.value = false
            }
        }
    }

    /**
     * Raises both busy flags and then delegates to loadRelatedProducts in the scope. Neither flag
     * is cleared in this method.
     */
    fun getRelatedProducts(sku: String?, city: String){
        _viewPagerLoading.value = true
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            loadRelatedProducts(sku, city)
        }
    }

    /**
     * Builds the same request as shippingInfosRequest, but without the urgent slot search,
     * store-pickup rebuild or coordinates. It sends the field address in both address positions,
     * then awaits repo.validateShippingInfo. The result is read through validateShippingInfo, and
     * _loadingStateValidation always ends at LOADED.
     */
    fun validateshippingInfosRequest() {
        LogInConsole("sharedViewModel", "addresses $address")
        LogInConsole("sharedViewModel", "carrier $carrierCode")
        LogInConsole("sharedViewModel", "method Code $methodCode")
        _viewPagerLoading.value = true
        _loadingStateValidation.value = LoadingState.LOADING
        val extensionAttributes = SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes(
            requestNote.value.toString(),
            "android", slotTime.value, slotDay.value, timeslotId.value, isUrgent.value
        )
        val addressesInfo =
            SaveShipmentDataRequestModel.AddressInformation(
                address,
                extensionAttributes,
                address,
                carrierCode, methodCode
            )

        _viewModelScope.launch {
            try {
                repo.validateShippingInfo(addressesInfo)

                LogInConsole(
                    "sharedViewModel",
                    " validate shipping info VM: ${validateShippingInfo.value?.invalid?.size}"
                )
            } catch (t: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${t.message}")
                when (t) {
                    is HttpException -> {
                        val msg = JsoneErrorParsing(t)
                        _errorMsg.value = msg?.message ?: ""
                        LogInConsole("sharedViewModel", "msg ${msg?.message}")
                    }
                    is JsonDataException -> {
                        _errorMsg.value = t.message!!
                        LogInConsole("sharedViewModel", "msg ${t.message}")
                    }
                    is Exception -> {
                        _errorMsgID.value = R.string.error_happened
                        // The toast uses the application context, since no view is passed to this
                        // method.
                        Toast.makeText(application, t.message, Toast.LENGTH_SHORT).show()
                    }
                }
            } finally {
                _viewPagerLoading.value = false
                _loadingStateValidation.value = LoadingState.LOADED
            }
        }
    }

    /**
     * Sets continueBrowsingInvalidProducts to false and then to true inside the coroutine, with
     * the shared busy flag raised around it.
     */
    fun replaceInvalidProductOld(itemID: Int) {
        continueBrowsingInvalidProducts.value = false

        _viewPagerLoading.value = true

        _viewModelScope.launch {
            try {
                continueBrowsingInvalidProducts.value = true

            } catch (ex: Throwable) {
                LogInConsole("sharedViewModel", "msg error: " + ex.message)
                if (ex is Exception) {
                    _errorMsgID.value = R.string.error_happened
                } else if (ex is HttpException) {
                    var data = JsoneErrorParsing(ex)
                    _errorMsg.value = data?.message!!
                    LogInConsole("sharedViewModel", "msg ${(data.message)}")
                } else if (ex is JsonDataException) {
                    _errorMsg.value = ex.message!!
                    LogInConsole("sharedViewModel", "msg ${(ex.message)}")
                }
            } finally {
                _viewPagerLoading.value = false
            }

        }

    }

    /**
     * Awaits cartRepo.deleteProductFromCart with the given item id and true. On success it sets
     * _viewPagerDeleteItem and continueBrowsingInvalidProducts. Failures other than HTTP or JSON
     * only reset the flag and log.
     */
    fun deleteInvalideProduct(itemID: Int) {
        _viewPagerDeleteItem.value = false

        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {
                cartRepo.deleteProductFromCart(itemID, true)
                _viewPagerDeleteItem.value = true
                continueBrowsingInvalidProducts.value = true


            } catch (ex: Throwable) {
                _viewPagerDeleteItem.value = false

                LogInConsole("sharedViewModel", " delete : msg error: " + ex.message)
                // A parsed HTTP body without a message makes the !! throw inside this catch.
                if (ex is HttpException) {
                    var data = JsoneErrorParsing(ex)
                    _errorMsg.value = (data?.message!!)
                    LogInConsole("sharedViewModel", " delete: msg ${(data.message)}")
                } else if (ex is JsonDataException) {
                    _errorMsg.value = ex.message!!
                    LogInConsole("sharedViewModel", " delete: msg ${(ex.message)}")
                }
            } finally {
                _viewPagerLoading.value = false
            }
        }


    }

    /**
     * Awaits repo.replaceInvalidProduct. The result itself is read through replaceProduct, and
     * _isItemReplaced signals success.
     */
    fun replaceInvalideProduct(request: ReplaceRequestModel) {
        _isItemReplaced.value = false

        _viewPagerLoading.value = true

        _viewModelScope.launch {
            try {
                repo.replaceInvalidProduct(request)
                _isItemReplaced.value = true

                continueBrowsingInvalidProducts.value = true

            } catch (ex: Throwable) {
                _isItemReplaced.value = false
                LogInConsole(
                    "sharedViewModel",
                    " replace:msg error: " + ex.message + ", " + ex + " "
                )
                if (ex is HttpException) {
                    var data = JsoneErrorParsing(ex)
                    // An unparseable HTTP body leaves an empty message rather than failing.
                    _errorMsg.value = (data?.message ?: "")
                    LogInConsole("sharedViewModel", " replace: msg  HttpException ${(data?.message)} , ")
                } else if (ex is JsonDataException) {
                    _errorMsg.value = ex.message!!
                    LogInConsole("sharedViewModel", " replace: msg JsonDataException  ${(ex.message)}")
                } else if (ex is Exception) {
                    // For other exceptions, both the generic resource id and the raw exception
                    // message are set.
                    _errorMsgID.value = R.string.error_happened
                    _errorMsg.value = ex.message
                }


            } finally {
                _viewPagerLoading.value = false

            }
        }
    }

    // Returns the entered code for the given coupon type, or "0" when none is set
    fun checkCouponType(couponType: String): String {
        // "0" is the sentinel for no code, and null, blank and literal "0" inputs all map to it.
        // For example, couponType "stc" with stcCouponCode "  " returns "0". Any type other than
        // "discount" or "stc" also returns "0".
        var couponCodeValue = "0"
        if (couponType == "discount") {
            if (couponCode.value != "0" && !couponCode.value.isNullOrBlank()) {
                couponCodeValue = couponCode.value!!
            }
        } else if (couponType == "stc") {
            if (stcCouponCode.value != "0" && !stcCouponCode.value.isNullOrBlank()) {
                couponCodeValue = stcCouponCode.value!!
            }

        }
        return couponCodeValue
    }

    /**
     * Applies a coupon only when the checkout grand total is known and above zero and
     * checkCouponType finds a code. Otherwise it shows a toast. When totals are not loaded yet it
     * does nothing at all.
     */
    fun applyCoupon(v: View, couponType: String) {
        val couponCodeValue = checkCouponType(couponType)

        LogInConsole("sharedRepo", " VM1: ${shippingInfo.value?.totals?.baseSubtotalWithDiscount}")
        if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal != null) {
            if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!! > 0.0) {
                if (couponCodeValue != "0") {
                    // The state is set to LOADED, not LOADING, and only _viewPagerLoading marks
                    // the work as busy.
                    _loadingState.value = LoadingState.LOADED
                    _viewPagerLoading.value = true
                    _viewModelScope.launch {
                        applyCouponBody(
                            couponType,
                            couponCodeValue
                        )
                    }

                } else {
                    Toast.makeText(
                        v.context,
                        v.context.getString(R.string.enter_coupon_code),
                        Toast.LENGTH_SHORT

                    ).show()
                }
            } else {
                Toast.makeText(
                    v.context,
                    v.context.getString(R.string.ur_order_free),
                    Toast.LENGTH_SHORT

                ).show()
            }
        }

    }

    /**
     * Awaits repo.removeCoupon, then decides the outcome from shippingInfo, not from the checkout
     * cart totals. A subtotal of exactly 0.0 reports error_coupon_remove. Any other value reports
     * success, clears the stored coupon id for the given type and refreshes the cart.
     */
    fun removeCoupon(v: View,couponType:String) {
        LogInConsole("sharedRepo"," VM1: ${shippingInfo.value?.totals?.baseSubtotalWithDiscount}")
        _loadingState.value = LoadingState.LOADING
        _viewPagerLoading.value = true


        _viewModelScope.launch {
            try {
                repo.removeCoupon()

                LogInConsole("sharedViewModel"," shipping info VM: ${shippingInfo.value?.paymentMethods?.size}")

                // This reads the last shipping info response. A null shippingInfo or subtotal
                // compares unequal to 0.0 and is treated as success.
                if (shippingInfo.value?.totals?.subtotal == 0.0) {


                    if(couponType.equals("discount")){


                    }

                    if(couponType.equals("stc")){


                    }
                    arbahiResponseMsg.value = R.string.error_coupon_remove



                }


                else {

                    arbahiResponseMsg.value = R.string.sucess_coupon_remove


                    if(couponType.equals("discount")){

                        // Only the "discount" and "stc" types clear a stored id. Other types still
                        // report success and refresh.
                        repo.userSharedPreferences.saveCouponId("")



                    }

                    if(couponType.equals("stc")){

                        repo.userSharedPreferences.saveSTCCouponId("")


                    }
                    getCartItems()
                }
                LogInConsole("sharedRepo"," VM2: ${shippingInfo.value?.totals?.baseSubtotalWithDiscount}")

                _viewPagerLoading.value = false


            } catch (t: Throwable) {

                if(couponType.equals("discount")){


                }

                if(couponType.equals("stc")){


                }
                LogInConsole("sharedViewModel","msg error: ${t.message}")
                when (t) {
                    is HttpException -> {
                        val err = JsoneErrorParsing(t)
                        LogInConsole("sharedViewModel","msg ${err?.message}")
                        // The toast shows the exception's own message, while the parsed error body
                        // is only logged.
                        Toast.makeText(application, t.message, Toast.LENGTH_SHORT).show()

                    }
                    is JsonDataException -> {


                        // Throwables other than HTTP or JSON errors are only logged, with no
                        // message for the UI.
                        arbahiResponseMsg.value = R.string.error_coupon_remove
                    }
                }

                _viewPagerLoading.value = false
            } finally {
                _loadingState.value = LoadingState.LOADED
                _viewPagerLoading.value = false
            }


        }

    }

    /**
     * Redeems the Arbahi amount only when the grand total is known and above zero. It returns
     * silently when arbahyValue is null, blank or "0". On success it records an analytics event
     * with the entered text and refreshes the cart.
     */
    fun addArbahi(v: View) {

        if(cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!=null) {
            if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!! >0.0) {



                if (arbahyValue.value.equals("0") ||arbahyValue.value.isNullOrEmpty()||arbahyValue.value.isNullOrBlank()) {

                    return
                }

                _loadingState.value = LoadingState.LOADING


                _viewModelScope.launch {
                    try {
                        // both values are parsed so that a malformed amount ends in the error path
                        var redeemAmount=arbahyValue.value!!.toDouble()
                        var savedArbahiAmount=repo.userSharedPreferences.getArbahiAmount().toDouble()

                        repo.addArbahi(ArbahiRedeemRequestModel(redeemAmount))

                        // The !! throws when the repository stored no response. That failure ends
                        // in the catch and is only logged.
                        if (arbahiAddResponse.value?.succeeded!!) {
                            arbahiResponseMsg.value = R.string.sucess_arbahi_apply

                            analyticsEvents.useArbahi(arbahyValue.value.toString())

                            getCartItems()



                        } else {

                            arbahiResponseMsg.value = R.string.error_arbahi_apply
                        }


                    } catch (t: Throwable) {



                        LogInConsole("sharedViewModel","msg error: ${t.message}")

                        when (t) {
                            is HttpException -> {
                                val err = JsoneErrorParsing(t)

                                LogInConsole("sharedViewModel","msg ${err?.message}")
                                // For HTTP failures the parsed message is toasted through the
                                // application context.
                                Toast.makeText(application, err?.message, Toast.LENGTH_SHORT).show()

                            }
                            is JsonDataException -> {


                                arbahiResponseMsg.value = R.string.error_arbahi_apply
                            }
                        }


                    } finally {
                        // The loading state is reset to LOADED on every path, success or failure.
                        _loadingState.value = LoadingState.LOADED

                    }
                }

            }

            else{
                Toast.makeText(v.context, v.context.getString(R.string.ur_order_free), Toast.LENGTH_SHORT).show()


            }
        }
    }

    /**
     * Removes the Arbahi discount without checking totals. arbahyValue must be non-null, or the !!
     * below throws before the repository is called.
     */
    fun removeArbahi(v: View) {

        _loadingState.value = LoadingState.LOADING


        _viewModelScope.launch {
            try {


                // both values are parsed so that a malformed amount ends in the error path
                var redeemAmount=arbahyValue.value!!.toDouble()
                var savedArbahiAmount=repo.userSharedPreferences.getArbahiAmount().toDouble()


                repo.removeArbahi()

                // A null response or succeeded value throws here and is only logged. An explicit
                // false reports error_arbahi_remove.
                if (!arbahiRemoveResponse.value?.succeeded!!) {
                    arbahiResponseMsg.value = R.string.error_arbahi_remove

                } else {
                    // The refresh is launched before the success message is set, and it does not
                    // block that message.
                    getCartItems()

                    arbahiResponseMsg.value = R.string.sucess_arbahi_remove
                }

                LogInConsole("sharedRepo"," VM2:arbahi remove ${arbahiRemoveResponse.value?.succeeded}")


            } catch (t: Throwable) {

                LogInConsole("sharedViewModel","msg error: ${t.message}")

                when (t) {
                    is HttpException -> {
                        val err = JsoneErrorParsing(t)

                        LogInConsole("sharedViewModel","msg ${err?.message}")

                    }
                    is JsonDataException -> {


                        arbahiResponseMsg.value = R.string.error_arbahi_remove
                    }
                }


            } finally {
                _loadingState.value = LoadingState.LOADED

            }
        }


    }

    //endregion


    fun generateOptQitaf() {
        // Only raises the busy flag before the work. The scope already runs on Main, so
        // withContext(Dispatchers.Main) stays on the same thread.
        _viewPagerLoading.value = true
        _viewModelScope.launch {
            withContext(Dispatchers.Main) {
                generateOptQitafOnMain()
            }
        }
    }

    /**
     * Redeems Qitaf points. The phone, amount and PIN are all required non-null. After the
     * repository call, analytics records the amount text and the cart is refreshed.
     */
    fun redeemAmountQitaf() {
        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {
                repo.RedeemAmountQitaf(
                    qitafPhone.value!!,
                    qitafValue.value!!,
                    QitafPinCode.value!!
                )
                analyticsEvents.useQitaf(qitafValue.value.toString())
                getCartItems()
            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")

                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        // A parsed HTTP body without a message makes the !! below throw inside
                        // this catch.
                        val response = JsoneErrorParsing(e as HttpException)

                        _errorMsg.value = response?.message!!

                        LogInConsole("sharedViewModel", "msg ${response?.message}")
                        Toast.makeText(application, response?.message, Toast.LENGTH_SHORT)
                            .show()


                    }
                    is JsonDataException -> {
                        // JSON errors and other exceptions both set the generic error_happened id.
                        _errorMsgID.value= R.string.error_happened
                    }

                    is Exception -> {
                        _errorMsgID.value= R.string.error_happened
                        LogInConsole(
                            "sharedViewModel",
                            " replace: msg ,Exception ${e.message}"
                        )
                    }


                }

            } finally {
                _viewPagerLoading.value = false
            }
        }
    }

    /**
     * Awaits repo.RemoveQitaf and refreshes the cart. Only HTTP and JSON failures reach _errorMsg,
     * and anything else is just logged.
     */
    fun removeQitafAmount() {
        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {
                repo.RemoveQitaf()
                getCartItems()
            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        val response = JsoneErrorParsing(e as HttpException)
                        _errorMsg.value = response?.message!!
                        LogInConsole("sharedViewModel", "msg ${response?.message}")

                    }
                    is JsonDataException -> {
                        _errorMsg.value = e.message
                    }
                }
            } finally {
                _viewPagerLoading.value = false
            }
        }
    }

    fun applyWalletToCart(v: View) {
        // Nothing to do while the cart totals are not loaded yet
        if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal != null) {
            // baseGrandTotal is a Double compared with the Int 0, so any positive total passes.
            if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!! > 0) {
                when {
                    // Trimmed null, empty, blank or "0" values get a prompt. "0.0" is not matched
                    // here and is sent.
                    walletValue.value?.trim() == "0" ||
                            walletValue.value?.trim().isNullOrEmpty() ||
                            walletValue.value?.trim().isNullOrBlank() ->
                        Toast.makeText(
                            v.context, v.context.getString(R.string.enter_wallet_amount),
                            Toast.LENGTH_SHORT
                        ).show()
                    else -> {
                        _viewPagerLoading.value = true
                        _viewModelScope.launch {
                            try {
                                // A non-numeric amount throws NumberFormatException, which matches
                                // neither branch below and is only logged.
                                walletValue.value?.toDouble()?.let { repo.addWalletToCart(it) }
                                getCartItems()
                                // After a successful apply, the totals and the wallet balance are
                                // refreshed, and the amount input is locked through
                                // walletAmountEnabled.
                                getWalletBalance()
                                walletAmountEnabled.value = false
                            } catch (e: Throwable) {
                                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                                when (e) {
                                    is HttpException -> {
                                        val response = JsoneErrorParsing(e as HttpException)
                                        _errorMsg.value = response?.message!!

                                        Toast.makeText(
                                            application,
                                            response?.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        LogInConsole(
                                            "sharedViewModel", "msg ${response?.message}"
                                        )
                                    }
                                    is JsonDataException -> {
                                        _errorMsg.value = e.message!!
                                        Toast.makeText(
                                            application,
                                            e.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        LogInConsole(
                                            "sharedViewModel", "msg ${e.message}"
                                        )
                                    }
                                }
                            } finally {
                                _viewPagerLoading.value = false
                            }
                        }
                    }
                }
            } else
                Toast.makeText(
                    v.context,
                    v.context.getString(R.string.ur_order_free),
                    Toast.LENGTH_SHORT
                ).show()
        }

    }

    /**
     * Awaits repo.getWalletBalance and copies the balance from repo.responseWalletBalance. The !!
     * throws when that LiveData is still null. Failures other than HTTP ones are only logged.
     */
    fun getWalletBalance() {
        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {
                repo.getWalletBalance()
                walletBalanceLiveData.value =
                    repo.responseWalletBalance.value!!.balance
            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        val response = JsoneErrorParsing(e as HttpException)
                        _errorMsg.value = response?.message!!
                        Toast.makeText(
                            application,
                            response?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole(
                            "sharedViewModel", "msg ${response?.message}"
                        )
                    }

                }

            } finally {
                _viewPagerLoading.value = false
            }

        }
    }

    /**
     * Removes the wallet from the cart. On success it clears and re-enables the amount field
     * before refreshing the totals and the balance.
     */
    fun removeWalletFromCart() {
        _viewPagerLoading.setValue(true)
        _viewModelScope.launch {
            try {
                repo.removeWalletToCart()
                walletAmountLiveData.value = ""
                walletAmountEnabled.value=true
                getCartItems()

                getWalletBalance()

            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        val errorResponse = JsoneErrorParsing(e)
                        _errorMsg.value = errorResponse?.message!!
                        Toast.makeText(
                            application,
                            errorResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${errorResponse.message}")
                    }

                }


            } finally {
                _viewPagerLoading.value = false
            }
        }
    }

    /**
     * Applies the entered gift card code to the cart when the order total is above zero.
     * @param v view whose context shows the messages
     */

    fun applyGiftCardToCart(v: View) {

        if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!=null) {
            if (cartRepo._responseCheckoutCartItems.value?.totals?.baseGrandTotal!!>0.0) {

                // Both checks look at the trimmed code. The code sent below, however, is the
                // untrimmed value.
                if (giftCardCode.value?.trim()?.isNotEmpty() == true &&
                    giftCardCode.value?.trim()?.isNotBlank() == true) {

                    _viewPagerLoading.value = true
                    _viewModelScope.launch {
                        try {

                            repo.addGiftCardToCart(giftCardCode.value!!)

                            // A successful apply refreshes the totals, and handleCoupons then
                            // updates giftCardCode from the response.
                            getCartItems()

                        } catch (e: Throwable) {
                            LogInConsole("sharedViewModel", "msg error: ${e.message}")
                            when (e) {
                                is HttpException -> {
                                    val errorResponse = JsoneErrorParsing(e)
                                    _errorMsg.value = errorResponse?.message!!
                                    Toast.makeText(
                                        application,
                                        errorResponse.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    LogInConsole("sharedViewModel", "msg ${errorResponse.message}")
                                }
                                is JsonDataException -> {
                                    _errorMsg.value = e.message!!
                                    Toast.makeText(
                                        application,
                                        e.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    LogInConsole("sharedViewModel", "msg ${e.message}")

                                }

                            }


                        } finally {
                            _viewPagerLoading.value = false
                        }
                    }
                } else {
                    Toast.makeText(
                        v.context,
                        v.context.getString(R.string.enter_gift_card_code),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }else{
                Toast.makeText(
                    v.context,
                    v.context.getString(R.string.ur_order_free),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Checks the code held in giftCardCodeLiveData, which is a separate field from giftCardCode.
     * That value must be non-null.
     */
    fun getGiftCardBalance( ) {
        _viewPagerLoading.value=true
        _viewModelScope.launch {
            try {
                repo.checkGiftCardAmount(giftCardCodeLiveData.value!!)
                giftCardBalanceLiveData.value =
                    repo.responseCheckGiftCardAmount.value?.giftCardBalance.toString()
            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        val errorResponse = JsoneErrorParsing(e)
                        _errorMsg.value = errorResponse?.message!!
                        Toast.makeText(
                            application,
                            errorResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${errorResponse.message}")
                    }
                    is JsonDataException -> {
                        LogInConsole("sharedViewModel", "msg ${e.message}")

                    }
                    is JsonDataException -> {
                        _errorMsg.value = e.message!!
                        Toast.makeText(
                            application,
                            e.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${e.message}")

                    }

                }


            } finally {
                _viewPagerLoading.value = false
            }
        }
    }

    /**
     * Removes the gift card whose code handleCoupons last stored in giftCardCode. On success it
     * clears the shown balance and refreshes the cart.
     */
    fun removeGiftCardFromCart(  v:View) {

        _viewPagerLoading.value = true
        _viewModelScope.launch {
            try {

                repo.removeGiftCardFromCart(giftCardCode.value!!)
                giftCardBalanceLiveData.value=""
                getCartItems()

            } catch (e: Throwable) {
                LogInConsole("sharedViewModel", "msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        val errorResponse = JsoneErrorParsing(e)
                        _errorMsg.value = errorResponse?.message!!
                        Toast.makeText(
                            application,
                            errorResponse.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${errorResponse.message}")
                    }
                    is JsonDataException -> {
                        _errorMsg.value = e.message!!
                        Toast.makeText(
                            application,
                            e.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        LogInConsole("sharedViewModel", "msg ${e.message}")

                    }

                }


            } finally {
                _viewPagerLoading.value = false
            }
        }
    }

    /**
     * Repeats shippingInfosRequest with the current address, carrier, method and slot values.
     */
    fun retryPaymentMethods( v: View) {
        shippingInfosRequest()
    }

    fun changeAddressNav(v: View) {
        LogInConsole("next", " change address btn")

        // This finds the navigation controller that owns the view and pops its back stack.
        val navController = Navigation.findNavController(v)
        navController.popBackStack()
    }

    /*---------------------------------------------------------*/

    fun placePaymentOrder() {

        // Marks loading, then awaits repo.placePaymentOrder with paymentMethodCode, which must be
        // non-null, and registerationID. The address field is added only for gift-card-only carts.
        // The response is passed to showPaymentOrderResult on Main, and failures set an error
        // state on _loadingState.
        _loadingState.value = LoadingState.LOADING

        _viewModelScope.launch {
            try {
                // call repo
            val deferredOrderresponse: Response<PlaceOrderPaymentResponseModel>

            if (!containGiftCardOnly) { // its orderPayment path
                 deferredOrderresponse = repo.placePaymentOrder(
                    paymentMethodCode.value!!,
                    registerationID.value,
                    null
                )
            } else {
                // its gift card only path, so we need to pass address
                 deferredOrderresponse = repo.placePaymentOrder(
                    paymentMethodCode.value!!,
                    registerationID.value,
                    address
                )
            }

            // The scope already runs on Main, so this switch keeps the call on the same thread.
            withContext(Dispatchers.Main) {
                showPaymentOrderResult(deferredOrderresponse)
            }
            } catch (e: HttpException) {
                // HTTP failures carry the parsed error object. Other Exceptions carry only their
                // message.
                _loadingState.value = LoadingState.error(null, JsoneErrorParsing(e))
            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
            }

        }

    }

    fun emptyLoadState() {
        // Setting null lets observers treat a consumed state as handled, so it does not fire again
        // on re-observation.
        _loadingState.value = null
    }

    fun emptypaymentDiscountStateValue() {
        // Clears the payment-info state back to idle.
        _setPaymentInfoLoadingState.value = null
    }

    /**
     * Clears the chosen payment method first and raises both loading states. It then awaits
     * repo.ConfirmPayment with IncrmentalOrderID and the given checkout id, which defaults to "".
     * Only failures set the two states here, and every failure also marks confirmFaild.
     */
    fun ConfirmPayment(checkOUtId:String="") {
        paymentMethod.value="--"
        paymentMethodCode.value=""
        _orderLoadingState.value = LoadingState.LOADING
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repo.ConfirmPayment(IncrmentalOrderID, checkOUtId)
            } catch (error: HttpException) { // on http exceptions
                confirmFaild.value = "error"
                val errorObj = JsoneErrorParsing(error)
                _loadingState.value = LoadingState.error(msg = null, errorObj)
                _orderLoadingState.value = LoadingState.error(msg = null, errorObj)
            } catch (error: JsonDataException) { // on json parsing errors
                confirmFaild.value = "error"
                _loadingState.value = LoadingState.error(msg = error.message, null)
                _orderLoadingState.value = LoadingState.error(msg = error.message, null)
            } catch (error: Exception) { // on any other exceptions
                confirmFaild.value = "error"
                _loadingState.value = LoadingState.error(error.message, null)
                _orderLoadingState.value = LoadingState.error(error.message, null)
            } finally {
                // The repository's confirm response is emptied on every path, including success.
                repo.emptyResponseConfirmOrder()
            }
        }
    }

    /**
     * This is the read-only view of the shared busy flag.
     */
    val viewPagerLoading: LiveData<Boolean>
        get() = _viewPagerLoading

    /**
     * Awaits repo.getSlots for the city, then parses the first slot's date as yyyy/MM/dd and
     * formats its short weekday name for logging only. An empty slot list or an unparseable date
     * throws here, so an otherwise successful load can still report error_happened.
     */
    fun shippingSlotsRequest(cityName: String) {
        _viewPagerLoading.value = true
        LogInConsole("slots", " vm cityName:  $cityName")
        _viewModelScope.launch {
            try {
                repo.getSlots(cityName)
                val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.US)

                val date = sdf.parse(deliverySlots.value?.slots!![0].date)
                val dayNameFormat = SimpleDateFormat("EE", Locale.US)
                val dayDate = dayNameFormat.format(date)

                LogInConsole("slots", " VM: date " + date + " , return " + dayDate)

                LogInConsole("slots", " slots VM: " + deliverySlots.value?.slots?.size)

            } catch (throwable: Throwable) {
                LogInConsole("slots", "msg error: " + throwable.message)

                when (throwable) {
                    is HttpException -> {
                        val errorObj = JsoneErrorParsing(throwable)
                        _errorMsg.value = errorObj?.message ?: ""

                        LogInConsole("slots", " HttpException msg " + errorObj?.message)
                    }
                    is com.squareup.moshi.JsonDataException -> {
                        _errorMsg.value = throwable.message!!

                        LogInConsole("slots", " JsonDataException msg " + throwable.message)
                    }
                    // any error related to unreachable internet or java code error (Exceptions)
                    is Exception -> {
                        _errorMsgID.value = R.string.error_happened // to show generic error msgs
                        LogInConsole("slots", " java.lang.Exception msg " + throwable.message)
                    }
                }
            } finally {
                _viewPagerLoading.value = false
            }

        }
    }

    /**
     * Copies each discount in the cart response into its data, value and code fields. A missing
     * coupons object sets the coupon fields to null, not "". getCartItems calls it after each
     * successful load, so user input in these fields is overwritten by the server values.
     */
    fun handleCoupons(response: CartNewTotalResponse) {

        couponData.value = response.discounts.coupons?.normalCoupon
        couponValue.value = response.discounts.coupons?.normalCoupon?.couponValue
        couponCode.value = response.discounts.coupons?.normalCoupon?.couponCode

        stcCouponData.value = response.discounts.coupons?.stcCoupon
        stcCouponValue.value = response.discounts.coupons?.stcCoupon?.couponValue
        stcCouponCode.value = response.discounts.coupons?.stcCoupon?.couponCode

             // The Arbahi and Qitaf fields are replaced on every call, and become null when the
             // response has none.
             arbahyData.value = response.discounts.arbahy
            arbahyValue.value = response.discounts.arbahy?.arbahyAmount
            qitafData.value = response.discounts.qitaf
            qitafValue.value = response.discounts.qitaf?.qitafAmount
        // Fall back to the user's stored phone when the response has no Qitaf phone
        if (response.discounts.qitaf?.qitafTelephone.isNullOrEmpty()) {
                qitafPhone.value = userEntryRepo.userSharedPreferences.phone
            } else {
                qitafPhone.value = response.discounts.qitaf?.qitafTelephone
            }
            walletData.value = response.discounts.wallet
            walletValue.value = response.discounts.wallet?.amount
            // Only the first gift card in the list is mirrored. With an empty or null list, the
            // value and code become "", so apply and remove see no code.
            if (response.discounts.giftCard?.isNotEmpty()==true){
            giftCardData.value = response.discounts.giftCard[0]
            giftCardValue.value = response.discounts.giftCard[0]?.amount
            giftCardCode.value = response.discounts.giftCard[0]?.code
        } else {

                giftCardData.value = null
                giftCardValue.value = ""
                giftCardCode.value = ""
            }


    }

        /**
         * Sets the state to idle, emits LOADING, and collects repo.setPaymentInfo, emitting
         * success for each value the flow produces. The cart is refreshed only after the flow
         * completes. Errors are emitted as error states, and the finally block returns the state
         * to null.
         */
        fun paymentDiscountRequest(selectedMethod: String) {
        _setPaymentInfoLoadingState.value = null
        LogInConsole("paymentDiscount", " set info - init")

        _viewModelScope.launch {
            try {
                _setPaymentInfoLoadingState.emit(LoadingStateWithData.LOADING)
                LogInConsole("paymentDiscount", " set info - try")
                repo.setPaymentInfo(selectedMethod).collect {
                    _setPaymentInfoLoadingState.emit(LoadingStateWithData.success(it))
                }
             getCartItems()
            }  catch (e: Throwable) {
                LogInConsole("paymentDiscount", " set info - msg error: ${e.message}")
                when (e) {
                    is HttpException -> {
                        val error = JsoneErrorParsing(e)
                        _setPaymentInfoLoadingState.emit(
                            LoadingStateWithData.error(
                                error?.message, error
                            )
                        )
                        LogInConsole("paymentDiscount", " set info- msg ${error?.message}")

                    }

                    is Exception -> {
                        // For Exceptions that are not HTTP errors, an empty message and no error
                        // object are emitted.
                        _setPaymentInfoLoadingState.emit(
                            LoadingStateWithData.error(
                                "", null
                            )
                        )
                    }

                    else -> _setPaymentInfoLoadingState.emit(
                        LoadingStateWithData.error(
                            e.message, null
                        )
                    )

                }

            } finally {

                _setPaymentInfoLoadingState.value = null
            }
        }

    }

    fun emptyOrderLoadingState() {
        // Clears the order state so a finished confirmation does not replay to new observers.
        _orderLoadingState.value = null
    }

    fun isStartWithSTC(text: String): Boolean {
        // Leading spaces are ignored and case does not matter. "  stc123" gives true, while "ST"
        // and "" give false.
        return text.trim().startsWith("STC", ignoreCase = true)
    }
}
