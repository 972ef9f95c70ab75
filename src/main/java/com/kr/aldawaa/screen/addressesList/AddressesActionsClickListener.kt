package com.kr.aldawaa.screen.addressesList

import android.view.View
import com.kr.aldawaa.models.Addresses

/**
 * The row binding passes the tapped view and the row's address.
 */
interface AddressesActionsClickListener {

    fun onDeleteClick(view: View , address : Addresses)
    fun onEditClick(view: View , address : Addresses)
}
