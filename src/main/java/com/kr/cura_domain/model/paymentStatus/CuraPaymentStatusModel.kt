/*
 * Models a payment status response in which only message is nullable and statusCode defaults to
 * false.
 */
package com.kr.cura_domain.model.paymentStatus

data class CuraPaymentStatusModel(
    var code: Int =0,
    var data:Data = Data(),
    var message : String ?=""
){
    data class Data(
        var statusCode:Boolean= false
    )
}
