/*
 * Collects the data for a prescription order across several screens and uploads it as one
 * multipart request. The types are loaded from PrescriptionRepo first and turned into visibility
 * flags for the type cards. A card click builds baseModel, the per-field rules for that type, and
 * opens the form. checkPrescriptionForm tests the MutableLiveData fields against baseModel before
 * the invoice or address screen opens, and request turns those fields and the picked files into
 * request bodies, calls the repo, navigates away and resets state with clearAllLiveData. Every
 * coroutine runs in a private main-dispatcher scope that onCleared cancels.
 */
package com.kr.aldawaa.screen.prescription

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.models.ErrorResponse
import com.kr.aldawaa.models.InsuranceCompaniesModel
import com.kr.aldawaa.models.RequestTypes
import com.kr.aldawaa.screen.prescription.requestTypes.NewPrescriptionFragmentDirections
import com.kr.aldawaa.util.FileUtils
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.squareup.moshi.JsonDataException
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * All form state lives in this object's fields. The navigation methods take the clicked View so
 * they can find its NavController.
 */
@HiltViewModel
class PresciptionViewModel @Inject constructor(
    val application: Application,
    val repo: PrescriptionRepo,
    val analyticsEvents: AnalyticsManager,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Rules for the chosen type, rebuilt by selectedTypeClicked. Each field holds a marker string
     * such as "required" or "not", and checkPrescriptionForm only enforces fields whose marker is,
     * or contains, "required". The default instance applies until a type is chosen.
     */
    var baseModel: RequestTypes.General = RequestTypes.General()
    /**
     * prescriptionTypesRequest reads this to pick the cards, where "easy" keeps only the
     * easy-order card. It is also passed on to the instructions screen and stays null until a
     * caller sets it.
     */
    val commingFrom = MutableLiveData<String>()

    /**
     * A SupervisorJob lets one failed launch end without cancelling the scope, so later requests
     * can still start.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Dispatchers.Main lets the coroutines set LiveData.value directly and show toasts, both of
     * which must happen on the main thread.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * request rebuilds each of these from the matching MutableLiveData. Each stays null when its
     * field is empty, and that null is what reaches the repo.
     */
    var prescriptionNumRequestBody: RequestBody? = null
    var insuranceCompanyIdRequestBody: RequestBody? = null
    var identificationNumRequestBody: RequestBody? = null
    var noteStrRequestBody: RequestBody? = null
    var prescriptionImgMultipart: MultipartBody.Part? = null
    var invoiceDetailsImgMultipart: MultipartBody.Part? = null
    var medicalTransferImgMultipart: MultipartBody.Part? = null

    /**
     * These are the repo's own LiveData objects, assigned by reference, so anything the repo puts
     * in them is visible here.
     */
    var prescriptionTypes: LiveData<RequestTypes> = repo.prescriptionTypes
    var insuranceCompanies: LiveData<InsuranceCompaniesModel> = repo.insuranceCompanies
    var prescriptionResponse: LiveData<RequestTypes.PrescriptionResponse> = repo.response

    /**
     * Read once at construction from the saved arguments under "title", and null when that key is
     * absent.
     */
    val title = savedStateHandle.get<String>("title")
    /**
     * Null until a company is picked. clearAllLiveData sets it to "" instead, and
     * checkPrescriptionForm treats both the same.
     */
    val insuranceCompanyId = MutableLiveData<String?>(null)
    val address = MutableLiveData<String>("")
    val cityName = MutableLiveData<String>("")
    val cityID = MutableLiveData<String>("")
    val area = MutableLiveData<String>("")
    val country = MutableLiveData<String>("")
    /**
     * Starts from the phone number stored in the user's preferences. clearAllLiveData does not
     * reset it, so it carries over to the next order.
     */
    val mobile = MutableLiveData<String?>(repo.userSharedPreferences.phone)
    val noteStr = MutableLiveData<String?>("")
    val prescriptionType = MutableLiveData<String>("")
    val identificationNum = MutableLiveData<String?>("")
    val prescriptionNum = MutableLiveData<String?>("")
    /**
     * request turns each non-null picked file into a multipart part; checkPrescriptionForm checks
     * prescriptionImg and the invoice/transfer pair.
     */
    val prescriptionImg = MutableLiveData<Uri?>()
    val prescriptionImgType = MutableLiveData<String>("")//uri type(extention: pdf,jpg,...)
    val invoiceDetailsImg = MutableLiveData<Uri?>(null)
    val invoiceDetailsImgType = MutableLiveData<String>("")//uri type(extention: pdf,jpg,...)
    val medicalTransferImg = MutableLiveData<Uri?>(null)
    val medicalTransferImgType = MutableLiveData<String>("")//uri type(extention: pdf,jpg,...)

    private val _requestError = MutableLiveData<Boolean>()
    val requestError: LiveData<Boolean> = _requestError

    /**
     * True while any of the three network calls runs. Each call sets it back to false in finally,
     * so it ends false after success and failure alike.
     */
    val _requestLoading = MutableLiveData<Boolean>()
    val requestLoading: LiveData<Boolean> = _requestLoading

    private val _errorMsg = MutableLiveData<String?>("")
    val errorMsg: LiveData<String?> = _errorMsg

    private val _isDataComplete = MutableLiveData<Boolean>() // to track if the user already completed prescription data or not
    val isDataComplete: LiveData<Boolean> = _isDataComplete

    /**
     * Starts true, so the card container stays hidden until the first types request succeeds.
     */
    private val _containerIsGone = MutableLiveData(true)
    val containerIsGone: LiveData<Boolean> = _containerIsGone


    /**
     * For each card flag, true hides the card. prescriptionTypesRequest sets the flags, and
     * clearAllLiveData sets them all to false.
     */
    val _insuranceCardIsGone = MutableLiveData<Boolean?>()
    val insuranceCardIsGone: LiveData<Boolean?> = _insuranceCardIsGone

    var _cashCardIsGone = MutableLiveData<Boolean?>()
    val cashCardIsGone: LiveData<Boolean?> = _cashCardIsGone

    var _myprescriptionCardIsGone = MutableLiveData<Boolean?>()
    val myprescriptionCardIsGone: LiveData<Boolean?> = _myprescriptionCardIsGone

    var _healthCardIsGone = MutableLiveData<Boolean?>()
    val healthCardIsGone: LiveData<Boolean?> = _healthCardIsGone

    var _easyardIsGone = MutableLiveData<Boolean?>()
    val easyCardIsGone: LiveData<Boolean?> = _easyardIsGone

    /**
     * Set to true once the upload returns, then back to false after navigation and the reset.
     */
    var _successRequest = MutableLiveData(false)
    val successRequest: LiveData<Boolean?> = _successRequest

    /**
     * Address of the chosen type. selectedTypeClicked opens the form only when this is non-empty.
     */
    var _AddressValue = MutableLiveData("")

    /**
     * String resource id for the form title, or 0 when no type is chosen. It is passed to the form
     * screen together with baseModel.
     */
    var _prescriptionTitle = MutableLiveData(0)

    /**
     * Set to true whenever a completion attempt fails validation. This class only ever sets it to
     * true, never back to false.
     */
    val observeBtnCompleteClicked = MutableLiveData<Boolean>(false)

    init {
        // Starts loading the types at creation, so the cards can be filled as soon as the first
        // screen observes them.
        prescriptionTypesRequest()
        LogInConsole("commingfrom", commingFrom.value.toString())
    }

    /**
     * Empties the form after a successful upload so the next order starts blank. mobile, title,
     * baseModel and the repo-backed LiveData are left as they are. The card and container flags
     * end at false, which is the shown state, not the initial hidden container.
     */
    fun clearAllLiveData() {
        commingFrom.value = ""
        insuranceCompanyId.value = ""
        address.value = ""
        cityName.value = ""
        cityID.value = ""
        area.value = ""
        country.value = ""
        noteStr.value = ""
        prescriptionType.value = ""
        identificationNum.value = ""
        prescriptionNum.value = ""
        _prescriptionTitle.value = 0
        prescriptionImg.value = null
        prescriptionImgType.value = ""
        invoiceDetailsImg.value = null
        invoiceDetailsImgType.value = ""
        medicalTransferImg.value = null
        medicalTransferImgType.value = ""
        _requestError.value = false
        _requestLoading.value = false
        _errorMsg.value = ""
        _isDataComplete.value = false
        _containerIsGone.value = false
        _insuranceCardIsGone.value = false
        _cashCardIsGone.value = false
        _myprescriptionCardIsGone.value = false
        _healthCardIsGone.value = false
        _easyardIsGone.value = false
        _successRequest.value = false
        _AddressValue.value = ""

        prescriptionNumRequestBody = null
        insuranceCompanyIdRequestBody = null
        identificationNumRequestBody = null
        noteStrRequestBody = null
        medicalTransferImgMultipart = null
        invoiceDetailsImgMultipart = null
        prescriptionImgMultipart = null
        _successRequest.value = false
    }

    /**
     * Fetches the types and derives each card's visibility. It resets the loading, error and
     * message state and shows four of the cards up front, then hides cards after the call;
     * _easyardIsGone is not reset here, so once true it stays true until clearAllLiveData.
     */
    fun prescriptionTypesRequest() {
        _containerIsGone.value = true
        _requestLoading.value = true
        _requestError.value = false
        _insuranceCardIsGone.value = false
        _cashCardIsGone.value = false
        _myprescriptionCardIsGone.value = false
        _healthCardIsGone.value = false
        _errorMsg.value = ""

        _viewModelScope.launch {

            try {

                // The flags below read prescriptionTypes.value right after this call. They depend
                // on that LiveData already holding the fetched types, and they see whatever
                // commingFrom holds at that moment.
                repo.getPrescriptionTypes()


                // The easy card is the reverse of the others. Example: with commingFrom "" and
                // every address set, only the easy card is hidden. With commingFrom "easy",
                // health, insurance, wasfaty and cash are hidden, and easy is hidden only when its
                // own address is empty.
                if (prescriptionTypes.value?.easyOrder?.address.isNullOrEmpty() || commingFrom.value != "easy") {
                    _easyardIsGone.value = true
                }

                if (prescriptionTypes.value?.health?.address.isNullOrEmpty() || commingFrom.value == "easy")
                    _healthCardIsGone.value = true
                if (prescriptionTypes.value?.insurance?.address.isNullOrEmpty() || commingFrom.value == "easy")
                    _insuranceCardIsGone.value = true
                if (prescriptionTypes.value?.wasfaty?.address.isNullOrEmpty() || commingFrom.value == "easy")
                    _myprescriptionCardIsGone.value = true
                if (prescriptionTypes.value?.cash?.address.isNullOrEmpty() || commingFrom.value == "easy")
                    _cashCardIsGone.value = true



                LogInConsole(
                    "prescription",
                    "response: ${prescriptionTypes.value?.insurance?.address}"
                )

                // Reached only when the call and the flag checks finished without throwing.
                _containerIsGone.value = false


            } catch (throwable: Throwable) {
                // On any failure the container is hidden and the raw message is toasted. For an
                // HttpException the message is then replaced by the parsed server error, which can
                // be null.
                _requestError.value = true
                _containerIsGone.value = true
                _errorMsg.value = throwable.message
                Toast.makeText(application, throwable.message, Toast.LENGTH_SHORT).show()
                LogInConsole("prescription", "msg error: ${throwable.message}")
                when (throwable) {
                    is JsonDataException -> {
                        _errorMsg.value = throwable.message
                    }
                    is HttpException -> {
                        val errorResponse: ErrorResponse? = JsoneErrorParsing(throwable)
                        _errorMsg.value = errorResponse?.message
                        LogInConsole("prescription", "msg ${errorResponse?.message}")
                    }
                }
            } finally {
                // Runs on success and failure, so the loading indicator always ends.
                _requestLoading.value = false


            }

        }
    }

    fun readInstructionsClick(v: View) {
        LogInConsole("commingFrom", " " + commingFrom.value)
        // Passes the current commingFrom to the instructions screen; it is null when never set.
        v.findNavController()
            .navigate(
                NewPrescriptionFragmentDirections.actionNewPrescriptionFragmentToReadInstructionsFragment(
                    commingFrom.value
                )
            )
    }

    /**
     * Turns a card click into baseModel plus a title and address, then opens the form. The type
     * string also becomes prescriptionType, which request sends as the order type.
     */
    fun selectedTypeClicked(v: View, type: String) {
        LogInConsole("id", " is : ${v.id} , type is ${type}")
        prescriptionType.value = type
        // Each branch reads its section of prescriptionTypes with !!, so the types must be loaded
        // and that section's fields present, otherwise a NullPointerException is thrown. For any
        // other type string, baseModel and _AddressValue keep their earlier values.
        when (type) {
            "insurance" -> {
                _prescriptionTitle.value = R.string.insuarance_payment
                baseModel = RequestTypes.General(
                    "insurance",
                    (prescriptionTypes.value?.insurance?.prescriptionImage)!!,
                    prescriptionTypes.value?.insurance?.requestNote!!,
                    prescriptionTypes.value?.insurance?.mobile!!,
                    prescriptionTypes.value?.insurance?.identificationNumber!!,
                    prescriptionTypes.value?.insurance?.insuranceCompanyId!!,
                    prescriptionTypes.value?.insurance?.invoiceDetails!!,
                    prescriptionTypes.value?.insurance?.medicalTransfer!!,
                    "not"
                )
                _AddressValue.value = prescriptionTypes.value?.insurance!!.address
                // Only the insurance type needs the company list, so it is fetched here while the
                // form opens.
                insuranceCompaniesRequest()

            }
            "health" -> {
                _prescriptionTitle.value = R.string.health
                _AddressValue.value = prescriptionTypes.value?.health!!.address
                // Health uses "not" for image, note, company, invoice and transfer, so
                // checkPrescriptionForm skips those fields for this type.
                baseModel = RequestTypes.General(
                    "health",
                    "not",
                    "not",
                    prescriptionTypes.value?.health?.mobile!!,
                    prescriptionTypes.value?.health?.identificationNumber!!,
                    "not",
                    "not",
                    "not",
                    prescriptionTypes.value?.health?.prescriptionNumber!!
                )
            }
            "easy" -> {
                _prescriptionTitle.value = R.string.easyorder
                // Easy order always requires the note, whatever the server sends, while
                // identification, company and number are "not".
                baseModel = RequestTypes.General(
                    "easy",
                    prescriptionTypes.value?.easyOrder?.prescriptionImage!!,
                    "required",
                    prescriptionTypes.value?.easyOrder?.mobile!!,
                    "not",
                    "not",
                    "not",
                    "not",
                    "not"
                )
                _AddressValue.value = prescriptionTypes.value?.easyOrder!!.address
            }
            "cash" -> {
                _prescriptionTitle.value = R.string.cash_payment
                baseModel = RequestTypes.General(
                    "cash",
                    prescriptionTypes.value?.cash?.prescriptionImage!!,
                    prescriptionTypes.value?.cash?.requestNote!!,
                    prescriptionTypes.value?.cash?.mobile!!,
                    "not",
                    "not",
                    "not",
                    "not"
                )
                _AddressValue.value = prescriptionTypes.value?.cash!!.address
            }
            "wasfaty" -> {
                _prescriptionTitle.value = R.string.my_prescription
                // The server type for this card is "myprescription", so it replaces the "wasfaty"
                // value set above.
                prescriptionType.value = "myprescription"
                baseModel = RequestTypes.General(
                    "myprescription",
                    prescriptionTypes.value?.wasfaty?.prescriptionImage!!,
                    prescriptionTypes.value?.wasfaty?.requestNote!!,
                    prescriptionTypes.value?.wasfaty?.mobile!!,
                    prescriptionTypes.value?.wasfaty?.identificationNumber!!,
                    "not",
                    "not",
                    "not",
                    prescriptionTypes.value?.wasfaty?.prescriptionNumber!!
                )
                _AddressValue.value = prescriptionTypes.value?.wasfaty!!.address
            }
        }

        // Opens the form only when the chosen type has a non-empty address. _prescriptionTitle is
        // non-null here because each branch sets it and it starts at 0.
        if (!_AddressValue.value.isNullOrEmpty()){

            LogInConsole("wasfaty", " go to form")
 
            v.findNavController().navigate(
                NewPrescriptionFragmentDirections.actionNewPrescriptionFragmentToRequestPrescriptionFragment(
                    baseModel,
                    _prescriptionTitle.value!!
                )

            )
        }
         

    }

    /**
     * Loads the insurance companies into the insuranceCompanies LiveData. It shares the loading,
     * error and message LiveData with the other requests, so a failure here also shows as
     * requestError.
     */
    fun insuranceCompaniesRequest() {
        _requestLoading.value = true
        _requestError.value = false
        _errorMsg.value = ""

        _viewModelScope.launch {
            try {
                repo.getInsuranceCompanies()

                LogInConsole(
                    "prescription",
                    "companies from VM: ${insuranceCompanies.value?.totalCount}"
                )

            } catch (throwable: Throwable) {
                _requestError.value = true
                // A toast shows the raw message. For an HttpException, errorMsg then takes the
                // parsed server message, which can be null.
                _errorMsg.value = throwable.message
                Toast.makeText(application, throwable.message, Toast.LENGTH_SHORT).show()
                LogInConsole("prescription", "companies msg error: ${throwable.message}")
                when (throwable) {
                    is HttpException -> {
                        val errorResponse: ErrorResponse? = JsoneErrorParsing(throwable)

                        _errorMsg.value = errorResponse?.message
                        LogInConsole("prescription", "companies msg ${errorResponse?.message}")
                    }
                }
            } finally {
                _requestLoading.value = false
            }
        }
    }

    /**
     * Returns true only when every field whose rule in baseModel asks for it is filled. comingFrom
     * adds the invoice check when it is "inovice".
     */
    fun checkPrescriptionForm(comingFrom: String): Boolean {

        var dataStates = true

        LogInConsole(
            "test",
            "prescriptionImg : ,${baseModel.prescriptionImage},  ${prescriptionImg.value.toString()}, comminf from ${comingFrom} , ${baseModel.identificationNumber} ${identificationNum.value}, ${baseModel.prescriptionNumber}  ${prescriptionNum.value}"
        )

        // check data before navigate

        if (baseModel.requestNote.equals("required")){
            // Both null and "" fail.
            if (noteStr.value.isNullOrEmpty()) {
                LogInConsole("test", "if from orderItem.equals required")
                dataStates = false
            }
        }


        // The image test below is this if's only body, so a missing image fails only when the rule
        // equals "required".
        if(baseModel.prescriptionImage.equals("required"))

        if (prescriptionImg.value == null) {
            LogInConsole("test", "if from prescriptionImage.equals required")
            dataStates = false
        }


        // Uses contains, so any marker holding "required" enforces the check.
        if (baseModel.identificationNumber.contains("required")) {
            // The number must be exactly 10 characters. Example: "12345678" (8) fails, while
            // "1234567890" passes.
            if (identificationNum.value.isNullOrEmpty() || identificationNum.value?.length != 10) {
                LogInConsole("test", " identificationNumber : if from dentificationNumber.equals required")
                dataStates = false
            }
        }

        // From the invoice screen, at least one of the two images is needed. Example: only the
        // medical transfer image picked passes, neither picked fails.
        if (comingFrom.equals("inovice")) {
            if (invoiceDetailsImg.value == null && medicalTransferImg.value == null) {
                LogInConsole("test", " invoiceDetailsImg : if from inoviee")
                dataStates = false
            }
        }


        if (baseModel.requestMobile.equals("required")) {
            // Reads mobile, which starts from the stored phone.
            if (mobile.value.isNullOrEmpty()) {
                LogInConsole("test", " requestMobile : if from mobile.equals required")
                dataStates = false
            }
        }

        if (baseModel.insuranceCompanyId.contains("required")) {
            // null, "" and "0" all count as no company chosen.
            if (insuranceCompanyId.value.isNullOrEmpty() || insuranceCompanyId.value == "0") {
                LogInConsole(
                    "test",
                    " insuranceCompanyId : ${baseModel.insuranceCompanyId} , ${insuranceCompanyId.value}"
                )
                dataStates = false
            }
        }

        // null, "" and "1" all fail this check.
        if (baseModel.prescriptionNumber.contains("required")) {
            if (prescriptionNum.value == null || prescriptionNum.value == "1"|| prescriptionNum.value == "") {
                LogInConsole(
                    "test",
                    " prescriptionNumber : ${baseModel.prescriptionNumber} , ${prescriptionNum.value}"
                )
                dataStates = false
            }
        }

        LogInConsole("test", " dataStates : ${dataStates} ")


        // The checks do not return early, so every failing field is logged before the result comes
        // back.
        return dataStates
    }

    /**
     * Validates with checkPrescriptionForm, then either opens the invoice screen or records the
     * failure. observeBtnCompleteClicked becomes true so observers can react to the failed
     * attempt.
     */
    fun checkAddInvoiceData(v: View, comingFrom: String) {
        val dataStates = checkPrescriptionForm(comingFrom)
        if (dataStates) {
            _isDataComplete.value = true
            v.findNavController()
                .navigate(RequestPrescriptionFragmentDirections.actionRequestPrescriptionFragmentToInvoiceFragment())
        } else {
            _isDataComplete.value = false
            observeBtnCompleteClicked.value = true
        }
    }

    /**
     * Validates and routes to the address screen: from the invoice screen when comingFrom is
     * "inovice", from the form otherwise. For "easy" a valid form causes no navigation here, only
     * a log line.
     */
    fun goToAddresses(v: View, comingFrom: String) {
        LogInConsole(
            "test",
            " easy :comingFrom ${comingFrom} , _isDataComplete : ${_isDataComplete.value.toString()} , orderItem ${baseModel.requestNote} , easyOrderItem ${noteStr.value}"
        )
        val dataStates = checkPrescriptionForm(comingFrom)

        if (dataStates) {
            _isDataComplete.value = true
            if (comingFrom.equals("inovice")) {
                v.findNavController()
                    .navigate(InvoiceFragmentDirections.actionInoviceFragmentToPrescriptionAddressesragment())
            } else if (comingFrom.equals("easy")) {
                LogInConsole("test", " easy ")

            }else {
                v.findNavController()
                    .navigate(RequestPrescriptionFragmentDirections.actionRequestPrescriptionFragmentToPrescriptionAddressesragment())
            }

        } else {
            _isDataComplete.value = false
            observeBtnCompleteClicked.value = true
        }
    }

    /**
     * Builds every part from the current state and uploads the order. On success it navigates to
     * the list screen with a title chosen by type and resets the form; on failure it sets the
     * error state and stays on the screen.
     */
    fun request(context: Context, v: View) {
        _requestLoading.value = true
        _requestError.value = false
        _errorMsg.value = ""

        LogInConsole("insurance", "its id is ${insuranceCompanyId.value}")
        _viewModelScope.launch {
            try {
                // The files are converted before any text body is built, so an unreadable file
                // throws into the catch before the repo is called.
                prescriptionImgMultipart = if (prescriptionImg.value != null)
                    multipartTry(context, prescriptionImg.value!!, "prescription_image")
                else null
                invoiceDetailsImgMultipart = if (invoiceDetailsImg.value != null)
                    multipartTry(
                        context,
                        invoiceDetailsImg.value!!,
                        "invoice_details_image"
                    )
                else null
                medicalTransferImgMultipart = if (medicalTransferImg.value != null)
                    multipartTry(
                        context,
                        medicalTransferImg.value!!,
                        "medical_transfer_image"
                    )
                else null

                // The !! requires these fields to be non-null. Their initial "" passes and yields
                // an empty body. A null mobile from preferences throws, which the catch turns into
                // requestError.
                val addressEdit = stringToRequestBody(address.value!!)
                val cityEdit = stringToRequestBody(cityName.value!!)
                // City id is optional and sent as null when empty.
                var cityIDEdit: RequestBody? = null
                if (!cityID.value.isNullOrEmpty()) {
                    cityIDEdit = stringToRequestBody(cityID.value!!)

                }
                val areaEdit = stringToRequestBody(area.value!!)
                val countryEdit = stringToRequestBody(country.value!!)
                val mobileEdit = stringToRequestBody(mobile.value!!)

                // This runs before the upload, so it is called even when the upload later fails.
                analyticsEvents.prescription(prescriptionType.value.toString())

                // Each optional body is cleared first, so a value from an earlier attempt cannot
                // carry into this one.
                noteStrRequestBody = null
                if (!noteStr.value.isNullOrEmpty())
                    noteStrRequestBody = stringToRequestBody(noteStr.value!!)
                LogInConsole("note" , "1- ${noteStr}")
                val prescriptionTypeEdit = stringToRequestBody(prescriptionType.value!!)

                identificationNumRequestBody = null
                if (!identificationNum.value.isNullOrEmpty())
                    identificationNumRequestBody =
                        stringToRequestBody(identificationNum.value!!)

                insuranceCompanyIdRequestBody = null
                if (!insuranceCompanyId.value.isNullOrEmpty())
                    insuranceCompanyIdRequestBody =
                        stringToRequestBody(insuranceCompanyId.value!!)

                prescriptionNumRequestBody = null
                if (!prescriptionNum.value.isNullOrEmpty())
                    prescriptionNumRequestBody =
                        stringToRequestBody(prescriptionNum.value!!)


                LogInConsole(
                    "prescription",
                    "request is type= ${prescriptionType.value},address = ${address.value} ,area=${area.value}  ,cityName = ${cityName.value},country = ${country.value} ,mobile = ${mobile.value} ,noteStr = ${noteStr.value}  ,prescriptionImage =${prescriptionImgMultipart?.body}, prescriptionNum = ${prescriptionNum.value} , easy order ${noteStr.value}"
                )
                LogInConsole(
                    "prescription",
                    "request imag  ,prescriptionImage multipart-> ${prescriptionImgMultipart?.body}, prescriptionImg-> ${prescriptionImg.value}"
                )

                // Returning normally counts as success. Any exception skips straight to the catch.
                repo.prescriptionRequest(
                    address = addressEdit,
                    cityName = cityEdit,
                    cityID = cityIDEdit,
                    area = areaEdit,
                    country = countryEdit,
                    mobile = mobileEdit,
                    noteStr = noteStrRequestBody,
                    type = prescriptionTypeEdit,
                    identificationNum = identificationNumRequestBody,
                    insuranceCompanyID = insuranceCompanyIdRequestBody,
                    prescriptionNum = prescriptionNumRequestBody,
                    invoiceDetailsFile = invoiceDetailsImgMultipart,
                    medicalTransfareFile = medicalTransferImgMultipart,
                    prescriptionImage = prescriptionImgMultipart

                )


                _successRequest.value = true

                LogInConsole(
                    "prescription",
                    " 1-is:prescriptionImgMultipart , succes value is ${_successRequest.value.toString()}"
                )

                // Easy orders open the list with the R.string.prev_order title, and all other
                // types with R.string.prev_presc.
                if (prescriptionType.value == "easy"){
                    v.findNavController()
                        .navigate(
                            PrescriptionAddressesFragmentDirections.actionPrescriptionAddressesragmentToPresListFragment(
                                context.resources.getString(R.string.prev_order)
                            )
                        )
                    LogInConsole("type", "easy")
                    // The reset runs after navigation, so the form is empty for the next order.
                    clearAllLiveData()

                    _successRequest.value = false
                } else {

                    // also just runs the block; the application value is not used inside it.
                    application.also {
                        v.findNavController()
                            .navigate(
                                PrescriptionAddressesFragmentDirections.actionPrescriptionAddressesragmentToPresListFragment(
                                    context.resources.getString(R.string.prev_presc)
                                )
                            )
                        LogInConsole("type", "ealse")
                        clearAllLiveData()

                        _successRequest.value = false
                    }
                }

            } catch (throwable: Throwable) {
                // Unlike the other requests, the toast here appears only for HttpException.
                _requestError.value = true
                _successRequest.value = false
                _errorMsg.value = throwable.message
                LogInConsole("prescription", "request msg error: ${throwable.message}")
                when (throwable) {
                    is HttpException -> {
                        val errorResponse: ErrorResponse? = JsoneErrorParsing(throwable)
                        _errorMsg.value = errorResponse?.message
                        Toast.makeText(application, throwable.message, Toast.LENGTH_SHORT).show()
                        LogInConsole(
                            "prescription",
                            "request msg ${errorResponse?.message}, throwable: ${throwable.message()}"
                        )
                    }

                }
            } finally {
                _requestLoading.value = false

            }
        }

    }

    /**
     * Reads the "_data" column from the first row the resolver returns for the uri. The !!
     * requires a non-null cursor.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val cursor = application.contentResolver.query(contentURI, null, null, null, null)!!
        cursor.moveToFirst()
        return cursor.getString(cursor.getColumnIndex("_data"))
    }

    fun stringToRequestBody(_value: String): RequestBody {
        // Each text field goes out as a body typed multipart/form-data.
        return _value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * Resolves the uri to a file through FileUtils, compresses it with Compressor at quality 75 as
     * PNG, and wraps it as a part named name. The media type comes from the resolver's type for
     * the original uri, not from the compressed file.
     */
    suspend fun uriTOMultipart(
        context: Context,
        uri: Uri,
        name: String,
        type: String
    ): MultipartBody.Part {
        lateinit var file: File
        val realPath = context.let { FileUtils.getFile(it, uri) }!!
        file = realPath
        file = Compressor.compress(application, file) {
            quality(75)
            format(Bitmap.CompressFormat.PNG)
        }
        val contentResolver: ContentResolver = application.contentResolver
        val requestFile: RequestBody = file.asRequestBody(contentResolver.getType(uri)?.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, requestFile)
    }

    @Throws(IOException::class)
    fun multipartTry(context: Context, imageUri: Uri, partName: String): MultipartBody.Part {
        val body: MultipartBody.Part

        val filePath = getFilePathFromUri(context, partName, imageUri)
        val file = File(filePath)
        val mimeTypeForFileUploader = getMimeType(filePath)
        body = prepareFilePart(partName, file, mimeTypeForFileUploader)
        return body
    }

    fun prepareFilePart(partName: String, file: File, mimeType: String): MultipartBody.Part {
        // An empty or unknown mimeType gives a null media type.
        val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * A file-scheme uri is used as is, with no re-encoding. Any other uri is decoded as an image,
     * re-encoded and copied to the cache by getFileFromContentUri, and onImageUri receives the
     * temporary file uri.
     */
    @Throws(IOException::class)
    fun getFilePathFromUri(
        context: Context,
        fileName: String,
        uri: Uri,
        onImageUri: (Uri) -> Unit = {}
    ): String {
        return if (uri.path != null && uri.scheme == ContentResolver.SCHEME_FILE) {
            uri.path!!
        } else {
            getFileFromContentUri(context, fileName, uri) { onImageUri(it) }.path
        }
    }

    /**
     * Maps the path's extension through MimeTypeMap and returns "" when no type is found.
     */
    fun getMimeType(path: String): String {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)!!
        }
        type?.let {
            return it
        }
        return ""
    }

    /**
     * Keeps the original width and height, so only the JPEG re-encode at quality 80 shrinks the
     * data. Example: a 4000x3000 bitmap stays 4000x3000. The bytes are decoded back into a new
     * bitmap.
     */
    private fun compressImage(image: Bitmap): Bitmap? {

        val width: Int
        val height: Int

        width = image.width
        height = image.height
        val scaledBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        val byteArrayOutputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val imageData = byteArrayOutputStream.toByteArray()
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
    }


    /**
     * Copies in 10000-byte chunks until read returns -1 at end of stream. Neither stream is closed
     * here; the caller owns them.
     */
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(10000)
        var len: Int
        while (source.read(buf).also { len = it } > 0) {
            target.write(buf, 0, len)
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 50 to a new temp file and returns its file uri.
     * Together with compressImage, the image is encoded twice, first at 80 and then at 50.
     */
    private fun getImageUri(inImage: Bitmap): Uri? {
        val file = File.createTempFile("temp_profile", ".jpg")
        val byteArrayOutputStream = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
        val bitmapdata = byteArrayOutputStream.toByteArray()
        FileOutputStream(file).use { outputStream ->
            outputStream.write(bitmapdata)
            outputStream.flush()
        }
        return Uri.fromFile(file)
    }

    /**
     * Decodes the content uri as a bitmap through MediaStore, so only images can pass through this
     * path. The re-encoded copy then goes into cacheDir under fileName plus the extension of the
     * temp file.
     */
    @Throws(IOException::class)
    fun getFileFromContentUri(
        context: Context,
        fileName: String,
        contentUri: Uri,
        onImageUri: (Uri) -> Unit = {}
    ): File {
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, contentUri)
        val compressedBitmap = compressImage(bitmap)
        var inputStream: InputStream? = null
        val imageUri = compressedBitmap?.let { getImageUri(it) }
        imageUri?.let {
            onImageUri(it)
        }
        // The temp uri is file-scheme, so getFileExtension takes the path's extension, normally
        // "jpg". When there is no temp uri the name ends with a bare dot.
        val extension = imageUri?.let {
            getFileExtension(
                context,
                it
            )
        } ?: ""
        val fileFullName = "$fileName.$extension"
        // The name comes from the part name, so each upload kind reuses one cache file, which
        // every call overwrites.
        val file = File(context.cacheDir, fileFullName)
        file.createNewFile()
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            inputStream = imageUri?.let {
                context.contentResolver.openInputStream(it)
            }
            Log.d("cameraSelectuploadinput ", inputStream.toString())
            Log.d("cameraSelectuploadoutput ", fileOutputStream.toString())
            inputStream?.let {
                copy(it, fileOutputStream)
            }

            fileOutputStream.flush()
        } catch (e: Exception) {
            // Copy errors are only printed. The file is still returned and may be empty or partly
            // written.
            e.printStackTrace()
        } finally {
            inputStream?.close()
            fileOutputStream?.close()
        }

        return file
    }


    /**
     * Content uris get an extension from the resolver's MIME type, and other uris from their path.
     * Example: a path ending in temp_profile123.jpg gives "jpg". The result is null when neither
     * yields one.
     */
    fun getFileExtension(context: Context, uri: Uri): String? {
        val extension: String?

        extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            val path = uri.path
            if (path != null) {
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
            } else {
                null
            }
        }

        return extension
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any request still running in _viewModelScope once the view
        // model is cleared.
        job.cancel()
    }

}
