/*
 * Drives a reset-password screen whose two password fields are checked when click runs, and only a
 * passing check sends the request. resetPasswordRequest builds the request from both fields and
 * the stored phone, then awaits the API call on the IO dispatcher inside a scope backed by a
 * SupervisorJob on Main. On success it saves the password and posts the response and a navigation
 * flag. Failures are sorted by exception type into toasts, logs or requestError. Loading is raised
 * before the call and cleared in finally, and emptyNavFlag resets the navigation flag to false.
 */
package com.kr.aldawaa.screen.resetpassword

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ErrorResponse
import com.kr.aldawaa.models.ResetPasswordRequestModel
import com.kr.aldawaa.models.ResetPasswordResponseModel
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
class ResetPasswordViewModel @Inject constructor(
    val application: Application,
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences
) : ViewModel() {

    /**
     * Starts as an empty string, not null, so the isNotEmpty checks in dataValidation see a value
     * unless something sets null.
     */
    val passwordStr = MutableLiveData("")

    val confirmPasswordStr = MutableLiveData("")


    private val _response: MutableLiveData<ResetPasswordResponseModel> = MutableLiveData()
    val response: LiveData<ResetPasswordResponseModel> get() = _response

    private val _requestLoading = MutableLiveData(false)
    val requestLoading: LiveData<Boolean> get() = _requestLoading

    private val _requestError = MutableLiveData(false)
    val requestError: LiveData<Boolean> get() = _requestError

    private val _passwordError = MutableLiveData(false)
    val passwordError: LiveData<Boolean> get() = _passwordError

    private val _confirmPasswordError = MutableLiveData(false)
    val confirmPasswordError: LiveData<Boolean> get() = _confirmPasswordError

    private val _navigationStatus = MutableLiveData(false)
    val navigationStatus: LiveData<Boolean> get() = _navigationStatus

    fun emptyNavFlag() {
        _navigationStatus.value = false
    }

    /**
     * Both error flags are cleared first so a corrected field stops showing its old error, and
     * each field is checked independently so both errors can show at once. For example, "abc12"
     * typed in both fields sets passwordError, since it has 5 characters and the minimum is 6.
     * confirmPasswordError stays false because the fields match, and the result is false.
     */
    private fun dataValidation(): Boolean {
        var validationStatus = true
        _passwordError.value = false
        _confirmPasswordError.value = false

        if (passwordStr.value?.isNotEmpty()!!) {
            if (passwordStr.value!!.length < 6) {
                _passwordError.value = true
                validationStatus = false
            }
        } else {
            _passwordError.value = true
            validationStatus = false
        }

        if (confirmPasswordStr.value?.isNotEmpty()!!) {
            // The confirmation is compared with the raw password, so it passes whenever the two
            // match, even if the password itself failed the length check.
            if (confirmPasswordStr.value != passwordStr.value) {
                _confirmPasswordError.value = true
                validationStatus = false
            }
        } else {
            _confirmPasswordError.value = true
            validationStatus = false
        }

        return validationStatus
    }

    /**
     * Entry point from the layout; the request is sent only when dataValidation returns true.
     */
    fun click(v: View) {
        if (dataValidation())
            resetPasswordRequest()
    }


    private fun resetPasswordRequest() {

        /****** SHOW LOADING ******/
        _requestLoading.value = true

        // The !! reads rely on dataValidation having just confirmed that both fields are
        // non-empty.
        val resetPasswordRequestModel =
            ResetPasswordRequestModel(
                passwordStr.value!!,
                confirmPasswordStr.value!!,
                userSharedPreferences.phone
            )

        // The scope runs on Main, so the catch and finally blocks can set LiveData with value
        // directly.
        _viewModelScope.launch {
            try {

                // Inside the IO context, LiveData is updated through postValue because setting
                // value there is off the main thread.
                withContext(Dispatchers.IO) {
                    val request =
                        apiServices.resetPassword(lang, resetPasswordRequestModel)

                    val result = request.await()

                    userSharedPreferences.savePassword(passwordStr.value!!)

                    _response.postValue(result)


                    /****** SIGNAL NAVIGATION ******/
                    _navigationStatus.postValue(true)


                }

                // Runs back on Main once the IO block returns, showing the message from the
                // response.
                Toast.makeText(application, response.value?.message, Toast.LENGTH_LONG).show()

            } catch (e: Throwable) {
                LogInConsole("reset", "general code is: ${e.hashCode()} msg is: ${e.message}")
                // Only the else branch sets requestError. HTTP and JSON failures just show a toast
                // and log, and an IndexOutOfBoundsException is only logged. A
                // CancellationException, for example from job.cancel in onCleared, sets
                // requestError but shows no toast.
                when (e) {

                    is IndexOutOfBoundsException -> {
                        LogInConsole("reset", "code is: ${e.hashCode()} msg is: ${e.message}")
                    }
                    is HttpException -> {
                        // Parses the HTTP error into an ErrorResponse; its message, which may be
                        // null, goes into the toast.
                        val response: ErrorResponse? = JsoneErrorParsing(e)
                        Toast.makeText(application, response?.message, Toast.LENGTH_LONG).show()
                        LogInConsole("reset", "msg ${response?.message}")
                        LogInConsole(
                            "reset",
                            "HttpException code is : ${e.localizedMessage} its hash ${e.hashCode()} its msg ${e.message()} its response ${e.response()?.errorBody()?.source()}"
                        )

                    }
                    is JsonDataException -> {

                        Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
                        LogInConsole("reset", "msg ${e.message}")
                    }
                    else -> {
                        _requestError.value = true
                        if (e !is CancellationException) Toast.makeText(application, e.message, Toast.LENGTH_LONG).show()
                    }
                }
            } finally {

                /****** DISMISS LOADING ******/
                _requestLoading.value = false

            }
        }


    }

    /**
     * Cancelling this job in onCleared cancels any request still in flight when the ViewModel is
     * cleared.
     */
    private val job = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
