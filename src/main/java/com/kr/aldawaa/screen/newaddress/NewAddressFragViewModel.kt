/*
 * Backs the screen that creates or edits a shipping address. Navigation arguments come from the
 * SavedStateHandle. When an address is passed in, init copies its fields into the form's
 * MutableLiveData fields, and it starts a country request when the repository holds no countries.
 * Country and city lists are repository LiveData that the network calls fill, and loading, error
 * and map flags are LiveData for the view to observe. saveAddress copies the form into
 * requestAddress and runs validReques on it. It then either sends a guest to the shipping screen
 * with a bundle or has the repository add or update the address on this ViewModel's scope.
 */
package com.kr.aldawaa.screen.newaddress

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.kr.aldawaa.R
import com.kr.aldawaa.models.AddressRequestModel
import com.kr.aldawaa.models.Addresses
import com.kr.aldawaa.models.City
import com.kr.aldawaa.models.Country
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class NewAddressFragViewModel @Inject constructor(
    val application: Application,
    val repo: NewAddressesRepo,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * These navigation arguments are read once at construction and are null when the caller did
     * not pass that key.
     */
    val title: String? = savedStateHandle.get<String>("title")
    val commingAddress: Addresses? = savedStateHandle.get<Addresses>("address")
    val carrier_code: String? = savedStateHandle.get<String>("carrier_code")
    val method_code: String? = savedStateHandle.get<String>("method_code")
    val request_note: String? = savedStateHandle.get<String>("request_note")
    val addressListCount: Int? = savedStateHandle.get<Int>("addressListCount")

    /**
     * Both lists are the repository's own LiveData, so whatever the repository posts shows up here
     * with no copying.
     */
    val countrieslistResponse: LiveData<ArrayList<Country>> = repo.countriesResponse
    val citieslistResponse: LiveData<ArrayList<City>?> = repo.citiesResponse

    val countryId = MutableLiveData<String>("")
    val countryName = MutableLiveData<String>("")
    val cityId = MutableLiveData<String>("")
    val cityName = MutableLiveData<String>("")
    val addressLat = MutableLiveData<String>("")
    val addressLon = MutableLiveData<String>("")

    // loading and error view state
    private val _requestLoading = MutableLiveData<Boolean>()
    /**
     * Set to true before each request is launched and back to false in that request's finally
     * block. If a countries and a cities request overlap, the first one to finish clears the flag.
     */
    val requestLoading : LiveData<Boolean> = _requestLoading
    private val _requestError = MutableLiveData<Boolean>()
    val requestError : LiveData<Boolean> = _requestError

    // coroutines
    private val job = SupervisorJob()
    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings, and Main lets the
     * catch blocks write LiveData values and show toasts directly. The same scope is passed to
     * repo.addAddress and repo.updateAddress.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops every request still running on _viewModelScope, including add
        // and update calls handed to the repository.
        job.cancel()
    }

    /**
     * Holds a string resource id for the view to show. It starts at 0, and validReques and the
     * request handlers overwrite it.
     */
    val _errorMsgID = MutableLiveData<Int>(0)
    val errorMsgID: LiveData<Int> = _errorMsgID

    var NavigateToMaps = MutableLiveData<Boolean>(false)

    /********************************** GET NETWORK REQUESTS **********************************/

    private fun countriesRequest() {

        _requestLoading.value = true
        _viewModelScope.launch {
            try {
                repo.countriesRequest()

                // A null value shows nothing here; only a non-null list of size 0 sets
                // no_data_founded and shows the toast.
                if( countrieslistResponse.value != null && countrieslistResponse.value!!.size == 0 ){
                    _errorMsgID.value = R.string.no_data_founded
                    Toast.makeText(
                        application,
                        application.getString(R.string.no_data_founded),
                        Toast.LENGTH_LONG
                    ).show()
                }

            } catch (err: Throwable) {
                LogInConsole("signUp"
                    , "general code is: ${err.hashCode()} msg is: ${err.message}")
                // HttpException shows the server message. Any other throwable except cancellation
                // shows a general error, and finally still clears the loading flag.
                if (err is IndexOutOfBoundsException) {

                    _errorMsgID.value = R.string.error_happened
                    Toast.makeText(
                        application,
                        application.getString(R.string.error_happened),
                        Toast.LENGTH_LONG
                    ).show()

                    LogInConsole("address"
                        , "code is: ${err.hashCode()} msg is: ${err.message}")

                }
                else if (err is HttpException) {
                    // The server's error body is parsed into a message, which is shown as a toast.
                    // _errorMsgID is not changed in this branch.
                    val errMsg = JsoneErrorParsing(err)

                    LogInConsole("address", "msg ${errMsg?.message}")

                    Toast.makeText(
                        application,
                        errMsg?.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                else if (err !is CancellationException) {
                    _errorMsgID.value = R.string.error_happened
                    Toast.makeText(
                        application,
                        application.getString(R.string.error_happened),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } finally {
                _requestLoading.value = false
            }
        }
    }

    fun citiesRequest() {

        _requestLoading.value = true
        _viewModelScope.launch {
            try {
                // Fetches the cities of whichever country id is currently in countryId.
                // getDataToEdit fills it when an address is being edited.
                repo.wholeCitiesRequest(countryId.value!!)

                // Unlike the country check, both a null list and an empty list count as no data
                // here.
                if( citieslistResponse.value.isNullOrEmpty() ){
                    _errorMsgID.value = R.string.no_data_founded
                    Toast.makeText(
                        application,
                        application.getString(R.string.no_data_founded),
                        Toast.LENGTH_LONG
                    ).show()
                }

            } catch (err: Throwable) {
                LogInConsole("Cities"
                    , "general code is: ${err.hashCode()} msg is: ${err.message}")
                // IndexOutOfBoundsException gets the general error message, and HttpException gets
                // the parsed server message. The finally block clears the loading flag in every
                // case.
                if (err is IndexOutOfBoundsException) {

                    _errorMsgID.value = R.string.error_happened
                    Toast.makeText(
                        application,
                        application.getString(R.string.error_happened),
                        Toast.LENGTH_LONG
                    ).show()

                    LogInConsole("Cities"
                        , "code is: ${err.hashCode()} msg is: ${err.message}")

                }
                else if (err is HttpException) {
                    val errMsg = JsoneErrorParsing(err)

                    LogInConsole("signUp", "msg ${errMsg?.message}")

                    Toast.makeText(
                        application,
                        errMsg?.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } finally {
                _requestLoading.value = false
            }
        }
    }

    /********************************** VIEW HANDLERS **********************************/

    /**
     * to navigate to GEOmaps
     */
    fun openMap(v : View){

        // Only raises the flag; the observer of NavigateToMaps does the navigation.
        NavigateToMaps.value = true

    }

    /********************************** Methods **********************************/

    /************model fields **************/
    var requestAddress = AddressRequestModel(
        "",
        "",
        "",
        " ",
        "",
        "",
        "",
        "",
        "",
        " ",
        " ",
        mutableListOf("", ""),
        ""
    )
    /**
     * The name and phone fields are prefilled from the stored user profile; getDataToEdit later
     * overwrites them when an address is passed in.
     */
    var firstName = MutableLiveData<String>(repo.userSharedPreferences.firstName)
    var lastName = MutableLiveData<String>(repo.userSharedPreferences.lastName)
    var street1 = MutableLiveData<String>("")
    var street2 = MutableLiveData<String>("")
    var phone = MutableLiveData<String>(repo.userSharedPreferences.phone)
    /**
     * Computed once at construction from the stored phone, so later edits to phone do not change
     * it.
     */
    var phoneEnable =  phone.value!!.isEmpty()
    var isDefaultShipping = MutableLiveData<Boolean>(false)
    var isDefaultBilling = MutableLiveData<Boolean>(false)

    /**
     * This init block must stay below the field declarations above it. Kotlin runs initializers in
     * order, so getDataToEdit would otherwise write into fields that are not set yet.
     */
    init {

        if( countrieslistResponse.value == null || countrieslistResponse.value.isNullOrEmpty() ){
            countriesRequest()
        }

        if( commingAddress != null) {
            getDataToEdit()
        }

    }

    /**
     * only if it was not new address from addresses fragment
     * then shall pre-populate every filed with data
     */
    fun getDataToEdit(){
        // Expects at least one street line and non-null name, phone, default flags, city, country
        // id and custom attributes on the incoming address. A second street line is copied only
        // when one exists.
        firstName.value = commingAddress!!.firstname!!
        lastName.value =commingAddress.lastname!!
        phone.value = commingAddress.telephone!!
        isDefaultBilling.value = commingAddress.defaultBilling!!
        isDefaultShipping.value =commingAddress.defaultShipping!!
        street1.value = commingAddress.street[0]
        if (commingAddress.street.size>1)
            street2.value= commingAddress.street[1]
        cityName.value = commingAddress.city!!
        countryId.value = commingAddress.countryId!!
        for (i in commingAddress.customAttributes!!)
            // Custom attributes with other codes are ignored. If a code repeats, the later entry
            // wins.
            when (i.attributeCode){
                "customer_latitude" -> addressLat.value = i.value
                "customer_longitude" -> addressLon.value = i.value
                "city_dropdown" -> cityId.value = i.value
            }
    }

    /**
     * @method to add a new address or update the incoming one;
     * a guest goes straight on to the shipping screen instead
     */
    fun saveAddress(v : View) {

        // The form values must be copied into requestAddress before validReques runs, because
        // validation reads the model and not the LiveData fields. requestAddress is one object
        // reused on every save.
        requestAddress.firstname = firstName.value
        requestAddress.lastname = lastName.value
        requestAddress.telephone = phone.value
        // The Boolean flags are sent as the strings "true" or "false".
        requestAddress.isDefaultBilling = isDefaultBilling.value.toString()
        requestAddress.isDefaultShipping = isDefaultShipping.value.toString()
        // The street is always sent as two lines.
        // When no second line was entered, street[1] is sent as "".
        requestAddress.street = listOf(street1.value!!, street2.value!!)
        requestAddress.addressLatitude = addressLat.value
        requestAddress.addressLongitude = addressLon.value
        requestAddress.city = cityName.value
        requestAddress.cityCode = cityId.value

        if (validReques()) {

            if (repo.userSharedPreferences.isGuest) {

                LogInConsole("NewAddressViewModel", "hereGuestMode")

                // The guest address is built from the form fields directly and carries only the
                // first street line.
                val selectedShippingAddress = SaveShipmentDataRequestModel.AddressInformation.Address(
                    city = cityName.value!!, // city name
                    countryId = "SA",
                    firstname = firstName.value!!,
                    lastname = lastName.value!!,
                    postcode = "0",
                    regionId = 0,
                    street = listOf(street1.value!!), // street1
                    telephone = phone.value!! // phone
                )

                val selectedShippingAddressExtenstions =
                    SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes(
                        shippingNote = "",
                        deviceType = "android"
                    )

                // containGiftCardOnly is passed on exactly as it arrived in this screen's
                // arguments, or null if it was absent.
                val args = bundleOf(
                    "selectedShippingAddress" to selectedShippingAddress,
                    "selectedShippingAddressExtenstions" to selectedShippingAddressExtenstions,
                    "carrier_code" to carrier_code,
                    "method_code" to method_code,
                    "request_note" to request_note,
                    "containGiftCardOnly" to savedStateHandle.get<Any?>("containGiftCardOnly")

                )

                Navigation.findNavController(v).navigate(
                    R.id.action_newAddress_to_viewpager2, args
                )

            } else {

                // A null incoming address means a new address; otherwise the existing one is
                // updated by its id.
                if (commingAddress == null) {

                    repo.addAddress(
                        _viewModelScope,
                        requestAddress
                    )

                } else {

                    repo.updateAddress(
                        _viewModelScope,
                        requestAddress,
                        commingAddress.id!!
                    )

                }

            }
        }
    }

    /**
     * @method valid request
     */
    fun validReques() : Boolean{

        // Checks run in order, and the first failure sets its message and returns false. For
        // example, a filled first name with an empty last name stops at pleaseAddLastName, even if
        // the location is also missing.
        when {
            requestAddress.firstname.isNullOrEmpty() -> {
                _errorMsgID.value = R.string.pleaseAddFirstName
                return false
            }
            requestAddress.lastname.isNullOrEmpty() -> {
                _errorMsgID.value = R.string.pleaseAddLastName
                return false
            }
            requestAddress.telephone.isNullOrEmpty() -> {
                _errorMsgID.value = R.string.pleaseAddYourNumber
                return false
            }
            // A missing latitude and a missing longitude both give the same location message.
            // Likewise, a missing city name and a missing city code both give pleaseChooseCity.
            requestAddress.addressLatitude.isNullOrEmpty() -> {
                _errorMsgID.value = R.string.pleaseAddLocation
                return false
            }
            requestAddress.addressLongitude.isNullOrEmpty() -> {
                _errorMsgID.value = R.string.pleaseAddLocation
                return false
            }
            requestAddress.city.isNullOrEmpty() -> {
                _errorMsgID.value = R.string.pleaseChooseCity
                return false
            }
            requestAddress.cityCode.isNullOrEmpty() -> {
                _errorMsgID.value = R.string.pleaseChooseCity
                return false
            }
            // Only the first street line is required; the second may be empty.
            requestAddress.street[0].isNullOrEmpty() -> {
                _errorMsgID.value = R.string.pleaseAddStreetOne
                return false
            }

        }

        // Reached only when every check above passed; _errorMsgID keeps whatever value it had
        // before.
        return true
    }

}
