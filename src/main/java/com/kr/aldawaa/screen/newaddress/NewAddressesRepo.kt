/*
 * Backs the new-address screen: countries come from the API, cities come from a Room cache with a
 * server fallback, and address create or update requests are sent with a bearer token taken from
 * shared preferences. Each result is written to a private MutableLiveData and exposed through a
 * read-only LiveData. Add and update share one response holder and one loading-state holder, so
 * observers see the latest of either call. The suspend loaders post from IO, while add and update
 * call setValue, so the scope passed to them must dispatch on the main thread.
 */
package com.kr.aldawaa.screen.newaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.AddressRequestModel
import com.kr.aldawaa.models.AddressesList
import com.kr.aldawaa.models.City
import com.kr.aldawaa.models.Country
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class NewAddressesRepo @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences,
    val db: DawaaDB
) {

    private val _reponseAddAddrress = MutableLiveData<AddressesList>()
    val reponseAddAddress: LiveData<AddressesList> = _reponseAddAddrress

    private val _loadingStateAddAddresses = MutableLiveData<LoadingState>()
    val loadingStateAddAddress: LiveData<LoadingState> = _loadingStateAddAddresses

    private val _CountriesResponse = MutableLiveData<ArrayList<Country>>()
    val countriesResponse: LiveData<ArrayList<Country>> = _CountriesResponse

    /**
     * Starts as null, so observers of citiesResponse get no list until a load posts one.
     */
    private val _CitiesResponse = MutableLiveData<ArrayList<City>?>(null)
    val citiesResponse: LiveData<ArrayList<City>?> = _CitiesResponse

    suspend fun countriesRequest() {
        withContext(IO) {
            // There is no try here, so a failed request or parse propagates to the caller of
            // countriesRequest.
            val countries = apiServices.countries(lang).await()
            _CountriesResponse.postValue(countries.countriesList as ArrayList<Country>)
            LogInConsole("country", "repo: " + "its size: " + countries.countriesList.size)
        }
    }

    /**
     * Posts only a non-empty cached list and otherwise keeps the previous value. Awaiting the
     * async block at once just runs it to completion on IO before returning.
     */
    suspend fun getCitesFromDB(countryID: String) {
        withContext(IO) {
            async {
                val citiesList =
                    db.getCityDao().getCitesByCountry(countryID) as ArrayList<City>?
                if (citiesList.isNullOrEmpty().not()) {
                    _CitiesResponse.postValue(citiesList)
                }
            }.await()
        }
    }

    /**
     * Loads the cache first and calls the server only if the holder's value is still null or empty
     * once citiesDBRequest returns.
     */
    suspend fun wholeCitiesRequest(countryID: String) {
        citiesDBRequest(countryID)

        // fall back to the server only when the local cache has no cities
        if (_CitiesResponse.value.isNullOrEmpty().not()) {
            return
        }
        citiesNetworkRequest(countryID)
    }

    suspend fun citiesDBRequest(countryID: String) {
        LogInConsole("city", " its count from the BD")
        withContext(IO) {
            async {
                // Unlike getCitesFromDB, this posts even a null or empty result, which clears
                // cities left over from a previous country.
                val citiesList = db.getCityDao().getCitesByCountry(countryID) as ArrayList<City>?
                _CitiesResponse.postValue(citiesList)
                if (_CitiesResponse.value.isNullOrEmpty().not()) {
                    LogInConsole("city", " its count from the BD ${_CitiesResponse.value?.size}")
                }

            }.await()
        }

    }

    suspend fun citiesNetworkRequest(countryID: String) {
        withContext(IO) {
            val citiesNetwork = apiServices.cities(lang, countryID).await()
            val citiesNetworkList = citiesNetwork.citiesList

            // The server list is posted before it is cached, so observers get it without waiting
            // for the Room writes.
            _CitiesResponse.postValue(citiesNetworkList as ArrayList<City>)
            LogInConsole("time", " network")
            LogInConsole("city", " its count from the server ${_CitiesResponse.value?.size}")
            async {
                // Each city is stamped with the requested country and the list size before it is
                // stored. For example, 12 cities fetched for country "5" are each saved with
                // country_id "5" and cities_count 12, so getCitesByCountry("5") can return them
                // later.
                citiesNetworkList.forEach {
                    it.country_id = countryID
                    it.cities_count = citiesNetworkList.size
                    db.getCityDao().addCity(it)
                }
                LogInConsole("time", " db")
            }.await()
            LogInConsole("city", "repo: " + "its size: ${citiesNetworkList.size}")
        }
    }

    fun addAddress(coroutineScope: CoroutineScope, requestBody: AddressRequestModel) {
        // LOADING is set before the coroutine starts, so observers see it immediately.
        _loadingStateAddAddresses.setValue(LoadingState.LOADING)
        coroutineScope.launch {
            val request = apiServices.addAddress(
                "bearer ${userSharedPreferences.token}",
                lang, requestBody
            )
            // The request is only awaited here, so network and HTTP failures are caught by the
            // handlers below.
            try {
                val response = request.await()
                _reponseAddAddrress.setValue(response)
                _loadingStateAddAddresses.setValue(LoadingState.LOADED)

            } catch (e: HttpException) {
                // For an HttpException, the text from JsoneErrorParsing fills the second error
                // argument. Any other exception puts its own message in the first.
                val message = JsoneErrorParsing(e)
                _loadingStateAddAddresses.setValue(LoadingState.error(null, message))
            } catch (e: Exception) {
                _loadingStateAddAddresses.setValue(LoadingState.error(e.message, null))
            }

        }
    }

    /**
     * Clearing to null stops a stale LOADED or error state from being delivered again to observers
     * that attach later.
     */
    fun emptyStatusLoading() {
        _loadingStateAddAddresses.postValue(null)
    }

    /**
     * Works like addAddress but also sends the address id as a string. It reports through the same
     * response and loading holders.
     */
    fun updateAddress(_viewModelScope: CoroutineScope, requestAddress: AddressRequestModel, id: Int) {
        _loadingStateAddAddresses.setValue(LoadingState.LOADING)
        _viewModelScope.launch {
            val request =
            apiServices.updateAddress(
                "bearer ${userSharedPreferences.token}",
                lang,
                requestAddress,
                "$id"
            )
            try {
                val response =  request.await()
                _reponseAddAddrress.setValue(response)
                _loadingStateAddAddresses.setValue(LoadingState.LOADED)

            } catch (e: HttpException) {
                val message = JsoneErrorParsing(e)
                _loadingStateAddAddresses.setValue(LoadingState.error(null, message))

            } catch (e: Exception) {
                _loadingStateAddAddresses.setValue(LoadingState.error(e.message, null))
            }

        }

    }

}
