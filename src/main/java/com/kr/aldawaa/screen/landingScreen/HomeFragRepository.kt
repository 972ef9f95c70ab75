/*
 * Loads the landing screen, the app configuration and wishlist toggles from ApiServices, and
 * exposes the results as LiveData. getLandingScreenResponse and getconfigar are suspend functions
 * that run in the caller's coroutine. getToggleLike instead launches on a main-thread scope that
 * the repository owns, so it returns before the request ends. Toggle progress goes from LOADING to
 * LOADED or an error state, and emptyToggleLikeStatus resets it to null.
 */
package com.kr.aldawaa.screen.landingScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.models.WishListToggelRequest
import com.kr.aldawaa.models.WishListToggelResponse
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleE
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.HttpException

class HomeFragRepository @Inject constructor(val userSharedPreferences: UserSharedPreferences,
                                             val apis : ApiServices) {

    var _responseHomeScreen = MutableLiveData<LandingScreenResponseModel>()

    private val _responseToggleLike = MutableLiveData<WishListToggelResponse>()
    val responseToggleLike : LiveData<WishListToggelResponse> = _responseToggleLike

    private val _loadingStateToggleLike = MutableLiveData<LoadingState?>()
    val loadingStateToggleLike : LiveData<LoadingState?> = _loadingStateToggleLike

    /**
     * Starts at 0 and then holds the elapsed milliseconds of the last landing-screen load.
     */
    val _loadingDuration = MutableLiveData<Long?>(0)
    val loadingDuration : LiveData<Long?> = _loadingDuration

    /**
     * With a SupervisorJob, one failed toggle coroutine does not cancel the scope, so later
     * toggles can still launch.
     */
    private val job = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    suspend fun getLandingScreenResponse(){
        val startTime = System.currentTimeMillis()
        val response = apis.getLandingScreen("${userSharedPreferences.id}", lang).await()
        // a single banner is repeated four times for the slider
        if (response.slider!=null){
            // For example, banners [A] become [A, A, A, A]; lists with zero or several banners
            // stay as they are.
            if (response.slider?.banners?.size==1){
                val bannerOne = response.slider?.banners?.get(0)
                response.slider?.banners=listOf(bannerOne,bannerOne, bannerOne,bannerOne)
            }
        }
        // Setting value directly requires the caller to be on the main thread, unlike the
        // postValue used for the duration below.
        _responseHomeScreen.value = response
        val endTime = System.currentTimeMillis()
        _loadingDuration.postValue(endTime-startTime)
    }

    suspend fun getconfigar(){
        val response = apis.configar(
            lang = lang
        ).await()

        // Only these four keys are saved to preferences; every other configuration entry is only
        // logged.
        for (i in response.configurations) {
            LogInConsole("configer", "Repo: key-> ${i.id} value -> ${i.value}")
            if (i.id == "shipping/pickshipping/enable") {
                userSharedPreferences.saveSwitchSlots(i.value)
            }
            if (i.id == "appconfigurations_setting/configs/mobile_api_stc_text") {
                userSharedPreferences.saveSTCMsg(i.value)
            }
            if (i.id == "cura/options/enabled") {
                userSharedPreferences.saveSwitchCura(i.value)
            }
            if (i.id == "appconfigurations_setting/enabled_saved_payment/enabled") {
                userSharedPreferences.saveSavedPayment(i.value)
            }
        }
    }

    fun emptyToggleLikeStatus()
    {
        _loadingStateToggleLike.value=null
    }

    fun getToggleLike(item: LandingScreenResponseModel.Product){
        _loadingStateToggleLike.value=LoadingState.LOADING
        // The item's sku must be non-null; otherwise the throw happens here in the caller after
        // LOADING is already set.
        val model = WishListToggelRequest(item.sku!!)
        _viewModelScope.launch {
            try {
                val response = apis.wishListToggle(lang, "bearer ${userSharedPreferences.token}", model).await()
                _responseToggleLike.value = response
                _loadingStateToggleLike.value = LoadingState.LOADED
                LogInConsole("HomeFragmentRepo","$response")
            } catch (e: HttpException) {
                val errorResponse = JsoneErrorParsing(e)
                _loadingStateToggleLike.value =  LoadingState.error(null, errorResponse)
                LogInConsole("HomeFragmentRepo","${errorResponse?.message}")
            } catch (e: Exception) {
                _loadingStateToggleLike.value =  LoadingState.error(e.message,null)
                LogInConsoleE("HomeFragmentRepo","${e.message}")
            }
        }
    }
}
