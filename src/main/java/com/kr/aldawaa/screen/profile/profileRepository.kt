/*
 * Runs the account requests on a main-thread coroutine scope and reports each one through its own
 * LiveData of LoadingState. LOADING is set before launching, then LOADED on success, or an error
 * built from an HttpException or from any other exception's message. getUserData also returns a
 * new LiveData with the fetched profile. updateUserData and changePassword write the accepted
 * values into UserSharedPreferences before they report LOADED. deleteAccount runs in the caller's
 * coroutine instead, and the empty* methods put null back into a state so that a finished result
 * is not seen again.
 */
package com.kr.aldawaa.screen.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ChangePawwordRequestModel
import com.kr.aldawaa.models.DeleteAccountResponseModel
import com.kr.aldawaa.models.LoginResponseModel
import com.kr.aldawaa.models.UpdateUserProfileRequestModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

/**
 * The signed-in customer's account: reads it, updates name, mail and gender, and changes the
 * password. Each request has its own loading state.
 */
class profileRepository @Inject constructor(
    val userSharedPreferences: UserSharedPreferences,
    val apis: ApiServices
) {
    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState

    private val _loadingStateUpdate = MutableLiveData<LoadingState>()
    val loadingStateUpdate: LiveData<LoadingState> = _loadingStateUpdate

    private val _loadingStateChangePassword = MutableLiveData<LoadingState>()
    val loadingStateChangePassword: LiveData<LoadingState> = _loadingStateChangePassword

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other launches, and
     * Dispatchers.Main lets the coroutines set LiveData values directly.
     */
    private val job: CompletableJob = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    fun getUserData(): LiveData<LoginResponseModel> {
        // A new LiveData is made for each call, so each caller observes only its own fetch, while
        // _loadingState is shared by all of them.
        val response = MutableLiveData<LoginResponseModel>()
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                response.value = apis.getProgfile(userSharedPreferences.token, lang).await()
                _loadingState.value = LoadingState.LOADED
            } catch (e: HttpException) {
                _loadingState.value = LoadingState.error(null, JsoneErrorParsing(e))
            } catch (e: Exception) {
                _loadingState.value = LoadingState.error(e.message, null)
            }
        }
        return response
    }

    fun updateUserData(userData: UpdateUserProfileRequestModel) {
        _loadingStateUpdate.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                // Email and names are stored from the server's answer, but gender comes from the
                // request. All are saved before LOADED, so observers that read preferences on
                // LOADED see the new values.
                val customer = apis.updateProfile(userSharedPreferences.token, lang, userData).await()
                userSharedPreferences.saveMail(customer.email)
                userSharedPreferences.saveFirstName(customer.firstname)
                userSharedPreferences.saveLastName(customer.lastname)
                userSharedPreferences.saveGender(userData.gender)
                _loadingStateUpdate.value = LoadingState.LOADED
            } catch (e: HttpException) {
                _loadingStateUpdate.value = LoadingState.error(null, JsoneErrorParsing(e))
            } catch (e: Exception) {
                _loadingStateUpdate.value = LoadingState.error(e.message, null)
            }
        }
    }

    fun changePassword(request: ChangePawwordRequestModel) {
        _loadingStateChangePassword.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                apis.changePassword(userSharedPreferences.token, lang, request).await()
                // The new password is stored only after the request succeeds, so a failed change
                // leaves the saved one as it was.
                userSharedPreferences.savePassword(request.password)
                _loadingStateChangePassword.value = LoadingState.LOADED
            } catch (e: HttpException) {
                _loadingStateChangePassword.value = LoadingState.error(null, JsoneErrorParsing(e))
            } catch (e: Exception) {
                _loadingStateChangePassword.value = LoadingState.error(e.message, null)
            }
        }
    }

    /**
     * Not launched on the repository scope: the caller's coroutine waits for the response and gets
     * any thrown error itself.
     */
    suspend fun deleteAccount(): Response<DeleteAccountResponseModel> =
        apis.deleteMyAccount(userSharedPreferences.token, lang, "${userSharedPreferences.getId()}")

    fun emptyLoadingState() {
        _loadingState.value = null
    }

    fun emptyLoadingStateUpdate() {
        _loadingStateUpdate.value = null
    }

    fun emptyLoadingStateChangePassword() {
        _loadingStateChangePassword.value = null
    }
}
