package com.kr.categories_datasource.network.dto

import com.kr.component_domain.model.product.cateogry.Category
import com.kr.component_domain.model.product.cateogry.Level3Category
import com.kr.component_domain.model.product.cateogry.SubCategory

/**
 * Returns null when subcategories is null. Null entries still map to a Category with null fields.
 */
fun MainCategoryResponse.toCategory(): List<Category>? {
    return       this.subcategories?.map { subcategory -> Category(subcategory?.id,subcategory?.name,subcategory?.icon?.url,subcategory?.backgroundColor,
        subcategory?.image?.url,subcategory?.fontColor,"",subcategory?.secondaryImage?.url,
        subcategory?.subcategories?.map {SubCategory(it?.id,it?.name,it?.icon?.url,
        it?.subcategories?.map { Level3Category(it?.id,it?.name,it?.url) },subcategory?.categoryDetails?.categoryIcon?.url?.drop(1),it?.url,subcategory?.categoryDetails?.categoryBackgroundColor?.replaceFirst("#","0xFF"))

        })}

}
