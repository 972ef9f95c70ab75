/*
 * Mutable payload pairing a boolean status flag with a user API key.
 */
package com.kr.cura_domain.model.saveSession

data class Data(
       var statusCode:Boolean=false,
       var curaUserApiKey:String=""
)
