/*
 * Each constant bundles a border color, a text color, an enabled flag and a container color, so
 * choosing one value sets a button's whole look from the imported theme palette.
 */
package com.kr.components.ui

import androidx.compose.ui.graphics.Color
import com.kr.components.ui.theme.borderGray
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.primaryColorWithOpacity25
import com.kr.components.ui.theme.whiteColor

/**
 * containerColor is nullable, yet every constant here passes a color; Color.Transparent is used
 * wherever a state has no visible border or fill.
 */
enum class BTNSTATE(val bordercolor: Color, val textcolor: Color, val enablestate: Boolean, val containerColor: Color?) {
    ACTIVE(Color.Transparent, whiteColor, true, primaryColor),
    /**
     * INACTIVE keeps ACTIVE's colors except the fill, which becomes primaryColorWithOpacity25, and
     * its enabled flag is false.
     */
    INACTIVE(Color.Transparent, whiteColor, false, primaryColorWithOpacity25),

    /**
     * ACTIVEBR draws both border and text in errorColor over a transparent fill.
     */
    ACTIVEBR(errorColor, errorColor, true, Color.Transparent),
    ACTIVENOBORDER(Color.Transparent, primaryColor, true, Color.Transparent),
    ACTIVEWITHOUTBORDER(Color.Transparent, borderGray, true, Color.Transparent),
    INACTIVEWITHOUTBORDER(Color.Transparent, borderGray, false, primaryColorWithOpacity25),
    ACTIVEWHITE(Color.Transparent, primaryColor, true, whiteColor),
    ACTIVEWHITEBORDER(primaryColor, primaryColor, true, whiteColor),
    BUTTONNOBORDERORBACKGROUND(Color.Transparent, whiteColor,true, primaryColor),
    DYNAMIC_COLORS(Color.Transparent, primaryColor,true, whiteColor),
    ACTIVEWITHBORDER(primaryColor, primaryColor, true, Color.Transparent),
    INACTIVEWITHBORDER(primaryColorWithOpacity25, primaryColorWithOpacity25, true, Color.Transparent);
}
