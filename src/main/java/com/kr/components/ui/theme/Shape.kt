/*
 * Builds four Material 3 Shapes sets from rounded corner radii, ranging from 4 to 8 dp in Shapes
 * up to 70 dp in ShapeBigButtons. Any slot a set leaves out keeps the Shapes constructor default.
 */
package com.kr.components.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/**
 * Small and medium share 4 dp, so only large differs.
 */
val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(8.dp)
)
val CustomShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(6.dp),
    large = RoundedCornerShape(8.dp)
)
val ShapeCard = Shapes(
    small = RoundedCornerShape(24.dp),
    medium = RoundedCornerShape(30.dp),
    large = RoundedCornerShape(50.dp)
)
/**
 * The only set here that overrides extraLarge.
 */
val ShapeBigButtons = Shapes(
    small = RoundedCornerShape(30.dp),
    medium = RoundedCornerShape(40.dp),
    large = RoundedCornerShape(50.dp),
    extraLarge = RoundedCornerShape(70.dp)
)
val ShapeTextField = Shapes(
    small = RoundedCornerShape(18.dp),
    medium = RoundedCornerShape(40.dp),
    large = RoundedCornerShape(50.dp)
)
