/*
 * Draws a transparent, pill-clipped TabRow whose selected index comes from the view model. The
 * tabs themselves are built by TabsContent from the same list and view model.
 */
package com.kr.ui_entry.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui_register.ui.ClientCredentialsViewModel

class TabRowContent (private val  clientCredentialsViewModel: ClientCredentialsViewModel,
    private val  list: List<String>){
    @Composable
    operator fun invoke() {
        TabRow(
            selectedTabIndex = clientCredentialsViewModel.selectedIndex.value,
            containerColor = Color.Transparent,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .clip(shape = RoundedCornerShape(50))
                .padding(20.dp, 8.dp, 20.dp, 8.dp),
            indicator = {},
            divider = {},
            tabs = { TabsContent(list,clientCredentialsViewModel)()  }
        )

    }
}
