package com.kr.aldawaa.screen.addressesList

import android.view.View
import com.kr.aldawaa.models.Addresses

/**
 * Both arguments are nullable, so implementers must handle a null view or address.
 */
interface AddressesActionsClickListener {

    fun onDeleteClick(view: View? , address : Addresses?)
    fun onEditClick(view: View? , address : Addresses?)
}
