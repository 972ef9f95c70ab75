/*
 * Merges fetched feature cards into a working product list and publishes the result to a Compose
 * snapshot list. Each card is wrapped as a list item and placed at its own position, or appended
 * when that position is unusable. The snapshot list is then replaced with the de-duplicated
 * working list.
 */
package com.kr.ui_component.product.ui_search

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel

internal class SearchScreenFeatureCardsLambda(
    private val wholeList: SnapshotStateList<ListItemNew>,
    private val tempList: MutableList<ListItemNew>
) : Function1<List<FeatureCardByCategoryIdModel.FeatureCardComponentData>, Unit> {
    override fun invoke(fetchedCards: List<FeatureCardByCategoryIdModel.FeatureCardComponentData>) {
        fetchedCards.forEach { card ->
            val listItem = ListItemNew.CardList(card)
            // Turns the card's 1-based index into a 0-based one, so index 3 inserts at position 2;
            // a missing index stays null.
            val insertIndex = listItem.componentData?.index?.minus(1)
            // Cards are handled in order, so an earlier insertion shifts the positions seen by
            // later ones. A position equal to the list size is outside indices, so that card is
            // appended.
            if (insertIndex != null && insertIndex in tempList.indices) {
                tempList.add(insertIndex, listItem)
            } else {
                tempList.add(listItem)
                Log.w("FeatureCard", "Invalid index for FeatureCard: $insertIndex")
            }
        }

        // Clearing first and then adding keeps the snapshot list equal to tempList without
        // repeats, keeping the first copy of each item; tempList itself keeps its duplicates for
        // later calls.
        wholeList.clear()
        wholeList.addAll(tempList.distinct())
        Log.v("product", "Finalized list: ${wholeList.size}")
    }
}
