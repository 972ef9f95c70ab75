/*
 * Lists the two label shapes, each holding its own name as shap.
 */
package com.kr.core

enum class ProductLabelShap(val shap : String) {
    RECTANGLE("RECTANGLE"),
    CIRCLE("CIRCLE")
}
