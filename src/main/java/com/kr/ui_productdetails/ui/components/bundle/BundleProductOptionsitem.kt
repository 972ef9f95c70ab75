/*
 * Renders one bundle slot on the product details screen. It shows the slot title, a red asterisk
 * when the slot is required, and a dropdown of the slot's options. Once an option is chosen, it
 * also shows that option's image, price, a quantity counter and a remove button. The caller owns
 * the SnapshotStateList of chosen options: selection matches entries by bundleCode, and quantity
 * changes match them by productNumber. Every change to that list is reported through bundleList.
 * Local state holds the displayed option and its quantity, and the view model's clearOption flag
 * triggers a full reset during composition that is switched off only after the composition is
 * applied.
 */
package com.kr.ui_productdetails.ui.components.bundle

import android.util.Log
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.bundle.BundleItem
import com.kr.component_domain.model.product.bundle.BundleItem.ProductBundleItemOption
import com.kr.components.CustomReusableImage
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.primaryColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

@Composable
fun BundleProductOptionsitem(
    navController: NavController,
    userPreference: UserPreference,
    item: BundleItem?,
    productDetailsViewModel: ProductDetailsViewModel,
    bundleList: (List<BundleItem.ProductBundleItemOption?>) -> Unit,
    list: SnapshotStateList<BundleItem.ProductBundleItemOption?>,
    selectedTheProducts: MutableState<Int?>,
) {

    // Quantity of the displayed option. rememberSaveable keeps it across recreation. It starts at
    // 1, becomes the option's defaultQuantity on each pick, and returns to 1 on clear or remove.
    var itemToCart = rememberSaveable {
        mutableStateOf(1)
    }
    val context = LocalContext.current

    // The option currently displayed. Null means nothing is chosen, which shows the empty
    // placeholder and lets the effect below restore the dropdown label.
    val selectedProductShow = remember { mutableStateOf<ProductBundleItemOption?>(null) }
    // String resource id for the dropdown label, seeded once from selectedTheProducts. Because
    // remember has no key, later changes to selectedTheProducts do not re-seed it.
    val selectedProduct = remember { mutableStateOf(selectedTheProducts.value) }

    // اضبط القيمة الافتراضية عند تهيئة selectedProductShow
    LaunchedEffect(selectedProductShow.value) {
        // The effect is keyed on the displayed option, so it runs on first composition and
        // whenever the option changes. Each time the option becomes null (initially, after a clear
        // or after a remove), both label holders go back to the placeholder resource.
        if (selectedProductShow.value == null) {
            selectedProduct.value = R.string.select_the_product
            selectedTheProducts.value = R.string.select_the_product
        }
    }
    // Handle clearOption logic
    if (productDetailsViewModel.clearOption.value) {
        list.clear()
        selectedProductShow.value = null
        selectedTheProducts.value = null
        itemToCart.value = 1
        bundleList(list)
        SideEffect { productDetailsViewModel.clearOption.value = false }
    }

    Column(
        modifier = Modifier.fillMaxWidth(0.9f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The title is drawn only when present. The trailing space separates it from the
            // asterisk.
            item?.title?.let {
                Text(
                    text = "$it ",
                    color = primaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            // required is compared with the string "true", so any other value, or a null item,
            // gives empty text.
            Text(
                text = if (item?.required == "true") "*" else "",
                modifier = Modifier.padding(bottom = 10.dp),
                color = Color.Red,
                style = MaterialTheme.typography.titleMedium
            )

        }
        // While clearOption is still true, the shared selectedTheProducts (just set to null) is
        // used, so the dropdown is skipped for that pass. Otherwise the local id is resolved to
        // text. After a remove, selectedProduct is null, so the dropdown stays hidden until the
        // effect restores the placeholder id.
        selectedProduct.value?.let {
            if (productDetailsViewModel.clearOption.value) selectedTheProducts.value else it
        }?.let { stringResource(it) }?.let { value ->
            BundleProductDropDown(
                selectedTheProduct = value,
                list = item?.productBundleItemOptions,
                productDetailsViewModel,
                navController,
            ) { he ->
                selectedProductShow.value = he
                // A pick starts the counter at the option's default quantity, or at 1 when none is
                // given.
                itemToCart.value = selectedProductShow.value?.defaultQuantity ?: 1
                // Entries are matched by bundleCode: a pick whose code is already in the list
                // replaces that entry in place, otherwise it is appended. For example, with
                // [A(code 5)], picking B(code 5) gives [B], while picking C(code 7) gives [A, C].
                val result = list.find {
                    it?.product?.bundleCode == selectedProductShow.value?.product?.bundleCode
                }
                bundleList(list)
                if (result != null) {
                    val index = list.indexOf(result)
                    list[index] = selectedProductShow.value
                } else {
                    list.add(selectedProductShow.value)
                }
                Log.v("bundle_list_add", list.toString())
                bundleList(list)
            }
        }

        Spacer(Modifier.padding(6.dp))
        // Details appear only with a displayed option and a non-empty list; otherwise the
        // empty-bundle icon is shown instead.
        if (selectedProductShow.value != null &&  list.isNotEmpty())
        {
           // If no entry has the displayed bundleCode, indexOf yields -1 (or the position of a
           // null element), and each getOrNull below returns null. The image then gets a null url,
           // and the price and counter are not drawn.
           val index = list.indexOf(list.find { it?.product?.bundleCode == selectedProductShow.value?.product?.bundleCode })
            val parsedDouble = list.getOrNull(index)?.product?.productPriceValue
            Log.v("productPriceValueBundle", parsedDouble.toString())
            Log.v("productPriceValueBundle new", list.getOrNull(index)?.product.toString())

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Box(
                    modifier = Modifier.background(Color.Transparent, RoundedCornerShape(20.dp)),
                    contentAlignment = Alignment.Center
                ) {

                    // The image url is read from the list entry rather than from
                    // selectedProductShow.
                    CustomReusableImage(
                        context,
                        Modifier
                            .width(110.dp)
                            .height(110.dp)
                            .clip(RoundedCornerShape(20.dp)),
                        list.getOrNull(index)?.product?.url,
                        productDetailsViewModel.imageLoader,
                        ContentScale.FillHeight
                    )


                }
                Spacer(Modifier.padding(5.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Log.v("productPriceValueBundle", list.getOrNull(index)?.product?.productPriceValue.toString())
                        // Price is drawn only when productPriceValue is non-null. weight(1f) lets
                        // it take the free width, so the counter sits at the end.
                        list.getOrNull(index)?.product?.productPriceValue?.let { it1 ->
                            TextPriceComponent(
                                it1,
                                fontWeight = FontWeight.Medium,
                                fontSize = 16.sp,
                                modifier = Modifier.weight(1f),
                            )
                        }
                        // The counter is drawn only for entries whose userDefined is non-null, and
                        // that value is passed through as userDefine.
                        list.getOrNull(index)?.userDefined?.let { he ->
                            BundleCounter(
                                selectedProductShow  = selectedProductShow.value,
                                itemToCart = itemToCart.value,
                                userDefine = he,
                                onclickPlus = {

                                    Log.v("bundle_listBundle",selectedProductShow.value?.maxQuantity.toString() )
                                    if(selectedProductShow.value?.maxQuantity.toString().isNotEmpty()){
                                        // Plus caps the quantity at maxQuantity once it is
                                        // reached, and a max of 0 means no cap. With max 3 and
                                        // quantity 3 it stays 3; with max 0 and quantity 5 it
                                        // becomes 6. A null maxQuantity leaves the quantity
                                        // unchanged.
                                        selectedProductShow.value?.maxQuantity?.let { he ->
                                           if(itemToCart.value >= he && he !=0 ){
                                               itemToCart.value = he
                                           }else {
                                               itemToCart.value = itemToCart.value + 1
                                           }
                                        }
                                    }
                                    if (selectedProductShow.value != null) {
                                        // The entry to update is found by productNumber, not by
                                        // the bundleCode used when picking.
                                        val index = list.indexOfFirst {
                                            it?.product?.productNumber ==
                                                    selectedProductShow.value?.product?.productNumber
                                        }
                                        // Builds a copy of the displayed option carrying the new
                                        // quantity. Assigning it through the list's setter is a
                                        // change the snapshot list records, so readers of the list
                                        // recompose.
                                        val newItem = ProductBundleItemOption(
                                            defaultQuantity = selectedProductShow.value?.defaultQuantity,
                                            isDefault = selectedProductShow.value?.isDefault,
                                            product = selectedProductShow.value?.product,
                                            userDefined = selectedProductShow.value?.userDefined,
                                            quantity = itemToCart.value,
                                            maxQuantity =  selectedProductShow.value?.maxQuantity
                                        )
                                        list[index] = newItem
                                        // The displayed option becomes the stored copy, so the
                                        // next click starts from the updated quantity and the
                                        // remove button's list.remove matches this element by
                                        // equality.
                                        selectedProductShow.value = list[index]

                                        bundleList(list)
                                    }
                                },
                                onclickMinus = {
                                    if(selectedProductShow.value?.defaultQuantity.toString().isNotEmpty()){
                                        // Minus never goes below defaultQuantity. With default 2,
                                        // quantity 4 becomes 3, while quantity 2 stays 2. A null
                                        // default leaves the quantity unchanged.
                                        selectedProductShow.value?.defaultQuantity?.let { he ->
                                            if (itemToCart.value > he) {
                                                itemToCart.value = itemToCart.value - 1
                                            }  else {
                                                itemToCart.value = he
                                            }
                                        }
                                    }
                                    if (selectedProductShow.value != null) {
                                        val index = list.indexOfFirst {
                                            it?.product?.productNumber == selectedProductShow.value?.product?.productNumber
                                        }
                                        val newItem = ProductBundleItemOption(
                                            defaultQuantity = selectedProductShow.value?.defaultQuantity,
                                            isDefault = selectedProductShow.value?.isDefault,
                                            product = selectedProductShow.value?.product,
                                            userDefined = selectedProductShow.value?.userDefined,
                                            quantity = itemToCart.value,
                                            maxQuantity = selectedProductShow.value?.maxQuantity
                                        )
                                        list[index] = newItem
                                        selectedProductShow.value = list[index]
                                        bundleList(list)
                                    }
                                }
                            )
                        }
                    }
                }
                Spacer(Modifier.padding(5.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                ) {

                    // Remove drops the displayed option from the list by equality, clears both
                    // local selections, resets the quantity and reports the list. Nulling
                    // selectedProductShow also retriggers the effect above, which restores the
                    // placeholder label.
                    IconButton(
                        onClick = {
                            productDetailsViewModel.firstInitiat.value = true
                            list.remove(selectedProductShow.value)
                            selectedProductShow.value = null
                            selectedProduct.value = null
                            itemToCart.value = 1
                            bundleList(list)
                            Log.v("listAfterRemove", list.toList().toString())
                        },
                        modifier = Modifier
                            .height(24.dp)
                            .width(24.dp)
                    ) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            ComposableSingletonsBundleProductOptionsitem.lambda1()
                        }
                    }

                }

            }
        }else{
            // The placeholder uses the same 110dp size as the product image, so the slot keeps its
            // height when nothing is chosen.
            Box(
                modifier = Modifier
                    .size(110.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_bundle_empty_view),
                    contentDescription = "empty View",
                    modifier = Modifier.size(65.dp)
                )
            }
        }
        Spacer(Modifier.padding(6.dp))

    }

}
