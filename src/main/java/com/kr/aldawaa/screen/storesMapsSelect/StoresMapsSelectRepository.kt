/*
 * Loads the store branch list from the API and publishes it through a LiveData that the view model
 * exposes. Guests and logged-in users use different endpoints. Before publishing, the code adds an
 * extra city at index 0 that holds every city's pharmacies. The result is set with setValue, so
 * callers must run on the main thread.
 */
package com.kr.aldawaa.screen.storesMapsSelect

import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.StoreBranchesResponseModel
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject

class StoresMapsSelectRepository @Inject constructor(
    val userSharedPreferences: UserSharedPreferences,
    val apis: ApiServices
) {
    val _response = MutableLiveData<StoreBranchesResponseModel>()


    suspend fun getBranchesStore() {


        // Guests are identified by their cart id and logged-in users by a bearer token, so exactly
        // one of the two requests is made.
        val responseDeffered = if (userSharedPreferences.isGuest) {
            apis.StoreBranchesAsGuest(lang, userSharedPreferences.cartId)
        } else {
            apis.StoreBranchesAsLogin(lang, "bearer ${userSharedPreferences.token}")
        }

        // await suspends until the request finishes and rethrows any failure, so errors reach the
        // caller's catch blocks and nothing is published.
        val responravonse = responseDeffered.await()

        // Extra "All" entry at the top that holds the pharmacies of every city
        val allLocations = StoreBranchesResponseModel.City()
        allLocations.text = if (userSharedPreferences.lang == "ar") "الكل" else "All"
        val list: ArrayList<StoreBranchesResponseModel.City.Pharmacy> = arrayListOf()
        // For example, city A with 2 pharmacies and city B with 3 give an "All" entry of 5; the
        // same Pharmacy objects appear both here and under their own city.
        responravonse.cities.forEach {
            list.addAll(it.pharmacies as List<StoreBranchesResponseModel.City.Pharmacy>)
        }
        allLocations.pharmacies = list
        // The entry is inserted only after the loop, so it never counts itself; each call works on
        // a freshly fetched response, so "All" is not duplicated.
        responravonse.cities.add(0, allLocations)

        _response.value = responravonse
    }

}
