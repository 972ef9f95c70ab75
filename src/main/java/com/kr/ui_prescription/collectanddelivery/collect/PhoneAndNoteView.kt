/*
 * Collects a phone number with country code and a free-text note, passing each up through
 * callbacks. Stored phone and country codes are read from UserPreference flows and given to the
 * phone field as starting values. The field's callbacks write the typed digits, the validity flag
 * and the chosen country into local state, and any change to those three relaunches the effect
 * that calls addPhone. addNote goes straight to the note input.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.core_domain.model.CountryCodePhoneResponseModel.Country
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.chooseslots.NoteView

@Composable
fun PhoneAndNoteView (
    addNote: (String) -> Unit,
    addPhone: (String) -> Unit,
    userPreference: UserPreference,
    modifier: Modifier=Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp)) {

    // Kept through recreation by saved state; both values are keys of the effect below.
    var phonenum by rememberSaveable { mutableStateOf("") }
    var isErrorphone by rememberSaveable { mutableStateOf(false) }
    // Plain remember, so the chosen country is lost on recreation, and the effect reports an empty
    // phone until countryCode fires again.
    var selectedCountryCode = remember { mutableStateOf(Country()) }

    // Each value is an empty string until its preference flow emits.
    val phone by userPreference.phone().collectAsState(initial = "")
    val iso_code by userPreference.countryIsoCode().collectAsState(initial = "")
    val isd_code by userPreference.countryIsdCode().collectAsState(initial = "")

    // Reports the full number (ISD code + phone) when valid, otherwise an empty string
    LaunchedEffect(isErrorphone, phonenum, selectedCountryCode.value) {
        Log.v("buttonResponseField ns ", " " + isErrorphone)
        if (!isErrorphone) {
            if (!selectedCountryCode.value.isdcode.isNullOrEmpty() && phonenum.length != 0) {
                // Both parts are trimmed and joined, so an isdcode of " +44" and digits of "123 "
                // give "+44123".
                addPhone(selectedCountryCode.value.isdcode?.trim()+phonenum.trim())
            }else{
                addPhone("")
            }
        }else{
            addPhone("")
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){

        Spacer(Modifier.padding(10.dp))

        // Rebuilt on every recomposition from the stored codes, not from the country the user
        // later picks.
        val selectedCountry = Country(
            isdcode = isd_code,
            isocode = iso_code
        )

        CustomCountryCodeWithPhoneView(
            modifier = modifier,
            editedPhoneNumber = phone,
            editedCountryCode = selectedCountry,
            phoneNumber = { name ->
                Log.v("buttonResponseField n ", " " + name)
                phonenum = name
            },
            validatePhoneNumber = { iserror ->
                isErrorphone = iserror
                Log.v("buttonResponseField nn ", " " +isErrorphone)
            },
            countryCode = { country ->
                selectedCountryCode.value = country
            },
           userPreference = userPreference,
        )

        // Uses the same caller modifier as the phone field, while the Column keeps its own full
        // width.
        NoteView(addNote,modifier)

    }
}
