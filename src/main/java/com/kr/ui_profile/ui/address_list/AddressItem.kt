/*
 * Renders one saved address as a selectable card in a list, showing a type icon, the name, address
 * lines, location and phone. The caller's comesFrom string decides how the card is highlighted and
 * which action buttons appear, and userType further limits the edit and delete buttons. Each user
 * action is passed back through one of the four callbacks together with the address object. The
 * composable holds no state of its own, so the highlight only changes when the caller recomposes
 * with new address or selected values.
 */
package com.kr.ui_profile.ui.address_list

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.instabug.compose.ibgPrivate
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.AddressType
import com.kr.core.ComeFrom
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.ui_profile.R

/**
 * The defaults treat the card as shown on the profile screen to a regular user. selected is only
 * read outside the profile context, and showSetAsDefault alone decides whether the default-address
 * row at the bottom is drawn.
 */
@Composable
fun AddressItem(
    _modifier: Modifier,
    address: CustomAddress,
    selected: CustomAddress? = null,
    showSetAsDefault: Boolean,
    userType: String? = PreferencesDataStore.Types.USER.name,
    comesFrom: String? = ComeFrom.PROFILE.comeFrom,
    onItemClick: (CustomAddress) -> Unit,
    deleteClick: (CustomAddress) -> Unit,
    updateClick: (CustomAddress) -> Unit,
    onSetAsDefaultClick: (CustomAddress) -> Unit,
) {
    // Runs on every recomposition and writes the whole address toString to the verbose log.
    Log.v("AddressItem", address.toString())

    // On the profile screen the default address is highlighted; in other contexts the highlighted
    // card is the one whose id equals selected's id. Both ids may be null, so a null selected
    // still highlights an address whose id is null, because null == null is true in Kotlin.
    val borderColor =
        if (comesFrom == ComeFrom.PROFILE.comeFrom)
            if (address.defaultAddress == true) secondaryColor else Color.Transparent
        else if (selected?.id == address.id) secondaryColor else Color.Transparent

    // The selectable semantics report a card as selected only for the default address on the
    // profile screen. In every other context the card is announced as not selected, even when it
    // has the highlight border.
    val isSelected =
        if (comesFrom == ComeFrom.PROFILE.comeFrom) address.defaultAddress == true
        else false

    val context = LocalContext.current

    // The outer and inner columns both fill the width with a white background, so the spacers
    // around the card show white rather than the parent's color.
    Column(
        modifier = _modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(whiteColor)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.padding(5.dp))

            // A click anywhere on the card calls onItemClick with this address. The RadioButton
            // role lets accessibility services announce the cards as a single-choice group.
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .selectable(
                        selected = isSelected,
                        onClick = { onItemClick(address) },
                        role = Role.RadioButton
                    ),
                shape = shapeCard.small,
                border = BorderStroke(1.dp, borderColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(whiteColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The content row takes 90% of the card width and is centered by the parent
                    // column, which leaves side margins inside the card.
                    Row (modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .fillMaxHeight()
                        .padding(top = 15.dp, bottom = 15.dp) ,
                        horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top){

                        // The Box lays the action buttons over the text column, pinning edit to
                        // the top-right corner and delete to the bottom-right corner.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart // Ensures inner items align to the top
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {

                                    // Maps the type code to a drawable. A null type, a null code
                                    // or any unknown code falls back to the same icon as OTHER.
                                    val icon = when (address.type?.code) {
                                        AddressType.HOME.addressType -> R.drawable.ic_adress_home
                                        AddressType.WORK.addressType -> R.drawable.work
                                        AddressType.OTHER.addressType -> R.drawable.others
                                        else -> R.drawable.others
                                    }
                                    Icon(
                                        painter = painterResource(icon),
                                        contentDescription = "",
                                        modifier = Modifier.padding(end = 5.dp)
                                    )
                                    // The type label is left out entirely when the type or its
                                    // name is null, so only the icon remains in the row.
                                    address.type?.name?.let {
                                        Text(
                                            text = it,
                                            color = primaryColor,
                                            style = MaterialTheme.typography.titleSmall
                                        )
                                    }
                                }

                                Spacer(modifier = Modifier.padding(10.dp))

                                // A null lastName becomes an empty string and leaves a trailing
                                // space, while a null firstName appears as the text null. This and
                                // the following texts use ibgPrivate so Instabug treats them as
                                // private views.
                                Text(
                                    text = "${address.firstName} ${address.lastName ?: ""}",
                                    modifier = Modifier.ibgPrivate(),
                                    color = primaryColor,
                                    style = MaterialTheme.typography.titleSmall
                                )

                                // line1 is trimmed of leading and trailing whitespace, and the
                                // line is skipped when it is null.
                                address.line1?.apply {
                                    Text(
                                        text = this.trim(),
                                        modifier = Modifier.ibgPrivate(),
                                        color = primaryColor,
                                        style = MaterialTheme.typography.titleSmall
                                    )
                                }

                                // Nulls are not filtered out here. With city missing, area
                                // Downtown and postal code 12345, the line reads "null , Downtown
                                // , 12345".
                                Text(
                                    modifier = Modifier.ibgPrivate(),
                                    text = "${address.city?.name} , ${address.area?.name} , ${address.postalCode}",
                                    color = primaryColor,
                                    style = MaterialTheme.typography.titleSmall
                                )

                                address.country?.name?.let {
                                    Text(
                                        modifier = Modifier.ibgPrivate(),
                                        text = it,
                                        color = primaryColor,
                                        style = MaterialTheme.typography.titleSmall
                                    )
                                }
                                // The dialing code is placed before the phone with no separator,
                                // so isdcode 44 and phone 123456 show as 44123456. Without a
                                // country, only the phone number appears.
                                address.phone?.let {
                                    Text(
                                        modifier = Modifier.ibgPrivate(),
                                        text = "${address.country?.isdcode ?: ""}$it",
                                        color = primaryColor,
                                        style = MaterialTheme.typography.titleSmall
                                    )
                                }
                            }


                            // Show Update button if not from Prescription Summary, Checkout Summary or Orders
                            if (!(comesFrom == ComeFrom.PRESCRIPTION_SUMMARY.comeFrom ||
                                        comesFrom == ComeFrom.CHECKOUT_SUMMARY.comeFrom ||
                                        comesFrom == ComeFrom.ORDERS.comeFrom)
                            ) {
                                // Outside those screens, editing is still offered only to the USER
                                // type. A null comesFrom passes the screen check, but userType
                                // must still match.
                                if (userType == PreferencesDataStore.Types.USER.name) {
                                    // Pinned to the top-right inside the Box. A tap passes the
                                    // address unchanged to updateClick.
                                    IconButton(
                                        onClick = { updateClick(address) },
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .size(30.dp),
                                        content = ComposableSingletonsAddressItem.lambda1
                                    )
                                }
                            }

                            // Show Delete button if from Profile or conditional checkout
                            if ((comesFrom == ComeFrom.PROFILE.comeFrom) ||
                                (comesFrom == ComeFrom.CHECKOUT.comeFrom) &&
                                userType == PreferencesDataStore.Types.CLIENT.name
                            ) {
                                // Because && binds tighter than ||, the delete button appears on
                                // the profile screen for any userType, and on checkout only when
                                // userType is CLIENT. It sits in the bottom-right corner and
                                // passes the address to deleteClick.
                                IconButton(
                                    onClick = { deleteClick(address) },
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .size(30.dp),
                                    content = ComposableSingletonsAddressItem.lambda2
                                )
                            }
                        }

                    }
                
                    // The default-address row sits below the content row, inside the same 90%
                    // width so it lines up with the text above.
                    if (showSetAsDefault) {
                        Row(
                            modifier = Modifier.fillMaxWidth(0.9f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            // The icon shows the current defaultAddress flag. Its rounded
                            // background reuses borderColor, so it is tinted only when the card
                            // itself is highlighted. Color.Unspecified keeps the drawable's own
                            // colors instead of the theme tint.
                            Icon(
                                painter =  if (address.defaultAddress == true)
                                    painterResource(R.drawable.ic_check)
                                else painterResource(R.drawable.ic_setdefaultempty),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(bottom = 10.dp)
                                    .background(
                                        color = borderColor,
                                        shape = RoundedCornerShape(size = 20.dp)
                                    )
                                    .clickable {
                                        // The flag is set to true on the same address object that
                                        // is then passed to the callback, so the caller sees the
                                        // change on its instance. The callback fires even if the
                                        // address was already the default, and no other address's
                                        // flag is cleared here.
                                        address?.apply {
                                            defaultAddress = true
                                            onSetAsDefaultClick(this)
                                        }

                                    },
                                tint = Color.Unspecified
                            )
                            // The label has no click handler, so only the icon sets the default.
                            Text(
                                text = stringResource(R.string.set_as_default_address),
                                modifier = Modifier.padding(start = 10.dp, bottom = 10.dp)
                            )
                        }

                    }
                    // Adds spacing inside the card below the last row, whether that is the default
                    // row or the content row.
                    Spacer(modifier = Modifier.padding(5.dp))
                }

            }
            // Pairs with the spacer above the card to keep a gap between consecutive items in the
            // list.
            Spacer(modifier = Modifier.padding(5.dp))
        }
    }
}
