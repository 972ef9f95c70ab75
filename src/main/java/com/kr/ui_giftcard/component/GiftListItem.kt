/*
 * Renders one gift card account as a clickable row with a card thumbnail, the card name and code,
 * the balance, and an optional delete button. The thumbnail shows the item's bgImage URL. When
 * bgImage is empty, the thumbnail box is filled with the item's bgcolor instead, and that colour
 * is parsed again on every composition. A row click passes the whole item to onItemClicked, while
 * the delete button passes only the card code to onDeleteClicked. isEnable gates both callbacks,
 * and showDeleteBtn adds elevation, spacing and the delete icon.
 */
package com.kr.ui_giftcard.component

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import com.kr.components.CustomReusableImage
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel
import com.kr.ui_giftcard.R

@Composable
fun GiftListItem(
    isEnable: Boolean = true,
    userPreference: UserPreference,
    imageLoader: ImageLoader,
    item: ALLGiftCardResponseModel.UserGiftCardAccountData,
    showDeleteBtn:Boolean = false,
    onItemClicked: (ALLGiftCardResponseModel.UserGiftCardAccountData) -> Unit,
    onDeleteClicked:(cardNo:String) -> Unit
) {

    val context = LocalContext.current
    // Collected from the preference flow, starting as an empty string until the first value
    // arrives.
    val giftBaseUrl by userPreference.getGiftCardBaseUrl().collectAsState(initial = "")
    // These remembered holders are rewritten from the item on every composition. color is only
    // written when there is no image, so it keeps its last value (white at first) while an image
    // is shown.
    val imageUrl = remember { mutableStateOf("") }
    val color = remember { mutableStateOf(whiteColor) }
    val fontColor = whiteColor
    var bgColor: Color
    // falls back to white when the card colour is missing or not parseable
    try {
        // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" yields opaque
        // red. A null or malformed value throws and lands in the catch below.
        bgColor = Color(android.graphics.Color.parseColor(item.bgcolor))
    } catch (e: Exception) {
        bgColor = whiteColor
        Log.v("color", "fontColorrrrrrrrrrrrrrrrrr2 $e")
    }
    // With an image, imageUrl gets the URL and the box background is left alone. Without one,
    // imageUrl is cleared so the box shows only the parsed colour.
    if (!item.bgImage.isNullOrEmpty())
        imageUrl.value = item.bgImage.toString()
    else {
        imageUrl.value = ""
        color.value = bgColor
    }



    Surface(modifier = Modifier
        .fillMaxWidth()
        .clickable(isEnable) {
            if (isEnable) onItemClicked(item)
        }, shape = shapes.small, color = Color.White, shadowElevation = if (showDeleteBtn) 7.dp else 0.dp) {
        Row(
            Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .padding(5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.padding(4.dp))
            // The thumbnail is drawn only if the item has an image or a colour string. With
            // neither, only the two weighted columns share the row.
            if (!item.bgImage.isNullOrEmpty() || !item.bgcolor.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .size(48.dp, 35.dp)
                        .background(color.value, shapes.small)
                        .weight(1f), contentAlignment = Alignment.CenterStart
                ) {
                    CustomReusableImage(
                        context,
                        Modifier
                            .fillMaxSize()
                            .clip(shapes.small),
                        imageUrl.value,
                        imageLoader, // providing coil's imageLoader explicitly
                        ContentScale.Fit
                    )
                }
            }

            Spacer(Modifier.padding(3.dp))

            Column(
                Modifier
                    .weight(4f)
                    .padding(end = 3.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                // A null name is turned into text by toString rather than being replaced with an
                // empty string.
                Text(
                    text = item.name.toString(), color = Color.Black,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium
                )
                // The extra gap appears only in the deletable variant, to match the spacing next
                // to the delete button.
                if (showDeleteBtn) Spacer(Modifier.padding(3.dp))
                Text(
                    text = item.code ?: "", color = inputTextColor,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The balance is drawn in a fixed 16sp medium black style, whatever the card
                // colour.
                TextPriceComponent(
                    item.balanceAmount, FontWeight.Medium, 16.sp,
                    Color.Black
                )

                if (showDeleteBtn) {
                    Spacer(Modifier.padding(3.dp))
                    IconButton(
                        onClick = {
                            onDeleteClicked(item.code ?: "")
                        },
                        modifier = Modifier
                            .height(23.dp)
                            .width(22.dp)
                            .align(Alignment.CenterHorizontally),
                        enabled = isEnable
                    ) {
                        Icon(
                            painter = if (isSystemInDarkTheme()) painterResource(id = R.drawable.delete_card)
                            else painterResource(
                            id = R.drawable.delete_card
                        ), contentDescription = null)
                    }

                }
            }

        }
    }
}
