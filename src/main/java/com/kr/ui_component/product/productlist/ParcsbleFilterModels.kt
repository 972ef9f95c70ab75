/*
 * Converts a product response into a filter model by copying facets, categories, brands, sorts and
 * price stats field by field. The facets list and the sorts list stay null when the source lacks
 * them. Categories, brands and stats are always built as objects, with defaults for missing parts.
 * Nested value lists are mapped one-to-one, so order and size match the source.
 */
package com.kr.ui_component.product.productlist

import com.kr.component_domain.model.product.CustomProductResponseModel

/**
 * Unlike facets, categories and brands never come out null: a missing source yields empty code and
 * name, false flags, priority 0 and null values. Each null entry in sorts still becomes a
 * SortModel with empty code and name and selected false, so the sorts list keeps its length. A
 * missing min or max in stats becomes 0.0 on its own, so all.max 250.0 with no min gives min 0.0,
 * max 250.0.
 */
fun CustomProductResponseModel.toParciableFilter(): ParableFilterModelModel =
    ParableFilterModelModel(
        facets = this.facets?.map { facet ->
            ParableFilterModelModel.FacetModel(
                code = facet.code,
                category = facet.category,
                multiSelect = facet.multiSelect,
                name = facet.name,
                priority = facet.priority,
                values = facet.values?.map { valueModel ->
                    ParableFilterModelModel.FacetModel.Value(
                        code = valueModel.code,
                        count = valueModel.count,
                        name = valueModel.name,
                        selected = valueModel.selected
                    )
                },
                visible = facet.visible
            )
        },

        categories = ParableFilterModelModel.FacetModel(
            code = categories?.code.orEmpty(),
            category = categories?.category == true,
            multiSelect = categories?.multiSelect == true,
            name = categories?.name.orEmpty(),
            priority = categories?.priority ?: 0,
            values = categories?.values?.map { ParableFilterModelModel.FacetModel.Value(it.code, it.count, it.name, it.selected) },
            visible = categories?.visible == true
        ),

        brands = ParableFilterModelModel.FacetModel(
            code = brands?.code.orEmpty(),
            category = brands?.category == true,
            multiSelect = brands?.multiSelect == true,
            name = brands?.name.orEmpty(),
            priority = brands?.priority ?: 0,
            values = brands?.values?.map { ParableFilterModelModel.FacetModel.Value(it.code, it.count, it.name, it.selected) },
            visible = brands?.visible == true
        ),

        sorts = sorts?.map { sortModel ->
            ParableFilterModelModel.SortModel(
                code = sortModel?.code.orEmpty(),
                name = sortModel?.name.orEmpty(),
                selected = sortModel?.selected == true
            )
        },

        // Missing price ranges fall back to 0.0
        stats = ParableFilterModelModel.StatsModel(
            all = ParableFilterModelModel.StatsModel.All(
                max = stats?.all?.max ?: 0.0,
                min = stats?.all?.min ?: 0.0
            ),
            selected = ParableFilterModelModel.StatsModel.Selected(
                max = stats?.selected?.max ?: 0.0,
                min = stats?.selected?.min ?: 0.0
            )
        )
    )
