/*
 * Submit action that copies the form's Compose states into a ProfileUpdateRequestModel and passes
 * it to the view model's profileUpdate, unless the name error flag is set. The country ISD and ISO
 * strings are fixed at construction, while every other field is read when the action runs.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState

import com.kr.core_domain.model.Item
import com.kr.profile_datasource.network.dto.ProfileUpdateRequestModel

class ContactInfoSubmitAction(
    private val currentFirstName: MutableState<String>,
    private val currentPhone: MutableState<String>,
    private val currentDateOfBirth: MutableState<String?>,
    private val countryIsd: String,
    private val countryIso: String,
    private val viewModel: UpdateProfileViewModel,
    private val chosenGender: MutableState<Item?>,
    private val isErrorContactName: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A null date of birth is sent as an empty string, and the name and mobile are sent
        // exactly as typed.
        val model = ProfileUpdateRequestModel(
            dateOfBirth = currentDateOfBirth.value ?: "",
            firstName = currentFirstName.value,
            // Falls back to "MALE" when no gender has been chosen
            gender = ProfileUpdateRequestModel.Gender(chosenGender.value?.code ?: "MALE"),
            mobile = currentPhone.value,
            countryCode = ProfileUpdateRequestModel.Country(countryIsd, countryIso)
        )

        // The model is built even when the name is flagged, but then nothing is sent. No other
        // field is checked here.
        if (!isErrorContactName.value) {
            viewModel.profileUpdate(model)
        }
    }
}
