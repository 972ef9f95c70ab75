package com.kr.aldawaa.screen.checkout

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.models.ShowShippingSlotsResponseModel
import com.kr.aldawaa.models.ValidateShippingInfoResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CheckoutViewModel(val application: Application) :
    ViewModel() {

    /**
     * These lateinit fields must be assigned before any request method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var slotTime: MutableLiveData<String>
    private lateinit var slotDay: MutableLiveData<String>
    private lateinit var timeslotId: MutableLiveData<String>
    private lateinit var isUrgent: MutableLiveData<Int>
    var containGiftCardOnly = false
    lateinit var validateShippingInfo: LiveData<ValidateShippingInfoResponseModel>
        private set
    private lateinit var address: SaveShipmentDataRequestModel.AddressInformation.Address
    private lateinit var carrierCode: String
    private lateinit var methodCode: String
    private lateinit var deliverySlots: LiveData<ShowShippingSlotsResponseModel>
    private lateinit var requestNote: MutableLiveData<String>
    lateinit var repo: CheckoutRepo
        private set

    internal lateinit var _loadingState : MutableLiveData<LoadingState>
    private lateinit var _loadingStateValidation : MutableLiveData<LoadingState>
    //validate loading


    private lateinit var _requestError: MutableLiveData<Boolean>
    lateinit var _requestLoading: MutableLiveData<Boolean>
        private set
    lateinit var _viewPagerLoading: MutableLiveData<Boolean>
        private set
    lateinit var _errorMsg: MutableLiveData<String>
        private set
    lateinit var _errorMsgID: MutableLiveData<Int>
        private set
    private lateinit var _viewModelScope: CoroutineScope
    private lateinit var addressExtentions: SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes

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
        // Clear the previous request's error state so an old message is not shown for this
        // attempt.
        _requestLoading.value = true
        _requestError.value = false
        _errorMsg.value = ""
        _errorMsgID.value = 0

        // For urgent orders the first slot time whose status is true, scanning days then times in
        // list order, replaces any slot the user chose. If none is available, the earlier slot
        // values stay. deliverySlots must already hold a value with non-null slots here, or the !!
        // throws.
        if (isUrgent.value == 1) {
            // pick the first available time slot
            run findOuter@{
                deliverySlots.value?.slots!!.forEachIndexed { index, slot ->
                    slot.times.forEachIndexed mainLoop@{ index2, time ->
                        if (time.status) {
                            slotTime.value = deliverySlots.value?.slots?.get(index)?.times?.get(
                                index2
                            )?.time
                            slotDay.value = deliverySlots.value?.slots?.get(index)?.date
                            timeslotId.value =
                                deliverySlots.value?.slots?.get(index)?.times?.get(index2)?.slotId.toString()
                            // Leaves both loops at the first match, so later available times never
                            // overwrite it.
                            return@findOuter
                        }
                    }

                }

            }
        }
        val extensionAttributes = SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes(
            requestNote.value.toString(),
            "android", slotTime.value, slotDay.value, timeslotId.value, isUrgent.value,
            addressExtentions.latitude, addressExtentions.longitude
        )

        // Store pickup sends a new address built from the user's saved first and last names, with
        // an empty postcode. Other carriers send the stored address object itself.
        var address = SaveShipmentDataRequestModel.AddressInformation.Address()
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
            address = this.address
        }
        // The stored address is always the third argument, whichever carrier is used.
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
                // Gift-card-only carts send null instead of any address or slot data.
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
                getCartItems()
                // Only an empty payment method list counts as "no data". A missing value gives a
                // null size, which is not equal to 0, so no error is raised.
                if ( shippingInfo.value?.paymentMethods?.size == 0) {
                    _errorMsgID.value = R.string.no_data_founded
                    _requestError.value = true
                }
            } catch (t: Throwable) {
                _requestError.value = true
                LogInConsole("sharedViewModel", "msg error: ${t.message}")
                when (t) {
                    is Exception -> {
                        _errorMsgID.value = R.string.error_happened
                    }
                    is HttpException -> {
                        val msg = JsoneErrorParsing(t)
                        _errorMsg.value = msg?.message!!
                        LogInConsole("sharedViewModel", "msg ${msg?.message}")
                    }
                    is JsonDataException -> {
                        _errorMsg.value = t.message!!
                        LogInConsole("sharedViewModel", "msg ${t.message}")
                    }
                }
            } finally {
                // Runs on success and failure alike, so the loading flag is always cleared.
                _requestLoading.value = false
            }
        }
    }

    fun getRelatedProducts(sku: String?, city: String){
        // Loading flags are set before the coroutine starts, so the UI shows progress at once.
        // loadRelatedProducts is handed this view model so it can post its results.
        _viewPagerLoading.value = true
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            loadRelatedProducts( sku , this@CheckoutViewModel , city)
        }
    }

    fun validateshippingInfosRequest() {
        LogInConsole("sharedViewModel", "addresses $address")
        LogInConsole("sharedViewModel", "carrier $carrierCode")
        LogInConsole("sharedViewModel", "method Code $methodCode")
        _viewPagerLoading.value = true
        _loadingStateValidation.value = LoadingState.LOADING
        // Unlike shippingInfosRequest, this skips urgent slot selection and sends no latitude or
        // longitude. It uses whatever slot values are already set.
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
                    is Exception -> {
                        _errorMsgID.value = R.string.error_happened
                        Toast.makeText(application, t.message, Toast.LENGTH_SHORT).show()
                    }
                    is HttpException -> {
                        val msg = JsoneErrorParsing(t)
                        _errorMsg.value = msg?.message!!
                        LogInConsole("sharedViewModel", "msg ${msg?.message}")
                    }
                    is JsonDataException -> {
                        _errorMsg.value = t.message!!
                        LogInConsole("sharedViewModel", "msg ${t.message}")
                    }
                }
            } finally {
                // Both loading indicators are reset whether validation succeeds or throws.
                _viewPagerLoading.value = false
                _loadingStateValidation.value = LoadingState.LOADED
            }
        }
    }

}
