/*
 * Turns the results of five authentication use cases into UI state. Each public call runs one use
 * case, collects the returned flow of Resource values in viewModelScope, and maps each emission
 * onto its own MutableStateFlow. The screen reads that flow through a read-only StateFlow. Every
 * handled result replaces the whole state with a fresh GenericResponseState, so a later emission
 * drops whatever the earlier one held. Only the Twitter sign-in path also drives the shared
 * LoaderManager overlay, and resetTwitter returns that state to its defaults.
 */
package ui_register.ui

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.authentication_datasource.network.dto.GoogleRequest
import com.kr.authentication_datasource.network.dto.faceBook.ThirdPartyFaceBookTokenRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterAuthRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterProviderRequest
import com.kr.authentication_domain.model.ProvidersResponseModel
import com.kr.authentication_domain.model.TwitterProviderResponseModel
import com.kr.authentication_domain.model.User
import com.kr.authentication_interactors.usecase.GoogleAuthenticateUseCase
import com.kr.authentication_interactors.usecase.ProvidresUseCase
import com.kr.authentication_interactors.usecase.ThirdPartyAuthenticationUseCase
import com.kr.authentication_interactors.usecase.TwitterAuthenticateUseCase
import com.kr.authentication_interactors.usecase.TwitterProviderUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt supplies the use cases and the Coil ImageLoader. imageLoader is public so the screen can
 * reuse the injected instance to load images.
 */
@HiltViewModel
class ProvidersViewModel @Inject constructor(
    private val providresUseCase: ProvidresUseCase,
    private val twitterProviderUseCase: TwitterProviderUseCase,
    private val twitterAuthenticateUseCase: TwitterAuthenticateUseCase,
    private val googleAuthenticateUseCase: GoogleAuthenticateUseCase,
    private val thirdPartyAuthenticationUseCase: ThirdPartyAuthenticationUseCase,
    val imageLoader: ImageLoader
) :
    ViewModel() {
    /**
     * Only providers() writes this backing flow, and state exposes it read-only.
     */
    private val _state =
        MutableStateFlow(GenericResponseState<ProvidersResponseModel>())
    val state: StateFlow<GenericResponseState<ProvidersResponseModel>> = _state

    /**
     * Only twitterProvider writes this flow.
     */
    private val _twitterProviderState =
        MutableStateFlow(GenericResponseState<TwitterProviderResponseModel>())
    val twitterProviderState: StateFlow<GenericResponseState<TwitterProviderResponseModel>> =
        _twitterProviderState

    /**
     * twitterAuth writes this flow and resetTwitter clears it; the screen observes it as
     * twitterAuthStateState.
     */
    private val _twitterAuthState =
        MutableStateFlow(GenericResponseState<User>())
    val twitterAuthStateState: StateFlow<GenericResponseState<User>> =
        _twitterAuthState

    /**
     * Only googleAuth writes this flow.
     */
    private val _googleAuthState =
        MutableStateFlow(GenericResponseState<User>())
    val googleAuthState: StateFlow<GenericResponseState<User>> =
        _googleAuthState

    /**
     * Only thirdPartyFaceBookAuthentication writes this flow.
     */
    private val _stateFaceBookAuth =
        MutableStateFlow(GenericResponseState<User>())
    val stateFaceBookAuth: StateFlow<GenericResponseState<User>> =
        _stateFaceBookAuth


    fun providers() {

        // launchIn starts collecting the flow in viewModelScope, so the work is cancelled when the
        // ViewModel is cleared. Each call starts another collection, so two calls in a row run
        // side by side and both write _state.
        providresUseCase().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // The new state sets only response, so it replaces the value written by the
                    // Loading branch and isLoading returns to its constructor default.
                    _state.value = GenericResponseState(
                        response = result.data
                    )
                    Log.v("providerResponse->Success", _state.value.toString())
                }
                is Resource.ErrorArray -> {
                    _state.value = GenericResponseState(
                        error = result.errorArray
                    )
                    Log.v("providerResponse->Error", _state.value.toString())
                }

                is Resource.Loading -> {
                    _state.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    // Nothing from the ErrorObject result is copied into the state. The state goes
                    // back to its defaults, dropping both the loading flag and any earlier
                    // response.
                    _state.value = GenericResponseState()
                }
                is Resource.ErrorString -> {
                    _state.value = GenericResponseState(
                        errorsString = result.errorString
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)

    }

    fun twitterProvider(twitterProviderRequest: TwitterProviderRequest) {
        // Uses the same Resource-to-state mapping as providers(), writing _twitterProviderState,
        // without logging or the loader.
        twitterProviderUseCase(twitterProviderRequest).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _twitterProviderState.value = GenericResponseState(
                        response = result.data
                    )
                }
                is Resource.ErrorArray -> {
                    _twitterProviderState.value = GenericResponseState(
                        error = result.errorArray
                    )
                }

                is Resource.Loading -> {
                    _twitterProviderState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _twitterProviderState.value = GenericResponseState()
                }
                is Resource.ErrorString -> {
                    _twitterProviderState.value = GenericResponseState(
                        errorsString = result.errorString
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun twitterAuth(twitterAuthRequest: TwitterAuthRequest) {
        // Besides updating _twitterAuthState, this call shows the global LoaderManager overlay on
        // Loading and hides it in every other branch. As a result, the overlay does not outlast
        // the request.
        twitterAuthenticateUseCase(twitterAuthRequest).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _twitterAuthState.value = GenericResponseState(
                        response = result.data
                    )
                    LoaderManager.showLoader(false)

                }
                is Resource.ErrorArray -> {
                    _twitterAuthState.value = GenericResponseState(
                        error = result.errorArray
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _twitterAuthState.value = GenericResponseState(isLoading = true)
                    // Pairs with the showLoader(false) in each other branch. For example, Loading
                    // followed by ErrorString shows the overlay and then hides it, leaving the
                    // error in the state.
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorObject -> {
                    _twitterAuthState.value = GenericResponseState()
                    // This branch clears the loading state and hides the loader, so it does not
                    // stay on screen.
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorString -> {
                    _twitterAuthState.value = GenericResponseState(
                        errorsString = result.errorString
                    )
                    LoaderManager.showLoader(false)
                }
                else -> {
                    // Also hides the overlay for any Resource subtype not matched above, though
                    // the state keeps its last value.
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun googleAuth(googleRequest: GoogleRequest) {
        // Maps the Google result onto _googleAuthState the same way. Only the Success branch logs.
        googleAuthenticateUseCase(googleRequest).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _googleAuthState.value = GenericResponseState(
                        response = result.data
                    )
                    Log.v("providerResponse->Success googleAuth", _googleAuthState.value.toString())
                }
                is Resource.ErrorArray -> {
                    _googleAuthState.value = GenericResponseState(
                        error = result.errorArray
                    )

                }

                is Resource.Loading -> {
                    _googleAuthState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _googleAuthState.value = GenericResponseState()
                }
                is Resource.ErrorString -> {
                    _googleAuthState.value = GenericResponseState(
                        errorsString = result.errorString
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)


    }

    /**
     * Success, ErrorArray, ErrorString, ErrorObject and Loading change the Facebook state. All
     * other results leave the last value in place.
     */
    fun thirdPartyFaceBookAuthentication(thirdPartyFaceBookTokenRequest: ThirdPartyFaceBookTokenRequest) {
        // Uses the same mapping as googleAuth and neither logs nor touches LoaderManager.
        thirdPartyAuthenticationUseCase(thirdPartyFaceBookTokenRequest).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _stateFaceBookAuth.value = GenericResponseState(
                        response = result.data
                    )

                }
                is Resource.ErrorArray -> {
                    _stateFaceBookAuth.value = GenericResponseState(
                        error = result.errorArray
                    )

                }

                is Resource.Loading -> {
                    _stateFaceBookAuth.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _stateFaceBookAuth.value = GenericResponseState()
                }
                is Resource.ErrorString -> {
                    _stateFaceBookAuth.value = GenericResponseState(
                        errorsString = result.errorString
                    )
                }
                else -> {
                }
            }
        }.launchIn(viewModelScope)


    }

    /**
     * Puts the Twitter sign-in state back to defaults, so observers see a blank state until the
     * next twitterAuth emission. The state written by twitterProvider is left untouched.
     */
    fun resetTwitter() {
        _twitterAuthState.value = GenericResponseState()
        // Logs the response field right after the reset, so it shows the constructor default.
        Log.v("twitterAuthStateResponse", _twitterAuthState.value.response.toString())

    }

}
