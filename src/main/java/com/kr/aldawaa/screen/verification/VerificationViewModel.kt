/*
 * Drives a one-time-code verification screen. On creation it requests a code from the server,
 * either a resend or a guest verification depending on the "commingfrom" saved-state value, and
 * stores the returned code in UserSharedPreferences. A code arriving by SMS or a click on the
 * activate button is compared against that stored code, which updates the wrong-code, clickability
 * and navigation LiveData. A match followed by a click can trigger the activation call, which
 * saves the user token and posts "fromactivation" as the navigation path. All network work runs on
 * a private Main-bound scope that onCleared cancels.
 */
package com.kr.aldawaa.screen.verification

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.SMSBroadcastReceiver
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ResendCodeRequest
import com.kr.aldawaa.models.activationRequest
import com.kr.aldawaa.models.activationResponse
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class VerificationViewModel @Inject constructor(
    val application: Application,
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences,
    val smsBroadcastReceiver: SMSBroadcastReceiver,
    private val savedStateHandle: SavedStateHandle
):ViewModel(),SMSBroadcastReceiver.OTPReceiveListener{
    /**
     * Origin of the screen taken from saved state. It picks the request made in init and becomes
     * the navigation path when the code matches.
     */
    var commingFromg:String? = savedStateHandle.get<String>("commingfrom")
    /**
     * Latest entered or received code. checkOtpValue compares it against the activation code saved
     * by the resend or guest request.
     */
    var _Otp: MutableLiveData<String> = MutableLiveData()
    val otpResponse:LiveData<String> = _Otp
    /**
     * Holds only the last three characters of the stored phone, for example "0123456789" becomes
     * "789".
     */
    private  var _mobileshortcut: MutableLiveData<String> = MutableLiveData("")
    val mobileshortcut:LiveData<String> = _mobileshortcut
    private  var _activationResponse:MutableLiveData<activationResponse> = MutableLiveData()
    val activationResponse:LiveData<activationResponse> get() = _activationResponse
    private var _WrongOtpInput: MutableLiveData<Boolean> = MutableLiveData(false)
    val wrongOtpInput:LiveData<Boolean> = _WrongOtpInput
    /**
     * True after a wrong code and false after a match or an unhandled click path.
     */
    private var _clickability: MutableLiveData<Boolean> = MutableLiveData(false)
    val clickability:LiveData<Boolean> = _clickability
    private var _guest_value = MutableLiveData(false)
    val guest_value: LiveData<Boolean> get() = _guest_value

    private val _requestLoading = MutableLiveData(false)
    val requestLoading : LiveData<Boolean> get() = _requestLoading
    /**
     * An empty string means nothing to navigate to. Otherwise it holds the origin value after a
     * match, or "fromactivation" after a successful activation.
     */
    private var _navigationPath: MutableLiveData<String> = MutableLiveData("")
    val navigationPath :LiveData<String> get() = _navigationPath

    /**
     * A SupervisorJob keeps one failed child from cancelling the other requests, and onCleared
     * cancels this job to stop them all.
     */
    private val job = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Only "logIn" and "cart" send a request here. Any other origin waits for a code without
     * fetching one.
     */
    init {
        _mobileshortcut.value=userSharedPreferences.getPhone().takeLast(3)
        LogInConsole("verification"," from VM is ${commingFromg}")
        if (commingFromg=="logIn"){
            resendRequest()
        }
        if(commingFromg=="cart"){
            guestVerificationRequest()
        }
    }

    /**
     * Clearing commingFromg as well means a later matching code sets the path to "", so
     * activationClick takes its else branch.
     */
    fun emptyNavFlag (){
        _navigationPath.value =""
        commingFromg =""
    }

    fun click (v :View){
        resendRequest()
    }


    /**
     * checkOtpValue runs first so that the path and wrong-code flag reflect the current input.
     * Activation is sent only when the path is non-empty, is not "forgetPass", and the code is
     * right. A matching "forgetPass" path only logs. A wrong code or an empty path disables
     * clickability.
     */
    fun activationClick(v: View){
        checkOtpValue()

        LogInConsole("verification"," activationClick: pathValue: ${_navigationPath.value} isWrong Otp: ${_WrongOtpInput.value} , clicability: ${_clickability.value}")
        if(!(_navigationPath.value =="forgetPass"||_navigationPath.value.isNullOrEmpty()||_WrongOtpInput.value!!)){

            activationRemoteRequest()
            LogInConsole("verification"," activationClick:if-> pathValue: ${_navigationPath.value} isWrong Otp: ${_WrongOtpInput.value}")

        }
        else if(!(_navigationPath.value =="cart"||_navigationPath.value.isNullOrEmpty()||_WrongOtpInput.value!!)){

            LogInConsole("verification"," activationClick:if-> pathValue: ${_navigationPath.value} isWrong Otp: ${_WrongOtpInput.value}")

        }
        else{
            LogInConsole("verification"," activationClick:else> pathValue: ${_navigationPath.value} isWrong Otp: ${_WrongOtpInput.value}")
            _clickability.value=false
        }

    }

    /**
     * The loading flag is set before launching and reset in finally on the main thread, so it
     * clears on success, on failure and on cancellation.
     */
    private fun resendRequest()  {
        _requestLoading.value = true
        _viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    val resendcodeRequest = apiServices.resendCode(lang,
                        ResendCodeRequest(userSharedPreferences.getPhone())
                    )
                    // The returned code is stored locally and is what checkOtpValue later compares
                    // against.
                    val resendcoderesponse = resendcodeRequest.await()
                    userSharedPreferences.saveActivationCode(
                        resendcoderesponse.code
                    )
                }

            }catch (t: Throwable) {
                // CancellationException matches no branch and is swallowed.
                // IndexOutOfBoundsException is only logged, while other failures show a toast.
                when (t) {
                    is IndexOutOfBoundsException -> {
                        LogInConsole(
                            "signUp",
                            "code is: ${t.hashCode()} msg is: ${t.message}"
                        )
                    }
                    is JsonDataException ->
                        Toast.makeText(application, t.message, Toast.LENGTH_LONG).show()
                    is HttpException -> {

                        val errorBody = JsoneErrorParsing(t)

                        Toast.makeText(
                            application,
                            errorBody?.message,
                            Toast.LENGTH_LONG
                        ).show()
                        LogInConsole("signUp", "msg ${errorBody?.message}")

                    }
                    !is CancellationException -> Toast.makeText(application, t.message, Toast.LENGTH_LONG).show()
                }
            }finally {
                _requestLoading.value = false
            }

        }
    }

    /**
     * This follows the same flow as resendRequest but calls guestVerify. It also reports failure
     * through guest_value, and only IndexOutOfBounds and HTTP errors produce any output.
     */
    private fun guestVerificationRequest()  {
        _requestLoading.value = true
        _viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    val resendcodeRequest = apiServices.guestVerify(lang,
                        ResendCodeRequest(userSharedPreferences.getPhone())
                    )
                    val resendcoderesponse = resendcodeRequest.await()
                    userSharedPreferences.saveActivationCode(
                        resendcoderesponse.code
                    )
                }
                _guest_value.value=false
            }catch (t: Throwable) {
                // guest_value turns true only while the origin is still "cart". A failure after
                // emptyNavFlag leaves it unchanged.
                if(commingFromg=="cart"){
                    _guest_value.value=true
                }
                when (t) {
                    is IndexOutOfBoundsException -> {
                        LogInConsole(
                            "signUp",
                            "code is: ${t.hashCode()} msg is: ${t.message}"
                        )
                    }

                    is HttpException -> {

                        val errorBody = JsoneErrorParsing(t)

                        Toast.makeText(
                            application,
                            errorBody?.message,
                            Toast.LENGTH_LONG
                        ).show()
                        LogInConsole("signUp", "msg ${errorBody?.message}")

                    }
                }
            }finally {
                _requestLoading.value = false
            }

        }
    }

    private fun activationRemoteRequest()  {
        LogInConsole("verification"," start activationRemoteRequest - pathValue: ${_navigationPath.value} isWrong Otp: ${_WrongOtpInput.value}")
        _requestLoading.value = true
        _viewModelScope.launch {
            try {
                withContext(Dispatchers.IO){
                    // The user id is sent as a string together with a fixed true flag.
                    val request = apiServices.codeActivation(lang,activationRequest(true,"${userSharedPreferences.getId()}"))
                    val response = request.await()
                    // postValue is used because this block runs on the IO dispatcher, where
                    // setting a LiveData value directly is not allowed.
                    _activationResponse.postValue(response)
                    userSharedPreferences.saveToken(response.userToken)
                    // After a successful response the session is marked verified and non-guest,
                    // and the token is stored for later requests.
                    userSharedPreferences.saveVerificationStatus("1")
                    userSharedPreferences.saveIsGuest(false)
                    LogInConsole("token","token saved")
                    _navigationPath.postValue("fromactivation")
                }
                // Back on Main, this reads whatever response value is currently held for the toast
                // message.
                Toast.makeText(
                    application,
                    _activationResponse.value?.getMessage(),
                    Toast.LENGTH_LONG
                ).show()

            }catch (t : Throwable) {
                when(t) {
                    is IndexOutOfBoundsException ->{
                        LogInConsole("signUp","code is: ${t.hashCode()} msg is: ${t.message}")
                    }

                    is HttpException -> {

                        val errorBody = JsoneErrorParsing(t)

                        Toast.makeText(
                            application,
                            errorBody?.message,
                            Toast.LENGTH_LONG
                        ).show()
                        LogInConsole("signUp", "msg ${errorBody?.message}")

                    }
                    !is CancellationException -> Toast.makeText(application, t.message, Toast.LENGTH_LONG).show()
                }
            }finally {
                _requestLoading.value = false
            }

        }
    }


    /**
     * This is a callback from SMSBroadcastReceiver. It checks the code immediately, so the
     * navigation path can be set before any click.
     */
    override fun onOTPReceived(otp: String) {
        Toast.makeText(application,"Otp Received $otp",Toast.LENGTH_LONG).show()

        // Setting the value directly means this callback must arrive on the main thread.
        _Otp.value = otp

        LogInConsole("verification", "otp received")
        checkOtpValue()


    }

   /**
    * On a match, the path becomes the origin value, for example "logIn" or "cart". On a mismatch,
    * the path is cleared, the wrong flag is set and a toast is shown.
    */
   private fun checkOtpValue(){
        if(userSharedPreferences.getActivationCode()==_Otp.value){
            _WrongOtpInput.value=false
            _clickability.value=false
            LogInConsole("verification"," checkValue: commingFrom ${commingFromg}")
            _navigationPath.value=commingFromg!!
            LogInConsole("verification"," checkValue:if-> pathValue: ${_navigationPath.value} isWrong Otp: ${_WrongOtpInput.value}")
        } else {
            _navigationPath.value=""
            _WrongOtpInput.value=true
            _clickability.value=true
            Toast.makeText(application,application.getString(R.string.wrong_code),Toast.LENGTH_LONG).show()
            LogInConsole("verification"," checkValue:else-> pathValue: ${_navigationPath.value} isWrong Otp: ${_WrongOtpInput.value}")
        }
    }

    /**
     * Once the SMS wait times out, the receiver is unregistered so that no later message reaches
     * this listener.
     */
    override fun onOTPTimeOut() {
        application.unregisterReceiver(smsBroadcastReceiver)
        LogInConsole("verification","Time out and close sms reciver")
    }



    override fun onCleared() {
        super.onCleared()
        job.cancel()
        // The receiver may already have been unregistered by onOTPTimeOut, and unregistering it
        // again throws. That exception is ignored here.
        try {
            application.unregisterReceiver(smsBroadcastReceiver)
        }catch (e:Exception){

        }

    }


}
