/*
 * Renders one collapsible section of a visit's details: a tinted header card with the section
 * title and an arrow, and, while expanded, a white card listing the section's label/value rows.
 * Each VisitDetailsItems call holds its own expanded flag through remember, and a tap on either
 * the header card or the arrow flips it. The arrow's rotation is animated from that flag. When
 * expanded, the rows go to CardView, which sizes its card from the row count and scrolls them in
 * its own LazyColumn.
 */
package com.kr.ui_clinics.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kr.ui_clinics.R
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.clinics_domain.model.VisitDetails
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.visitColor

private val lambda1 = @Composable { Icon(
    painter = painterResource(R.drawable.ic_arrow_down),
    contentDescription = "Drop-Down Arrow"
) }

/**
 * Expansion state is held with remember, not rememberSaveable, so it starts collapsed again after
 * a configuration change and whenever a lazy list disposes this item.
 */
@Composable
fun VisitDetailsItems(sectionDetails:VisitDetails.VisitSection, sectionDetailsIndex:Int){

    //初始为false
    var expanded by remember { mutableStateOf(false) }
    //旋转状态
    val rotationState by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

    // A Spacer with 5 dp padding on every side measures 10 × 10 dp, giving a 10 dp gap above each
    // header.
    Spacer(modifier = Modifier.padding(5.dp))
    // The whole header is clickable and toggles the same flag as the arrow button, so either tap
    // opens or closes the section.
    Surface(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .wrapContentHeight() // 根据内容的自适应高度
            .clickable { expanded = !expanded },
        shape = shapeCard.small,
        color = visitColor,
        shadowElevation = 7.dp,
    ) {
        // With 4:1 weights the title gets four fifths of the row width left after the 12 dp start
        // padding, and the arrow button gets the last fifth.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = sectionDetails.sectionName,
                modifier = Modifier
                    .weight(4f),
                color = primaryColor,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall
            )

            // rotationState animates between 0 and 180 degrees, so the drop-down arrow turns to
            // point up while the section is open.
            IconButton(
                onClick = { expanded = !expanded },
                modifier = Modifier
                    .weight(1f)
                    .rotate(rotationState)
            ) {
                Icon(Icons.Default.ArrowDropDown, contentDescription = "arrow")
            }

        }
    }

    // The row card is emitted right after the header in the same parent, so inside a LazyColumn
    // item it scrolls together with its header.
    if(expanded){
        CardView(sectionDetails.list)
    }
}


/**
 * Draws a section's rows in a fixed-height card; each row shows a resource-backed label followed
 * by its value, and rows with showBg set are tinted with visitColor.
 */
@Composable
fun CardView(viewList: List<VisitDetails.VisitSection.RowData>) {
    val startHeight = 0
    // Height is 32 dp per row on a base of 0. For example, 5 rows give 160 dp and an empty list
    // gives a 0 dp card. Rows needing more room than that scroll inside the LazyColumn rather than
    // enlarging the card.
    val cardHeight = startHeight + viewList.size * 32
    Spacer(modifier = Modifier.padding(10.dp))
    // 使用Surface来创建一个卡片
    Surface(
        shape = shapeCard.small,
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .height(cardHeight.dp)
            .clickable { },
        shadowElevation = 7.dp,
        color = Color.White
    ) {
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.padding(5.dp))
            // A vertical LazyColumn inside another vertical scroller needs a bounded height; the
            // fixed card height supplies it.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                items(viewList) { data: VisitDetails.VisitSection.RowData ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .background(if(data.showBg) visitColor else  Color.Transparent)
                            .padding(top = 3.dp,bottom = 3.dp)
                    ) {
                        // RowData.name is passed to stringResource, so it must be a string
                        // resource id; the label is resolved for the current locale.
                        Text(
                            text = stringResource(data.name),
                            modifier = Modifier.padding(start = 2.dp),
                            color = Color.Black,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleSmall
                        )

                        Text(
                            text = data.value,
                            modifier = Modifier
                                .weight(1f),
                            color = primaryColor,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }

                }
            }
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }
}
