/*
 * Runs the forgot-password flow: a view click checks the entered identity, then sends it to the
 * API on a coroutine scope owned by this ViewModel. The identity text is two-way state read on
 * each request, while loading, error and navigation flags and the parsed response are exposed as
 * read-only LiveData for the screen to observe. On success the identity and the returned code are
 * saved to user preferences and navigation is raised. The screen should then call emptyNavFlag,
 * and the scope's job is cancelled when the ViewModel is cleared.
 */
package com.kr.aldawaa.screen.forgetpassword

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.forgetPasswordRequest
import com.kr.aldawaa.models.forgetPasswordResponse
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    val application: Application,val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences
):ViewModel() {
    /**
     * Starts as an empty string, which the non-null assertions on its value depend on.
     */
    val identity = MutableLiveData<String>("")
    var identityType = ""
    private val _forgetPassResponse = MutableLiveData<forgetPasswordResponse>()
    val forgetPassResponse: LiveData<forgetPasswordResponse>
        get() = _forgetPassResponse

    private val _identityError = MutableLiveData<Boolean>(false)
    val identityError: LiveData<Boolean>
        get() = _identityError


    private val _navigationStatus = MutableLiveData<Boolean>(false)
    val navigationStatus :LiveData<Boolean>
        get() = _navigationStatus

    private val _requestError = MutableLiveData<Boolean>(false)
    val requestError :LiveData<Boolean>
        get() = _requestError
    private val _requestLoading = MutableLiveData<Boolean>(false)
    val requestLoading: LiveData<Boolean>
        get() = _requestLoading

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the whole scope, so later
     * clicks can still launch requests.
     */
    private val job = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    fun click(v: View){
        if (identityValidate()){
            forgetPassRequest()
        }
    }

    // Decides whether the identity is a mobile number or an e-mail; the input is always accepted
    private fun identityValidate():Boolean{
        if (identity.value!!.isNotEmpty()){
            try {
                identity.value!!.toDouble()
                identityType = "mobile"
                identity.value!!.length
            }catch (e: NumberFormatException){
                identityType = "email"
                Patterns.EMAIL_ADDRESS.matcher(identity.value!!).matches()
            }


        }
        return true
    }


    /**
     * Resetting the flag stops an observer that re-subscribes from seeing the old true value and
     * navigating a second time.
     */
    fun emptyNavFlag(){
        _navigationStatus.value = false
    }

    fun forgetPassRequest(){
        val forgetRequest = forgetPasswordRequest(identity.value!!)
        // Loading is raised before launching and lowered in the finally block on both success and
        // failure.
        _requestLoading.value = true
        _viewModelScope.launch {
            try {
                // The call runs on the IO dispatcher, so the response must be delivered with
                // postValue. await suspends until the deferred result completes and rethrows HTTP
                // or parse failures into the catch below.
                withContext(Dispatchers.IO){
                    val request = apiServices.forgetPassword(lang, forgetRequest)
                    _forgetPassResponse.postValue(request.await())
                }
                // Back on the Main dispatcher here, so LiveData values can be set directly.
                _navigationStatus.value = true
                Toast.makeText(application, forgetPassResponse.value?.message, Toast.LENGTH_LONG).show()
                userSharedPreferences.savePhone(identity.value)
                userSharedPreferences.saveActivationCode(_forgetPassResponse.value?.code)
                _requestError.value = false
            }catch (r: Throwable){
                LogInConsole("forgetPassword","general code is: ${r.hashCode()} msg is: ${r.message}")
                if (r is IndexOutOfBoundsException){
                    _requestError.value = true
                    LogInConsole("forgetPassword","code is: ${r.hashCode()} msg is: ${r.message}")
                }else if (r is JsonDataException) {
                    _requestError.value = true
                    Toast.makeText(application, r.message, Toast.LENGTH_LONG).show()
                }else if (r is HttpException){
                    _requestError.value = true
                    // The parsed error may be null, hence the safe calls when reading its message.
                    val error = JsoneErrorParsing(r)
                    LogInConsole("forgetPassword", "msg ${error?.message}")
                    Toast.makeText(application, error?.message, Toast.LENGTH_LONG).show()
                }
                // Every caught throwable ends with the error flag set, whichever branch above ran.
                _requestError.value = true
            }finally {
                _requestLoading.value = false
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any request still in flight so its handlers do not run after
        // the ViewModel is gone.
        job.cancel()
    }
}
