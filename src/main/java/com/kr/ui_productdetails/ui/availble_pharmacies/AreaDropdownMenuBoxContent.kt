/*
 * Renders the district search field and, below it, a dropdown of areas filtered by the typed text,
 * as the content of an exposed dropdown menu box. State is shared through the MutableState holders
 * passed in. areaName holds the typed text that both the field and the filter read.
 * expandedDistrict decides whether the menu is open, and areasList supplies every area. On each
 * composition areasSearchList is rebuilt from areasList. The same Ref holder then goes to
 * AreaDropdownMenuContent, along with the keyboard controller, view model, areaCode and location
 * flag, and that class builds the items.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.AreasResponse.Area
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.ProductDetailsViewModel
import kotlin.jvm.internal.Ref

/**
 * District text field with a dropdown of the areas whose name matches the typed text.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class AreaDropdownMenuBoxContent(
    private val areaName: MutableState<String>,
    private val expandedDistrict: MutableState<Boolean>,
    private val areasSearchList: Ref.ObjectRef<MutableList<Area>>,
    private val areasList: MutableState<List<Area>?>,
    private val keyBoardController: SoftwareKeyboardController,
    private val viewModel: ProductDetailsViewModel,
    private val areaCode: MutableState<String>,
    private val availablePharmaciesFromLocationFlag: MutableState<Boolean>,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    /**
     * Implementing the composable function type lets an instance be passed directly as the box's
     * content, with the box scope arriving as the parameter.
     */
    @Composable
    override fun invoke(exposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope) {
        TextFieldComponent(
            TextFieldData(
                areaName.value,
                state = STATE.NORMAL,
            ),
            remember(areaName, expandedDistrict) {
                // Remembered with the two state holders as keys, so the same handler instance
                // survives recompositions and is rebuilt only if a different holder is passed.
                AreaNameChangeHandler(
                    areaName,
                    expandedDistrict,
                )
            },
            _placeholderText = stringResource(id = R.string.district),
            _trailingIcon = {
                ExpandedDistrictIndicator(expandedDistrict)
            },
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _roundedCornerShape = 28.dp,
            _modifier = Modifier.fillMaxWidth(),
        )

        // A null or empty area list shows only the text field, with no menu at all.
        if (!areasList.value.isNullOrEmpty()) {
            areasSearchList.element.clear()
            // This assignment is replaced by the filtered list on the next statement, so only the
            // filter result reaches the menu content.
            areasSearchList.element = areasList.value as MutableList<Area>
            // Keep only the areas whose name contains the typed text, ignoring case
            areasSearchList.element =
                areasList.value!!.filter { area -> area.name?.contains(other = areaName.value, ignoreCase = true) == true }
                    as MutableList<Area>
            // The popup is not focusable, so key input stays with the text field and the user can
            // keep typing while the matches are shown. Whether the menu is open is read from
            // expandedDistrict on every composition.
            DropdownMenu(
                modifier =
                    with(exposedDropdownMenuBoxScope) {
                        // exposedDropdownSize(true) sizes the menu to match the width of the
                        // anchoring text field.
                        Modifier
                            .background(Color.White)
                            .exposedDropdownSize(true)
                    },
                expanded = expandedDistrict.value,
                properties =
                    PopupProperties(
                        focusable = false,
                    ),
                onDismissRequest = remember(expandedDistrict) { ExpandedDistrictDismissHandler(expandedDistrict) },
                offset = DpOffset.Zero,
                content =
                    AreaDropdownMenuContent(
                        areasSearchList,
                        keyBoardController,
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
