/*
 * Fetches the branch list for a type and puts a made-up "All" city first, holding every city's
 * pharmacies, and an "All" type first. It then sets the result on _response, which the view model
 * exposes. Both labels switch to Arabic when the saved language is "ar".
 */
package com.kr.aldawaa.screen.storesMapsBranches

import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.StoreBranchesResponseModel
import com.kr.aldawaa.models.StoreBranchesResponseModel.City
import com.kr.aldawaa.models.StoreBranchesResponseModel.City.Pharmacy
import com.kr.aldawaa.models.StoreBranchesResponseModel.Type
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject

class StoresMapsBranchRepository @Inject constructor(
    val userSharedPreferences: UserSharedPreferences,val apis: ApiServices
) {
    val _response = MutableLiveData<StoreBranchesResponseModel>()

    suspend fun getBranchesStore(type: String?) {
        // await suspends until the call finishes. Failures are thrown to the caller, which is the
        // view model's catch blocks.
        val response = apis.StoreAllBranches(lang,type).await()
        // Synthetic "All" city that gathers the pharmacies of every city
        val City = City().apply {
            text = "All"
            if (userSharedPreferences.lang == "ar"){
                text = "الكل"
            }
        }
        val pharmacies = ArrayList<Pharmacy>()
        response.cities?.forEach {
            // Pharmacies are added in city order and duplicates are kept, while a city with null
            // pharmacies adds none. For example, cities with 3 and 2 pharmacies give "All" 5.
            pharmacies.addAll(it.pharmacies?: arrayListOf())
        }
        City.pharmacies = pharmacies
        // Index 0 puts "All" first. The cities were read before this insert, so "All" does not
        // contain itself.
        response.cities.add(0,City)

        val Type = Type().apply {
            label = "All"
            if (userSharedPreferences.lang == "ar"){
                label = "الكل"
            }
        }
        // When types is null, no "All" type is added.
        response.types?.add(0,Type)
        // Setting value must happen on the main thread, and the view model calls this from a
        // Dispatchers.Main scope.
        _response.value = response
    }
}
