/*
 * Builds a lazy-list row on the primary background that shows arbahi points or a way into them. It
 * first checks the site config, and shows the maintenance view when the site turns arbahi off
 * outright; otherwise it branches on userType. The USER type passes a second gate, the shared
 * arbahiEnable state, before it shows a clickable balance or hint next to an icon, both wired to
 * ArbahiNavigateAction. Every other user type sees a full-width TextButton wired to
 * NavigateToWebviewWarning, which receives isShowing, sharedUserManager and navController.
 */
package com.kr.ui_home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.components.GenericResponseState
import com.kr.components.SiteConfigViewModel
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.core_domain.model.SiteConfigModel
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_home.R
import com.kr.ui_arbahi.ui.arabhi_guest_user.components.ArbahiMaintenance

/**
 * Holds only the collaborators and shared state that the item reads or hands to click actions;
 * nothing is remembered across recompositions, so the caller owns the MutableState fields.
 */
class ArbahiItemContent(
    private val siteConfigViewModel: SiteConfigViewModel,
    private val navController: NavController,
    private val userType: String,
    private val arbahiEnable: MutableState<Boolean>,
    private val arbahiCustomerInfoState: GenericResponseState<ArbahiCustomerInfoModel>,
    private val isShowing: MutableState<Boolean>,
    private val sharedUserManager: SharedUserManager
) {
    /**
     * Declared as an extension on LazyItemScope, so it can only be called with a lazy-list item
     * scope as receiver, though the body uses none of that scope's members.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Fills the row width and sizes to its content, so the primary-colored band grows with
        // whichever branch below is drawn.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(primaryColor)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The config data is nullable, and a null here is not treated as disabled.
                val site: SiteConfigModel? = siteConfigViewModel.siteConfig.value.data

                when {
                    // Comparing to false sends only an explicit false to maintenance: if site is
                    // null, site?.arbahiEnabled is null, null == false is false, and the user-type
                    // branch runs.
                    site?.arbahiEnabled == false -> {
                        ArbahiMaintenance(siteConfigViewModel)
                    }

                    else -> {
                        // Matches userType against the enum constant's name string; any other
                        // value falls to the else branch.
                        when (userType) {
                            PreferencesDataStore.Types.USER.name -> {

                                // Padding on an empty Spacer gives it size: 5dp on each side
                                // yields a 10dp gap above the points row.
                                Spacer(modifier = Modifier.padding(5.dp))

                                // Reading the MutableState during composition subscribes this
                                // item, so flipping arbahiEnable recomposes it between maintenance
                                // and the points row.
                                val isArbahiEnabled = arbahiEnable.value
                                when {
                                    !isArbahiEnabled -> {
                                        ArbahiMaintenance(siteConfigViewModel)
                                    }
                                    else -> {
                                        // Points balance (or a hint when there are none) with the arbahi icon
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth(0.9f)
                                                .padding(start = 20.dp),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // A missing response or balance counts as 0.0, so only
                                            // a positive balance shows the count; 0.0 or a
                                            // negative value shows the hint.
                                            if ((arbahiCustomerInfoState.response?.pointsBalance ?: 0.0) > 0.0) {
                                                // toInt drops the fraction, so a balance of 12.7
                                                // shows as 12; the spaces around the formatted
                                                // string pad the text within the row.
                                                Text(
                                                    text = " ${
                                                        stringResource(
                                                            R.string.arbahi_points,
                                                            arbahiCustomerInfoState.response?.pointsBalance?.toInt() ?: 0
                                                        )
                                                    } ",
                                                    modifier = Modifier.clickable(
                                                        onClick = ArbahiNavigateAction(
                                                            userType,
                                                            navController
                                                        )
                                                    ),
                                                    color = secondaryColor,
                                                    style = MaterialTheme.typography.bodyLarge
                                                )
                                            } else {
                                                // The hint gets the same click action as the
                                                // balance; this branch runs only for the USER type,
                                                // so both open the arbahi user screen.
                                                Text(
                                                    text = " ${stringResource(R.string.dont_have_arbahi_points)}",
                                                    modifier = Modifier.clickable(
                                                        onClick = ArbahiNavigateAction(
                                                            userType,
                                                            navController
                                                        )
                                                    ),
                                                    color = secondaryColor,
                                                    style = MaterialTheme.typography.bodyLarge
                                                )
                                            }
                                            // Uses the standard button icon gap to separate the
                                            // text from the icon.
                                            Spacer(
                                                modifier = Modifier
                                                    .size(ButtonDefaults.IconSpacing)
                                            )
                                            // Unspecified tint leaves the drawable's own colors as
                                            // they are.
                                            Icon(
                                                painter = painterResource(R.drawable.arbahi_home),
                                                contentDescription = "",
                                                modifier = Modifier,
                                                tint = Color.Unspecified
                                            )
                                        }
                                    }
                                }

                                // 10dp of padding on each side gives a 20dp gap below the user
                                // section, whether it showed maintenance or points.
                                Spacer(modifier = Modifier.padding(10.dp))
                            }
                            else -> {
                                // Shown for every non-USER type, whatever arbahiEnable holds; the
                                // click handler is built anew on each recomposition, like the
                                // ArbahiNavigateAction instances above.
                                TextButton(
                                    onClick = NavigateToWebviewWarning(
                                        isShowing,
                                        sharedUserManager,
                                        navController
                                    ),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    content = `ComposableSingletons$HomeScreenKt`.lambda_1
                                )

                                // Matches the 20dp bottom gap of the USER branch, so both layouts
                                // end with the same spacing.
                                Spacer(modifier = Modifier.padding(10.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
