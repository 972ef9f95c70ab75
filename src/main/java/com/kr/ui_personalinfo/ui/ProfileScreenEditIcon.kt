/*
 * Draws the edit icon at the end edge of an enclosing Column. The ColumnScope is captured at
 * construction because Modifier.align with a horizontal Alignment can only be called inside that
 * scope.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.kr.ui_personalinfo.R

class ProfileScreenEditIcon(
    private val columnScope:ColumnScope
){
     @Composable
     operator fun invoke(){
        with(columnScope){
            Icon(
               painter =painterResource(R.drawable.ic_edit),
                contentDescription = "contact info edit",
                modifier=Modifier.align(Alignment.End)
            )
        }
    }
}
