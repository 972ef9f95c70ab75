/*
 * Renders one search term as padded white body text. A null term, or a term whose text is null,
 * shows the literal word "null", because toString is called on the nullable value.
 */
package com.kr.ui_home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.component_domain.model.product.search.SearchTermsModel
import com.kr.components.ui.theme.whiteColor

@Composable
fun TermLabel(term: SearchTermsModel.Term?) {
    Text(
        text = term?.term.toString(),
        modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
        color = whiteColor,
        style = MaterialTheme.typography.bodyMedium,
    )
}
