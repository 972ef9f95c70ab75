/*
 * Holds the state of a media upload for Compose UI. mediaUpload collects MediaUploadeUseCase's
 * flow in viewModelScope and maps each emitted Resource to a new MediaUploadeState, which the UI
 * reads through mediaUploadState. Each emission replaces the whole state, so a success also drops
 * the loading flag and any earlier error.
 */
package com.kr.components.camera.componant.uploadimage

import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.core.Resource
import com.kr.core_interactors.usecase.uploadImages.MediaUploadeState
import com.kr.core_interactors.usecase.uploadImages.MediaUploadeUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.MultipartBody

@HiltViewModel
class UploadImageViewModel @Inject constructor(
    val imageLoader:ImageLoader,
    private val mediaUploadeUseCase: MediaUploadeUseCase):ViewModel(){

    private var  _stateMediaUpload = mutableStateOf(MediaUploadeState())
    val mediaUploadState: State<MediaUploadeState> = _stateMediaUpload


    /**
     * Each call starts its own collection, and the returned Job is not kept. Earlier calls are
     * never cancelled, so their emissions can interleave into the same state.
     */
    fun mediaUpload(folder:String,mediaType:String,mime:String,file: MultipartBody.Part?)
    {
        mediaUploadeUseCase(folder,mediaType,mime,file).onEach { result->
            when(result)
            {
                is Resource.Success -> {
                    _stateMediaUpload.value =
                        MediaUploadeState(mediaUploade = result.data)
                    Log.v("stateMediaUpload", "${result.data}")
                }

                is Resource.ErrorArray -> {
                    _stateMediaUpload.value = MediaUploadeState(
                        error = result.errorArray
                    )

                }

                is Resource.ErrorObject->{
                    // An error object replaces the state with a no-argument MediaUploadeState.
                    // None of this result's details are carried over.
                    _stateMediaUpload.value = MediaUploadeState()
                }

                is Resource.Loading -> {
                    _stateMediaUpload.value =
                        MediaUploadeState(isLoading = true)

                }
                else -> {}
            }
        }.launchIn(viewModelScope)

    }

}
