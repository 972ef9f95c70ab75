/*
 * Shows one FAQ topic as a lazy-list item: a card with its question and answer, then one
 * expandable entry per questionary below it. Whether each entry is open is kept in a caller-owned
 * SnapshotStateMap keyed by the entry's position, so reads here and writes from the entries'
 * callbacks go through shared snapshot state. detailsViewItem wraps the class so callers can use
 * it as a plain LazyItemScope extension.
 */
package com.kr.ui_services.ui.faq

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.services_domain.model.FaqModel

internal class DetailsItem(
    private val item: FaqModel.FaqData,
    private val expandedStates: SnapshotStateMap<Int, Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only the bottom corners are rounded, and the shadow uses the same shape so it follows
        // the card's outline.
        Card(
            shape = RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp),
            colors = CardDefaults.cardColors(containerColor = inputColor),
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp)
                ),
        ) {
            Text(
                item.question,
                color = primaryColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 25.dp,
                    end = 16.dp,
                    bottom = 5.dp
                )
            )

            Spacer(Modifier.padding(5.dp))
            Text(
                item.answer,
                color = inputTextColor,
                fontSize = 12.sp,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 25.dp
                )
            )

        }
        Spacer(Modifier.padding(16.dp))
        // Keys are list positions, not entries, so if the questionaries list changes, the stored
        // open states stay with the positions.
        item.questionaries.forEachIndexed { index, item ->
            val isExpanded = expandedStates[index] ?: false
            // The callback writes the new value into the shared map, which is read again on the
            // next pass.
            ExpandableQuestionaryItem(
                questionary = item,
                expanded = isExpanded,
                onExpandChange = { expanded -> expandedStates[index] = expanded }
            )
        }

    }
}

/**
 * The selected topic's details as one lazy-list item, as FaqInfoScreen's detailsView calls it.
 */
@Composable
fun LazyItemScope.detailsViewItem(
    item: FaqModel.FaqData,
    expandedStates: SnapshotStateMap<Int, Boolean>
) = with(DetailsItem(item, expandedStates)) { invoke() }
