/*
 * Runs four use-case flows (profile fetch, media upload, profile photo upload and photo delete)
 * and maps each emitted Resource onto its own observable state holder for the UI. Each public
 * method invokes its use case, then collects the flow in viewModelScope with onEach, so most
 * branches replace the state with a fresh object rather than merging into the old one. The profile
 * fetch also copies the loaded model into infoData, saves its fields to UserPreference and sets
 * showEditProfile. The two upload methods show the shared LoaderManager overlay on Loading,
 * profileInfo only hides it, and deleteProfilePhoto never touches it.
 */
package com.kr.ui_personalinfo.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_datasource.network.dto.UploadProfilePhotoRequestModel
import com.kr.profile_domain.model.ProfileInfoModel
import com.kr.profile_interactors.DeleteProfilePhotoUseCase
import com.kr.profile_interactors.MediaUploadeState
import com.kr.profile_interactors.MediaUploadeUseCase
import com.kr.profile_interactors.ProfileInfoUseCase
import com.kr.profile_interactors.UploadProfilePhotoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this with its use cases and preference store; imageLoader is public so screens can
 * take it from the view model.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val profileUseCase: ProfileInfoUseCase,
    private val mediaUploadeUseCase: MediaUploadeUseCase,
    private val uploadProfilePhotoUseCase: UploadProfilePhotoUseCase,
    private val deleteProfilePhotoUseCase: DeleteProfilePhotoUseCase,
    private val userPreference: UserPreference
) : ViewModel() {

    /**
     * Status of the latest profile fetch; the empty initial state means not loading, no error and
     * no response.
     */
    val infoState: MutableStateFlow<GenericResponseState<ProfileInfoModel>>

    /**
     * Only the Success branch of profileInfo writes this, so it holds the default ProfileInfoModel
     * until a Success arrives with non-null data.
     */
    var infoData: MutableStateFlow<ProfileInfoModel>

    /**
     * Writable only inside the class; mediaUploadState returns this same object typed as read-only
     * State, so readers see every update.
     */
    private var _stateMediaUpload: MutableState<MediaUploadeState>
    val mediaUploadState: State<MediaUploadeState>
        get() = _stateMediaUpload

    /**
     * Status of the latest profile photo upload, replaced on every handled Resource.
     */
    val uploadProfilePhotoState: MutableStateFlow<GenericResponseState<ResponseBody>>

    /**
     * Status of the latest photo delete; an ErrorObject leaves it unchanged.
     */
    val deleteProfilePhotoState: MutableStateFlow<GenericResponseState<ResponseBody>>

    /**
     * Becomes true after a profile Success or ErrorObject; nothing in this class sets it back to
     * false.
     */
    val showEditProfile = mutableStateOf(false)

    /**
     * The state properties are declared without initializers, so every one must be assigned here
     * before any method can write to it.
     */
    init {
        infoState = MutableStateFlow(
            GenericResponseState()
        )

        infoData = MutableStateFlow(
            ProfileInfoModel()
        )

        _stateMediaUpload = mutableStateOf(
            MediaUploadeState()
        )

        uploadProfilePhotoState = MutableStateFlow(
            GenericResponseState()
        )

        deleteProfilePhotoState = MutableStateFlow(
            GenericResponseState()
        )
    }

    fun profileInfo() {
        Log.v("profile ", " info-> calling...")
        // launchIn starts a new collection in viewModelScope, which is cancelled when the view
        // model is cleared; calling this twice runs two collectors that both write the same state.
        profileUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Loading -> {
                    // Loading updates the state only; this method never calls showLoader(true), it
                    // only hides the overlay in the other branches.
                    infoState.value = GenericResponseState(
                        isLoading = true
                    )
                }

                is Resource.ErrorObject -> {
                    Log.v("profile ", "info-> error is ErrorObject")
                    // infoState is reset so it no longer reports loading, and infoData keeps the
                    // last loaded or default model.
                    infoState.value = GenericResponseState()
                    LoaderManager.showLoader(false)
                    showEditProfile.value = true
                }

                is Resource.ErrorArray -> {
                    // The error list is kept in the error field; showEditProfile is not changed on
                    // this path.
                    infoState.value = GenericResponseState(
                        error = result.errorArray
                    )
                    Log.v("profile ", "info-> error is ${result.errorArray}")
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    // The loader is hidden and infoState keeps the message in errorsString; the
                    // edit profile screen is not shown.
                    infoState.value = GenericResponseState(
                        errorsString = result.errorString
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.Success -> {
                    infoState.value = GenericResponseState(
                        response = result.data
                    )
                    // With null data infoData keeps its previous value, so the elvis fallback
                    // below can never be reached from this branch.
                    if (infoState.value.response != null) {
                        infoData.value = infoState.value.response ?: ProfileInfoModel()
                    }

                    //save data in preference - start
                    with(userPreference) {
                        // The saved values are read from infoData, not from result.data, so a
                        // Success with null data saves the previously loaded profile again.
                        savePhone(infoData.value.mobileNumber)
                        saveUserName("${infoData.value.firstName} ${infoData.value.lastName}")
                        saveBirthdate(infoData.value.dateOfBirth ?: "")
                        saveGender(infoData.value.gender.name)
                        // With no country, the safe call yields null and toString() turns it into
                        // the four-letter text "null", which is what gets saved.
                        saveCountryIsdCode(infoData.value.country?.isdcode.toString())
                        saveCountryIsoCode(infoData.value.country?.isocode.toString())
                        // These three are saved only when non-null, so any value stored earlier
                        // stays in the preferences otherwise.
                        infoData.value.customerId?.let { saveCustomerId(it.toString()) }
                        infoData.value.gender.code?.let { saveGenderCode(it) }
                        infoData.value.email?.let { saveEmail(it) }
                    }
                    Log.v("user Avatar", infoData.value.userAvatar.toString())
                    Log.v("profile_country", "${result.data?.country}}")
                    Log.v("profile_country2", "${infoData.value.country}}")
                    Log.v(
                        "profile_defaultAddress",
                        "${infoData.value.defaultAddress}}"
                    )

                    //save data in preference - end
                    LoaderManager.showLoader(false)
                    // The edit profile flag is set only after the preferences above have been
                    // written.
                    showEditProfile.value = true
                }

                else -> {
                    // Catches any Resource subtype not matched above; the state is left as it was.
                    Log.v("profile ", "info-> else is $result")
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * All arguments are passed to the use case unchanged, including a null file part.
     */
    fun mediaUpload(
        folder: String,
        mediaType: String,
        mime: String,
        file: MultipartBody.Part?
    ) {
        mediaUploadeUseCase.invoke(
            folder, mediaType, mime, file
        ).onEach { result ->
            when (result) {
                is Resource.Loading -> {
                    // Unlike profileInfo, this Loading branch also shows the shared loader.
                    _stateMediaUpload.value = MediaUploadeState(
                        isLoading = true
                    )
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorObject -> {
                    // The state is not reset here, so an earlier isLoading = true value stays
                    // visible to readers of mediaUploadState.
                    Log.v("profile", "uploadMedia-> error is ErrorObject")
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    _stateMediaUpload.value = MediaUploadeState(
                        error = result.errorArray
                    )
                    Log.v("profile", "uploadMedia-> error is ${result.errorArray}")
                    LoaderManager.showLoader(false)
                }

                is Resource.Success -> {
                    // A success replaces the whole state, which clears any earlier error and the
                    // loading flag.
                    _stateMediaUpload.value = MediaUploadeState(
                        mediaUploade = result.data
                    )
                    LoaderManager.showLoader(false)
                }

                else -> {
                    Log.v("profile", "uploadMedia-> else is $result")
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Follows the same pattern as mediaUpload but writes uploadProfilePhotoState, a StateFlow,
     * instead of Compose state.
     */
    fun uploadProfilephoto(uploadProfilePhoto: UploadProfilePhotoRequestModel) {
        uploadProfilePhotoUseCase.invoke(uploadProfilePhoto).onEach { result ->
            when (result) {
                is Resource.Loading -> {
                    uploadProfilePhotoState.value = GenericResponseState(
                        isLoading = true
                    )
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorObject -> {
                    Log.v("profile ", "uploadPhoto-> error is ErrorObject")
                    // Here ErrorObject resets the state to empty, which clears the loading flag
                    // that mediaUpload would keep.
                    uploadProfilePhotoState.value = GenericResponseState()
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorArray -> {
                    uploadProfilePhotoState.value = GenericResponseState(
                        error = result.errorArray
                    )
                    Log.v(
                        "profile ", "uploadPhoto-> success is " +
                                "${uploadProfilePhotoState.value}" + " , result $result"
                    )
                    LoaderManager.showLoader(false)
                }

                is Resource.Success -> {
                    // The raw ResponseBody is stored as the response; nothing in this class reads
                    // or closes it.
                    uploadProfilePhotoState.value = GenericResponseState(
                        response = result.data
                    )
                    Log.v(
                        "profile ", "uploadPhoto-> success is " +
                                "${uploadProfilePhotoState.value}" + " , result $result"
                    )
                    LoaderManager.showLoader(false)

                }

                else -> {
                    Log.v("profile ", "uploadPhoto-> else is $result")
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The loader overlay is neither shown nor hidden on any path of this method.
     */
    fun deleteProfilePhoto() {
        deleteProfilePhotoUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Loading -> {
                    deleteProfilePhotoState.value = GenericResponseState(
                        isLoading = true
                    )
                }

                is Resource.ErrorObject -> {
                    // The state is left unchanged, so after a Loading emission isLoading stays
                    // true.
                    Log.v("profile ", "deletePhoto-> error is ErrorObject")
                }

                is Resource.ErrorArray -> {
                    deleteProfilePhotoState.value = GenericResponseState(
                        error = result.errorArray
                    )
                    Log.v("profile ", "deletePhoto-> error is ${result.errorArray}")
                }

                is Resource.Success -> {
                    // A success replaces the state with the returned body and clears the loading
                    // flag.
                    deleteProfilePhotoState.value = GenericResponseState(
                        response = result.data
                    )
                    Log.v(
                        "profile ", "deletePhoto-> success is " +
                                "${deleteProfilePhotoState.value}" + " , result $result"
                    )
                }

                else -> {
                    Log.v("profile ", "deletePhoto-> else is $result")
                }
            }
        }.launchIn(viewModelScope)
    }

}
