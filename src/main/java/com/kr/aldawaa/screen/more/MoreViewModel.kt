/*
 * Runs account deletion and email updates through the injected profile repository. deleteMyAccount
 * reports its progress through loadingState, which moves from LOADING to LOADED or to an error
 * holding the exception message. On success it stores the response in responseDeleteAccount and
 * fires an analytics event. emptyLoadState resets loadingState to null once observers have handled
 * a result.
 */
package com.kr.aldawaa.screen.more

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.DeleteAccountResponseModel
import com.kr.aldawaa.models.UpdateUserProfileRequestModel
import com.kr.aldawaa.screen.profile.profileRepository
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

@HiltViewModel
class MoreViewModel @Inject constructor(val application: Application, val repository: profileRepository, val analyticsEvents: AnalyticsManager) : ViewModel() {
    /**
     * Set only after a successful delete, so observers never receive a failed response here.
     */
    var responseDeleteAccount: MutableLiveData<Response<DeleteAccountResponseModel>> = MutableLiveData()
    val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState
    val _deleteCuraloadingState = MutableLiveData<LoadingState>()
    val deleteCuraloadingState: LiveData<LoadingState> = _deleteCuraloadingState

    fun deleteMyAccount() {
        // Set before the coroutine starts, so observers see LOADING at once.
        _loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            // LiveData.value may only be assigned on the main thread, so every assignment below
            // needs this context.
            withContext(Dispatchers.Main) {
                try {
                    val response = repository.deleteAccount()
                    // A failed status does not throw, so it is raised here for the error branch.
                    if (!response.isSuccessful) throw HttpException(response)
                    responseDeleteAccount.value = response
                    _loadingState.value = LoadingState.LOADED
                    // The analytics event fires only after a successful deletion, never on either
                    // error branch.
                    analyticsEvents.deleteAccount()
                } catch (e: HttpException) {
                    _loadingState.value = LoadingState.error(e.message, null)
                    // e.message() is the HTTP status message, while e.message also carries the
                    // status code.
                    LogInConsole("Exception " + e.message, e.message().toString())
                } catch (e: Throwable) {
                    _loadingState.value = LoadingState.error(e.message, null)
                    LogInConsole("Ooops: Something else went wrong", e.message.toString())
                }
            }
        }
    }

    fun updateUserEmail(email: String) {
        // An empty email skips the request entirely, and nothing reports the skip.
        if (email.isNotEmpty())
            // Only the first field carries the email; the other three are sent as null.
            repository.updateUserData(
                UpdateUserProfileRequestModel(
                    email,
                    null,null,null
                )
            )
    }

    /**
     * Observers of loadingState must handle a null value after this reset.
     */
    fun emptyLoadState() {
        _loadingState.value = null
    }


}
