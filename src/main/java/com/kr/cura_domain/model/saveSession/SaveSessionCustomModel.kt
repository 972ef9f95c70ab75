/*
 * Response envelope holding a numeric code, a message and a nullable Data that defaults to a fresh
 * instance.
 */
package com.kr.cura_domain.model.saveSession

data class SaveSessionCustomModel(
      var code:Int =0,
      var data: Data?=Data(),
      var message:String=""
)
