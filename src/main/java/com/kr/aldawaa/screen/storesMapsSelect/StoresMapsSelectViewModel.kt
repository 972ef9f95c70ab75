/*
 * Backs a store-selection screen: on creation it asks the repository to load branches and turns
 * the outcome into a loading state. The branch data itself comes straight from the repository's
 * LiveData. The screen fills `address` with the chosen pharmacy's address, and done copies it into
 * a shipment address and navigates on. Carrier, method and note arguments from the saved state are
 * forwarded unchanged. Coroutines run in a private scope on the main thread, which is cancelled in
 * onCleared.
 */
package com.kr.aldawaa.screen.storesMapsSelect

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.models.StoreBranchesResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class StoresMapsSelectViewModel @Inject constructor(
    val application: Application,
    val repository: StoresMapsSelectRepository,
    private val savedStateHandle: SavedStateHandle
)
    :
    ViewModel() {
    var address = MutableLiveData<StoreBranchesResponseModel.City.Pharmacy.Address>()


    private val job = SupervisorJob()
    /**
     * A SupervisorJob keeps one failed child from cancelling the scope, so getBranches can be
     * called again after an error.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    val response: LiveData<StoreBranchesResponseModel> = repository._response
    var isRefreshing = MutableLiveData(false)


    /**
     * This is null when the navigation argument was not supplied.
     */
    val isFromMoreFragment: Boolean? =
        savedStateHandle.get<Boolean>("isfrommore")

    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState>
        get() = _loadingState

    /**
     * Passed as-is to the next screen by done, so whatever the screen sets here travels with the
     * address.
     */
    var addressExtentions = SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes()

    init {
        getBranches()
        LogInConsole("ismore", " its value is :$isFromMoreFragment")

    }


    /**
     * LOADING is set before launching, so observers see it at once. HttpException is caught first
     * so its body can be parsed, and JsonDataException before the general Exception.
     */
    fun getBranches() {
        _loadingState.value = LoadingState.LOADING
        _viewModelScope.launch {
            try {
                repository.getBranchesStore()
                // Reached only when the fetch and publish finished without throwing.
                _loadingState.value = LoadingState.LOADED
            } catch (ex: HttpException) {
                val msg = JsoneErrorParsing(ex)
                _loadingState.value = LoadingState.error(null, msg)
            } catch (ex: JsonDataException) {
                _loadingState.value = LoadingState.error(ex.message, null)
            } catch (ex: Exception) {
                _loadingState.value = LoadingState.error(ex.message, null)
            }
        }

    }

    /**
     * Requires `address` to be set and its city, country, names and street to be non-null;
     * otherwise `!!` throws. The three saved-state strings are required too.
     */
    fun done(view: View) {
        val databaseAddressModel: SaveShipmentDataRequestModel.AddressInformation.Address =
            SaveShipmentDataRequestModel.AddressInformation.Address()
        databaseAddressModel.city = address.value?.city!!
        databaseAddressModel.countryId = address.value?.countryId!!
        databaseAddressModel.firstname = address.value?.firstname!!
        databaseAddressModel.lastname = address.value?.lastname!!
        databaseAddressModel.street = address.value?.street!!
        // The phone comes from the stored user profile, not from the pharmacy's address.
        databaseAddressModel.telephone = repository.userSharedPreferences.getPhone()

        LogInConsole("theAddressSend", "the address is $databaseAddressModel")

        Navigation.findNavController(view).navigate(
            StoresMapsSelectDirections.actionStoresMapsSelectToViewPagerFragment(
        databaseAddressModel,
        addressExtentions,
            savedStateHandle.get<String>("carrier_code")!!,
        savedStateHandle.get<String>("method_code")!!,
        savedStateHandle.get<String>("request_note")!!
                , false)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any fetch still running, so it cannot update state after the view model is gone.
        job.cancel()
    }


}
