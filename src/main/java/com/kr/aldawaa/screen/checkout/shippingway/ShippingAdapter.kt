/*
 * Shows shipping methods in RadioAdapter's single-choice list: the base bind sets the radio state,
 * then each method goes into the row's response binding variable.
 */
package com.kr.aldawaa.screen.checkout.shippingway

import com.kr.aldawaa.models.ShippingMethodsModel

class ShippingAdapter(var way: List<ShippingMethodsModel.ShippingMethodsModelItem>) :
    RadioAdapter<ShippingMethodsModel.ShippingMethodsModelItem>(way) {
    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.response = way[position]
    }


}
