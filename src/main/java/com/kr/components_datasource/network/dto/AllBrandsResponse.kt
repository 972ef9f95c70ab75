package com.kr.components_datasource.network.dto

import com.kr.component_domain.model.Brand
import com.kr.component_domain.model.BrandModel

fun AllBrandsResponse.toBrandList(): BrandModel {

    // A null categories list stays null, and null entries become a Brand with all-null fields.
    return BrandModel(
        categories = categories?.map { Brand(it?.code, it?.image?.url, it?.icon?.url) },
        pagination = BrandModel.Pagination(
            currentPage = pagination?.totalResults,
            totalPages = pagination?.totalPages,
            pageIndex = pagination?.currentPage,
            pageSize = pagination?.pageSize
        )
    )

}
