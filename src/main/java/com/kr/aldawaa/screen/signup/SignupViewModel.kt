/*
 * Holds a sign-up form's field values as two-way LiveData, checks them, and sends a sign-up
 * request through signupRepo. A click runs dataValidation, which resets and then raises one error
 * flag per field. Only when every check passes does signUpConnection build a SignUpRequestModel
 * and launch the call on a private main-thread scope. Loading, error and navigation flags are
 * exposed read-only to the view, and the scope's job is cancelled in onCleared.
 */
package com.kr.aldawaa.screen.signup

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.models.LoginResponseModel
import com.kr.aldawaa.models.SignUpRequestModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.squareup.moshi.JsonDataException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class SignupViewModel @Inject constructor(application: Application, analyticsEvents: AnalyticsManager, signUpRepo: signupRepo) : ViewModel() {
    val firstName = MutableLiveData<String>("")
    val lastName = MutableLiveData<String>("")
    val mob = MutableLiveData<String>("")
    val email = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")
    val confirmPassword = MutableLiveData<String>("")
    val signUpRepo: signupRepo = signUpRepo
    val application: Application
    val analyticsEvents: AnalyticsManager
    private val _navigationStatus = MutableLiveData<Boolean>(false)
    val navigationStatus: LiveData<Boolean> get() = _navigationStatus
    /**
     * Taken straight from the repository; this class never writes to it, so a response appears
     * only as the repository publishes it.
     */
    val signUpResponse: LiveData<LoginResponseModel> = signUpRepo.getSignupResponse()
    /**
     * Optional; it is sent as is, stays null when never set, and is not checked by dataValidation.
     */
    var gender: String? = null
    /**
     * Undoes the true posted after a successful sign-up; until this is called, navigationStatus
     * keeps reporting true.
     */
    fun emptyNavFlag() {
        _navigationStatus.value = false
    }

    private val _requestError = MutableLiveData<Boolean>(false)
    val requestError: LiveData<Boolean> get() = _requestError
    private val _requestLoading = MutableLiveData<Boolean>(false)
    val requestLoading: LiveData<Boolean> get() = _requestLoading
    private val _firstNameError = MutableLiveData<Boolean>(false)
    val firstNamError: LiveData<Boolean> get() = _firstNameError
    private val _lastNameError = MutableLiveData<Boolean>(false)
    val lastNamError: LiveData<Boolean> get() = _lastNameError
    private val _mobileError = MutableLiveData<Boolean>(false)
    val mobileError: LiveData<Boolean> get() = _mobileError
    private val _emailError = MutableLiveData<Boolean>(false)
    val emailError: LiveData<Boolean> get() = _emailError
    private val _passwordError = MutableLiveData<Boolean>(false)
    val passwordError: LiveData<Boolean> get() = _passwordError
    private val _confirmPasswordError = MutableLiveData<Boolean>(false)
    val confirmPasswordError: LiveData<Boolean> get() = _confirmPasswordError
    private val job = SupervisorJob()
    /**
     * This scope is separate from the built-in view model scope, so onCleared must cancel job
     * itself. Running on Main lets the coroutine set LiveData values directly.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * Every flag is cleared first, so errors from an earlier attempt vanish once fixed. Each check
     * then runs without stopping early, so all faulty fields are flagged together. For example,
     * first name "", mobile "05123" and password "abc" raise three flags and return false.
     */
    private fun dataValidation(): Boolean {
        var navigationFlag = true
        _firstNameError.value = false
        _lastNameError.value = false
        _confirmPasswordError.value = false
        _passwordError.value = false
        _mobileError.value = false
        _emailError.value = false

        if (firstName.value.isNullOrEmpty()) {
            _firstNameError.value = true; navigationFlag = false
        }
        if (lastName.value.isNullOrEmpty()) {
            _lastNameError.value = true; navigationFlag = false
        }

        // The mobile number must be exactly 10 characters long; whether those characters are
        // digits is not checked.
        if (mob.value.isNullOrEmpty() || mob.value?.length != 10) {
            _mobileError.value = true; navigationFlag = false
        }
        // Email is optional; it is only checked when given
        if (!email.value.isNullOrEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email.value!!)
                .matches()
        ) {
            _emailError.value = true; navigationFlag = false
        }

        if (password.value.isNullOrEmpty() || password.value!!.length < 6) {
            _passwordError.value = true; navigationFlag = false
        }

        // Both fields start as "", so they match until one is edited. A null on the left counts as
        // a match only if the right side is null too.
        if (!confirmPassword.value.equals(password.value)) {
            _confirmPasswordError.value = true; navigationFlag = false
        }
        return navigationFlag
    }

    /**
     * The view argument is not used, and no request is made when any field fails validation.
     */
    fun click(v: View) {
        if (dataValidation()) {
            signUpConnection()
        }
    }

    fun signUpConnection() {
        // Without an email, a placeholder address is derived from the mobile number
        val requestEmail = if (email.value.isNullOrEmpty()) "support" + mob.value + "@support.com" else email.value
        // The !! reads rely on dataValidation having passed first, which guarantees these fields
        // are non-null; if this is called directly, a null field throws here.
        val request = SignUpRequestModel(
            firstName = firstName.value!!,
            lastName = lastName.value!!,
            email = requestEmail,
            mobile = mob.value!!,
            password = password.value!!,
            confirmPassword = confirmPassword.value!!,
            guestCartId = signUpRepo.userSharedPreferences.cartId,
            gender = gender
        )
        // This is set before launching and cleared only in the finally block, so it covers success
        // and every caught failure.
        _requestLoading.value = true
        _viewModelScope.launch {
            try {
                signUpRepo.signUpRemote(request)
                _requestError.value = false
                // The value is posted rather than set, so observers see true on a later
                // main-thread pass.
                _navigationStatus.postValue(true)
                val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.US)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val myDateString = dateFormat.format(calendar.time)
                analyticsEvents.signupEvent()
            } catch (e: Throwable) {
                // Only these three types get their own handling. Any other throwable falls past
                // the when, and the line after it marks the request as failed for every caught
                // exception.
                when (e) {
                    is java.lang.IndexOutOfBoundsException -> {
                        _requestError.value = true
                        LogInConsole(
                            "signUp",
                            "code is: " + e.hashCode() + " msg is: " + e.message
                        )
                    }

                    is JsonDataException -> {
                        _requestError.value = true
                        Toast.makeText(application, e.message.toString(), Toast.LENGTH_LONG).show()
                    }

                   is HttpException -> {
                       _requestError.value = true
                       // The toast text is the message of whatever JsoneErrorParsing returns for
                       // this exception, or null when it returns null.
                       val error = JsoneErrorParsing(e)
                        Toast.makeText(application, error?.message, Toast.LENGTH_LONG).show()
                    }
                }
                _requestError.value = true
            } finally {
                _requestLoading.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any sign-up call still running once the view model is discarded, so it sets no
        // flag afterwards.
        job.cancel()
    }

    /**
     * application and analyticsEvents are assigned here, while signUpRepo is assigned at its
     * declaration; the error toasts and the analytics call read these fields.
     */
    init {
        this.application = application
        this.analyticsEvents = analyticsEvents
    }
}
