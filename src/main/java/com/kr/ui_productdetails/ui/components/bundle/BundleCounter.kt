/*
 * Renders a quantity stepper for a bundle option: a minus button, the current count and a plus
 * button in one row. The count comes only from itemToCart and changes only when the caller handles
 * onclickMinus or onclickPlus and recomposes with a new value. Each recomposition derives button
 * enablement from the selected option's defaultQuantity and maxQuantity, and userDefine decides
 * whether taps reach the callbacks.
 */
package com.kr.ui_productdetails.ui.components.bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.kr.component_domain.model.product.bundle.BundleItem
import com.kr.ui_productdetails.R

/**
 * 현재 수량(itemToCart)을 표시하고 감소/증가 버튼을 제공
 * userDefine(Boolean)이 true일 때만 클릭 이벤트를 콜백에 전달
 * - 기본 수량 이하에서는 감소 버튼 비활성화
 * - 최대 수량 이상에서는 증가 버튼 비활성화 (최대 수량이 0이면 무제한)
 */
@Composable
fun BundleCounter(
    modifier: Modifier = Modifier,
    itemToCart: Int = 1,
    selectedProductShow: BundleItem.ProductBundleItemOption?,
    userDefine: Boolean,
    onclickPlus: () -> Unit,
    onclickMinus: () -> Unit,
) {
    val maxQuantity = rememberSaveable { mutableIntStateOf(3) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With no selected option the floor is 1, so minus is enabled only above it; for example,
        // defaultQuantity 2 and itemToCart 2 disables minus, while itemToCart 3 enables it.
        val defaultQuantity = selectedProductShow?.defaultQuantity ?: 1
        // Minus 버튼
        IconButton(
            onClick = {
                if (userDefine) {
                    // When userDefine is false the button can still look enabled, but a tap does
                    // nothing.
                    onclickMinus()
                }
            },
            modifier =
            Modifier
                .height(20.dp)
                .width(20.dp)
                .align(Alignment.CenterVertically),
            enabled = itemToCart > defaultQuantity,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_minus_small),
                contentDescription = "option-button-minus",
            )
        }
        // The displayed number is exactly itemToCart, because this composable keeps no count of
        // its own.
        Text(
            text = itemToCart.toString(),
            modifier =
            Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp, end = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // 최대 수량 (0이면 무제한으로 처리)
        val optionMaxQuantity = selectedProductShow?.maxQuantity ?: 0
        // quantity가 maxQuantity보다 크거나 같으면 증가 비활성화
        // maxQuantity가 0이면 무제한
        val plusEnabled = itemToCart < optionMaxQuantity || selectedProductShow?.maxQuantity == 0
        // Plus 버튼
        IconButton(
            onClick = {
                if (userDefine) {
                    // Plus is enabled below a positive maxQuantity, for example count 4 with max
                    // 5, or whenever maxQuantity is 0. With no selected option, null is not equal
                    // to 0, so plus stays disabled.
                    onclickPlus()
                }
            },
            modifier =
            Modifier
                .height(20.dp)
                .width(20.dp)
                .align(Alignment.CenterVertically),
            enabled = plusEnabled,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_plus_small),
                contentDescription = "option-button-plus",
            )
        }
    }
}

/**
 * This preview passes no option and the default count of 1, so it shows both buttons disabled.
 */
@PreviewLightDark
@Composable
fun PreviewItem() {
    BundleCounter(
        modifier = Modifier.fillMaxWidth(),
        selectedProductShow = null,
        userDefine = false,
        onclickPlus = {},
        onclickMinus = {},
    )
}
