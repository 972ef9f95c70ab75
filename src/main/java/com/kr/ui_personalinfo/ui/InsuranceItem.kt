/*
 * Shows one insurance entry from a profile as a tappable card. The card has a header row with the
 * cover text and an edit button, then lines for the company and the number, then a footer row with
 * the validity text and a delete button. The composable keeps no state of its own. It reads four
 * text fields from the given ProfileInfo.Insurance and hands every user action back to the caller
 * through three callbacks, so the caller decides what a tap, an edit or a delete does.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.heart
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.profile_domain.model.ProfileInfo

/**
 * onItemClick fires from the card as a whole, updateClick from the edit icon and deleteClick from
 * the delete icon. Each IconButton handles its own click, so tapping an icon runs only that icon's
 * callback and not onItemClick.
 */
@Composable
fun InsuranceItem(
    insurance: ProfileInfo.Insurance,
    onItemClick: () -> Unit,
    deleteClick: () -> Unit,
    updateClick: () -> Unit
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // This band is only as tall as its content and is painted with profileBackground. That
        // colour shows in the side margins left by the narrower card and in the gap made by the
        // spacer below the card.
        Column(
            modifier = Modifier
                .background(profileBackground)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The parent centres its children, so a 0.9 width fraction leaves 5% of the band on
            // each side. For example, a 400 dp band gives a 360 dp card with 20 dp margins.
            Card(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .wrapContentHeight()
                    .clickable { onItemClick() },
                shape = shapeCard.small
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(whiteColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The rows and texts inside the card also take 0.9 of the card's width, which
                    // indents the content evenly from both card edges. SpaceBetween pushes the
                    // icon button to the far right.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .padding(top = 8.dp, bottom = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Vertical alignment is Top, so without this 12 dp top padding the title
                        // would start level with the top edge of the icon button.
                        Text(
                            text = insurance.insurancecover,
                            modifier = Modifier
                                .padding(top = 12.dp, bottom = 8.dp),
                            style = MaterialTheme.typography.titleSmall,
                            color = primaryColor
                        )

                        IconButton(
                            content = {

                                Icon(
                                    imageVector = Icons.Outlined.Edit,
                                    contentDescription = "Edit Icon",
                                    tint = primaryColor
                                )
                            },
                            onClick = {
                                updateClick()
                            }
                        )
                    }

                    // Company and number use the same 0.9 width fraction as the rows, so they
                    // start at the same left edge as the header text.
                    Text(
                        text = insurance.company,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .padding(bottom = 8.dp),
                        color = primaryColor
                    )

                    Text(
                        text = insurance.insurancenumber,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier
                            .fillMaxWidth(0.9f),
                        color = primaryColor
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .padding(top = 2.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The validity text uses black90 instead of primaryColor, which sets it
                        // apart from the coloured details above it.
                        Text(
                            text = insurance.validfor,
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 8.dp),
                            color = black90
                        )

                        // The delete icon is tinted with the heart colour, which marks it apart
                        // from the primary-coloured edit icon.
                        IconButton(
                            content = {

                                Icon(
                                    imageVector = Icons.Outlined.Delete,
                                    contentDescription = "Delete Icon",
                                    tint = heart
                                )
                            },
                            onClick = {
                                deleteClick()
                            }
                        )
                    }

                }
            }

            // A Spacer has no size of its own. Padding of 5 dp on every side makes it 10 dp by 10
            // dp, which leaves a 10 dp strip of the band colour under each card.
            Spacer(modifier = Modifier.padding(5.dp))
        }
    }
}
