/*
 * Renders one wallet transaction as a row: a tinted dot with the date and a fixed balance label on
 * the left, and a signed amount with the transaction type name on the right, followed by a
 * divider. One flag, taken from the transaction type code, sets the dot tint, the sign and the
 * colors of the amount and the type name. A null result or null fields never throw; each part
 * falls back or is left out.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.instabug.compose.ibgPrivate
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.labeltextfield
import com.kr.components.ui.theme.opacityBlackColor
import com.kr.components.ui.theme.primaryColor
import com.kr.profile_domain.model.wallet.WalletTransactionsResponseModel
import com.kr.ui_giftcard.R

/**
 * With a null result the date line is skipped, the row counts as a credit, the amount goes to
 * TextPriceComponent as null and the type name shows as empty text.
 */
@Composable
fun TransactionsItem(result: WalletTransactionsResponseModel.Result?) {
    val transactionTypeCode = result?.transactionType?.code
    // Only the exact, case-sensitive code "WITHDRAWAL" marks a deduction; "withdrawal", "DEPOSIT"
    // or a null code all give false, so they show "+" in labeltextfield.
    val isDeduction = transactionTypeCode == "WITHDRAWAL"

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween with full width pins the date block to the start and the amount block to
        // the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The bottom padding shifts the dot upward within the vertically centered row.
                Icon(
                    painter = painterResource(id = R.drawable.ic_dot),
                    contentDescription = "dot",
                    tint = if (isDeduction) errorColor else labeltextfield,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                Column {
                    // A null date removes this line entirely instead of leaving a blank line.
                    result?.transactionDate?.let {
                        Text(
                            text = it,
                            color = primaryColor,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    // This label is the same string resource for every transaction type.
                    Text(
                        text = stringResource(R.string.wallet_balance),
                        color = opacityBlackColor,
                        style = MaterialTheme.typography.titleSmall
                    )

                }
            }
            // ibgPrivate marks the amount and type column as private to the Instabug SDK so it is
            // masked in its captures.
            Column(
                modifier = Modifier.ibgPrivate()
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The sign is drawn as its own Text, so it follows isDeduction and never the
                    // sign of the amount value.
                    Text(
                        text = if (isDeduction) "-" else "+",
                        color = if (isDeduction) errorColor else labeltextfield
                            ,
                        style = MaterialTheme.typography.titleSmall
                    )
                    TextPriceComponent(
                        amount = result?.amount,
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        color = if (isDeduction) errorColor else labeltextfield
                    )
                }


                // Falls back to an empty string when the type or its name is null.
                Text(
                    text = result?.transactionType?.name ?: "",
                    color = if (isDeduction) errorColor else labeltextfield
                        ,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
        // The 10dp vertical padding spaces the line away from this item and whatever follows it.
        Divider(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            color = primaryColor, thickness = 1.dp
        )
    }
}
