/*
 * Builds a Compose profile screen where the user sees their e-mail and phone and edits their first
 * name and gender. ContactInfo gets the update state, the gender list, the stored country codes
 * and its seed values from a Hilt-provided UpdateProfileViewModel, keeps the edited values in
 * saveable state and calls doUpdateInfo from the Save button. Three LaunchedEffects watch the
 * parts of the update state: the error, the response and the network error text. They turn changes
 * into snackbars, and a success response also calls the caller's onRequestNavigation. The
 * read-only e-mail and phone card gets its edit-icon click handlers from small helpers that take
 * the temp-password flag, the NavController and the current value.
 */
package com.kr.ui_profileupdate.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.CustomOutlinedButton
import com.kr.components.Loader
import com.kr.components.SubHeader
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.text_drop_down.DROPDOWNSTATE
import com.kr.components.text_drop_down.TextDropDownComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.whiteColor
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.Item
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_profileupdate.R
import kotlinx.coroutines.launch

/**
 * Takes three composable slots with defaults: a label showing an item's name in primaryColor, and
 * leading and trailing slots that both default to the same edit icon.
 */
@Composable
internal fun ContactInfoScreen(
    label: @Composable (item: Item?) -> Unit = @Composable { item ->
        val name = item?.name ?: ""
        // A null item, or an item whose name is null, shows an empty label.
        Text(text = name, color = primaryColor, style = MaterialTheme.typography.bodyLarge,)
    },
    leading: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = "contact info edit"
        )
    },
    trailing: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = "contact info edit"
        )
    }
) {

}


/**
 * The user manager supplies the temp-password flag that the edit icons receive.
 * onRequestNavigation is called only after the update state reports a non-null response.
 */
@Composable
fun ContactInfo(
    navController: NavController,
    userManager: SharedUserManager,
    firstName: String?,
    lastName: String?,
    mobileNumber: String?,
    genderCode: String?,
    genderName: String?,
    email: String?,
    dateOfBirth: String?,
    tempPassword: Boolean?,
    onRequestNavigation: () -> Unit
) {
    // LaunchedEffect bodies and click handlers are not composable and cannot call stringResource,
    // so they read text through this context with getString.
    val context = LocalContext.current
    // This scope is tied to the composition. The success snackbar is launched in it, so the
    // success effect calls onRequestNavigation without waiting for changeProfileSuccess.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()



    val  validationHelper = ValidationHelper()

    //-------------------------------
    // Load the view model and observe the update state
    //------------------------------
    val updateProfileViewModel: UpdateProfileViewModel = hiltViewModel()
    // Collecting as State makes the screen recompose whenever the view model publishes a new
    // update state. genResponseUpdate is the snapshot read for that composition.
    val updateInfoState = updateProfileViewModel.updateInfoState.collectAsState()
    val genResponseUpdate = updateInfoState.value

    //----------------------------
    // Country ISO/ISD codes from the user preferences
    //---------------------------
    val countryCodeISO =
        updateProfileViewModel.userPreference.countryIsoCode().collectAsState(initial = "")
    // Until the preference flow emits, the ISO code is an empty string. A Save tap before then
    // sends an empty ISO code.
    val countryIsoCode = countryCodeISO.value
    val countryCodeISD =
        updateProfileViewModel.userPreference.countryIsdCode().collectAsState(initial = "")
    // The ISD code is used twice: as the prefix of the phone number shown in the card, and as a
    // separate argument to doUpdateInfo.
    val countryIsdCode = countryCodeISD.value

    //------------------------------
    // variables for validation
    //------------------------------
    var isErrorGender by rememberSaveable { mutableStateOf(false) }
    // Plain remember, so the dropdown's open or closed state resets to closed after a
    // configuration change.
    var isExpandedGender = remember { mutableStateOf(false) }
    var borderColor = remember { mutableStateOf(inputColor) }


    //----------------------------------
    // gender dropdown list declaration
    //----------------------------------
    val genderState = updateProfileViewModel.genderState.collectAsState()
    // Extract gender list from the state
    val genderData = genderState.value
    // The items may be null while the gender list is still loading. Every later use of genderItems
    // handles that case.
    val genderItems = genderData.items
    val defaultGender = Item(code = genderCode ?: "", name = genderName ?: "")
    // The passed-in gender wins only when both its code and name are non-empty. For example, code
    // "M" with an empty name falls back to the first list item, and that is null if the list has
    // not loaded yet.
    val currentGender = if (genderCode.isNullOrEmpty() || genderName.isNullOrEmpty())
        genderItems?.firstOrNull() else defaultGender
    // remember has no key, so this keeps the gender picked on first composition. A list that loads
    // later fills it in only while nothing is chosen. It is also not kept across configuration
    // changes, unlike the text fields below.
    val chosenGender = remember { mutableStateOf(currentGender) }
    // Keyed on the list, so this runs on first composition and again whenever a different list
    // instance arrives. currentGender has already been recomputed from that list by then.
    LaunchedEffect(genderItems) {
        // It only fills an empty choice, so a gender the user has already picked is never replaced
        // by the default.
        if (chosenGender.value == null) chosenGender.value = currentGender
    }




    // Editable values, seeded from the view model
    val currentFirstName = rememberSaveable { mutableStateOf(updateProfileViewModel.currentFirstName ?: "") }
    // rememberSaveable seeds these from the view model only on first composition and restores them
    // after recreation. Later changes in the view model's values do not flow back into these
    // fields.
    val currentLastName = rememberSaveable { mutableStateOf(updateProfileViewModel.currentLastName ?: "") }
    val currentEmail = rememberSaveable { mutableStateOf(updateProfileViewModel.currentEmail ?: "") }
    val currentPhone = rememberSaveable { mutableStateOf(updateProfileViewModel.currentMobileNumber ?: "") }
    // The stored date of birth is percent-decoded once here, so "01%2F02%2F1990" becomes
    // "01/02/1990" before it is kept and sent.
    val currentDOB = rememberSaveable { mutableStateOf(Uri.decode(updateProfileViewModel.currentDateOfBirth) ?: "") }




//============================================= Temp Password ============================================================
    val isTempPassword = userManager._tempPassword.collectAsState()
    // This requires that _tempPassword holds a non-null value when the screen composes. A null
    // value throws during composition.
    val tempPassword = isTempPassword.value!!

    //---------------------------------
    // Validation flags for the contact fields
    //---------------------------------
    var isErrorContactName by rememberSaveable { mutableStateOf(false) }
    var isErrorContactSurname by rememberSaveable { mutableStateOf(false) }
    var isErrorContactEmail by rememberSaveable { mutableStateOf(false) }
    var isErrorContactPhone by rememberSaveable { mutableStateOf(false) }


    // Keyed on the error object, so the snackbar shows once per new error value, not on every
    // recomposition. It also runs on first composition if an error is already present.
    LaunchedEffect(key1 = genResponseUpdate.error) {
        // Only the first error's message is checked and shown. An error with an empty error list,
        // or with an empty first message, shows nothing.
        if (!genResponseUpdate.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            // Logs the failing message together with the data last submitted for the update.
            Log.v(
                "profile ",
                " update-> error No.-1 ${genResponseUpdate.error?.errors?.get(0)?.message}" +
                        " , ${updateProfileViewModel.updateInfoData.value.toString()}"
            )
            SnackbarManager.showSnackbar(
                genResponseUpdate.error?.errors?.get(0)?.message
                    ?: context.getString(R.string.unknown_error),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }

    }
    // Also runs on first composition, so a response already present in the state then repeats the
    // success snackbar and the navigation.
    LaunchedEffect(key1 = genResponseUpdate.response) {
        if (genResponseUpdate.response != null) {
            Log.v("profile ", " changeProfile-> success inside LaunchedEffect ")
            // Launched separately so the navigation request below is not held up by the snackbar
            // call.
            coroutineScope.launch {
                changeProfileSuccess(
                    context
                )
            }
            // Hand navigation back to the caller once the update succeeded
            onRequestNavigation()
        }
    }
    // For any non-empty network error text, the user sees a fixed IOException message from the
    // components module, not the text itself.
    LaunchedEffect(key1 = genResponseUpdate.errorsString) {
        if (!genResponseUpdate.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type,
                duration = SnackbarDuration.Short

            )
        }
    }


    // Fills the whole screen with the input colour. The Loader is placed after this Box at the
    // root of ContactInfo.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = inputColor),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .background(color = Color.Transparent)
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //--------------- Header ----------------------------------
            SubHeader(
                text = stringResource(R.string.contactInfo)
            ) {
            }
            // The content takes 90% of the width and is centred by the parent column's horizontal
            // alignment.
            Column(
                Modifier
                    .background(color = Color.Transparent)
                    .fillMaxWidth(fraction = 0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.padding(10.dp))
                //-----------------------------------------
                //------------Edit Your Contact Info-------
                //-----------------------------------------
                Text(
                    text = stringResource(R.string.editYourContactInfo),
                    style = MaterialTheme.typography.titleMedium,
                    color = primaryColor,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.padding(6.dp))

                //----------Contact Info Card------------------------
                contactInfoCard(
                    navController,
                    ((countryIsdCode
                        ?: "").plus(currentPhone.value)),
                    currentEmail.value,
                    tempPassword,
                    currentPhone.value
                )

                Spacer(modifier = Modifier.padding(12.dp))
                //-----------------------------------------
                //------------Personal Info----------------
                //-----------------------------------------
                Text(
                    text = stringResource(R.string.personalInfo),
                    color = primaryColor,
                    fontSize=16.sp,
                    textAlign = TextAlign.Start
                )

                Spacer(modifier = Modifier.padding(6.dp))

                //Card--------------------------
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The shadow is clipped to the same 24dp rounded shape as the card, so it
                    // follows the rounded corners.
                    Card(
                        modifier = Modifier
                            .shadow(10.dp, shape = RoundedCornerShape(24.dp), clip = true)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        shape = RoundedCornerShape(24.dp)
                    ) {

                        Column(
                            Modifier
                                .fillMaxWidth()
                                .background(color = Color.White)
                                .padding(start = 8.dp, end = 8.dp, top = 16.dp, bottom = 20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            //--------------- First Name ---------------------------------
                            TextFieldComponent(

                                TextFieldData(
                                    text = currentFirstName.value,
                                    isValid = !isErrorContactName,
                                    state = isErrorContactName.let { if (!it) STATE.NORMAL else STATE.ERROR },
                                    errorMsg = stringResource(R.string.name_error_empty)
                                ),
                                { newValue ->
                                    currentFirstName.value = newValue
                                    // Whitespace-only input counts as blank and sets the error
                                    // flag, which Save checks. Save also sets the flag from the
                                    // current value.
                                    isErrorContactName = newValue.isBlank()
                                },
                                currentFirstName.value,
                                null,
                                null,
                                TEXTFIELDSTYLE.DEFAULT,
                                null,
                                Modifier
                                    .fillMaxWidth()
                                    .height(52.dp),
                                _maxLines = 1,
                                _roundedCornerShape = 24.dp
                            )


                            Spacer(modifier = Modifier.padding(8.dp))

                            //--------------- Gender ----------------------------------
                            val dropDownState =
                                genderItems?.isNotEmpty().let {
                                    // Both a null list and an empty list give a non-true result
                                    // here, hence the "== true" test. The dropdown stays disabled
                                    // until at least one gender is loaded.
                                    if (it == true) DROPDOWNSTATE.NORMAL else DROPDOWNSTATE.DISABLED
                                }

                            // The title shows the chosen gender's name, or the generic gender
                            // label when nothing is chosen. Picking an item closes the menu,
                            // stores the item and clears the gender error.
                            TextDropDownComponent(
                                currentState = dropDownState,
                                modifier = Modifier
                                    .clip(shapeBigButtons.small),
                                dropDownTitle = (chosenGender.value?.name
                                    ?: stringResource(R.string.gender)),
                                items = genderItems ?: listOf(),
                                selectedItem = chosenGender.value,
                                onItemSelected = { newItem ->
                                    isExpandedGender.value = false
                                    chosenGender.value = newItem
                                    isErrorGender = false
                                },
                                expanded = isExpandedGender.value,
                                onExpandedChange = { expanded ->
                                    isExpandedGender.value = expanded
                                },
                                itemLabel = { Text(text = it?.name ?: "") },
                                shape = shapeBigButtons.small
                            )

                            // Runs on every composition and copies the gender error flag into
                            // borderColor as errorColor or inputColor.
                            if (isErrorGender) {
                                borderColor.value = errorColor
                            } else {
                                borderColor.value = inputColor
                            }

                            //------------------ Save -------------------------------------
                            Spacer(modifier = Modifier.padding(10.dp))

                            // Save validates the first name again from its current value. This
                            // covers a field that was never edited, because onValueChange is the
                            // only other place that sets the flag.
                            CustomOutlinedButton(
                                onClick = {
                                    isErrorContactName = currentFirstName.value.isBlank()
                                    if (!isErrorContactName) {
                                        // The arguments are positional, so their order must match
                                        // doUpdateInfo's parameters: name, phone, date of birth,
                                        // ISO code, gender code, ISD code. A missing gender choice
                                        // or missing country code is sent as an empty string.
                                        updateProfileViewModel.doUpdateInfo(
                                            currentFirstName.value,
                                            currentPhone.value,
                                            currentDOB.value,
                                            countryIsoCode ?: "",
                                            chosenGender.value?.code ?: "",
                                            countryIsdCode ?: ""
                                        )
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 7.dp),
                                statue = BTNSTATE.ACTIVE,
                                contentText = stringResource(R.string.save)
                            )
                        }
                    }
                }
            }
        }
    }

    //-------------------- Loader -------------------------------
    Loader(
        context = context,
        imageLoader = updateProfileViewModel.imageLoader,
        show = genResponseUpdate.isLoading
    )
}

/**
 * Shows the success snackbar with the profile-updated text. It is called only from the success
 * effect, through the remembered coroutine scope.
 */
private suspend fun changeProfileSuccess(context: Context) {
    SnackbarManager.showSnackbar(
        context.getString(R.string.profile_updated),
        actionLabel = context.getString(R.string.ok),
        duration = SnackbarDuration.Short,
        snackBarStatus = SnackBarStatus.SUCCESS.type
    )
}

/**
 * Displays e-mail and phone in two rows with the same layout. Each row has an icon whose click
 * handler is built from tempPassword, the NavController and that row's value. The phone row shows
 * mobileWithDecode but gives the raw mobile value to its action. mobile defaults to an empty
 * string.
 */
@Composable
fun contactInfoCard(
    navController: NavController,
    mobileWithDecode: String,
    email: String,
    tempPassword: Boolean?,
    mobile: String? = ""
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        //Card non editable----------------------------
        Card(
            modifier = Modifier
                .shadow(10.dp, shape = RoundedCornerShape(24.dp), clip = true)
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(24.dp)
        ) {

            Column(
                Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(start = 8.dp, end = 8.dp, top = 16.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                //---------------------EmailAddress-----------------------------
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    Column(
                        modifier = Modifier
                            .padding(top = 3.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.email),
                            style = MaterialTheme.typography.titleSmall,
                            color = primaryColor
                        )

                        Spacer(modifier = Modifier.padding(2.dp))

                        // The e-mail is shown as passed in. This card has no edit field, so
                        // changes go through the icon's action.
                        Text(
                            text = email,
                            style = MaterialTheme.typography.titleSmall,
                            color = black90
                        )
                    }
                    // The first argument is the IconButton's onClick. emailEditAction runs on each
                    // composition to produce the handler, and the handler runs on click.
                    IconButton(
                        emailEditAction(
                            tempPassword,
                            navController,
                            email
                        )
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.detail),
                            contentDescription = "",
                            tint = primaryColor
                        )

                    }
                }
                Spacer(modifier = Modifier.padding(7.dp))
                //--------------- Mobile Number ------------------------------
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = 3.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.phonenumber),
                            style = MaterialTheme.typography.titleSmall,
                            color = primaryColor
                        )

                        Spacer(modifier = Modifier.padding(2.dp))

                        // Shows the ISD-prefixed number built by the caller.
                        Text(
                            text = mobileWithDecode,
                            style = MaterialTheme.typography.titleSmall,
                            color = black90
                        )
                    }
                    // The phone handler gets the unprefixed number, so the prefix shown above is
                    // not passed to the mobile-change action.
                    IconButton(
                        phoneEditAction(
                            tempPassword,
                            navController,
                            mobile
                        )
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.detail),
                            contentDescription = "",
                            tint = primaryColor
                        )

                    }
                }
            }
        }
    }


}

//--------------- Edit Actions ----------------------------
// Click handler for the e-mail edit icon
private fun emailEditAction(
    tempPassword: Boolean?,
    navController: NavController,
    email: String
): () -> Unit {
    // Returns whatever ContactInfoChangeEmailAction gives for these three arguments, and the icon
    // runs it as its click handler.
    return ContactInfoChangeEmailAction(tempPassword, navController, email)
}

// Click handler for the phone number edit icon
private fun phoneEditAction(
    tempPassword: Boolean?,
    navController: NavController,
    mobile: String?
): () -> Unit {
    // orEmpty turns a null mobile into an empty string, so the mobile action always receives a
    // non-null value.
    return ContactInfoChangeMobileAction(tempPassword, navController, mobile.orEmpty())
}
