/*
 * Sends a login request on a main-thread coroutine scope, publishes the response and a loading
 * state through LiveData, and writes the returned customer details into user preferences.
 * loginServer sets LOADING first, awaits the deferred call, stores the response, saves user data,
 * then sets LOADED. On failure it maps the exception to an error state instead. emptyLoadingState
 * clears the state so observers can reset.
 */
package com.kr.aldawaa.screen.loginFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.fireBaseToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.LoginRequestModel
import com.kr.aldawaa.models.LoginResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.squareup.moshi.JsonDataException

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.HttpException

class LoginFragmentRepository @Inject constructor(
    val userSharedPreferences: UserSharedPreferences,
    val apis: ApiServices
) {
    private val _responseLogin = MutableLiveData<LoginResponseModel>()
    /**
     * This exposes the MutableLiveData itself, so callers can also set the response.
     */
    val responseLogin = _responseLogin

    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState

    /**
     * With a SupervisorJob, a failed child coroutine does not cancel the scope, so later logins
     * can still launch.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * The Main dispatcher lets the coroutine assign LiveData values with value, which must happen
     * on the main thread.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    fun loginServer(requestBody: LoginRequestModel) {
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            val loginRequest = apis.Login(fireBaseToken, lang, requestBody)
            try {
                val responseLoginResponseModel = loginRequest.await()
                _responseLogin.value = responseLoginResponseModel
                // This runs before LOADED is set, so if saving throws, the catch reports an error
                // even though responseLogin already holds the response.
                saveUserData(responseLoginResponseModel, requestBody)
                _loadingState.value = LoadingState.LOADED
            } catch (throwable: Throwable) {
                // HTTP errors pass the parsed body as the second argument, and other Exceptions
                // pass their message as the first. Non-Exception throwables are only logged,
                // leaving the state at LOADING.
                when (throwable) {
                    is HttpException -> {
                        val errorBody = JsoneErrorParsing(throwable)
                        _loadingState.value = LoadingState.error(null, errorBody)
                    }

                    is JsonDataException -> {
                        _loadingState.value = LoadingState.error(throwable.message,null)
                    }

                    is Exception -> {
                        _loadingState.value = LoadingState.error(throwable.message,null)
                    }

                    else -> {
                        LogInConsole("error"," thrawable code is "+throwable.message)
                    }
                }
            }
        }
    }

    fun saveUserData(
        responseLoginResponseModel: LoginResponseModel,
        requestBody: LoginRequestModel
    ) {
        userSharedPreferences.saveToken(responseLoginResponseModel.token)
        // customer, its id and verificationStatus are asserted non-null. A null throws
        // NullPointerException, which loginServer's handler turns into an error state.
        userSharedPreferences.saveMail(responseLoginResponseModel.customer!!.email)
        userSharedPreferences.savePassword(requestBody.password)
        userSharedPreferences.saveFirstName(responseLoginResponseModel.customer!!.firstname)
        userSharedPreferences.saveLastName(responseLoginResponseModel.customer!!.lastname)
        userSharedPreferences.saveId(responseLoginResponseModel.customer!!.id!!)
        userSharedPreferences.saveCartId(responseLoginResponseModel.cartId)
        userSharedPreferences.saveIsGuest(false)
        userSharedPreferences.savePhone(responseLoginResponseModel.mobileNumber)
        userSharedPreferences.saveVerificationStatus(responseLoginResponseModel.verificationStatus!!)
    }

    fun emptyLoadingState(){
        // postValue may be called from any thread; the null is applied on the main thread later.
        _loadingState.postValue(null)
    }
}
