/*
 * Backs the profile update screens by turning user actions into use case calls and exposing each
 * call's progress as observable state. Starting values come from navigation arguments in the
 * SavedStateHandle. Three collectors copy the client id, client secret and email from
 * UserPreference into plain fields. Each action collects a flow of Resource results in
 * viewModelScope and replaces a GenericResponseState with the loading, response or error of each
 * result. A successful email or mobile change then calls silentLogin, which only runs once the
 * client id and secret fields are filled, and saves the new tokens. handleError reads the state
 * that verifyUpdateMobileNumber writes to decide the phone validation message.
 */
package com.kr.ui_profileupdate.ui

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.authentication_domain.model.User
import com.kr.authentication_interactors.usecase.LoginUseCase
import com.kr.components.GenericResponseState
import com.kr.core.Decision
import com.kr.core.ErrorSubject
import com.kr.core.Resource
import com.kr.core_interactors.usecase.GenderUseCase
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.ProfileUpdateRequestModel
import com.kr.profile_datasource.network.dto.verify_update_mobile.VerifyUpdateMobileNumberReqModel
import com.kr.profile_domain.model.VerifyUpdateMobileNumberModel
import com.kr.profile_interactors.ChangeEmailUseCase
import com.kr.profile_interactors.ChangeMobileUseCase
import com.kr.profile_interactors.ProfileUpdateUseCase
import com.kr.profile_interactors.TempPasswordUseCase
import com.kr.profile_interactors.UpdateMobileNumberUseCase
import com.kr.profile_interactors.VerifyUpdateMobileNumberUseCase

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

import okhttp3.ResponseBody

/**
 * Hilt injects the use cases, the preference store and the SavedStateHandle; imageLoader and
 * userPreference are public so the screen can use them directly.
 */
@HiltViewModel
class UpdateProfileViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    savedStateHandle: SavedStateHandle,
    private val genderUseCase: GenderUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val changeMobileUseCase: ChangeMobileUseCase,
    private val tempPasswordUseCase: TempPasswordUseCase,
    private val loginUserCase: LoginUseCase,
    val userPreference: UserPreference,
    private val verifyUpdateMobileNumberUseCase: VerifyUpdateMobileNumberUseCase,
    private val updateMobileNumberUseCase: UpdateMobileNumberUseCase,

    ): ViewModel() {

    /**
     * Written only by profileUpdate; each result replaces the whole state, so a Loading result
     * drops any earlier response or error.
     */
    val updateInfoState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())

    var updateInfoData: MutableStateFlow<Int> = MutableStateFlow(0)

    val changeEmailState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    /**
     * Reset to an empty string whenever changeEmail reports loading; no other shown code writes
     * it.
     */
    var changeEmailMsg : MutableStateFlow<String> = MutableStateFlow("")


    /**
     * Written only by changeMobile, following the same replace-per-result pattern as
     * updateInfoState.
     */
    val changeMobileState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())

    /**
     * Written by verifyUpdateMobileNumber and read by handleError, so the phone validation message
     * always derives from the latest verification response.
     */
    private val _verifyUpdateMobileNumberState: MutableStateFlow<GenericResponseState<VerifyUpdateMobileNumberModel>> =
        MutableStateFlow(GenericResponseState())
    val verifyUpdateMobileNumberState: StateFlow<GenericResponseState<VerifyUpdateMobileNumberModel>>
        get() = _verifyUpdateMobileNumberState

    /**
     * Written by updateMobileNumber; handleError does not read it.
     */
    private val _updateMobileNumberState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    val updateMobileNumberState: StateFlow<GenericResponseState<ResponseBody>>
        get() = _updateMobileNumberState

    /**
     * Written by setTempPassword; an ErrorObject result resets it to a default state rather than
     * an error.
     */
    private val _tempPasswordState: MutableStateFlow<GenericResponseState<ResponseBody>> =
        MutableStateFlow(GenericResponseState())
    val tempPasswordState: StateFlow<GenericResponseState<ResponseBody>>
        get() = _tempPasswordState

    val tempPassword: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Each navigation argument is null when its key is not present in the route that opened the
     * screen.
     */
    val currentFirstName: String? = savedStateHandle.get<String>("firstName")
    val currentLastName: String? = savedStateHandle.get<String>("lastName")
    val currentMobileNumber: String? = savedStateHandle.get<String>("mobileNumber")
    val currentPassword: String? = savedStateHandle.get<String>("currentPassword")
    val currentGenderCode: String? = savedStateHandle.get<String>("genderCode")
    val currentGenderName: String? = savedStateHandle.get<String>("genderName")
    val currentDateOfBirth: String? = savedStateHandle.get<String>("dateOfBirth")
    // The contact info route carries temp as text ("true", "false" or "null"), the mobile route as a Boolean.
    val currentTempPassword: Boolean? = savedStateHandle.get<Any>("temp").let { it as? Boolean ?: (it as? String)?.toBooleanStrictOrNull() }
    val currentEmail: String? = savedStateHandle.get<String>("email")

    /**
     * Filled once from the gender use case started in init; the screen reads items and isLoading
     * from it.
     */
    private val _genderState: MutableStateFlow<MiscsState> = MutableStateFlow(MiscsState())
    val genderState: StateFlow<MiscsState>
        get() = _genderState


    /**
     * The filter keeps empty values out, so the stateIn initial value "" stays until the
     * preference emits a non-empty id; the init collector keeps this WhileSubscribed flow active
     * for the view model's lifetime.
     */
    var clientId: StateFlow<String> = userPreference.clientID()
        .filter {
            it.isNotEmpty()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Same pattern as clientId: stays "" until a non-empty secret is stored.
     */
    var clientSecret: StateFlow<String> = userPreference.clientSecret()
        .filter {
            it.isNotEmpty()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * The stored account email, used by changeMobile as the username for silentLogin.
     */
    var email: StateFlow<String> = userPreference.email()
        .filter {
            it.isNotEmpty()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Written only by silentLogin; it stays at its default when silentLogin skips the login call.
     */
    private val _loginState: MutableStateFlow<GenericResponseState<User>> =
        MutableStateFlow(
            GenericResponseState()
        )
    val loginState: StateFlow<GenericResponseState<User>>
        get() = _loginState

    /**
     * Plain copies of the three preference flows, written by the init collectors, so silentLogin
     * and changeMobile can read them synchronously; each is "" until its flow delivers a value.
     */
    var _email = ""
    var _clientId = ""
    var _clientSecret = ""

    /**
     * The three collectors never finish because StateFlow never completes; they end only when
     * viewModelScope is cancelled with the view model.
     */
    init {

        val scope = viewModelScope

        scope.launch {
            clientId.collect {
                Log.v("clientId", "   clientId:$it ")
                _clientId = it
            }
        }

        scope.launch {
            clientSecret.collect {
                _clientSecret = it
                Log.v("clientSecret", "   clientSecret updated ")

            }
        }

        scope.launch {
            email.collect {
                _email = it
                Log.v("email from change mobile", _email)
            }
        }

        Log.v(
            "profile ", "update-> " +
                    "savedStateHandle: firstName is ${currentFirstName} , email is $currentEmail"
        )
        // Genders are requested once, at construction, not each time the screen is shown.
        genders()

    }

    /** Sends the contact info screen's fields as the profile update body. */
    fun doUpdateInfo(
        firstName: String,
        mobile: String,
        dateOfBirth: String?,
        isoCode: String,
        genderCode: String,
        isdCode: String
    ) {
        // A null date of birth is sent as an empty string, and the country is built from isdCode
        // then isoCode in that order.
        profileUpdate(
            ProfileUpdateRequestModel(
                dateOfBirth = dateOfBirth ?: "",
                firstName = firstName,
                gender = ProfileUpdateRequestModel.Gender(genderCode),
                mobile = mobile,
                countryCode = ProfileUpdateRequestModel.Country(isdCode, isoCode)
            )
        )
    }

    /**
     * Collects the update flow in viewModelScope; any Resource type not listed below is ignored
     * and leaves updateInfoState unchanged.
     */
    fun profileUpdate(updateBody: ProfileUpdateRequestModel){
        profileUpdateUseCase.invoke(updateBody).onEach {
            when(it){
                is Resource.Success -> {
                    // A Success with null data sets nothing, so the state keeps whatever the
                    // previous result left, such as isLoading = true after Loading.
                    if (it.data != null) {
                        updateInfoState.value = GenericResponseState(
                            response = it.data
                        )
                        Log.v("profile ", "update-> success is "+it.data)
                        Log.v("profile ", "update-> not success is "+it.data+"  , ")
                    }
                }
                is Resource.ErrorArray -> {
                    updateInfoState.value = GenericResponseState(
                        error = it.errorArray
                    )
                    Log.v("profile ", "update-> error is array "+it.errorArray)
                }
                is Resource.ErrorObject -> {
                    updateInfoState.value = GenericResponseState(
                        errorsString = it.errorObject?.errorDesc
                    )
                    Log.v("profile ", "update-> error is ErrorObject")
                }
                is Resource.Loading -> {
                    updateInfoState.value = GenericResponseState(
                        isLoading = true
                    )
                }

                is Resource.ErrorString -> {
                    updateInfoState.value = GenericResponseState(
                        errorsString = it.errorString
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Maps gender results to MiscsState; Success drops null entries, so a list of three with one
     * null yields two items, and null data yields null items.
     */
    private fun genders(){
        genderUseCase.invoke().onEach {
            when(it){
                is Resource.Success -> {
                        _genderState.value = MiscsState(
                            items = it.data?.filterNotNull()
                        )
                    Log.v("gender", it.data.toString())
                }
                is Resource.ErrorArray -> {
                    // Gender errors end the loading state and leave no items.
                    _genderState.value = MiscsState()
                }
                is Resource.Loading -> {
                    // Results that fall through to else, such as ErrorObject or ErrorString, leave
                    // this loading state in place.
                    _genderState.value = MiscsState(
                        isLoading = true
                    )
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun changeEmail(newEmail:String, currentPassword:String){

        changeEmailUseCase.invoke(newEmail.trim(), currentPassword.trim()).onEach {
            when(it){
                is Resource.Success -> {
                    changeEmailState.value = GenericResponseState(
                        response = it.data
                    )
                    // Logs in again with the new email as username and stores the returned tokens.
                    // It receives the same trimmed values sent above.
                    silentLogin(newEmail.trim(), currentPassword.trim())
                    Log.v("profile ", "changeEmail-> success is " +
                            "${changeEmailState.value.toString()} , result ${it}")
                }
                is Resource.ErrorArray -> {
                    changeEmailState.value = GenericResponseState(
                        error = it.errorArray
                    )
                    Log.v("profile ", "changeEmail-> error is ${it.errorArray}")
                }
                is Resource.ErrorObject -> {

                    // This branch only logs, so changeEmailState keeps its previous value,
                    // typically the loading state.
                    Log.v("profile ", "changeEmail-> error is ErrorObject")
                }
                is Resource.Loading -> {
                    // The email message is cleared together with each new loading state, so the
                    // screen does not show text from an earlier attempt.
                    changeEmailState.value = GenericResponseState(
                        isLoading = true
                    )
                    changeEmailMsg.value = ""

                }
                else -> {
                    Log.v("profile ", "changeEmail-> else is $it")
                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Logs in with the stored client credentials and saves the returned tokens. When either
     * _clientId or _clientSecret is still "", nothing is called and loginState does not change.
     * ErrorArray results fall into else and leave loginState untouched.
     */
    fun silentLogin(username: String, password: String) {

        Log.v("profile ", " changeEmail-> silentLogin $_clientId")
        if(_clientId.isNotEmpty()&&_clientSecret.isNotEmpty()) {
            loginUserCase.invoke(
                _clientId,
                _clientSecret,
                username,
                password
            ).onEach {
                when (it) {
                    is Resource.Success -> {

                        // A null token is not saved, so the previously stored token remains.
                        // Saved before the state is set: the screen navigates on the state and the next
                        // screen's requests read the stored token.
                        it.data?.accessToken?.let { it1 -> userPreference.saveAccessToken(it1) }
                        it.data?.refreshToken?.let { it1 -> userPreference.saveRefreshToken(it1) }
                        // The response is exposed after both tokens are saved, in line with the
                        // ordering note above.
                        _loginState.value = GenericResponseState(
                            response = it.data
                        )
                        Log.v(
                            "accessToken",
                            "_loginViewModel -> " +
                                    "accessToken present: ${_loginState.value.response?.accessToken != null}"
                        )

                    }
                    is Resource.Loading -> {
                        _loginState.value = GenericResponseState(
                            isLoading = true
                        )
                    }
                    is Resource.ErrorObject -> {
                        _loginState.value = GenericResponseState(
                            errorsString = it.errorObject?.errorDesc
                        )

                    }
                    is Resource.ErrorString -> {
                        _loginState.value = GenericResponseState(
                            errorsString = it.errorString
                        )
                    }
                    else -> {
                    }
                }

            }.launchIn(viewModelScope)
        }
    }

    /**
     * Sends the new password as given, without trimming; ErrorString results fall into else and
     * are ignored.
     */
    fun setTempPassword(newPassword:String){

        tempPasswordUseCase.invoke(newPassword).onEach {
            when(it){
                is Resource.Success -> {
                    _tempPasswordState.value = GenericResponseState(
                        response = it.data
                    )
                }
                is Resource.ErrorArray -> {
                    _tempPasswordState.value = GenericResponseState(
                        error = it.errorArray
                    )
                }
                is Resource.Loading -> {
                    _tempPasswordState.value = GenericResponseState(
                        isLoading = true
                    )
                }
                is Resource.ErrorObject -> {
                    _tempPasswordState.value = GenericResponseState()
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Only the mobile number is trimmed; the password is sent and later passed to silentLogin
     * unchanged.
     */
    fun changeMobile(mobile: String, password: String) {

        changeMobileUseCase.invoke(mobile.trim(), password).onEach {
            when(it){
                is Resource.Success -> {
                    changeMobileState.value = GenericResponseState(
                        response = it.data
                    )
                    // The login username is the stored account email from _email, not the new
                    // mobile number; silentLogin checks only the client id and secret, so an empty
                    // _email is still sent.
                    silentLogin(_email, password)
                    Log.v("email from change mobile", _email)
                    Log.v("profile ", "changeMobile-> success is " +
                            "${changeMobileState.value.toString()} , result ${it}")
                }
                is Resource.ErrorArray -> {
                    changeMobileState.value = GenericResponseState(
                        error = it.errorArray
                    )
                    Log.v("profile ", "changeMobile-> error is ${it.errorArray}")
                }
                is Resource.ErrorObject -> {

                    // Unlike changeEmail, an ErrorObject here is exposed as the error description.
                    changeMobileState.value = GenericResponseState(
                        errorsString = it.errorObject?.errorDesc
                    )
                    Log.v("profile", "changeMobile-> error is ErrorObject")
                }
                is Resource.Loading -> {
                    changeMobileState.value = GenericResponseState(
                        isLoading = true
                    )


                }
                else -> {
                    Log.v("profile ", "changeMobile-> else is $it")
                }
            }
        }.launchIn(viewModelScope)

    }


    /**
     * Written only by handleError; it keeps its last value across calls until a new
     * MOBILE_VALIDATION error replaces it.
     */
    private val _phoneValidationErrorMsg: MutableState<String> = mutableStateOf("")
    val phoneValidationErrorMsg: State<String> = _phoneValidationErrorMsg
    /**
     * On success the verification state is set first, and handleError then reads that same value,
     * so the message reflects this response.
     */
    fun verifyUpdateMobileNumber(password:String, reqModel: VerifyUpdateMobileNumberReqModel) {
        verifyUpdateMobileNumberUseCase.invoke(password, reqModel ).onEach { result ->
            when(result) {
                is Resource.Success -> {
                    _verifyUpdateMobileNumberState.value = GenericResponseState(
                        response = result.data
                    )
                    Log.v(
                        "profile ", "verifyUpdateMobileNumber-> success is " +
                                "${_verifyUpdateMobileNumberState.value.toString()} , result ${result}"
                    )

                    // a helper function to verify if needed to show phone number validation error only
                    handleError()
                }
                is Resource.ErrorArray -> {
                    _verifyUpdateMobileNumberState.value = GenericResponseState(
                        error = result.errorArray
                    )
                    Log.v(
                        "profile ",
                        "verifyUpdateMobileNumber-> error is ${result.errorArray}"
                    )
                }
                is Resource.ErrorObject -> {
                    // Only logged, so the verification state keeps its previous value and
                    // handleError is not run.
                    Log.v("profile", "verifyUpdateMobileNumber-> error is ErrorObject")
                }
                is Resource.Loading -> {
                    _verifyUpdateMobileNumberState.value = GenericResponseState(
                        isLoading = true
                    )
                }
                else -> {
                    Log.v("profile ", "verifyUpdateMobileNumber-> else is $result")
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Shares the request model with verifyUpdateMobileNumber, but its result goes to
     * updateMobileNumberState.
     */
    fun updateMobileNumber(password:String, reqModel: VerifyUpdateMobileNumberReqModel) {
        updateMobileNumberUseCase.invoke(password,reqModel ).onEach { result ->
            when(result) {
                is Resource.Success -> {
                    // handleError, called below, reads the verification state rather than this
                    // one, so any message comes from the last verification response.
                    _updateMobileNumberState.value = GenericResponseState(
                        response = result.data
                    )
                    Log.v(
                        "profile ", "verifyUpdateMobileNumber-> success is " +
                                "${_verifyUpdateMobileNumberState.value.toString()} , result ${result}"
                    )

                    // a helper function to verify if needed to show phone number validation error only
                    handleError()
                }
                is Resource.ErrorArray -> {
                    _updateMobileNumberState.value = GenericResponseState(
                        error = result.errorArray
                    )
                    Log.v(
                        "profile ",
                        "verifyUpdateMobileNumber-> error is ${result.errorArray}"
                    )
                }
                is Resource.ErrorObject -> {
                    // Only logged; updateMobileNumberState keeps its previous value.
                    Log.v("profile", "verifyUpdateMobileNumber-> error is ErrorObject")
                }
                is Resource.Loading -> {
                    _updateMobileNumberState.value = GenericResponseState(
                        isLoading = true
                    )
                }
                else -> {
                    Log.v("profile ", "verifyUpdateMobileNumber-> else is $result")
                }
            }
        }.launchIn(viewModelScope)
    }
    /**
     * Acts only when the verification decision equals REJECT, since the outer check just excludes
     * ACCEPT. It also needs a non-null response with a non-null error list. Each MOBILE_VALIDATION
     * entry overwrites the message, so the last one wins, and a null message becomes "". When
     * nothing matches, the previous message stays.
     */
    fun handleError(){
        if (verifyUpdateMobileNumberState.value.response?.decision != Decision.ACCEPT.decision) {
            if (verifyUpdateMobileNumberState.value.response?.decision == Decision.REJECT.decision) {
                if (verifyUpdateMobileNumberState.value.response != null &&
                    verifyUpdateMobileNumberState.value.response?.errors != null
                ) {
                    // When the errors list is empty, the loop runs zero times and the message is
                    // unchanged.
                    verifyUpdateMobileNumberState.value.response?.errors?.size?.let {
                        // Example: with errors [MOBILE_VALIDATION "bad", OTHER, MOBILE_VALIDATION
                        // null], index 0 sets "bad", index 1 is skipped, and index 2 sets "", so
                        // the final message is "".
                        for (index in 0 until it) {
                            if (verifyUpdateMobileNumberState.value.response?.errors?.get(index)?.subject ==
                                ErrorSubject.MOBILE_VALIDATION.subject
                            ) {
                                _phoneValidationErrorMsg.value =
                                    verifyUpdateMobileNumberState.value.response?.errors?.get(index)?.message ?: ""
                            }
                        }
                    }

                }
            }
        }
    }

}
