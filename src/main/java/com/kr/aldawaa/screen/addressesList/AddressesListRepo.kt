package com.kr.aldawaa.screen.addressesList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.Addresses
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Holds the full address list, the non-default addresses, and the default shipping and billing
 * addresses as LiveData; both request methods refresh all four from a server response.
 */
class AddressesListRepo @Inject constructor(
        val apiServices: ApiServices,
        val userSharedPreferences: UserSharedPreferences
) {
    private val _AllAddressesResponse = MutableLiveData<List<Addresses>>()
    val alladdressesResponse: LiveData<List<Addresses>>
        get() = _AllAddressesResponse

    /**
     * Only addresses flagged as neither default shipping nor default billing.
     */
    private val _AddressesResponse = MutableLiveData<ArrayList<Addresses>>()
    val addressesResponse: LiveData<ArrayList<Addresses>>
        get() = _AddressesResponse

    private val _defaultShipping = MutableLiveData<Addresses>()
    val defaultShipping: MutableLiveData<Addresses>
        get() = _defaultShipping

    private val _defaultBilling = MutableLiveData<Addresses>()
    val defaultBilling: MutableLiveData<Addresses>
        get() = _defaultBilling

    /**
     * Fetches addresses with the stored token and sorts each one: an address with neither flag
     * goes into the plain list once, and a flagged one goes into the shipping holder, the billing
     * holder, or both.
     */
    suspend fun addressesListRequest() {
        val adlist = ArrayList<Addresses>()
        // Defaults are cleared first, so observers see null rather than an earlier address if the
        // response has no default.
        _defaultShipping.postValue(null)
        _defaultBilling.postValue(null)
        withContext(Dispatchers.IO) {
            val deferred = apiServices.addressesList(lang, "bearer " + userSharedPreferences.token)
            val list = deferred.await()
            LogInConsole("addresses", "repo: its size: " + list.addresses.size)
            for (address in list.addresses) {
                // Each !! throws if a flag is null, which ends the whole request.
                if (!address.defaultShipping!! && !address.defaultBilling!!) {
                    // The contains check skips duplicates, using the equality that Addresses
                    // defines.
                    if (!adlist.contains(address)) {
                        adlist.add(address)
                    }
                } else if (address.defaultShipping!!) {
                    // An address with both flags true is posted to both the shipping and the
                    // billing holder.
                    if (address.defaultBilling!!) {
                        _defaultShipping.postValue(address)
                        _defaultBilling.postValue(address)
                    } else {
                        _defaultShipping.postValue(address)
                    }
                } else if (address.defaultBilling!!) {
                    _defaultBilling.postValue(address)
                }
            }
            // postValue is used because this block runs on the IO dispatcher, off the main thread.
            _AllAddressesResponse.postValue(list.addresses)
            _AddressesResponse.postValue(adlist)
        }
    }

    /**
     * Deletes the address by ID, then rebuilds the lists from the address list the server returns.
     */
    suspend fun deletingRequest(addressID: Int) {
        val adList = ArrayList<Addresses>()
        withContext(Dispatchers.IO) {
            val deferred = apiServices.deleteAddress(lang, addressID, "bearer " + userSharedPreferences.token)

            val list = deferred.await()

            // Unlike the fetch, this pass adds non-default addresses without a duplicate check,
            // and the defaults are not cleared beforehand, so an earlier default stays if the
            // response has none.
            for (address in list.addresses) {
                if (!address.defaultShipping!! && !address.defaultBilling!!) {
                    adList.add(address)
                }
            }
            for (address in list.addresses) {
                // The two checks are independent, so an address with both flags is posted to both
                // holders.
                if (address.defaultShipping!!) {
                    _defaultShipping.postValue(address)
                    LogInConsole("addresses", " shipping city: " + address.city)

                }
                if (address.defaultBilling!!) {
                    _defaultBilling.postValue(address)
                    LogInConsole("addresses", " billing city: " + address.city)

                }
            }
            _AllAddressesResponse.postValue(list.addresses)
            _AddressesResponse.postValue(adList)
        }

    }

}
