/*
 * Handles the confirm button as a two-stage switch on shared Compose state. After a successful
 * confirmation, it navigates to the wallet screen and clears both flags. Otherwise, once the user
 * has continued to the confirm step, it asks the view model to transfer the typed amount to the
 * entered phone number.
 */
package com.kr.ui_wallet.transactions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.kr.core.Screens
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.profile_datasource.network.dto.wallet.FriendRequest
import com.kr.ui_wallet.WalletViewModel


internal class ConfirmCreditAction(private val isConfirmedSuccess: MutableState<Boolean>, private val coninueToConfirm: MutableState<Boolean>, private val navController: NavHostController, private val walletViewModel: WalletViewModel, private val amountTxt: MutableState<String>, private val phoneNumber: MutableState<String>, private val selectedCountryCode: MutableState<CountryCodePhoneResponseModel.Country>):()-> Unit {
    override fun invoke() {
        // The success flag is reset after navigating, so the next click takes the transfer branch
        // instead.
        if(isConfirmedSuccess.value){
            coninueToConfirm.value = false
            navController.navigate(Screens.WALLET_SCREEN.name)
            isConfirmedSuccess.value = false
        }else{
            if(coninueToConfirm.value){
                // Country is read from the state at click time, so the latest selection is sent.
                walletViewModel.transferCredit(amountTxt.value.toDouble(), FriendRequest(country = FriendRequest.Country(isdcode = selectedCountryCode.value.isdcode, isocode = selectedCountryCode.value.isocode, ), mobileNumber = phoneNumber.value))
            }
        }
    }   //onConfirmClickButton
}
