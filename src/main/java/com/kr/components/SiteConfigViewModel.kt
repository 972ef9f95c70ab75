/*
 * Loads the site configuration and turns the result into UI state. It also tracks the stored auth
 * type to choose a backend user id. The init block collects the auth-type flow for the ViewModel's
 * whole life, so userType and userId follow every change. Fetching only starts when getSiteConfig
 * is called. A success fills getConfigState, enableSiteConfig and siteConfig and writes several
 * config fields into UserPreference, while an error changes only getConfigState.
 */
package com.kr.components

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.core.BackendUserType
import com.kr.core.Resource
import com.kr.core_domain.model.SiteConfigModel
import com.kr.core_interactors.usecase.GetSiteConfigUseCase
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SiteConfigViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    val userPreference: UserPreference,
    val getSiteConfigUseCase: GetSiteConfigUseCase,
) : ViewModel() {
    /**
     * Compose state read by the UI; each result replaces it whole, holding either the response or
     * one of the error fields.
     */
    private val _getConfigState: MutableState<GenericResponseState<SiteConfigModel>> =
        mutableStateOf(GenericResponseState())
    val getConfigState: State<GenericResponseState<SiteConfigModel>> = _getConfigState

    /**
     * Empty stored values are filtered out, but the StateFlow still starts at "", so a collector's
     * first value can be empty; the init collector keeps the WhileSubscribed upstream running
     * until viewModelScope ends.
     */
    var _userType: StateFlow<String> = userPreference.authType()
        .filter { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Stays null until the first success, and becomes null again if a success carries no data.
     */
    val enableSiteConfig =
        mutableStateOf<Boolean?>(null)
    var userType = MutableStateFlow("")
    var userId by mutableStateOf("")

    /**
     * Starts as Loading and is only ever overwritten with Success results; errors leave the last
     * success in place.
     */
    val siteConfig = MutableStateFlow<Resource<SiteConfigModel>>(Resource.Loading())
    init {
        viewModelScope.launch {
            // The initial "" matches neither type, so userId keeps its empty default until a real
            // auth type arrives.
            _userType.collect {
                userType.value = it
                Log.v(" userType1", "${userType.value}")
                // These checks run on each stored auth type the collector receives.
                if (userType.value == PreferencesDataStore.Types.USER.name) {
                    userId = BackendUserType.CURRENT.backendUserType
                }
                // An auth type other than USER or CLIENT matches neither branch, so userId keeps
                // whatever it held before.
                if (userType.value == PreferencesDataStore.Types.CLIENT.name) {
                    userId = BackendUserType.ANONYMOUS.backendUserType
                }
            }

        }
    }

    /**
     * Each call starts a new collection in viewModelScope without cancelling earlier ones, so
     * repeated calls can all write to the same state.
     */
    fun getSiteConfig() {
        Log.v("siteConfig", "entertoviewModel")
        // Loading results do nothing, so getConfigState keeps its previous contents while a
        // request runs.
        getSiteConfigUseCase.invoke().onEach {
            when (it) {
                is Resource.Success -> {
                    _getConfigState.value = GenericResponseState(response = it.data)
                    enableSiteConfig.value = it.data?.arbahiEnabled
                    siteConfig.value = it
                    // Only the first special delivery entry's msg is stored; an empty list or
                    // missing data saves null.
                    userPreference.saveSpecialDeliveryMessage(it.data?.specialDeliveryData?.firstOrNull()?.msg)
                    val cartSuggestionsComponentID= it.data?.cartSuggestionsComponentID
                    userPreference.saveCartSuggestionsComponentID(cartSuggestionsComponentID)
                    val youMayAlsoLikeComponentID= it.data?.youMayAlsoLikeComponentID
                    userPreference.saveYouMayAlsoLikeComponentID(youMayAlsoLikeComponentID)
                    val menstrualCycleBannerComponentID= it.data?.menstrualCycleBannerComponentID
                    userPreference.saveMenstrualCycleBannerComponentID(menstrualCycleBannerComponentID)
                    val menstrualCycleProductCarouselComponentID= it.data?.menstrualCycleProductCarouselComponentID
                    userPreference.saveMenstrualCycleProductCarouselComponentID(menstrualCycleProductCarouselComponentID)
                    val deliveryDisabledMsg=it.data?.deliveryDisabledMsg
                    userPreference.saveDeliveryDisabledMsg(deliveryDisabledMsg)
                    val pickupDisabledMsg=it.data?.pickupDisabledMsg
                    userPreference.savePickupDisabledMsg(pickupDisabledMsg)
                    val giftCardBaseUrl=it.data?.giftCardBaseUrl
                    // Unlike the other fields, a missing gift card base URL does not overwrite a
                    // value saved earlier.
                    if (giftCardBaseUrl != null)
                    {
                        userPreference.saveGiftCardBaseUrl(giftCardBaseUrl)
                    }
                    Log.v("disabled->delivery",deliveryDisabledMsg?.toList().toString())
                    Log.v("disabled->pickup",pickupDisabledMsg?.toList().toString())
                    Log.v("SiteConfigMenstural", " is ${it.data} " + " ")
                }
                is Resource.Loading -> {
                }
                is Resource.ErrorArray -> {
                    // Replaces the whole state, so data from an earlier success is dropped.
                    _getConfigState.value = GenericResponseState(error = it.errorArray)
                    Log.v("SiteConfigMenstural", " ErrorArray is ${it.errorArray?.errors} " + " ")
                }
                is Resource.ErrorObject -> {
                    // Error objects and error strings both end up in errorsString, so this state
                    // alone cannot tell them apart.
                    _getConfigState.value = GenericResponseState(errorsString = it.errorObject?.error)
                }
                is Resource.ErrorString -> {
                    _getConfigState.value = GenericResponseState(errorsString = it.errorString)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

}
