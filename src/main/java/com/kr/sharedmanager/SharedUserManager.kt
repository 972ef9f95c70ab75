/*
 * Holds the signed-in user's stored values and runs the account-level calls that depend on them:
 * profile load, Cura session save and delete, logout and account deletion. Each preference flow
 * from UserPreference becomes an eager StateFlow in viewModelScope, and the methods either read
 * those .value snapshots or combine the flows to wait for data. Network use cases return Resource
 * flows that are collected with onEach and launchIn, and each result is mapped to a
 * GenericResponseState. Screens observe these states, and logout and delete-account watch them to
 * decide when to call their callbacks. A successful session save stores the Cura user API key and
 * then calls callCuraLogin, while the init block hands every user type to UserStateCollector.
 */
package com.kr.sharedmanager

import android.content.Context
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.emarsys.Emarsys
import com.instabug.library.Instabug
import com.kr.aldawaa.cura_util.HelperClass
import com.kr.authentication_domain.model.UpdateSocialProfileResponseModel
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.components.util.CuraUtils
import com.kr.components.util.InstabugAttributeManager
import com.kr.components.util.removeInstabugAttribute
import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.Screens
import com.kr.cura_datasource.network.dto.DeleteUserAccountsRequestModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.DeleteFirebaseTokenRquestModel
import com.kr.cura_datasource.network.dto.firebaseTokenSession.SaveSessionRequestModel
import com.kr.cura_domain.model.saveSession.SaveSessionCustomModel
import com.kr.cura_interactors.usecase.DeleteAccountUseCase
import com.kr.cura_interactors.usecase.DeleteSessionUseCase
import com.kr.cura_interactors.usecase.SaveSessionUseCase
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.ProfileInfoModel
import com.kr.profile_interactors.DeleteProfileUseCase
import com.kr.profile_interactors.ProfileInfoUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import okhttp3.ResponseBody

/**
 * Created by Hilt, so all six dependencies are injected; every collector launched here runs in
 * viewModelScope and is cancelled with it.
 */
@HiltViewModel
class SharedUserManager @Inject constructor(
    val userPreference: UserPreference,
    private val profileUseCase: ProfileInfoUseCase,
    private val deleteProfile: DeleteProfileUseCase,
    private val saveSessionUseCase: SaveSessionUseCase,
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val deleteCuraAccountUseCase: DeleteAccountUseCase
) : ViewModel() {


    /**
     * Pattern for every preference field below: blank values are dropped before stateIn, so each
     * StateFlow starts at "" and after that only changes to a non-blank value. Once a value is
     * cleared in storage, .value keeps the last non-blank one. Eagerly starts collection at
     * construction, so .value is usable without any subscriber.
     */
    var accessToken = userPreference.accessToken().filter {
        it.isNotBlank()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Compared with PreferencesDataStore.Types.USER.name to tell a signed-in user from others in
     * callLogout, callDeleteAccount and checkUserState.
     */
    var userType = userPreference.authType()
        .filter {
            it.isNotBlank()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    var deviceUUID = userPreference.deviceUUID()
        .filter {
            it.isNotBlank()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    var versionNumber = userPreference.versionNumber()
        .filter {
            it.isNotBlank()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * One of the five inputs combined in observeSaveSessionArguments.
     */
    var firebaseToken = userPreference.fireBaseToken()
        .filter { it.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Sent as the token for the session and account requests; callCuraLogin also waits for it to
     * be non-blank.
     */
    var curaToken = userPreference.curaToken()
        .filter { it.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    var firstName = userPreference.firstName()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    var lastName = userPreference.lastName()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    var email = userPreference.email()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    var phone = userPreference.phone()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    var genderCode = userPreference.genderCode()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    var password = userPreference.passWord()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Prefixed to phone to form the full number, e.g. "12" and "3456" give "123456";
     * observeSaveSessionArguments also parses it to an Int as the countryId.
     */
    var countryIsdCode = userPreference.countryIsdCode()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    var countryIsoCode = userPreference.countryIsoCode()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /**
     * Written by saveCuraSessionRequest; each non-blank emission is what callCuraLogin acts on.
     */
    var curaUserAPIKey = userPreference.curaUserApiKey()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    var isCura = userPreference.isCura()
        .filter { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Compose State rather than StateFlow, so composables reading profileInfoState recompose
     * whenever getProfileInfo writes a new GenericResponseState.
     */
    private val _ProfileInfoState = mutableStateOf<GenericResponseState<ProfileInfoModel?>>(
        GenericResponseState()
    )
    val profileInfoState: State<GenericResponseState<ProfileInfoModel?>> = _ProfileInfoState
    /**
     * Holds only the last successful profile, unlike profileInfoState, which also carries loading
     * and error states.
     */
    val profileData = mutableStateOf<ProfileInfoModel?>(null)
    private val _SaveCuraSessionState =
        mutableStateOf<GenericResponseState<SaveSessionCustomModel?>>(
            GenericResponseState()
        )
    /**
     * Watched by callLogout; starts as an empty GenericResponseState, so a collector sees neither
     * a response nor loading until deleteCuraSessionRequest emits.
     */
    private val _deleteCuraSessionState =
        MutableStateFlow<GenericResponseState<SaveSessionCustomModel?>>(
            GenericResponseState()
        )
    /**
     * Combined with _deleteProfileState in callDeleteAccount; both must hold a response before
     * onSuccess runs.
     */
    private val _deleteCuraAccountState =
        MutableStateFlow<GenericResponseState<SaveSessionCustomModel?>>(
            GenericResponseState()
        )
    val deleteCuraSessionState: StateFlow<GenericResponseState<SaveSessionCustomModel?>>
        get() = _deleteCuraSessionState
    val deleteCuraAccountState: StateFlow<GenericResponseState<SaveSessionCustomModel?>>
        get() = _deleteCuraAccountState
    private val _deleteProfileState = MutableStateFlow<GenericResponseState<ResponseBody?>>(
        GenericResponseState()
    )
    val deleteProfileState: StateFlow<GenericResponseState<ResponseBody?>>
        get() = _deleteProfileState
    /**
     * Passed as the login type when getProfileInfo saves the profile; starts as an empty string.
     */
    val _loginUserType = MutableStateFlow(String())
    /**
     * The defaults true here and false below match the fallbacks getProfileInfo uses when the
     * profile leaves these fields out.
     */
    val _mobileNumberUpdated = MutableStateFlow<Boolean?>(true)
    val _tempPassword = MutableStateFlow<Boolean?>(false)
    val userName = MutableStateFlow(String())
    val userEmail = MutableStateFlow(String())
    val updateSocialProfileResponseModel =
        MutableStateFlow(UpdateSocialProfileResponseModel())

    val snackBarStatus = mutableStateOf("")


    /**
     * Built on first use in curaSetup and wraps the same userPreference instance.
     */
    private val curaUtils by lazy {
        CuraUtils(userPreference)
    }

    val helperClass = HelperClass();
    val emarsysGeoFenceAppear = mutableStateOf(true);


    /**
     * Removes the Instabug attribute, wipes stored user data, then runs helperClass.cueaLogout. It
     * is suspending, so it runs inside the caller's coroutine, and callers rely on it finishing
     * before they move on.
     */
    suspend fun _clearUserInfo(coroutineScope: CoroutineScope) {
        removeInstabugAttribute()
        userPreference.clearUser()
        helperClass.cueaLogout();
    }

    /**
     * Generic, so any profile-like object can be passed. The launch lets non-suspending callers
     * such as getProfileInfo hand off to the three-argument saveUserInfo, and isUserDataSaved is
     * passed on unchanged.
     */
    fun <T> saveUserInfo(
        userObj: T,
        loginUserType: String = PreferencesDataStore.Types.LoginUserType.NORMAL.name,
        isUserDataSaved: () -> Unit
    ) {
        viewModelScope.launch {
            saveUserInfo(loginUserType, userObj, isUserDataSaved)
        }
    }

    /**
     * For a signed-in user, it snapshots the device id, full phone number and Cura token, clears
     * local data and asks the server to delete the session. It then waits on
     * deleteCuraSessionState for a finished response before calling isSuccess. The loader is
     * hidden once the request has been started, not when it finishes.
     */
    fun callLogout(isSuccess: () -> Unit, notLoginUser: (() -> Unit)? = null) {
        var count = 0;
        viewModelScope.launch {
            LoaderManager.showLoader(true)
            // Any user type other than USER counts as not logged in, including the initial empty
            // value; notLoginUser may be null and is then skipped.
            if (userType.value != PreferencesDataStore.Types.USER.name) {
                LoaderManager.showLoader(false)
                notLoginUser?.let { it() }
                return@launch
            }
            // Read before _clearUserInfo, so the delete request carries the values in effect at
            // logout. For example, ISD "12" and phone "3456" give "123456"; trim only strips outer
            // whitespace.
            val deviceUID = deviceUUID.value
            val phoneNumber = "${countryIsdCode.value}${phone.value}".trim()
            val curaTokenValue = curaToken.value
            _clearUserInfo(coroutineScope = this)
            deleteCuraSessionRequest(
                _curaToken = curaTokenValue,
                DeleteFirebaseTokenRquestModel(
                    deviceUID,
                    phoneNumber,
                )
            )
            LoaderManager.showLoader(false)
            // The Emarsys contact is cleared whatever the outcome of the session request.
            Emarsys.clearContact()
            // Collecting a StateFlow never completes on its own. After the first state that has a
            // response and is not loading, isSuccess runs and cancel ends this coroutine. States
            // that carry only a curaError are logged and keep it waiting.
            deleteCuraSessionState.collect {
                if (it.response != null && !it.isLoading) {
                    Log.v("SharedUserManager ", "callLogout->  finished ${count++}  ${it}")
                    isSuccess()
                    this.cancel()
                } else {
                    Log.v("SharedUserManager ", "callLogout->  ${it}")
                }
            }
        }
    }

    /**
     * Kept so that a new callDeleteAccount cancels the previous combine collector before starting
     * another.
     */
    private var deleteAccountJob: Job? = null

    /**
     * Deletes both the Cura account and the profile. The password is stored for checkUserState,
     * which calls deleteProfile once the user type is USER. This job sends the Cura account
     * request, then combines both result flows to choose between success and failure. onFail
     * receives a string key, not a display message.
     */
    fun callDeleteAccount(password: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        var count = 0;
        _latestPassword.value = password;
        checkUserState()
        Log.v("SharedUserManager ", "callDeleteAccount-> calling...")
        deleteAccountJob?.cancel()
        deleteAccountJob = viewModelScope.launch {
            // For non-USER types no Cura request is sent, so _deleteCuraAccountState keeps its
            // earlier value. The combine below then reaches a callback only if that value already
            // holds a response or a curaError.
            if (userType.value == PreferencesDataStore.Types.USER.name) {
                deleteCuraAccountRequest(
                    _curaToken = curaToken.value,
                    password = password,
                    request = DeleteUserAccountsRequestModel(
                        deviceToken = deviceUUID.value,
                        magentoUserToken = Constants.CURAADMINTOKEN,
                        mobileOsType = Constants.OPERATINGSYSTEM,
                        userId = "${countryIsdCode.value}${phone.value}".trim(),
                        userMobileNo = "${countryIsdCode.value}${phone.value}".trim()

                    ),
                )
            }
            // combine emits whenever either flow changes, and both are StateFlows, so it emits at
            // once. The cases are checked in order: either loading means wait; account and profile
            // responses mean clear and succeed; an account response with a profile error means
            // fail; an account curaError means fail whatever the profile state; anything else
            // means wait. For example, account success while the profile state is still empty
            // waits.
            _deleteCuraAccountState.combine(_deleteProfileState) { deleteCuraAccountSt, deleteProfileSt ->
                Pair(deleteCuraAccountSt, deleteProfileSt)
            }.collect { (deleteCuraAccountSt, deleteProfileSt) ->
                if (deleteCuraAccountSt.isLoading || deleteProfileSt.isLoading) {
                    Log.v(
                        "",
                        "callDeleteAccount-> combine-> loading... " +
                                (deleteCuraAccountSt.isLoading)
                                    .toString() + " ==== " + deleteProfileSt.isLoading
                    )
                } else if (deleteCuraAccountSt.response != null) {
                    if (deleteProfileSt.response != null) {
                        Log.v(
                            "",
                            "callDeleteAccount-> combine-> called option 1 user success.. ${count++}"
                        );
                        // Local data is cleared only after both deletions report a response.
                        Emarsys.clearContact()
                        _clearUserInfo(coroutineScope = this)
                        onSuccess()
                    } else if (deleteProfileSt.error != null) {
                        Log.v(
                            "",
                            "callDeleteAccount-> combine-> called option 2 profile error.." + deleteProfileSt.error
                        );
                        onFail("msg_sorry_something_went_wrong")
                    }
                } else if (deleteCuraAccountSt.curaError != null) {
                    Log.v(
                        "",
                        "callDeleteAccount-> combine-> called option 6 user delete error.." + deleteCuraAccountSt.curaError
                    );
                    onFail("msg_sorry_something_went_wrong")
                } else {
                    Log.v(
                        "",
                        "callDeleteAccount-> combine-> else.. " + deleteCuraAccountSt + " " + deleteProfileSt
                    );
                }
            }
        }
        // A separate collector that only logs account-deletion states; it does not affect
        // onSuccess or onFail.
        viewModelScope.launch {
            deleteCuraAccountState.collect {
                if (it.response != null && !it.isLoading) {
                    Log.v("", "deleteAccount-> finished  ${it}")

                } else {
                    Log.v("", "deleteAccount-> ${it}")
                }
            }
        }
    }


    /**
     * Carries the password from callDeleteAccount to checkUserState; cleared when the user type is
     * not USER.
     */
    private val _latestPassword = MutableStateFlow("")
    /**
     * Collects userType, so deleteProfile runs with the stored password for the current value and
     * again each time the type changes to USER while a non-blank password is held. A non-USER type
     * clears the stored password instead.
     */
    fun checkUserState() {
        Log.v("SharedUserManager ", "checkUserState-> calling...")
        viewModelScope.launch {
            userType.collect {
                Log.v("", "callLogout->  ${it}");
                if (it == PreferencesDataStore.Types.USER.name && (_latestPassword.value?.isNullOrBlank() != true)) {
                    deleteProfile(
                        userPassword = _latestPassword.value
                    )
                } else _latestPassword.value = ""
            }
        }
    }


    /**
     * Runs the three CuraUtils steps in this order on the lazily created instance, passing
     * userPreference again to the token step.
     */
    fun curaSetup() {
        curaUtils.readCuraData()
        curaUtils.getVersionNumber()
        curaUtils.setFireBaseToken(userPreference)
    }

    /**
     * Each call starts a new collection of the profile use case in viewModelScope, and every
     * Resource is mapped to _ProfileInfoState. A Success also saves the profile, refreshes the
     * derived flows and identifies the user to Instabug.
     */
    fun getProfileInfo() {
        // Logs only whether a token is present, never its value.
        Log.v("accessToken_profile inside", if (accessToken.value.isNotBlank()) "present" else "empty")
        Log.v("SharedUserManager ", "profileInfo-> calling...")
        profileUseCase.invoke().onEach {
            when (it) {
                is Resource.Success -> {
                    _ProfileInfoState.value = GenericResponseState(
                        response = it.data,
                    )
                    // Saved with whatever _loginUserType holds at this moment; the empty callback
                    // means nothing waits for the save to finish.
                    saveUserInfo(it.data, loginUserType = _loginUserType.value) {

                    }
                    profileData.value = it.data
                    // Null data or null fields fall back to true, false and empty strings,
                    // matching the initial values of these flows.
                    _mobileNumberUpdated.value = it.data?.mobileNumberUpdated ?: true
                    _tempPassword.value = it.data?.tempPassword ?: false
                    userName.value = it.data?.firstName ?: ""
                    userEmail.value = it.data?.email ?: ""
                    Log.v("SharedUserManager ", "profileInfo->  ${it.data?.toString()}}")
                    Log.v("__loginUserType",_loginUserType.value)

                    Instabug.identifyUser(it.data?.firstName ?:"", it.data?.email ?:"",it.data?.mobileNumber)
                    // The phone attribute is the ISD code plus the profile's number, e.g. "12" +
                    // "3456" gives "123456"; a missing number leaves only the code.
                    InstabugAttributeManager.setInstabugPhone(countryIsdCode.value+(it.data?.mobileNumber?:""))


                }

                is Resource.ErrorArray -> {
                    _ProfileInfoState.value =
                        GenericResponseState(error = it.errorArray)
                    Log.v("SharedUserManager ", "profileInfo-> error is ${it.errorArray}")

                }

                is Resource.Loading -> {
                    _ProfileInfoState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorString -> {
                    _ProfileInfoState.value =
                        GenericResponseState(errorsString = it.errorString)
                }

                else -> {
                    // Other Resource types leave _ProfileInfoState unchanged.
                    Log.v("SharedUserManager ", "profileInfo-> else is ${it}")
                }
            }
        }.launchIn(viewModelScope);
    }

    fun checkPhoneCode(
        userPhone: String?,
        countryCode: String?,
        context: Context,
        navController: NavController,
        callBack: (Boolean) -> Unit
    ) {

        if (countryCode.isNullOrEmpty() || userPhone.isNullOrEmpty()) {

            callBack.invoke(false)

        }
        // Clears the Emarsys contact, then navigates to the appointment route with false as its
        // path argument, giving "ADD_APPOINTMENT/false".
        Emarsys.clearContact()
        navController.navigate(
            Screens.ADD_APPOINTMENT.name + "/" + false
        )
    }


    /**
     * type and both callbacks are passed through to CuraLoginCollector; saveCuraSessionRequest
     * calls this with an empty type and no-op callbacks.
     */
    fun callCuraLogin(
        type: String,
        callBack: (Boolean) -> Unit, normal: (String, Boolean) -> Unit
    ) {
        viewModelScope.launch {
            Log.v("cura_SharedUserManager_values", " call the fun 01")
            // This collect never completes. startCuraLogin runs for each non-blank key emitted,
            // once curaToken and the ISD code, phone and first name that the login sends are
            // non-blank too (it waits for them; gender is not waited for).
            curaUserAPIKey.collect {
                if (it.isNotBlank()) {
                    combine(curaToken, countryIsdCode, phone, firstName) { values ->
                        values.all(String::isNotBlank)
                    }.first { ready -> ready }
                    Log.v("cura_SharedUserManager_values", " call the fun 02")
                    // Read once the other values are in; any value other than "FEMALE", including "", maps to "M".
                    val genderCodeCura =
                        if (genderCode.value == "FEMALE") "F" else "M"
                    CuraLoginCollector(this@SharedUserManager, genderCodeCura, type, normal, callBack).emit(it)
                }
            }
        }
    }

    /**
     * Sends a save-session request for every new combination of the five flows. The app version is
     * read from versionNumber at send time rather than waited for.
     */
    fun observeSaveSessionArguments() {
        Log.v("SharedUserManager ", "observeSaveSessionArguments-> calling...")
        viewModelScope.launch {
            // combine first emits with all initial values, so the first attempt has an empty
            // country code. Only the country code is guarded, so once it is numeric a request can
            // go out while other fields are still empty.
            combine(
                countryIsdCode,
                firebaseToken,
                firstName,
                phone,
                curaToken,
                transform = { a: String, b: String, c: String, d: String, e: String ->
                    Quintuple(a, b, c, d, e)
                }).collect {
                Log.v("SharedUserManager ", "observeSaveSessionArguments-> collected")
                try {
                    saveCuraSessionRequest(
                        SaveSessionRequestModel(
                            countryId = it.first?.toInt() ?: 0,
                            firebaseToken = it.second ?: "",
                            appVersion = versionNumber.value,
                            firstName = it.third ?: "",
                            mobileNumber = it.fourth ?: "",
                            curaToken = it.fifth ?: "",
                        )
                    )
                } catch (e: NumberFormatException) {
                    // country code is not numeric yet, wait for the next value
                }
            }
        }
    }


    /**
     * Starts a new collection of the save-session use case. The try inside onEach catches failures
     * while handling one result, so they are only logged; errors thrown by the use case flow
     * itself are not caught here.
     */
    fun saveCuraSessionRequest(request: SaveSessionRequestModel) {
        Log.v("SharedUserManager ", "saveCuraSessionRequest-> calling...")
        saveSessionUseCase.invoke(request.curaToken, request).onEach {
            try {
                when (it) {
                    is Resource.Success -> {
                        Log.v("SharedUserManager ", "saveCuraSessionRequest->  ${it.data?.code}}")
                        _SaveCuraSessionState.value = GenericResponseState(
                            response = it.data,

                            )
                        // A missing key is saved as "", which the curaUserAPIKey filter never
                        // passes on to callCuraLogin.
                        val curaUserApiKey = it.data?.data?.curaUserApiKey ?: ""

                        userPreference.saveCuraUserApiKey(
                            curaUserApiKey = curaUserApiKey
                        )
                        // Called with an empty type and no-op callbacks, so the login runs on the
                        // stored key only for its side effects.
                        callCuraLogin("", { }, { _, _ -> })
                    }

                    is Resource.CuraError -> {
                        _SaveCuraSessionState.value =
                            GenericResponseState(curaError = it.curaError)
                        Log.v(
                            "SharedUserManager ",
                            ("saveCuraSessionRequest-> error is ${it.curaError}")
                        )
                    }

                    is Resource.Loading -> {
                        _SaveCuraSessionState.value = GenericResponseState(isLoading = true)
                    }

                    else -> {
                        Log.v("SharedUserManager ", "saveCuraSessionRequest-> else is ${it}")
                    }
                }
            } catch (e: Throwable) {
                Log.v("SharedUserManager ", "saveCuraSessionRequest-> Throwable ${e.message}")
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same mapping as the save request, written to _deleteCuraSessionState, which callLogout
     * watches. Only a Success ends callLogout's wait; Loading and CuraError leave it waiting.
     */
    fun deleteCuraSessionRequest(
        _curaToken: String,
        request: DeleteFirebaseTokenRquestModel
    ) {
        Log.v("SharedUserManager ", "deleteCuraSessionRequest-> calling...")
        deleteSessionUseCase.invoke(_curaToken, request).onEach {
            try {
                when (it) {
                    is Resource.Success -> {
                        Log.v(
                            "SharedUserManager ",
                            "deleteCuraSessionRequest->  ${it.data?.code}}"
                        )
                        _deleteCuraSessionState.value = GenericResponseState(
                            response = it.data,
                        )
                    }

                    is Resource.CuraError -> {
                        _deleteCuraSessionState.value =
                            GenericResponseState(curaError = it.curaError)
                        Log.v(
                            "SharedUserManager ",
                            "deleteCuraSessionRequest-> error is ${it.errorArray}"
                        )
                    }

                    is Resource.Loading -> {
                        _deleteCuraSessionState.value = GenericResponseState(isLoading = true)
                    }

                    else -> {
                        Log.v("SharedUserManager ", "deleteCuraSessionRequest-> else is ${it}")
                    }
                }
            } catch (e: Throwable) {
                Log.v("SharedUserManager ", "deleteCuraSessionRequest-> Throwable ${e.message}")
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Writes every Success, CuraError and Loading result to _deleteCuraAccountState, the first
     * input of the combine in callDeleteAccount; the request is sent with _curaToken as its token.
     */
    fun deleteCuraAccountRequest(
        password: String,
        _curaToken: String,
        request: DeleteUserAccountsRequestModel
    ) {
        Log.v("SharedUserManager ", "deleteCuraAccountRequest-> calling...")
        deleteCuraAccountUseCase.invoke(_curaToken, request).onEach {
            try {
                when (it) {
                    is Resource.Success -> {
                        Log.v(
                            "SharedUserManager ",
                            "deleteCuraAccountRequest->  ${it.data?.code}}"
                        )
                        _deleteCuraAccountState.value = GenericResponseState(
                            response = it.data,
                        )
                    }

                    is Resource.CuraError -> {
                        _deleteCuraAccountState.value =
                            GenericResponseState(curaError = it.curaError)
                        Log.v(
                            "SharedUserManager ",
                            "deleteCuraAccountRequest-> error is ${it.errorArray}"
                        )
                    }

                    is Resource.Loading -> {
                        _deleteCuraAccountState.value = GenericResponseState(isLoading = true)
                    }

                    else -> {
                        Log.v("SharedUserManager ", "deleteCuraAccountRequest-> else is ${it}")
                    }
                }
            } catch (e: Throwable) {
                Log.v("SharedUserManager ", "deleteCuraAccountRequest-> Throwable ${e.message}")
            }
        }.launchIn(viewModelScope)
    }

    fun deleteProfile(
        userPassword: String
    ) {
        Log.v("delete_profile_pass3", "calling...")
        // Only Success, Loading and ErrorArray write to _deleteProfileState; the other results
        // are only logged.
        deleteProfile.invoke(userPassword)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        val data = it.data;

                        _deleteProfileState.value = GenericResponseState(
                            response = data,
                        )

                        // On success, the saved password and biometric login flag are reset to
                        // empty strings, so the deleted account's credentials no longer stay in
                        // storage.
                        userPreference.savePassWord(
                            password = ""
                        )
                        userPreference.saveBiometricLogin(
                            biometricLogin = ""

                        )

                        Log.v(
                            "SharedUserManager ",
                            "deleteProfile-> success is ${deleteProfileState.value} , result ${it}"
                        )
                    }

                    is Resource.ErrorArray -> {
                        _deleteProfileState.value =
                            GenericResponseState(error = it.errorArray)
                        Log.v(
                            "SharedUserManager ",
                            "deleteProfile-> error is ${it.errorArray}"
                        )

                    }

                    is Resource.ErrorObject -> {
                        // The state is left as it was, so the combine in callDeleteAccount sees no
                        // change for this result.
                        Log.v(
                            "SharedUserManager ",
                            "deleteProfile-> error is ErrorObject"
                        )

                    }

                    is Resource.Loading -> {
                        _deleteProfileState.value = GenericResponseState(isLoading = true)
                    }

                    else -> {
                        Log.v("SharedUserManager", "deleteProfile-> else is ${it}")
                    }
                }
            }.launchIn(viewModelScope)
    }


    init {
        // Each user type is tagged for Instabug; a signed-in user's Cura setup and profile load.
        viewModelScope.launch { userType.collect(UserStateCollector(this@SharedUserManager)) }
    }

    /**
     * combine with five flows needs a single value to return, and the standard library only
     * provides Pair and Triple. The out variance lets a Quintuple of subtypes be used where one of
     * supertypes is expected.
     */
    data class Quintuple<out A, out B, out C, out D, out E>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
        val fifth: E
    )
}
