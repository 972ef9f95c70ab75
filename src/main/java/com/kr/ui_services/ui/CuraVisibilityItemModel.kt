/*
 * Holds one item's icon, texts, key and type; equality compares all six.
 */
package com.kr.ui_services.ui

data class CuraVisibilityItemModel(
    val icon: Int,
    val title: String,
    val description: String,
    val buttonText: String,
    val key: String,
    val type: String,
)
