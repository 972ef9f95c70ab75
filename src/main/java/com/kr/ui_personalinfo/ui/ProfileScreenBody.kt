/*
 * Draws the personal-info screen: a header, a card with the user's picture and full name, the
 * default-address section, an optional delete-address confirmation dialog, and the change-password
 * and delete-account buttons. Every value shown comes from one ProfileInfoModel. The screen keeps
 * no state of its own; it reads and writes MutableState flags that the caller owns, so any change
 * here shows up on the caller's side. Click behaviour comes from helper functions whose return
 * values are passed straight in as click handlers. While deleteAddress is true the dialog shows;
 * Cancel clears both flags, and Delete only sets btnDeleteAddressClick for the caller to act on.
 */
package com.kr.ui_personalinfo.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController

import com.instabug.compose.ibgPrivate
import com.kr.components.CustomButton
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.SubHeader
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.neutral300
import com.kr.components.ui.theme.parisDaisy
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.whiteColor
import com.kr.components.ui.theme.shapeCard
import com.kr.profile_domain.model.ProfileInfoModel
import com.kr.ui_personalinfo.R
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_profile.ui.address_list.AddressItem

import kotlinx.coroutines.CoroutineScope

/**
 * Passed as className to exceptionLogInfo on the profile image.
 */
private const val TAG = "ProfileScreenBody"

/**
 * Suppresses the lint warning about mutable state that is not remembered. Each MutableState
 * parameter is created and held by the caller, and this function only reads or assigns its value.
 * showGalleryCaptureState and modalBottomSheetState go to the image-picker handler, and
 * isDeleteDilogShowState goes to the account-deletion action.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun ProfileScreenBody(
    infoData: ProfileInfoModel,
    deleteAddress: MutableState<Boolean>,
    context: Context,
    baseUrl: String,
    viewModel: ProfileViewModel,
    coroutineScope: CoroutineScope,
    showGalleryCaptureState: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavController,
    addressViewModel: AddressViewModel,
    btnDeleteAddressClick: MutableState<Boolean>,
    isDeleteDilogShowState: MutableState<Boolean>
){
    // Outer column that scrolls the whole screen vertically on a white background.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(whiteColor)
            .verticalScroll(rememberScrollState())
    ){

        // The header's icon click runs the handler built from infoData and navController.
        SubHeader(
            text = stringResource(R.string.personal_info),
            isVisibile = true,
            clickIcon = ProfileScreenContactInfoNavigation(infoData, navController),
        )

        // The shape's top corners are set to zero, so only the bottom corners are rounded.
        // Background is drawn with that shape first, and clip then cuts the content to the same
        // outline.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .background(
                    profileBackground,
                    shape = shapeCard.small.copy(
                        topStart = ZeroCornerSize,
                        topEnd = ZeroCornerSize
                    )
                )
                .fillMaxSize()
                .clip(
                    shape = shapeCard.small.copy(
                        topStart = ZeroCornerSize,
                        topEnd = ZeroCornerSize,
                    )
                )
        ) {
            // An empty Spacer with 10dp padding on every side takes up 20dp by 20dp.
            Spacer(
                modifier = Modifier.padding(10.dp),
            )

            // user card info
            Card(
                modifier = Modifier.fillMaxWidth(0.9f),
                shape = shapeCard.small,
            ) {

                // Inner padding of 15dp on all sides, inside a card that is 90% of the column's
                // width.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp, vertical = 15.dp)
                ) {
                    // Two references, one for each constrained child below.
                    val (
                        userImage, name
                    ) = createRefs()

                    // load user profile image
                    UserImageWithCircleShape(
                        userImg = infoData.profilePicture ?: "",
                        baseUrl = baseUrl,
                        modifier = Modifier
                            .constrainAs(userImage) {
                                // Linking both top and bottom to the parent centres the image
                                // vertically.
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                // The image sits against the card's start edge.
                                start.linkTo(parent.start)
                            }
                            .ibgPrivate(false)
                            .clickable(onClick = ProfileScreenGalleryCapture(coroutineScope, showGalleryCaptureState, modalBottomSheetState))
                            .exceptionLogInfo(
                                className = TAG,
                                method = "${VariableFunctions().getCurrentMethodName()}",
                                plus = "userImage>>${infoData.profilePicture}",
                            )
                    )

                    // Shows first and last name joined by one space.
                    Text(
                        text = "${infoData.firstName} ${infoData.lastName}",
                        style = MaterialTheme.typography.titleSmall,
                        color = primaryColor,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .constrainAs(name) {
                                // Linking top and bottom centres the name vertically, level with
                                // the image.
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                // The name starts at the image's end edge, and the 10dp start
                                // padding applied before constrainAs leaves the gap between them.
                                start.linkTo(userImage.end)
                            }
                            .ibgPrivate(false),
                    )
                }
            }

            // 32dp gap between the user card and the addresses header.
            Spacer(modifier = Modifier.size(32.dp))

            // Addresses Section
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .ibgPrivate()) {
                // With SpaceBetween this title sits at the start and "see all" at the end of the
                // row.
                Text(
                    text = stringResource(R.string.addresses),
                    style = MaterialTheme.typography.titleMedium,
                    color = primaryColor
                )

                // Tapping the text runs the handler returned by AddressesNavigation.
                Text(
                    text = stringResource(R.string.see_all),
                    style = MaterialTheme.typography.titleSmall,
                    color = primaryColor,
                    modifier = Modifier
                        .clickable(onClick = AddressesNavigation(navController)),
                )
            }

            // 8dp gap before the address item.
            Spacer(
                modifier = Modifier.size(8.dp),
            )

            with("defaultAddress") {
                // Verbose log of the default address and its id, written on every recomposition.
                // defaultAddress is dereferenced without a safe call, so only its id is checked
                // for absence.
                Log.v("peofile", " default Address ${infoData.defaultAddress} , id-> ${infoData.defaultAddress.id}")
                // An id that is null or "" counts as having no default address and leads to the
                // else branch.
                if(infoData.defaultAddress.id.isNullOrEmpty().not()) {
                    // The default address is shown with the set-as-default option hidden and
                    // AddressIgnoreHandler as its set-as-default callback. The delete handler
                    // receives deleteAddress, the same flag that opens the dialog below.
                    AddressItem(
                        _modifier = Modifier.ibgPrivate(),
                        address = infoData.defaultAddress,
                        showSetAsDefault = false,
                        updateClick = AddressUpdateHandler(navController),
                        deleteClick = AddressSelectedHandler(addressViewModel, deleteAddress),
                        onItemClick = AddressSelectedNavigation(navController),
                        onSetAsDefaultClick = AddressIgnoreHandler
                    )
                }else{
                    // Placeholder shown when there is no default address; its click opens the
                    // add-address flow.
                    NoAddressInsuranceView(
                        text= stringResource(R.string.add_your_address),
                        onClick = AddNewAddressNavigation(navController))
                }
            }
            // Verbose logs of country and default address, written on every recomposition.
            Log.v("profile_country3", "${infoData.country}}")
            Log.v("profile_defaultAddress2", "${infoData.defaultAddress}}")


            // The dialog is part of the layout only while deleteAddress is true. Setting it to
            // false removes the dialog on the next recomposition.
            if (deleteAddress.value) {
                // The dialog's own cancel action is the handler built from deleteAddress.
                CustomDialog(
                    title = stringResource(com.kr.ui_profile.R.string.delete_address_title),
                    description = stringResource(com.kr.ui_profile.R.string.delete_address_desc),
                    cancel = ResetDeleteDialogAction(deleteAddress),
                    view = {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // Cancel clears the confirmation flag and hides the dialog, so no
                            // delete request is left pending.
                            CustomOutlinedButton(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .padding(end = 7.dp),
                                contentText = stringResource(R.string.cancel),
                                onClick = {
                                    btnDeleteAddressClick.value = false
                                    deleteAddress.value = false
                                }, statue = BTNSTATE.ACTIVEWITHOUTBORDER,
                                overrideTextColor = parisDaisy,
                                overrideContainerColor = whiteColor,
                                overrideBorderColor = neutral300,
                            )

                            // The 7dp spacer plus the buttons' 7dp end and start padding leaves a
                            // 21dp gap. The two 0.5 weights split the rest of the width equally.
                            Spacer(
                                modifier = Modifier
                                    .width(7.dp)
                            )

                            // Delete only sets btnDeleteAddressClick to true. It leaves
                            // deleteAddress true, so the dialog stays visible until something else
                            // clears that flag.
                            CustomButton(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .padding(start = 7.dp),
                                text = stringResource(R.string.delete_address),
                                onClick = {
                                    btnDeleteAddressClick.value = true
                                }, defaultState = BTNSTATE.ACTIVE,
                                color = primaryColor,
                                textColor = whiteColor
                            )
                        }
                    }
                )
            }

            // 32dp bottom spacing inside the rounded background column.
            Spacer(
                modifier = Modifier.size(32.dp),
            )
        }

        // Empty Spacer with 15dp padding on each side, giving 30dp between the section and the
        // change-password button.
        Spacer(modifier = Modifier.padding(15.dp))

        // Change password button
        CustomOutlinedButton(
            contentText = stringResource(R.string.change_password),
            icon = painterResource(id = R.drawable.ic_password_lock),
            onClick = ChangePasswordNavigation(infoData, navController), statue = BTNSTATE.ACTIVE,
        )

        // 5dp padding on each side gives a 10dp gap between the two buttons.
        Spacer(modifier = Modifier.padding(5.dp))

        // Delete-Account button
        CustomOutlinedButton(
            contentText = stringResource(id = R.string.delete_account),
            onClick = ShowDeleteDialogAction(infoData, isDeleteDilogShowState), statue = BTNSTATE.ACTIVEWITHOUTBORDER,
        )

        // 7dp padding on each side leaves 14dp below the delete-account button at the end of the
        // scroll content.
        Spacer(modifier = Modifier.padding(7.dp))

    }
}
