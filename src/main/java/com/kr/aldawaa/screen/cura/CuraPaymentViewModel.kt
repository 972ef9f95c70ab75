/*
 * Drives a payment screen's server calls and exposes their outcomes as LiveData for the UI. Each
 * request method sets a loading-state LiveData to LOADING, launches a coroutine on the
 * Main-dispatched scope and awaits a repo call. It then reads the result from the repo's own
 * LiveData objects, which the fields near the top alias. The method-list, coupon and Arbahi calls
 * all write into _Totals, so the totals always follow whichever of them finished last. The empty*
 * methods reset a state to null once the UI has consumed it, and onCleared cancels every coroutine
 * started here.
 */
package com.kr.aldawaa.screen.cura

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.screen.cura.paymentcyclemodels.CuraPaymentMethodResponseModel2
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Hilt supplies both constructor arguments. The repo is the only source of network results, and
 * several fields below are its LiveData objects under other names.
 */
@HiltViewModel
class CuraPaymentViewModel @Inject constructor(
    val application: Application,
    val repo: CuraPaymentRepo
) : ViewModel() {


    /**
     * These vars point at the same LiveData objects the repo writes to, so reading .value here
     * right after a repo call returns gives whatever that call stored. Reassigning one of these
     * vars would detach it from the repo, while the repo keeps updating its own object.
     */
    var paymentMethodsResponse = repo.paymentMethods

    val paymentMethodRecycler = MutableLiveData<Boolean>(true)
    val paymentMethod = MutableLiveData<String>("--")
    /**
     * paymentMethodCode feeds getCheckoutId, and curaRequestId and curaAmount feed getMethods.
     * curaRequestId is also the key for each coupon and Arbahi call. All three start non-null, so
     * the !! reads below only throw if the UI later sets null.
     */
    val paymentMethodCode = MutableLiveData<String>("")
    val curaRequestId = MutableLiveData<String>("")
    val curaAmount = MutableLiveData<Double>(0.0)
    var paymentCheckoutId = repo.paymentCheckoutId
    var paymentStatus = repo.paymentStatus
    var applyCoupon = repo.applyCoupon
    var cancelCoupon = repo.cancelCoupon
    /**
     * Tracks coupon state from server answers. A 200 on apply sets it true and a 200 on cancel
     * sets it false. A rejected apply writes false and a rejected cancel writes true. couponCode
     * and couponType are sent together with curaRequestId.
     */
    var isCouponApplied = MutableLiveData<Boolean>(false)
    var couponCode = MutableLiveData<String>("")
    var couponType = MutableLiveData<String>("")
    var applyArbahi = repo.applyArbahi
    var cancelArbahi = repo.cancelArbahi
    var deleteFirebaseToken = repo.deleteFirebaseResponse
    var deleteUserAccounts = repo.deleteAccountResponse
    var saveFirebaseToken = repo.saveFirebaseResponse
    var curaKeys = repo.curaKeysResponse
    /**
     * Starts as null, so an observer can tell a deletion that has not been attempted yet from a
     * failed one (false) or a finished one (true). deleteResult exposes the same object read-only.
     */
    var _deleteResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>(null)
    var deleteResult: LiveData<Boolean> = _deleteResult
    /**
     * arbahiAmount is sent as a string to repo.applyArbahi. isArbahiApplied follows the same rules
     * as isCouponApplied.
     */
    var arbahiAmount = MutableLiveData<String>("")
    var isArbahiApplied = MutableLiveData<Boolean>(false)

    /**
     * Holds the latest payment totals. A response that lacks the payment block writes null here.
     */
    private val _Totals: MutableLiveData<CuraPaymentMethodResponseModel2.Data.PaymentInfo?> =
        MutableLiveData()
    var totals: LiveData<CuraPaymentMethodResponseModel2.Data.PaymentInfo?> = _Totals


    /**
     * Most requests share this main screen state, so concurrent calls overwrite each other's
     * LOADING, LOADED or error. Observers only see the last write.
     */
    private val _loadingState = MutableLiveData<LoadingState?>()
    val loadingState: LiveData<LoadingState?> = _loadingState


    /**
     * Only saveFirebaseTokenRequest writes this state, always alongside _loadingState, so a dialog
     * can follow the save without reacting to other requests.
     */
    private val _loadingStateCuraDialog = MutableLiveData<LoadingState?>()
    val loadingStateCuraDialog: LiveData<LoadingState?> = _loadingStateCuraDialog

    /**
     * Used only for account deletion and cleared by emptyDeleteLoadingState.
     */
    private val _loadingStateDelete = MutableLiveData<LoadingState?>()
    val loadingStateDelete: LiveData<LoadingState?> = _loadingStateDelete

    /**
     * Only temporarySaveFirebaseTokenRequest writes this state, and that method never sets
     * LOADING. The state therefore moves straight from null to LOADED or to an error.
     */
    private val _temporaryLoadingStateDelete = MutableLiveData<LoadingState?>()
    val temporaryLoadingStateDelete: LiveData<LoadingState?> = _temporaryLoadingStateDelete

    /**
     * Used only by checkoutStatusRequest, so status checks do not disturb _loadingState.
     */
    private val _paymentStatusLoadingState = MutableLiveData<LoadingState?>()
    val paymentStatusLoadingState: LiveData<LoadingState?> = _paymentStatusLoadingState



    private val _requestError = MutableLiveData<Boolean>()
    val requestError: LiveData<Boolean> = _requestError


    val _requestLoading = MutableLiveData<Boolean>()
    val requestLoading: LiveData<Boolean> = _requestLoading


    val _errorMsg = MutableLiveData<String>("")
    var errorMsg: LiveData<String> = _errorMsg

    val _errorMsgID = MutableLiveData<Int>(0)
    val errorMsgID: LiveData<Int> = _errorMsgID

     /**
      * One SupervisorJob parents the scopes, so a failing coroutine does not cancel its siblings.
      * Cancelling this job in onCleared stops every request still running.
      */
     private val job: CompletableJob = SupervisorJob()
     /**
      * Every request launches here. Dispatchers.Main keeps the direct .value assignments on the
      * main thread, which LiveData.setValue requires.
      */
     private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
     private val scope = CoroutineScope(job + Dispatchers.IO)

    /**
     * Loads the payment methods for curaRequestId and curaAmount. A response only counts as
     * success if its data block is non-null. For example, a response with null data and no
     * exception still ends in an error that carries the server's message. Totals are copied before
     * that check, so such a response also sets _Totals to null.
     */
    fun paymentMethodsRequest(): Unit {

        _loadingState.value = LoadingState.LOADING

        _viewModelScope.launch {

            try {
                repo.getMethods(curaRequestId.value, curaAmount.value)

                LogInConsole("payment", " try : ${paymentMethodsResponse.value?.data}")
                _Totals.value = paymentMethodsResponse.value?.data?.paymentInfo
                LogInConsole("totals", "paymentMethodsRequest is ${_Totals.value}")

                if (paymentMethodsResponse.value?.data == null)
                    _loadingState.value = LoadingState.error(paymentMethodsResponse.value?.message,null)
                else
                    _loadingState.value = LoadingState.LOADED

            } catch (e: Throwable) {
                LogInConsole("payment", " error throwable msg : $e")

                // An HttpException carries the error body, which JsoneErrorParsing turns into an
                // object whose message is shown. Any other throwable only provides e.message.
                if (e is retrofit2.HttpException) {
                    val errorObject = JsoneErrorParsing(e)
                    LogInConsole("payment", " error HttpException msg : $errorObject")

                    _loadingState.value = LoadingState.error(errorObject?.message,errorObject)
                }else{
                    _loadingState.value = LoadingState.error(e.message,null)

                }

            }
        }
    }

    /**
     * Requests a checkout id for the chosen paymentMethodCode. Only the failure paths write
     * _loadingState. A response that has data is left to observers of paymentCheckoutId.
     */
    fun paymentCheckOutIdRequest(): Unit {
        LogInConsole("payment", " paymentCheckOutIdRequest")
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {

            try {

                repo.getCheckoutId(paymentMethodCode.value, curaRequestId.value)

                LogInConsole("payment", " checkout ID try : ${paymentCheckoutId.value?.data}")

                if (paymentCheckoutId.value?.data == null) {

                    _loadingState.value = LoadingState.error(paymentCheckoutId.value?.message,null)
                }
            } catch (e: Throwable) {
                LogInConsole("payment", " checkout ID error throwable msg : $e")

                if (e is retrofit2.HttpException) {
                    val errorObject = JsoneErrorParsing(e)
                    LogInConsole("payment", " checkout ID error HttpException msg : $errorObject")
                    _loadingState.value = LoadingState.error(errorObject?.message,errorObject)
                }else{
                    _loadingState.value = LoadingState.error(e.message,null)

                }

            }
        }
    }

    /**
     * Queries the status of checkoutId, which is empty by default, and reports on its own state
     * LiveData. Any call that does not throw counts as LOADED. Observers of paymentStatus read the
     * status code itself.
     */
    fun checkoutStatusRequest(checkoutId:String="") {
        LogInConsole("payment", " checkoutStatusRequest")
        _paymentStatusLoadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repo.getPaymentStatus(checkoutId)

                LogInConsole(
                    "payment",
                    " payment status try : ${paymentStatus.value?.data?.statusCode}"
                )
                _paymentStatusLoadingState.value = LoadingState.LOADED
            } catch (e: Throwable) {
                LogInConsole("payment", " payment status error throwable msg : $e")

                if (e is retrofit2.HttpException) {
                    val errorObject = JsoneErrorParsing(e)
                    LogInConsole(
                        "payment",
                        " payment status error HttpException msg : $errorObject"
                    )
                    _paymentStatusLoadingState.value = LoadingState.error(errorObject?.message,errorObject)

                }else{
                    _paymentStatusLoadingState.value = LoadingState.error(e.message,null)

                }
            }
        }
    }

    /**
     * Applies couponCode of couponType to the request. If any input was set to null, its !! throws
     * before the repo is called, and the catch below turns that into an error with e.message. The
     * response code decides success, not an exception. Code 200 replaces _Totals with the
     * response's payment and marks the coupon applied. Any other code, such as 400, reports the
     * server message and marks it not applied.
     */
    fun applyCouponRequest() {
        _loadingState.value = LoadingState.LOADING
        this@CuraPaymentViewModel._viewModelScope.launch {

            try {
                repo.applyCoupon(curaRequestId.value!!, couponType.value!!, couponCode.value!!)

                LogInConsole("totals", "1-applyCoupon is ${applyCoupon.value}")

                if (applyCoupon.value?.code != 200) {
                    _loadingState.value = LoadingState.error(applyCoupon.value?.message,null)
                    isCouponApplied.value = false
                } else {
                    _Totals.value = applyCoupon.value?.data?.payment
                    LogInConsole("totals", "2- applyCoupon is ${_Totals.value}")

                    isCouponApplied.value = true
                }
                LogInConsole(
                    "payment",
                    " apply coupon try : ${applyCoupon.value?.data} , ${applyCoupon.value?.code}"
                )

            } catch (e: Throwable) {
                LogInConsole("payment", " apply coupon error throwable msg : $e")

                if (e is retrofit2.HttpException) {
                    val errorObject = JsoneErrorParsing(e)
                    LogInConsole(
                        "payment",
                        " apply coupon error HttpException msg : $errorObject"
                    )
                    _loadingState.value = LoadingState.error(errorObject?.message,errorObject)

                }else{
                    _loadingState.value = LoadingState.error(e.message,null)

                }

            }
        }
    }


    /**
     * Cancels the coupon on curaRequestId. A non-200 answer keeps isCouponApplied true, treating
     * the coupon as still applied. Only a 200 clears the flag and takes the totals from the
     * response.
     */
    fun removeCouponRequest() {
        _loadingState.value = LoadingState.LOADING

        this@CuraPaymentViewModel._viewModelScope.launch {

            try {

                repo.cancelCoupon(curaRequestId.value!!)

                LogInConsole(
                    "payment",
                    " cancel coupon try : ${cancelCoupon.value?.data}"
                )

                if (cancelCoupon.value?.code != 200) {
                    _loadingState.value = LoadingState.error(cancelCoupon.value?.message,null)
                    isCouponApplied.value = true
                } else {
                    isCouponApplied.value = false

                    _Totals.value = cancelCoupon.value?.data?.payment
                    LogInConsole("totals", "cancelCoupon is ${_Totals.value}")

                }

            } catch (e: Throwable) {
                LogInConsole(
                    "payment",
                    " cancel coupon error throwable msg : $e"
                )

                if (e is retrofit2.HttpException) {
                    val errorObject = JsoneErrorParsing(e)
                    LogInConsole(
                        "payment",
                        " cancel coupon error HttpException msg : $errorObject"
                    )
                    _loadingState.value = LoadingState.error(errorObject?.message,errorObject)

                }else{
                    _loadingState.value = LoadingState.error(e.message,null)

                }

            }
        }
    }


    /**
     * Follows the same flow as applyCouponRequest, but for an Arbahi amount. Code 200 sets
     * isArbahiApplied and replaces _Totals. Any other code reports the server message and clears
     * the flag.
     */
    fun applyArbahiRequest() {
        _loadingState.value = LoadingState.LOADING

        this@CuraPaymentViewModel._viewModelScope.launch {

            try {
                repo.applyArbahi(curaRequestId.value!!, arbahiAmount.value!!)

                if (applyArbahi.value?.code != 200) {
                    _loadingState.value = LoadingState.error(applyArbahi.value?.message,null)
                    isArbahiApplied.value = false
                } else {
                    isArbahiApplied.value = true
                    _Totals.value = applyArbahi.value?.data?.payment
                    LogInConsole("totals", "applyArbahi is ${_Totals.value}")

                }
                LogInConsole(
                    "payment",
                    " apply arbahoi try : ${applyArbahi.value?.data} , ${applyArbahi.value?.code}"
                )

            } catch (e: Throwable) {
                LogInConsole(
                    "payment",
                    " apply arbahi error throwable msg : $e"
                    )

                if (e is retrofit2.HttpException) {
                    val errorObject = JsoneErrorParsing(e)
                    LogInConsole(
                        "payment",
                        " apply arbahi error HttpException msg : $errorObject"
                    )
                    _loadingState.value = LoadingState.error(errorObject?.message,errorObject)

                }else{
                    _loadingState.value = LoadingState.error(e.message,null)

                }

            }
        }
    }


    /**
     * Mirrors removeCouponRequest for Arbahi. A non-200 answer leaves isArbahiApplied true, while
     * a 200 clears it and takes the totals from the response.
     */
    fun removeArbahiRequest() {
        _loadingState.value = LoadingState.LOADING

        _viewModelScope.launch {

            try {

                repo.cancelArbahi(curaRequestId.value!!)

                LogInConsole(
                    "payment",
                    " cancel arbahi try : ${cancelArbahi.value?.data}"
                )

                if (cancelArbahi.value?.code != 200) {
                    _loadingState.value = LoadingState.error(cancelArbahi.value?.message,null)
                    isArbahiApplied.value = true
                } else {
                    isArbahiApplied.value = false

                    _Totals.value = cancelArbahi.value?.data?.payment
                    LogInConsole("totals", "cancelArbahi is ${_Totals.value}")


                }

            } catch (e: Throwable) {
                LogInConsole(
                    "payment",
                    " cancel arbahi error throwable msg : $e"
                )

                if (e is retrofit2.HttpException) {
                    val errorObject = JsoneErrorParsing(e)
                    LogInConsole(
                        "payment",
                        " cancel arbahi error HttpException msg : $errorObject"
                    )
                    _loadingState.value = LoadingState.error(errorObject?.message,errorObject)

                }else{
                    _loadingState.value = LoadingState.error(e.message,null)

                }

            }
        }
    }


    /**
     * Deletes the stored Firebase token and reports the outcome through _deleteResult rather than
     * a LOADED state. Success writes true, and any throwable writes false plus an error to
     * _loadingState. HttpException gets no parsing here, so only e.message reaches the UI.
     */
    fun deleteFirebaseTokenRequest() {
        _loadingState.value = LoadingState.LOADING

        _viewModelScope.launch {
            // Logs the repo's previous response, since it runs before this call.
            LogInConsole("delete", " 3.1 delete Token VM : ${deleteFirebaseToken.value?.data}")
            try {

                repo.deleteFirebaseToken()
                _deleteResult.value = true

                LogInConsole("delete", " 3.2 delete Token try : ${deleteFirebaseToken.value?.data}")

            } catch (e: Throwable) {
                _deleteResult.value = false
                _loadingState.value = LoadingState.error(e.message,null)
                LogInConsole("delete", " 3.3 deleteToken error : $e")


            }
        }

    }

    /**
     * Deletes the user's accounts, tracked only on _loadingStateDelete. The HttpException clause
     * must stay before the Throwable one. Catch clauses are tried in order, and Throwable would
     * also match HTTP errors and lose the parsed error object.
     */
    fun deleteUserAccountsRequest() {
        _loadingStateDelete.value = LoadingState.LOADING

        _viewModelScope.launch {
            try {

                repo.deleteUserAccounts()
                _loadingStateDelete.value = LoadingState.LOADED

                LogInConsole(
                    "delete",
                    " user account 3.2 delete Token try : ${deleteUserAccounts.value?.data}"
                )

            } catch (e: HttpException) {
                LogInConsole("delete", " user account 3.3 deleteToken error : $e")
                val errorObject = JsoneErrorParsing(e)
                _loadingStateDelete.value = LoadingState.error(errorObject?.message,errorObject)


            }catch (e: Throwable) {
                LogInConsole("delete", " user account 3.3 deleteToken error : $e")
                _loadingStateDelete.value = LoadingState.error(e.message,null)


            }
        }

    }


    /**
     * Saves the Firebase token and reports to both the dialog state and the main state, so either
     * observer can react. On an HTTP failure the message is passed empty, and the parsed error
     * object carries the details.
     */
    fun saveFirebaseTokenRequest() {
        LogInConsole(
            "save",
            "from viewmodel ${repo.userSharedPreferences.firstName} ," +
                    " ${repo.userSharedPreferences.lastName} ," +
                    " ${repo.userSharedPreferences.id} , " +
                    "${repo.userSharedPreferences.phone} , ${repo.userSharedPreferences.mail} "
        )
        _loadingStateCuraDialog.value = LoadingState.LOADING
        _loadingState.value = LoadingState.LOADING

        _viewModelScope.launch {
            try {
                repo.saveFirebaseToken()
                _loadingStateCuraDialog.value = LoadingState.LOADED
                _loadingState.value = LoadingState.LOADED

                LogInConsole(
                    "payment",
                    " save firebaseToken try : ${saveFirebaseToken.value?.data}"
                )

            } catch (e: retrofit2.HttpException) {
                val errorObject = JsoneErrorParsing(e)

                _loadingStateCuraDialog.value = LoadingState.error("",errorObject)
                _loadingState.value = LoadingState.error("",errorObject)

                LogInConsole(
                    "payment",
                    " save firebaseToken error throwable msg : $e"
                )

            }catch (e: Throwable) {
                _loadingStateCuraDialog.value = LoadingState.error(e.message,null)
                _loadingState.value = LoadingState.error(e.message,null)

                LogInConsole(
                    "payment",
                    " save firebaseToken error throwable msg : $e"
                )

            }
        }

    }

    /**
     * A variant of saveFirebaseTokenRequest that reports only to _temporaryLoadingStateDelete and
     * sets no LOADING first. The UI therefore sees nothing until the call finishes.
     */
    fun temporarySaveFirebaseTokenRequest() {
        LogInConsole(
            "save",
            "from viewmodel ${repo.userSharedPreferences.firstName} ," +
                    " ${repo.userSharedPreferences.lastName} ," +
                    " ${repo.userSharedPreferences.id} , " +
                    "${repo.userSharedPreferences.phone} , ${repo.userSharedPreferences.mail} "
        )
        _viewModelScope.launch {
            try {
                repo.saveFirebaseToken()
                _temporaryLoadingStateDelete.value = LoadingState.LOADED

                LogInConsole(
                    "payment",
                    " save firebaseToken try : ${saveFirebaseToken.value?.data}"
                )

            } catch (e: retrofit2.HttpException) {
                val errorObject = JsoneErrorParsing(e)
                _temporaryLoadingStateDelete.value = LoadingState.error("",errorObject)
                LogInConsole(
                    "payment",
                    " save firebaseToken error throwable msg : $e"
                )

            }catch (e: Throwable) {
                _temporaryLoadingStateDelete.value = LoadingState.error(e.message,null)

                LogInConsole(
                    "payment",
                    " save firebaseToken error throwable msg : $e"
                )

            }
        }

    }

    /**
     * Asks the repo for keys matching four fixed keywords. No result is read here, so observers of
     * curaKeys, the repo's response LiveData, see any update. Failures are only logged, so no
     * state changes and the UI gets no error.
     */
    fun getCuraKeys_2() {
        val keywords = listOf<String>(
            "Medical_Consultation",
            "Your_Doctor_Closer",
            "Specialized_Consultation",
            "My_Consultations"
        )

        _viewModelScope.launch {
            try {

                repo.curaKeysRequest(keywords)

                LogInConsole(
                    "payment",
                    " getCuraKeys try : ${saveFirebaseToken.value?.data}"
                )

            } catch (e: Throwable) {
                LogInConsole(
                    "payment",
                    "getCuraKeys error throwable msg : $e"
                )

            }
        }

    }


    /**
     * Each empty* method sets a state back to null after the UI has handled it. LiveData hands its
     * current value to every new observer. Without this reset, a screen that subscribes again, for
     * example after a rotation, would replay an old LOADED or error.
     */
    fun emptyDeleteLoadingState() {
        _loadingStateDelete.value = null
    }

    fun emptyLoadingState() {
        _loadingState.value = null
        LogInConsole("emptyLoadingState" , " done")

    }

    fun emptyTemporaryLoadingState() {
        _temporaryLoadingStateDelete.value = null
    }


    fun emptyPaymentLoadingStatesLoadingState() {
        _paymentStatusLoadingState.value = null
    }

    /**
     * Cancelling the shared job stops every request still in flight, so none of them writes to
     * LiveData after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
