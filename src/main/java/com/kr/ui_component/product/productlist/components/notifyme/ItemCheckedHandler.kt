/*
 * Handles a check-box change in the notify-me list. It copies the new checked flag into a local
 * validity state and the shared cart view model. It flips the matching model's own flag and
 * unchecks every other model. It adds or removes the chosen channel in the selected list, and
 * publishes the chosen model last.
 */
package com.kr.ui_component.product.productlist.components.notifyme

import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.cart_domain.model.notifyme.NotifyMeModel
import com.kr.sharedmanager.SharedCartViewModel

internal class ItemCheckedHandler(
    private val isValid: MutableState<Boolean>,
    private val shareViewModel: SharedCartViewModel,
    private val notifyMeItems: MutableState<ArrayList<NotifyMeModel>>,
    private val notifyMeModel: MutableState<NotifyMeModel>,
    private val notifyMeItemsSelected: MutableState<ArrayList<String>>,
) : Function2<NotifyMeModel, Boolean, Unit> {
    override fun invoke(
        selectedItem: NotifyMeModel,
        checked: Boolean,
    ) {
        isValid.value = checked
        shareViewModel.changed.value = checked
        Log.v(
            "notify",
            " list l0 selectedItem ${selectedItem.type} -> ${selectedItem.isChecked}",
        )
        for (model in notifyMeItems.value) {
            Log.v("notify", " list l1 ${model.type} -> ${model.isChecked}")
            // Matching uses equals, so any model equal to selectedItem is handled here. Its flag
            // is toggled from its current value rather than set from checked.
            if (model == selectedItem) {
                model.isChecked = !model.isChecked
                Log.v("notify", " list l2 ${model.type} -> ${model.isChecked}")
                if (checked) {
                    // The channel is added at most once, while the else branch removes every copy;
                    // both edit the list in place without reassigning the state.
                    if (!notifyMeItemsSelected.value.contains(selectedItem.channel)) notifyMeItemsSelected.value.add(
                        selectedItem.channel,
                    )
                    Log.v("notify", " list l2 selected $notifyMeItemsSelected")
                } else {
                    notifyMeItemsSelected.value.removeAll { it == selectedItem.channel }
                    Log.v("notify", " list l2 removed $notifyMeItemsSelected")
                }
            } else {
                // Any other model is unchecked, so only one item stays selected.
                model.isChecked = false
            }
        }
        notifyMeModel.value = selectedItem
    }
}
