/*
 * Draws one guest notify-me row between two small spacers and routes the row's callback into
 * shared state. The callback stores the email and phone validity flags, marks the chosen model
 * checked and every other model unchecked. Depending on validity, it then adds or removes the
 * chosen channel in the guest selection list. GuestItemContent wraps a single item in a list, so
 * the same path serves rows that are handed in directly.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kr.cart_domain.model.notifyme.NotifyMeModel
import com.kr.prefrencedatastore.UserPreference

/**
 * Row builder over a list addressed by index; each element must be a NotifyMeModel or the cast in
 * invoke throws.
 */
private class ItemContent(
    private val items: List<Any?>,
    private val userPreference: UserPreference,
    private val isValidEmail: MutableState<Boolean>,
    private val isValidPhone: MutableState<Boolean>,
    private val notifyMeItems: MutableState<ArrayList<NotifyMeModel>>,
    private val notifyMeModel: MutableState<NotifyMeModel>,
    private val newEmail: MutableState<String>,
    private val newPhone: MutableState<String>,
    private val notifyMeItemsSelectedGuest: MutableState<ArrayList<String>>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index] as NotifyMeModel
        Spacer(
            Modifier.padding(3.dp),
        )

        NotifyMeSheetItemsGuest(
            item,
            item.isChecked,
            { itemSelected, _isValidPhone, phoneSelected, _isValidEmail, emailSelected ->
                Log.e(
                    "notifyMeSelected on call back",
                    "is   ${itemSelected.value}&& (!$_isValidPhone|| !$phoneSelected)&& !$_isValidEmail&& !$emailSelected",
                )
                // The validity flags are stored before the loop because the branch below reads
                // them back from these states.
                isValidEmail.value = _isValidEmail
                isValidPhone.value = _isValidPhone
                Log.v(
                    "notify",
                    " list l0 selectedItem ${itemSelected.type} -> ${itemSelected.isChecked}",
                )
                for (model in notifyMeItems.value) {
                    Log.v("notify", " list l1 ${model.type} -> ${model.isChecked}")
                    if (model == itemSelected) {
                        // Unlike ItemCheckedHandler, the chosen model is set checked, never
                        // flipped, so tapping it again keeps it checked.
                        model.isChecked = true
                        Log.v(
                            "notify",
                            " list l2 $model -> ${model.isChecked}, ${isValidPhone.value}, ${isValidEmail.value}",
                        )

                        // isChecked was just set true, so only the two validity flags decide. With
                        // a valid email and an invalid phone, the email and phone text are stored
                        // and the channel added. With both invalid, the channel is removed while
                        // the row stays checked.
                        if (model.isChecked && (isValidPhone.value || isValidEmail.value)) {
                            newEmail.value = emailSelected
                            newPhone.value = phoneSelected
                            // A channel already in the list is not added again. The removeAll
                            // below clears it.
                            if (!notifyMeItemsSelectedGuest.value.contains(itemSelected.channel)) {
                                notifyMeItemsSelectedGuest.value.add(itemSelected.channel)
                            }
                            Log.v("notify", " list l2 selected $notifyMeItemsSelectedGuest")
                        } else {
                            notifyMeItemsSelectedGuest.value.removeAll {
                                it == model.channel
                            }
                            Log.v("notify", " list l2 remove $notifyMeItemsSelectedGuest")
                        }
                    } else {
                        model.isChecked = false
                    }
                }
                // The chosen model is published after the loop, so observers see the list flags
                // already updated.
                notifyMeModel.value = itemSelected
            },
            userPreference,
        )
        Spacer(
            Modifier.padding(3.dp),
        )
    }
}

/**
 * The guest row of the notify-me list for one channel: the same row ItemContent draws, for an
 * item handed in directly instead of looked up by index.
 */
@Composable
internal fun LazyItemScope.GuestItemContent(
    item: NotifyMeModel,
    userPreference: UserPreference,
    isValidEmail: MutableState<Boolean>,
    isValidPhone: MutableState<Boolean>,
    notifyMeItems: MutableState<ArrayList<NotifyMeModel>>,
    notifyMeModel: MutableState<NotifyMeModel>,
    newEmail: MutableState<String>,
    newPhone: MutableState<String>,
    notifyMeItemsSelectedGuest: MutableState<ArrayList<String>>,
) {
    // A one-element list makes index 0 address the passed item; a new ItemContent is built on each
    // call and holds no state of its own.
    ItemContent(
        listOf(item),
        userPreference,
        isValidEmail,
        isValidPhone,
        notifyMeItems,
        notifyMeModel,
        newEmail,
        newPhone,
        notifyMeItemsSelectedGuest,
    ).invoke(this, 0)
}
