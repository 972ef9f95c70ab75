/*
 * Sealed two-case list item: either a feature card's component data or a product, both nullable.
 */
package com.kr.component_domain.model.product

import com.kr.component_domain.model.product.featureCard.FeatureCardByCategoryIdModel

sealed class ListItemNew{
    data class CardList(val componentData: FeatureCardByCategoryIdModel.FeatureCardComponentData?): ListItemNew()
    data class ProductList(val productList: ProductModel?): ListItemNew()
}
