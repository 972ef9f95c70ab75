package com.kr.ui_personalinfo.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.kr.components.ui.theme.blackOpacity
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.unReadNotification
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Constants
import com.kr.profile_domain.model.notification.NotificationResponseModel
import com.kr.ui_personalinfo.R

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun NotificationItem(
    data: NotificationResponseModel.Data?,
    onClickNotification: (NotificationResponseModel.Data) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(.9f)
            .height(100.dp)
            .clickable {
                if (data?.isRead == false) {
                    onClickNotification(data)
                }
            },
        shape = shapeCard.small,
        colors = CardDefaults.cardColors(
            containerColor = whiteColor,
        ),
        border = BorderStroke(
            width = 1.dp, color = Color.Transparent
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        Row(
            Modifier
                .fillMaxSize()
                .background(if (data?.isRead == true) whiteColor else unReadNotification)
                .padding(start = 16.dp, top = 7.dp, end = 16.dp, bottom = 7.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                painter = painterResource(R.drawable.ic_time),
                contentDescription = "time",
                modifier = Modifier
                    .size(26.dp)
                    .weight(1f)
            )
            Spacer(Modifier.padding(1.dp))

            Column(
                modifier = Modifier.weight(6f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center
            ) {
                // notification message
                val message =
                    if (Constants.CURRENT_LANG == "en") data?.eventMessage
                        ?: "" else data?.eventMessageAr
                        ?: ""
                Text(
                    text = message,
                    modifier = Modifier,
                    color = blackOpacity,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontSize = 18.sp,
                    ),
                )

                // notification time
                val date = data?.createdOn ?: ""
                val formatedDate = formatDate(date)

                Text(
                    text = formatedDate,
                    modifier = Modifier,
                    color = inputTextColor,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 14.sp,
                    ),
                )

            }
        }
    }
}

fun formatDate(input: String): String {
    val s = input.substringBefore(".")
    val milliSeconds = s + "." + input.substringAfter(".").take(6)
    val dateTime = LocalDateTime.parse(milliSeconds)
    return dateTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy, hh:mm a"))
}
