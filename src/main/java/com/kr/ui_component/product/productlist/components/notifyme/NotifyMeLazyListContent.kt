/*
 * Fills the notify-me bottom sheet's lazy list, as a function applied to a LazyListScope, with one
 * row per entry in notifyMeItems. Guests get GuestItemContent rows, which receive the email and
 * phone input state and the guest selection list. Everyone else gets NotifyMeSheetItemsUser rows,
 * each with its own ItemCheckedHandler built over the signed-in selection state.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.kr.cart_domain.model.notifyme.NotifyMeModel
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel

/**
 * Every field except isGuest, userPreference and shareViewModel is a MutableState holder owned by
 * the caller. The holders themselves are handed to the rows, so a row that changes one changes the
 * state the caller sees.
 */
internal class NotifyMeLazyListContent(
    private val isGuest: Boolean?,
    private val notifyMeItems: MutableState<ArrayList<NotifyMeModel>>,
    private val userPreference: UserPreference,
    private val isValidEmail: MutableState<Boolean>,
    private val isValidPhone: MutableState<Boolean>,
    private val notifyMeModel: MutableState<NotifyMeModel>,
    private val newEmail: MutableState<String>,
    private val newPhone: MutableState<String>,
    private val notifyMeItemsSelectedGuest: MutableState<ArrayList<String>>,
    private val isValid: MutableState<Boolean>,
    private val shareViewModel: SharedCartViewModel,
    private val notifyMeItemsSelected: MutableState<ArrayList<String>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // isGuest is nullable, and only true selects guest rows; both null and false take the
        // signed-in branch.
        if (isGuest == true) {
            Log.v("notifyMeItems", " -> $notifyMeItems")
            val notifyMeItemsList = notifyMeItems.value
            lazyListScope.items(notifyMeItemsList) { item ->
                GuestItemContent(
                    item,
                    userPreference,
                    isValidEmail,
                    isValidPhone,
                    notifyMeItems,
                    notifyMeModel,
                    newEmail,
                    newPhone,
                    notifyMeItemsSelectedGuest
                )
            }
        } else {
            // An empty list emits no rows. A new ItemCheckedHandler is built for each row every
            // time this content runs.
            val notifyMeItemsList = notifyMeItems.value
            lazyListScope.items(notifyMeItemsList) { item ->
                NotifyMeSheetItemsUser(
                    item, item.isChecked,
                    ItemCheckedHandler(
                        isValid,
                        shareViewModel,
                        notifyMeItems,
                        notifyMeModel,
                        notifyMeItemsSelected
                    )
                )
            }
        }
    }
}
