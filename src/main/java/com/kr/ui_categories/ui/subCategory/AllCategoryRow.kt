/*
 * Draws a full-width clickable row for the currently selected main category, showing its icon and
 * an "all" label, followed by a divider. Tapping the row navigates to the product list screen,
 * passing the category id and name as query arguments. All values are read from
 * viewModel.selectedMainCategory, so the row recomposes with that selection.
 */
package com.kr.ui_categories.ui.subCategory

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.components.CustomReusableImage
import com.kr.components.calendar.clickable
import com.kr.components.ui.theme.coolBlack
import com.kr.components.ui.theme.inputTextColor
import com.kr.core.Screens
import com.kr.ui_component.product.category_component.CategoriesViewModel
import com.kr.ui_categories.R

@Composable
fun AllCategoryRow(viewModel: CategoriesViewModel,navController: NavController){

    // The context is captured during composition because the click lambda runs outside
    // composition, where stringResource cannot be called; context.getString is used there instead.
    val context= LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
            // The name is passed through Uri.encode so spaces or an ampersand cannot break the
            // query string, and a null name falls back to the all string alone via orEmpty. For id
            // 5 and name Shoes, the route ends in ?categoryId=5&categoryName= followed by the
            // encoded all string plus Shoes.
            navController.navigate(
                Screens.PRODUCT_LIST_SCREEN.name +
                      "?categoryId=${viewModel.selectedMainCategory.value.id}&categoryName=" +
                        Uri.encode(context.getString(R.string.all) + viewModel.selectedMainCategory.value.name.orEmpty())
            )
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    )
    {

        CustomReusableImage(
            context,
           Modifier.height(32.dp).width(32.dp),
            viewModel.selectedMainCategory.value.icon

            ,viewModel.imageLoader)
        viewModel.selectedMainCategory.value.name?.let {

     // label is shown only when the category has a name
            val allText = stringResource(R.string.all) + it
            // Kept to one unwrapped line and cut with an ellipsis when too long.
            Text(
                text =allText,
                modifier = Modifier.padding(start = 16.dp),
                color = coolBlack,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    // The divider is emitted after the Row rather than inside it, so the hosting parent layout
    // decides where it sits.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top =8.dp),
        color = inputTextColor,
        thickness = 1.dp
    )
}
