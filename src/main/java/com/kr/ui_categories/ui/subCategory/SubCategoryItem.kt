/*
 * Renders one expandable sub-category row inside a Compose card, showing an icon, the name and an
 * arrow, and when opened an "All <name>" entry above the level-3 category list. A single
 * remembered expanded flag drives two things: the arrow's rotation animation and whether the child
 * content is composed at all. Tapping the card or the arrow flips that flag. Selecting the "All"
 * entry navigates to the product list, passing the sub-category id and URL-encoded name as query
 * arguments. A login dialog is composed only while its own remembered flag is true.
 */
package com.kr.ui_categories.ui.subCategory

import android.net.Uri
import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.ImageLoader
import com.kr.component_domain.model.product.cateogry.Level3Category
import com.kr.component_domain.model.product.cateogry.SubCategory
import com.kr.components.CustomReusableImage
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.coolBlack
import com.kr.components.ui.theme.inputTextColor
import com.kr.core.Screens
import com.kr.ui_categories.R
import com.kr.ui_categories.ui.level3Category.Level3CategoryItem
import com.kr.ui_categories.ui.level3Category.Level3CategoryList
import com.kr.ui_component.product.category_component.CategoriesViewModel

/**
 * The expanded and dialog flags are remembered without keys, so they survive recomposition at this
 * position even if a different item is passed in. Only the level-3 list is rebuilt when item
 * changes.
 */
@ExperimentalMaterial3Api
@Composable
fun SubCategoryItem(item: SubCategory, viewModel: CategoriesViewModel, navController: NavController, imageLoader: ImageLoader) {
    var expanded by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees, so the right-pointing arrow icon turns to point left
    // while the row is expanded.
    val rotation by animateFloatAsState(if (expanded) 180f else 0f)
    val context  = LocalContext.current
    var isLoginDialogShow by remember {
        mutableStateOf(false)
    }

    // Copies item's level-3 categories into a snapshot state list that is rebuilt whenever item
    // changes; a null source list becomes an empty state list.
    val list = remember(key1 = item){ mutableStateListOf<Level3Category>().apply {
        this.addAll(item.level3CategoryList ?: emptyList()) }
    }

    // animateContentSize smooths the card's height change over 500ms when the expanded content
    // appears or disappears.
    Card(onClick = { expanded = !expanded},
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Unspecified)
            .animateContentSize(tween(durationMillis = 500, delayMillis = 0, easing = LinearOutSlowInEasing)),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            disabledContainerColor = Color.White
        )
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                CustomReusableImage(context = context, modifier = Modifier
                    .height(32.dp)
                    .width(32.dp), url = item.icon, imageLoader = imageLoader, contentScale = ContentScale.Fit)
                item.name?.let {
                    Text(text = it, modifier = Modifier.padding(start = 16.dp),
                        color = coolBlack, overflow = TextOverflow.Ellipsis, maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium)
                }

                // Wrapping the icon in a full-width Column is what lets align(Alignment.End) push
                // the arrow to the right edge of the remaining row space.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Icon(painter = painterResource(id = com.kr.components.R.drawable.ic_arrow_right),
                        contentDescription ="Drop-Down Arrow",
                        modifier
                        = Modifier
                            .align(Alignment.End)
                            .rotate(rotation)
                            .clickable {
                                // This toggles the same flag as the card's onClick, so both the
                                // arrow and the card open and close the row.
                                expanded = !expanded
                            })
                }

            }
            Divider(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp), color = inputTextColor, thickness = 1.dp)

            if (expanded) {

                // The safe call makes this log the text "null" when the sub-category has no
                // level-3 list.
                Log.v("level3CategoryList", item.level3CategoryList?.size.toString())
                // Builds a synthetic entry that reuses the sub-category's own id, labelled with
                // the localized "all" string followed by a space and the name; a null name is
                // concatenated as the text "null".
                val catItem = Level3Category( item.id,context.getString(R.string.all)+ " " + item.name)

                // The route carries the id converted with toInt and the name run through
                // Uri.encode, so a name like "Men & Women" becomes Men%20%26%20Women and cannot
                // break the query string.
                Level3CategoryItem(item = catItem,
                    onClick = {
                        navController.navigate(Screens.PRODUCT_LIST_SCREEN.name + "?categoryId=${item.id?.toInt()}&categoryName=${Uri.encode(item.name.orEmpty())}" )

                    })

                // The box is only composed for a non-null list. Its height comes from the item's
                // list size, which matches the remembered copy rendered inside.
                item.level3CategoryList?.let {
                    // Each level-3 row takes 60dp, so the Box grows with the list size
                    val heightOfBox = it.size * 60 + 32
                    // Padding is applied after height, so the 32dp of padding is added to the
                    // fixed height: 3 rows give a 212dp box with 180dp left for the list. A
                    // non-null empty list gives a 32dp box.
                    Box(modifier = Modifier
                        .height(heightOfBox.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(top = 16.dp, bottom = 16.dp)){
                        // The remembered state list is passed here rather than
                        // item.level3CategoryList directly.
                        Level3CategoryList(navController = navController, list)
                    }
                }
            }

        }
    }
    if(isLoginDialogShow){
        // dismiss clears the flag that keeps the dialog composed; goLogin navigates to the login
        // screen route.
        LoginDialog(dismiss = { isLoginDialogShow = false }, goLogin = {navController.navigate(Screens.LOGIN_SCREEN.name) })
    }

}
