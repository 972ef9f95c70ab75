/*
 * Renders the slot-selection step of a prescription order: a delivery-address header with a change
 * link, a date and time slot picker, and a note field, all sent upward through callbacks. The
 * stored auth type decides whether slots are requested as "anonymous" or "current". The request
 * uses the selected address's city and area codes. The Hilt-provided PrescriptionViewModel holds
 * the slot data, which the screen copies into a local variable and reads again when the day list
 * changes. The chosen day goes out as a date string, and the time as "from-to" or as an empty
 * string.
 */
package com.kr.ui_prescription.chooseslots

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.kr.components.slots.CustomSlots
import com.kr.components.slots.SlotsModel
import com.kr.components.ui.theme.backgroundGray
import com.kr.components.ui.theme.primaryColor
import com.kr.core.ComeFrom
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.R
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_profile.ui.address_list.AddressItem

/**
 * addressViewModel supplies both the displayed address and the codes for the slot request, and
 * type is passed unchanged into slotsDetails.
 */
@Composable
fun ChooseDateSlotsScreen(
    isSmall: Boolean,
    addressViewModel: AddressViewModel,
    type: String,
    selectedDay: (String) -> Unit,
    selectedTime: (String) -> Unit,
    getNote:(String)->Unit,
    changeAddress:()->Unit,
    userPreference: UserPreference
) {
    val contenxt = LocalContext.current
    val prescriptionViewModel:PrescriptionViewModel = hiltViewModel()
    var slotsUIData = prescriptionViewModel.slotsUIModel
    // Turns the auth type into three states: USER gives false, CLIENT gives true, and anything
    // else gives null, including the "" initial value before the store emits.
    val isGuest: Boolean? = when (userPreference.authType().collectAsState(initial = "").value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    // Keyed on isGuest, so this runs once the stored auth type arrives; nothing is requested
    // while it is still null.
    LaunchedEffect(isGuest) {
        if (isGuest == null) return@LaunchedEffect
        if (isGuest == true) {
            // For guests, slotsDetails is called only when both the city code and the area code
            // are non-null, so an address missing either one requests nothing.
            addressViewModel.selectedAddress.value.city?.code?.let {
                val cityCode = it
                addressViewModel.selectedAddress.value.area?.code?.let {
                    prescriptionViewModel.slotsDetails("anonymous",cityCode,  it,type)
                }

            }
        } else {
            // Signed-in users get the same nested null checks, but the request uses "current"
            // instead of "anonymous".
            addressViewModel.selectedAddress.value.city?.code?.let {
                val cityCode = it
                addressViewModel.selectedAddress.value.area?.code?.let {
                    prescriptionViewModel.slotsDetails("current", cityCode, it,type)
                }
            }
        }
    }
    // Keyed on the daysList of the current slot data, so a new day list copies the view model's
    // slotsUIModel into the local slotsUIData.
    LaunchedEffect(prescriptionViewModel.slotsData.value?.daysList) {
        slotsUIData = prescriptionViewModel.slotsUIModel
    }
    // Only the bottom corners are rounded, so the gray address header sits flush against the top
    // edge.
    val topShape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = 30.dp,
        bottomStart = 30.dp
    )
    // The whole screen scrolls vertically, which keeps the slots and the note field reachable on
    // short screens.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = backgroundGray,
                        shape = topShape,
                    )
            ) {
                // With the row at 90% width and SpaceBetween, the title sits at the start and the
                // change link at the end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.9f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        stringResource(R.string.delivery_address),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Text(
                        stringResource(R.string.change),
                        modifier=Modifier.clickable(
                            onClick = {
                                changeAddress()
                            }
                        ),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                // Reads selectedAddress.value during composition, so the header shows whatever
                // address the shared AddressViewModel currently holds.
                val customAddress = addressViewModel.selectedAddress.value
                val comeFrom = ComeFrom.PRESCRIPTION_SUMMARY.comeFrom
                AddressItem(
                    Modifier,
                    customAddress, null,
                    false,
                    null,
                    comeFrom,
                    {
                    }, {
                    }, {
                    }, {
                    })
            }
            // The picker appears only when the slot list is non-null and non-empty; otherwise the
            // screen shows just the address header and the note field.
            slotsUIData?.let {
                if (!it.isNullOrEmpty()) {
                    slotsUIData?.let {
                        CustomSlots(it, true,{ model: SlotsModel ->
                            Log.e("slotsModel", model.date.toString())
                            // A null date is skipped, so selectedDay keeps whatever it last
                            // received.
                            model.date?.let {
                                selectedDay(it)
                            }
                        }, { slot: SlotsModel.DayAppointment? ->
                            Log.e("slotsModel", slot?.timeFrom.toString())
                            // Both ends must be non-empty, giving for example "10:00" + "-" +
                            // "12:00" = "10:00-12:00". A null slot or a missing end sends ""
                            // instead.
                            if (slot?.timeFrom?.isNotEmpty() == true && slot?.timeTo?.isNotEmpty() == true) {
                                selectedTime(slot?.timeFrom + "-" + (slot?.timeTo ?: null))

                            } else {
                                selectedTime("")
                            }
                        })
                    }
                }
            }
            // Every note text from NoteView is forwarded unchanged to getNote.
            NoteView(addNote = { data: String ->
                getNote(data)
            })
        }
    }
}
