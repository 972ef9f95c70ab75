/*
 * Lists label kinds whose code and typeName are equal; Kotlin allows the trailing comma.
 */
package com.kr.core

enum class ProductLabelType(val code: String , val typeName : String) {
    TEXT("TEXT_ONLY" , "TEXT_ONLY"),
    IMAGE("UPLOAD_IMAGE" , "UPLOAD_IMAGE"),
}
