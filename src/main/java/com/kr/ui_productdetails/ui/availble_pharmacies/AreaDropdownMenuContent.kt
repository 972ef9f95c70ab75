/*
 * Builds one dropdown item for each area in the shared filtered list. Each item is labelled by
 * AreaItemLabel and wired to its own AreaItemClick, which receives that area together with the
 * shared keyboard controller, view model and state holders.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import android.util.Log
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.AreasResponse.Area
import com.kr.ui_productdetails.ui.ProductDetailsViewModel
import kotlin.jvm.internal.Ref

/**
 * Dropdown entries for the areas matching the typed district name.
 */
internal class AreaDropdownMenuContent(
    private val areasSearchList: Ref.ObjectRef<MutableList<Area>>,
    private val keyBoardController: SoftwareKeyboardController,
    private val viewModel: ProductDetailsViewModel,
    private val expandedDistrict: MutableState<Boolean>,
    private val areaName: MutableState<String>,
    private val areaCode: MutableState<String>,
    private val availablePharmaciesFromLocationFlag: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The list is read from the Ref at composition time, so the menu shows whatever the box
     * content assigned to it most recently.
     */
    @Composable
    override fun invoke(dropdownMenuScope: ColumnScope) {
        // Logs the number of matching areas at verbose level under the tag "stores" each time the
        // menu content composes.
        Log.v("stores", " result of : area dropdown ${areasSearchList.element.size} ")
        // Areas are listed in their filtered order, and an empty list produces an open but empty
        // menu.
        areasSearchList.element.forEach { area ->
            run {
                DropdownMenuItem(
                    text = { AreaItemLabel(area) },
                    onClick =
                        AreaItemClick(
                            keyBoardController,
                            area,
                            viewModel,
                            expandedDistrict,
                            areaName,
                            areaCode,
                            availablePharmaciesFromLocationFlag,
                        ),
                )
            }
        }
    }
}
