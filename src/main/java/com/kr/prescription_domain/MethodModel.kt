/*
 * Immutable record of an Int icon, name, code and isShowMobile flag, all required.
 */
package com.kr.prescription_domain

data class MethodModel(val icon: Int, val name: String,val code: String,val isShowMobile: Boolean)
