/*
 * Picks the target locale from Constants.CURRENT_LANG and applies it through LanguageSetting. It
 * then syncs the chosen-language state, the global CURRENT_LANG and the caller's callback.
 */
package com.kr.ui_entry.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.kr.core.Constants
import java.util.Locale

// Toggles the app language between English and Arabic.
class SwitchLanguageAction (private val context: Context,
    private val  onItemClick: (String) -> Unit,
    private val  chosenlanguage: MutableState<String>): ()-> Unit{
    override fun invoke() {
        // Any CURRENT_LANG other than exactly "en" or "ar" makes the click do nothing.
        if (Constants.CURRENT_LANG == "en") {
            LanguageSetting.setLanguage(context, Locale(Constants.arabic))
            chosenlanguage.value = context.getString(com.kr.ui_register.R.string.language_id)
            // CURRENT_LANG is refreshed from what LanguageSetting now reports, so the next click
            // takes the other branch. If it reports null, the old value stays and the next click
            // repeats this branch.
            if (LanguageSetting.getLanguage(context) != null) Constants.CURRENT_LANG = LanguageSetting.getLanguage(context).toString()
            onItemClick(context.getString(com.kr.ui_register.R.string.arabic))
        } else if (Constants.CURRENT_LANG == "ar") {
            LanguageSetting.setLanguage(context, Locale(Constants.english))
            chosenlanguage.value = context.getString(com.kr.ui_register.R.string.language_id)
            if (LanguageSetting.getLanguage(context) != null) Constants.CURRENT_LANG = LanguageSetting.getLanguage(context).toString()
            onItemClick(context.getString(com.kr.ui_register.R.string.english))
        }
    }
}
