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

// Checkout view model: its injected dependencies, the LiveData and state flows
// it exposes, and their accessors.
class CheckoutViewModel @Inject constructor(
    val application: Application,
    val repo: CheckoutRepo,
    val userEntryRepo: UserEntryRepo,
    val cartRepo: RepositoryAddToCart,
    val relatedRepo: ProductDetailsRepo,
    val arbahiRepository: ArbahiRepository,
    val analyticsEvents: AnalyticsManager
) : ViewModel() {

    val payMentMethodRecycler = MutableLiveData<Boolean>(true)


    /**
     * Repository-backed holders are read once, when the view model is built. This field and the
     * other repo.* fields keep the object the repository held at that moment, and whatever the
     * repository posts to that object reaches observers here.
     */
    val shippingInfo: MutableLiveData<SaveShippingDataResponseModel> = repo.shippingInfo
    /**
     * Both validateShippingInfo and validateCall are read from repo.validateshippingInfo, so
     * observers of either name see the same responses.
     */
    val validateShippingInfo: LiveData<ValidateShippingInfoResponseModel> =
        repo.validateshippingInfo
    val validateCall: LiveData<ValidateShippingInfoResponseModel> =
        repo.validateshippingInfo
    val relatedProducts: LiveData<ArrayList<ProductResponseModel.Item>> =
        repo.similarProductsResponse
    val replaceProduct: LiveData<ReplaceResponseModel> = repo.replaceProductResponse
    val arbahiAddResponse: LiveData<ArbahiAdd_RemoveResponseModel> =
        repo.arbahiAdd

    val arbahiRemoveResponse: LiveData<ArbahiAdd_RemoveResponseModel> =
        repo.arbahiRemove
    val arbahiResponseMsg = MutableLiveData<Int>(0)


    val deliverySlots: LiveData<ShowShippingSlotsResponseModel> = repo.shippingSlots

    var containGiftCardOnly = false


    val createPaymentPageResponse = repo._responseCreatePagePayment

    /**
     * The display text starts as "--" while paymentMethodCode starts empty. The two are set
     * separately, so they can disagree until both are updated.
     */
    val paymentMethod = MutableLiveData<String>("--") // used for display to user
    val paymentMethodCode = MutableLiveData<String>("") //payment method code for api
    val paymentInitValue = MutableLiveData<String>("")
    val confirmFaild = MutableLiveData<String>("") //payment confirmation error msg



    var address = SaveShipmentDataRequestModel.AddressInformation.Address()
    var carrierCode = ""
    var methodCode = ""

    val requestNote = MutableLiveData<String>("")

    //Shipping slot data
    val slotTime = MutableLiveData<String>("")
    val slotDay = MutableLiveData<String>("")
    val timeslotId = MutableLiveData<String>("")
    val isUrgent = MutableLiveData<Int>(0)

    var checkoutID = ""
    private var orederID:Int = 0
    //otp
    val responseGenerateOpt = repo._responseGenerateOpt

    //qitaf
    val responseRedeemQitafResponse = repo._responseRedeemQitaf
    val responseRemoveQitaf = repo._responseRemoveQitaf
    val QitafPinCode = MutableLiveData<String>("")

    val walletAmountLiveData = MutableLiveData<String>("")
    val giftCardCodeLiveData = MutableLiveData<String>("")
    val walletAmountEnabled = MutableLiveData<Boolean>(true)
    val walletBalanceLiveData = MutableLiveData<String>("")
    val giftCardBalanceLiveData = MutableLiveData<String>("")

    val couponResponseMsg = MutableLiveData<Int>(0)


    /**
     * Starts true, so terms count as checked until something sets this to false.
     */
    var termsIsChecked = MutableLiveData<Boolean>(true)
    private var continueBrowsingInvalidProducts: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)

    private var IncrmentalOrderID = ""
    private var newCartID = ""


    // create loadingState variable to update UI
    internal val _loadingState = MutableLiveData<LoadingState>()
    private val loadingState: LiveData<LoadingState>
        get() = _loadingState

    private val _orderLoadingState = MutableLiveData<LoadingState>()
    val orderLoadingState: LiveData<LoadingState>
        get() = _orderLoadingState

    /**
     * A StateFlow drops an update that equals its current value, so emitting an equal
     * LoadingStateWithData again does not notify collectors. The empty instance is the starting
     * value because a StateFlow always needs one.
     */
    internal val _setPaymentInfoLoadingState = MutableStateFlow(LoadingStateWithData())
    private val setPaymentInfoLoadingState: StateFlow<LoadingStateWithData>
        get() = _setPaymentInfoLoadingState


    private val _loadingStateValidation = MutableLiveData<LoadingState>()
    val loadingStateValidation: LiveData<LoadingState>
        get() = _loadingStateValidation

    private val responseOrderPlacement = repo._responseOrderPlacement
    private val responseConfirmOrder = repo._responseConfirmPayment




    private val _requestError = MutableLiveData<Boolean>()
    val requestError: LiveData<Boolean>
        get() = _requestError

    private val _requestLoading = MutableLiveData<Boolean>()
    val requestLoading: LiveData<Boolean>
        get() = _requestLoading

    private val _viewPagerLoading = MutableLiveData<Boolean>()


    private val _viewPagerDeleteItem = MutableLiveData<Boolean>(false)
    val viewPagerDeleteItem: LiveData<Boolean>
        get() = _viewPagerDeleteItem

    private val _isItemReplaced = MutableLiveData<Boolean>(false)
    val isItemReplaced: LiveData<Boolean>
        get() = _isItemReplaced

    private val _errorMsg = MutableLiveData<String>("")
    private var errorMsg: LiveData<String> = _errorMsg

    private val _errorMsgID = MutableLiveData<Int>(0)
    private val errorMsgID: LiveData<Int> = _errorMsgID

    private val job = SupervisorJob()
    /**
     * Runs on its own SupervisorJob, so one failing child coroutine does not cancel its siblings,
     * and nothing here is cancelled along with the built-in viewModelScope; work in this scope
     * stops only when job is cancelled. Coroutines resume on the main thread, so LiveData can be
     * set directly from them.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)


    private var addressExtentions = SaveShipmentDataRequestModel
        .AddressInformation
        .ExtensionAttributes()


    private var responseOpt = MutableLiveData<Response<QitafResponseModel>>()


    private val responseArbahiBalance: MutableLiveData<ArbahiBalanceResponseModel> = arbahiRepository._response


    private var responsePlaceOrder = MutableLiveData<Response<PlaceOrderPaymentResponseModel>>()
    private val selectedCardItem: MutableLiveData<CardItem> = MutableLiveData<CardItem>()
    private val cvv = MutableLiveData<String>()

    /**
     * Starts as null rather than an empty string, so an unset ID can be told apart from an empty
     * one.
     */
    private val registerationID = MutableLiveData<String?>(null)


    /**
     * Each discount type keeps its own data, value and code holders. No holder is shared between
     * coupon, STC coupon, Qitaf, Arbahy, gift card and wallet.
     */
    private val couponData = MutableLiveData<CartNewTotalResponse.Discounts.NormalCoupon>()
    private val couponValue = MutableLiveData<String>()
    private val couponCode = MutableLiveData<String>()

    private val stcCouponData = MutableLiveData<CartNewTotalResponse.Discounts.StcCoupon>()
    private val stcCouponValue = MutableLiveData<String>()
    private val stcCouponCode = MutableLiveData<String>()

    private val qitafData = MutableLiveData<CartNewTotalResponse.Discounts.Qitaf>()
    private val qitafValue = MutableLiveData<String>()
    private val qitafPhone = MutableLiveData<String>()

    private val arbahyData = MutableLiveData<CartNewTotalResponse.Discounts.Arbahy>()
    private val arbahyValue = MutableLiveData<String>()

    private val giftCardData = MutableLiveData<CartNewTotalResponse.Discounts.GiftCard>()
    private val giftCardValue = MutableLiveData<String>()
    private val giftCardCode = MutableLiveData<String>()

    /**
     * Gift card and wallet apply and remove results are the repository's own LiveData objects, not
     * copies made here.
     */
    private val applyGiftCardResponse: MutableLiveData<SuccessErrorResponseModel> =
        repo.responseAddGiftCardToCart
    private val removeGiftCardResponse: MutableLiveData<SuccessErrorResponseModel> =
        repo.responseRemoveGiftCard

    private val walletData = MutableLiveData<CartNewTotalResponse.Discounts.Wallet>()
    private val walletValue = MutableLiveData<String>()

    private val applyWalletResponse: MutableLiveData<SuccessErrorResponseModel> =
        repo.responseAddWalletToCart
    private val removeWalletResponse: MutableLiveData<SuccessErrorResponseModel> =
        repo.responseRemoveWallet

}
