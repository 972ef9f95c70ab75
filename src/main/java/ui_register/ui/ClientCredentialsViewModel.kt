/*
 * Fetches an access token with the client credentials use case and mirrors each emitted result
 * into Compose state for the UI. On success it stores the token, marks the auth type as CLIENT
 * only for the guest flow, then runs an optional callback. Stored client ID and secret are exposed
 * as state flows that start collecting when the view model is built. Calls share only the state
 * value and the preference store, and each call overwrites the state with its own results.
 */
package ui_register.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kr.authentication_datasource.network.dto.ClientCredentialsResponse
import com.kr.authentication_interactors.usecase.ClientCredentialsUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ClientCredentialsViewModel @Inject constructor(
    private val userCase: ClientCredentialsUseCase,
    private val userPreference: UserPreference,
) : ViewModel() {
    /**
     * Compose state for a selected index, starting at 0, so readers recompose when it changes.
     */
    var selectedIndex: MutableState<Int> = mutableStateOf(0)

    /**
     * Private mutable holder; the UI sees it only through the read-only state below.
     */
    private val _state = mutableStateOf(GenericResponseState<ClientCredentialsResponse>())
    val state: State<GenericResponseState<ClientCredentialsResponse>> = _state

    // Stored credentials, skipping empty values
    var clientId: StateFlow<String> =
        userPreference.clientID().filter { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Like clientId, empty values are dropped, so it reads "" until a non-empty secret is stored
     * and keeps the last non-empty value after that.
     */
    var clientSecret: StateFlow<String> =
        userPreference.clientSecret().filter { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Each call starts a separate collection in viewModelScope that is not kept or cancelled here,
     * so repeated calls run side by side and the latest emission wins the state.
     */
    fun clientCredentials(
        clientId: String,
        clientSecret: String,
        isFromContinueAsGuest: Boolean,
        onTokenSaved: (() -> Unit)? = null,

        ) {
Log.v("sharedstatvvvvv","is ->")
        userCase.invoke(clientId, clientSecret).onEach {
            when (it) {
                is Resource.Success -> {
                    _state.value = GenericResponseState(response = it.data)
                    // A missing response or token is saved as an empty string rather than skipped.
                    val addTokenInSecurePref = it.data?.access_token ?: ""
                    userPreference.saveAccessToken(addTokenInSecurePref)
                    // Outside the guest flow the stored auth type is left as it was.
                    if (isFromContinueAsGuest) {
                        userPreference.saveAuthType(PreferencesDataStore.Types.CLIENT.name)
                    }
                    // Runs after the token and auth type saves, so the callback can rely on the
                    // new token being stored.
                    onTokenSaved?.invoke()

                }

                is Resource.ErrorArray<*> -> {
                    // Only array errors reach the UI; object errors, string errors and any other
                    // result reset to a default state, which also clears the loading flag.
                    _state.value = GenericResponseState(error = it.errorArray)
                }



                is Resource.Loading -> _state.value = GenericResponseState(isLoading = true)
                is Resource.ErrorObject<*> -> _state.value = GenericResponseState()
                is Resource.ErrorString<*> -> _state.value = GenericResponseState()
                else -> _state.value = GenericResponseState()
            }
        }.launchIn(viewModelScope)
    }



}
