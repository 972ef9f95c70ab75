/*
 * Sends the Cura payment, coupon, Arbahi, Firebase-token, visibility-key and account-deletion
 * requests through CuraApiServices and publishes each parsed response to its own LiveData. Every
 * suspend method builds its request from UserSharedPreferences values plus its arguments, switches
 * to Dispatchers.IO, awaits the deferred call, logs message, code and data, then posts the model.
 * The methods return nothing, so callers must observe the matching LiveData to read a result.
 * curaKeysRequest also writes four section flags into UserSharedPreferences before posting.
 * curaLang is fixed when the repository is built and is sent as the language on most calls.
 */
package com.kr.aldawaa.screen.cura

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.CuraApiServices
import com.kr.aldawaa.internet.curaAdminToken
import com.kr.aldawaa.internet.operatingSystem
import com.kr.aldawaa.screen.cura.curavisability.CuraVisabilityRequest
import com.kr.aldawaa.screen.cura.curavisability.CuraVisablityResponse
import com.kr.aldawaa.screen.cura.deleteaccounts.DeleteUserAccountsRequestModel
import com.kr.aldawaa.screen.cura.discountskmodels.CuraCouponsResponseModel
import com.kr.aldawaa.screen.cura.firebasetokensession.DeleteFirebaseTokenRquestModel
import com.kr.aldawaa.screen.cura.firebasetokensession.RefreshFirebaseTokenResponseModel
import com.kr.aldawaa.screen.cura.firebasetokensession.SaveFirebaseTokenRquestModel
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraCheckoutIdRequestModel
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraCheckoutIdResponseModel
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodRequestModel
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentStatusResponseModel
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Injected repository; it holds no request state between calls apart from the LiveData pairs
 * below.
 */
class CuraPaymentRepo @Inject constructor(
    val apiServices : CuraApiServices,
    val userSharedPreferences: UserSharedPreferences) {


    /**
     * Each response type gets a private MutableLiveData written with postValue from the IO thread
     * and a read-only LiveData view for observers; if two posts land before the main thread runs,
     * observers receive only the later value.
     */
    private val _PaymentMethods = MutableLiveData<CuraPaymentMethodResponseModel2>()
    var paymentMethods : LiveData<CuraPaymentMethodResponseModel2> = _PaymentMethods

    private val _PaymentCheckoutId = MutableLiveData<CuraCheckoutIdResponseModel>()
    var paymentCheckoutId : LiveData<CuraCheckoutIdResponseModel> = _PaymentCheckoutId

    private val _PaymentStatus = MutableLiveData<CuraPaymentStatusResponseModel>()
    var paymentStatus : LiveData<CuraPaymentStatusResponseModel> = _PaymentStatus

    /**
     * Coupon and Arbahi apply and cancel all reuse CuraCouponsResponseModel but are kept in
     * separate LiveData so their observers do not see each other's results.
     */
    private val _applyCoupon = MutableLiveData<CuraCouponsResponseModel>()
    var applyCoupon : LiveData<CuraCouponsResponseModel> = _applyCoupon

    private val _cancelCoupon = MutableLiveData<CuraCouponsResponseModel>()
    var cancelCoupon : LiveData<CuraCouponsResponseModel> = _cancelCoupon

    private val _applyArbahi = MutableLiveData<CuraCouponsResponseModel>()
    var applyArbahi : LiveData<CuraCouponsResponseModel> = _applyArbahi

    private val _cancelArbahi = MutableLiveData<CuraCouponsResponseModel>()
    var cancelArbahi : LiveData<CuraCouponsResponseModel> = _cancelArbahi


    private val _deleteFirebaseResponse = MutableLiveData<RefreshFirebaseTokenResponseModel>()
    var deleteFirebaseResponse : LiveData<RefreshFirebaseTokenResponseModel> = _deleteFirebaseResponse

    /**
     * Account deletion reuses the Firebase token response model, yet posts to its own LiveData.
     */
    private val _deleteAccountResponse = MutableLiveData<RefreshFirebaseTokenResponseModel>()
    var deleteAccountResponse : LiveData<RefreshFirebaseTokenResponseModel> = _deleteAccountResponse

    private val _saveFirebaseResponse = MutableLiveData<RefreshFirebaseTokenResponseModel>()
    var saveFirebaseResponse : LiveData<RefreshFirebaseTokenResponseModel> = _saveFirebaseResponse

    private val _curaKeysResponse = MutableLiveData<CuraVisablityResponse>()
    var curaKeysResponse : LiveData<CuraVisablityResponse> = _curaKeysResponse

    /**
     * Computed once at construction: a stored lang of "en" gives "en-US" and any other value gives
     * "ar-EG", so a later language change is not picked up by this instance.
     */
    val curaLang = if (userSharedPreferences.lang.equals("en")) "en-US" else "ar-EG"

    /**
     * Used only by saveFirebaseToken to read the app version number.
     */
    val helperClass = HelperClass()


    /**
     * Null arguments are replaced before sending: a null curaRequestId becomes "" and a null
     * amount becomes 0.0, so a call with (null, null) still sends a request for the current user
     * id.
     */
    suspend fun getMethods(curaRequestId : String?, amount : Double?) {


        val request = CuraPaymentMethodRequestModel(
            userSharedPreferences.id.toString(),
            curaRequestId ?: "",
            amount ?: 0.0
        )

        // The lambda ends in postValue, so withContext yields Unit; if await throws, the exception
        // reaches the caller and nothing is posted.
        return withContext(Dispatchers.IO){
            val model : CuraPaymentMethodResponseModel2 =
                apiServices.getPaymentMethods(userSharedPreferences.curaToken,curaLang ,request).await()

            LogInConsole("payment"," from repos: ${model.message} , ${model.code} , " +
                    "${model.data}")



            _PaymentMethods.postValue(model)
        }
    }


    /**
     * Arguments go to CuraCheckoutIdRequestModel by position: Firebase token, payment method code,
     * request id, user id, with nulls turned into "".
     */
    suspend fun getCheckoutId( selectedPaymentMethodCode : String? , curaRequestId: String?) {


        val request = CuraCheckoutIdRequestModel(
            userSharedPreferences.firebaseToken,
            selectedPaymentMethodCode ?: "",
            curaRequestId ?: "",
            userSharedPreferences.id.toString()
        )

        return withContext(Dispatchers.IO){
            val model : CuraCheckoutIdResponseModel =
                apiServices.getCheckOutId(userSharedPreferences.curaToken,curaLang , request).await()

            LogInConsole("payment"," checkoutId from repos: ${model.message} , ${model.code} " +
                    ", " +
                    "${model.data}")



            _PaymentCheckoutId.postValue(model)
        }
    }
    /**
     * checkoutId is forwarded unchanged, null included, so the service receives whatever the
     * caller holds.
     */
    suspend fun getPaymentStatus( checkoutId: String?) {


        return withContext(Dispatchers.IO){
            val model : CuraPaymentStatusResponseModel =
                apiServices.getPaymentStatus(userSharedPreferences.curaToken,curaLang, checkoutId).await()

            LogInConsole("payment"," payment status from repos: ${model.message} , ${model.code} " +
                    ", " +
                    "${model.data}")



            _PaymentStatus.postValue(model)
        }
    }


    /**
     * Unlike getMethods, the request id, coupon type and code are passed through as given without
     * null replacement, together with a fixed key literal.
     */
    suspend fun applyCoupon( curaRequestId: String? , couponType: String? , couponCode: String?) {


        return withContext(Dispatchers.IO){
            val model : CuraCouponsResponseModel =
                apiServices.applyCoupons(userSharedPreferences.curaToken,curaLang, curaRequestId  , couponType, couponCode, "<CURA_APP_KEY>")
                    .await()

            LogInConsole("payment"," apply coupon from repos: ${model.message} , ${model.code} " +
                    ", " +
                    "${model.data}")



            _applyCoupon.postValue(model)
        }
    }
    /**
     * Sends only the request id and the same fixed key; the result goes to cancelCoupon, not
     * applyCoupon.
     */
    suspend fun cancelCoupon( curaRequestId: String?) {


        return withContext(Dispatchers.IO){
            val model : CuraCouponsResponseModel =
                apiServices.cancelCoupons(userSharedPreferences.curaToken,curaLang, curaRequestId, "<CURA_APP_KEY>")
                    .await()

            LogInConsole("payment"," cancel coupon from repos: ${model.message} , ${model.code} , " +
                    "${model.data}")



            _cancelCoupon.postValue(model)
        }
    }

    /**
     * Same flow as applyCoupon, with the Arbahi value in place of a coupon type and code.
     */
    suspend fun applyArbahi( curaRequestId: String? , arbahi: String?) {


        return withContext(Dispatchers.IO){
            val model : CuraCouponsResponseModel =
                apiServices.applyArbahi(userSharedPreferences.curaToken,curaLang, curaRequestId  , arbahi, "<CURA_APP_KEY>")
                    .await()

            LogInConsole("payment"," apply arbahi from repos: ${model.message} , ${model.code} , " +
                    "${model.data}")



            _applyArbahi.postValue(model)
        }
    }
    /**
     * Mirrors cancelCoupon for Arbahi and posts to cancelArbahi.
     */
    suspend fun cancelArbahi( curaRequestId: String?) {


        return withContext(Dispatchers.IO){
            val model : CuraCouponsResponseModel =
                apiServices.cancelArbahi(userSharedPreferences.curaToken,curaLang, curaRequestId, "<CURA_APP_KEY>")
                    .await()

            LogInConsole("payment"," cancel arbahi from repos: ${model.message} , ${model.code} , " +
                    "${model.data}")



            _cancelArbahi.postValue(model)
        }
    }

    /**
     * The session to remove is identified by the device UUID and user id; no language value is
     * sent with this call.
     */
    suspend fun deleteFirebaseToken() {


        return withContext(Dispatchers.IO){
            val model : RefreshFirebaseTokenResponseModel =
                apiServices.deleteFirebaseTokenSession(userSharedPreferences.curaToken,
                    DeleteFirebaseTokenRquestModel(userSharedPreferences.getUUId(),userSharedPreferences.id.toString())
                )
                    .await()

            LogInConsole("payment"," delete firebaseToken from repos: ${model.message} , ${model.code} , " +
                    "${model.data}")



            _deleteFirebaseResponse.postValue(model)
        }
    }
    /**
     * Gender is mapped so that exactly "male" gives "M" and every other value, empty or null
     * included, gives "F"; the body also carries the app version, UUID, Firebase token, profile
     * fields and operatingSystem.
     */
    suspend fun saveFirebaseToken() {


        return withContext(Dispatchers.IO){
            val model : RefreshFirebaseTokenResponseModel =
                apiServices.saveFirebaseTokenSessionDefferd(userSharedPreferences.curaToken,
                SaveFirebaseTokenRquestModel(helperClass.getVersionNumber(),userSharedPreferences.getUUId(),
                userSharedPreferences.firebaseToken ,userSharedPreferences.firstName ,
                userSharedPreferences.lastName , userSharedPreferences.id.toString() ,
                userSharedPreferences.phone , userSharedPreferences.mail ,
                    if(userSharedPreferences.gender.equals("male")) "M" else "F"  , operatingSystem)
            )
                    .await()

            LogInConsole("payment"," save firebaseToken from repos: ${model.message} , ${model.code} , " +
                    "${model.data}")



            _saveFirebaseResponse.postValue(model)
        }
    }

    /**
     * requiredKeys is asserted non-null, so a null list throws NullPointerException before any
     * request is made; this call sends neither the Cura token nor curaLang.
     */
    suspend fun curaKeysRequest(
        requiredKeys : List<String>?
    ){


        return withContext(Dispatchers.IO){
            val response : CuraVisablityResponse = apiServices.CuraVisabilityKeys(
                curaVisabilityRequest = CuraVisabilityRequest(requiredKeys!!)
            ).await()


            LogInConsole( "config","" +
                    " cura keys from repos: ${response.message} , ${response.code} , ${response.data}")

            // Store the visibility flags of the Cura sections locally
            if (response.data != null){
                // When data is present, keyValues must be non-null or the loop throws.
                for (model in response.data?.keyValues!!){
                    LogInConsole("configer" , "Cura Repo: key-> ${model?.key} value -> ${model?.value}")
                    // The four checks are independent and case-sensitive; unmatched keys are only
                    // logged. A matched key must carry a non-null value, and a key repeated in the
                    // list is saved again, so its last value wins.
                    if (model?.key.equals("Medical_Consultation")){
                        userSharedPreferences.saveCuraMedicalConsultation(model?.value!!)
                    }
                    if (model?.key.equals("Your_Doctor_Closer")){
                        userSharedPreferences.saveCuraDoctorCloser(model?.value!!)
                    }
                    if (model?.key.equals("Specialized_Consultation")){
                        userSharedPreferences.saveCuraSpecializedConsultation(model?.value!!)
                    }
                    if (model?.key.equals("My_Consultations")){
                        userSharedPreferences.saveCuraMyConsultations(model?.value!!)
                    }
                }
            }

            // Posting after the flags are saved lets observers read the updated preferences as
            // soon as they are notified.
            _curaKeysResponse.postValue(response)
        }

    }

    /**
     * The request body combines the device UUID, curaAdminToken, operatingSystem, user id and
     * phone, and the call is authorised with the user's Cura token.
     */
    suspend fun deleteUserAccounts() {


        return withContext(Dispatchers.IO){
            val model : RefreshFirebaseTokenResponseModel =
                apiServices.deleteUserAccounts(
                    curaToken = userSharedPreferences.curaToken,
                    lang = curaLang,
                    deleteUserRequestModel = DeleteUserAccountsRequestModel(userSharedPreferences.getUUId() ,
                    curaAdminToken,
                    operatingSystem,
                    userSharedPreferences.id.toString() , userSharedPreferences.phone)
                )
                    .await()

            LogInConsole("delete"," delete general user Accounts from repos: ${model.message} , "+
                    "${model.code} , " +
                    "${model.data}")



            // The outcome goes only to deleteAccountResponse, so observers of
            // deleteFirebaseResponse are not notified.
            _deleteAccountResponse.postValue(model)
        }
    }



}
