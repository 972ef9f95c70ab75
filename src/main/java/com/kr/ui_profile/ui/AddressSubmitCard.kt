/*
 * Renders the full-width white Save card for the address form. Tapping it runs a
 * SubmitAddressAction built from this class's own arguments. That action validates the form and
 * sends an add or an update request through the view model. The card's body is the shared
 * submitAddressCardContent lambda, which is a centred Save label in the primary colour.
 */
package com.kr.ui_profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_profile.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.google.android.gms.maps.model.LatLng
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.whiteColor
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import kotlin.jvm.internal.Ref

/**
 * The parameters are only passed on to SubmitAddressAction in the same order. The MutableState
 * holders and the Ref are shared objects, so the action reads their current values at tap time and
 * writes the built request back into addNewAddressReqModel.
 */
internal class AddressSubmitCard(
    private val updateAddressFlag: Boolean?,
    private val validationHelper: ValidationHelper,
    private val districtNameCheck: String,
    private val viewModel: AddressViewModel,
    private val customAddress: CustomAddress?,
    private val addNewAddressReqModel: Ref.ObjectRef<AddNewAddressReqModel?>,
    private val screenName: String?,
    private val currentLatLong: MutableState<LatLng>,
    private val addressLine: MutableState<String>,
    private val cityName: MutableState<String>,
    private val districtName: MutableState<String>,
    private val districtCode: MutableState<String>,
    private val cityCode: MutableState<String>,
    private val addressAsDefault: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    role = Role.Button,
                    onClick = SubmitAddressAction(
                        updateAddressFlag,
                        validationHelper,
                        districtNameCheck,
                        viewModel,
                        customAddress,
                        addNewAddressReqModel,
                        screenName,
                        currentLatLong,
                        addressLine,
                        cityName,
                        districtName,
                        districtCode,
                        cityCode,
                        addressAsDefault,
                    ),
                ),
            colors = CardDefaults.cardColors(
                containerColor = whiteColor
            ),
            content = submitAddressCardContent
        )
    }
}

/**
 * The submit card's label.
 */
internal val submitAddressCardContent: @Composable ColumnScope.() -> Unit = {
    Text(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(12.dp),
        text = stringResource(R.string.save),
        color = primaryColor,
        style = MaterialTheme.typography.titleMedium
    )
}
