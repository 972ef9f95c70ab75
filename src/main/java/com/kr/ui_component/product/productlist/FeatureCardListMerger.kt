package com.kr.ui_component.product.productlist

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel

/** Lambda contract for merging feature-card data into the product list screen. */
internal class FeatureCardListMerger(
    private val wholeList: SnapshotStateList<ListItemNew>,
    private val tempList: MutableList<ListItemNew>
) : (List<FeatureCardByCategoryIdModel.FeatureCardComponentData?>) -> Unit {

    /** Inserts each feature card at its 1-based index, or appends it when the index is invalid. */
    override fun invoke(featureCards: List<FeatureCardByCategoryIdModel.FeatureCardComponentData?>) {
        for (data in featureCards) {
            val newItem = ListItemNew.CardList(data)
            // Stored index is 1-based, so index 3 becomes position 2. A null index gives null and
            // falls to append.
            val idx = (newItem.componentData)?.index?.minus(1)
            // Checked against the list as it grows, so earlier inserts shift later positions;
            // index 0 or below appends.
            if (idx != null && idx in tempList.indices) {
                tempList.add(idx, newItem) // insert if valid
            } else {
                tempList.add(newItem) // append safely
                Log.w("FeatureCard", "Invalid index for FeatureCard: $idx")
            }
        }

        // Sync back to wholeList
        wholeList.clear()
        // distinct() keeps the first of any equal items.
        wholeList.addAll(tempList.distinct())

        Log.v("product", "Finalized list: ${wholeList.size}")
    }
}
