/*
 * Maps the search-terms DTO to the domain model, keeping only each term's text and dropping hits
 * and pagination.
 */
@file:JvmName("SearchTermsResponseKt")

package com.kr.components_datasource.network.dto.product.searchdto

import com.kr.component_domain.model.product.search.SearchTermsModel

fun SearchTermsResponse.toSearchTerms(): SearchTermsModel {
    return SearchTermsModel(
        terms = terms?.map {
            SearchTermsModel.Term(term = it?.term)
        }
    )
}
