/*
 * Defines a fixed set of picker options, each bundling a string resource title, a drawable icon,
 * an icon tint and a text color for one row.
 */
package com.kr.components.camera.componant.ui

import androidx.compose.ui.graphics.Color
import com.kr.components.R
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.primaryColor

/**
 * fontColor is a var on singleton objects, so reassigning it changes that option for every screen
 * using it.
 */
sealed class RadioButtonItem(
    val title: Int,
    val icon: Int,
    val tint: Color,
    var fontColor: Color
) {
    object Gallery : RadioButtonItem(
        title = R.string.gallery,
        icon = R.drawable.ic_pluse,
        tint = Color.Unspecified,
        fontColor = primaryColor
    )

    object File : RadioButtonItem(
        title = R.string.file,
        icon = R.drawable.ic_prescription,
        tint = Color.Unspecified,
        fontColor = primaryColor
    )

    object Camera : RadioButtonItem(
        title = R.string.camera,
        icon = R.drawable.camera,
        tint = Color.Unspecified,
        fontColor = primaryColor
    )

    /**
     * Only Delete uses errorColor for both icon and text; the others pass Color.Unspecified so
     * their icons stay untinted.
     */
    object Delete : RadioButtonItem(
        title = R.string.delete_photo,
        icon = R.drawable.delete,
        tint = errorColor,
        fontColor = errorColor
    )
}
