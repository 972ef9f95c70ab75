/*
 * Emits one Tab per list entry, using the entry's position as its index. The tab matching the view
 * model's selectedIndex gets a SecondaryColor background and the others stay transparent. Clicks
 * go through SelectTabAction.
 */
package com.kr.ui_entry.ui

import androidx.compose.foundation.background
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.kr.components.ui.theme.SecondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import ui_register.ui.ClientCredentialsViewModel

class TabsContent (private val   list: List<String>,
    private val  clientCredentialsViewModel: ClientCredentialsViewModel){
    @Composable
    operator fun invoke() {
        // The list order sets the indices, so index 0 is the first label, and an empty list
        // renders no tabs.
        list.forEachIndexed { index, s ->
            Tab(
                selected = clientCredentialsViewModel.selectedIndex.value == index,
                onClick = SelectTabAction(clientCredentialsViewModel, index),

                modifier = if (clientCredentialsViewModel.selectedIndex.value == index) {
                    Modifier
                        .clip(shapeBigButtons.large)
                        .background(SecondaryColor)
                } else {
                    Modifier
                        .clip(shapeBigButtons.large)
                        .background(Color.Transparent)
                },
                text = { TabLabelContent(s)()  }, // Custom composable for tab label
            )

        }
    }

}
