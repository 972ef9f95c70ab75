/*
 * Holds the editable fields of a consultation request as LiveData, with name, email and phone
 * copied once from UserSharedPreferences when the ViewModel is created. The message starts empty
 * and contactWay starts at 0. The loading state is written through _loadingState and read through
 * loadingState.
 */
package com.kr.aldawaa.screen.consultingRequest

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.UserSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConsultingRequestViewModel @Inject constructor(
    val application: Application, val sharedPreferences: UserSharedPreferences
) : ViewModel() {
    val firstName = MutableLiveData(sharedPreferences.firstName)
    val lastName = MutableLiveData(sharedPreferences.lastName)
    val email = MutableLiveData(sharedPreferences.mail)
    val phone = MutableLiveData(sharedPreferences.phone)
    val message = MutableLiveData("")
    val contactWay = MutableLiveData(0)


    val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState
}
