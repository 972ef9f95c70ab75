/*
 * Turns a repository page lookup by code and optional page type into a cold flow of
 * Resource<PageModel>. The flow emits Loading, then either the repository error with null payloads
 * defaulted or a success page. That page keeps only slots containing a supported component, sorted
 * by the number in each slot's position. The slot handling matches PagesByUidUseCase step for
 * step, so a change to the supported types or the ordering belongs in both.
 */
package com.kr.component_interactors.usecase

import com.kr.component_domain.model.page.PageModel
import com.kr.components_datasource.network.ComponentsRepoImp
import com.kr.components_datasource.network.dto.toPage
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TypeCode
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PagesUseCase @Inject constructor(
    private val repository: ComponentsRepoImp,
) {
    /**
     * code must be non-null while pageType may be null; both reach getPage unchanged once the flow
     * is collected.
     */
    operator fun invoke(
        code: String,
        pageType: String?,
    ) = flow<Resource<PageModel>> {
        // Collectors always see this Loading first, before any result from the repository.
        emit(Resource.Loading())
        val pageResponse = repository.getPage(
            code, pageType

        )
        // A result outside the four handled subtypes falls to the empty else, so the flow finishes
        // after Loading alone.
        when (pageResponse) {
            // A loading result from the repository emits nothing further
            is Resource.Loading -> {
            }
            is Resource.ErrorArray -> emit(
                Resource.ErrorArray(
                    pageResponse.errorArray ?:
                    ErrorResponse()
                )
            )
            is Resource.ErrorString -> emit(
                Resource.ErrorString(
                    pageResponse.errorString ?: ""
                )
            )
            is Resource.Success -> {
                // If data is null, page is null too, and Success still goes out with every field
                // null and null slots.
                val page = pageResponse.data?.toPage()

                // Keep only slots holding at least one supported component, ordered by the first number in their position
                val updatedContentSlot = page?.contentSlots?.contentSlot?.filter {
                   it.components?.component?.any {
                        // These thirteen comparisons form the supported set; supporting another
                        // type means adding a comparison here and in the uid use case.
                        it?.typeCode == TypeCode.BANNER.typeCode||
                                it?.typeCode == TypeCode.MULTI_SIMPLE.typeCode ||
                                it?.typeCode == TypeCode.BIG_CATEGORY.typeCode ||
                                it?.typeCode == TypeCode.PRODUCT.typeCode ||
                                it?.typeCode == TypeCode.SUB_CATEGORY.typeCode  ||
                                it?.typeCode == TypeCode.COUNT_DOWN.typeCode ||
                                it?.typeCode == TypeCode.VIDEO.typeCode ||
                                it?.typeCode == TypeCode.MARKETING_IMAGE.typeCode||
                                it?.typeCode == TypeCode.SUB_MARKETING_IMAGE.typeCode  ||
                                it?.typeCode == TypeCode.BUTTON.typeCode ||
                                it?.typeCode == TypeCode.ALDAWAA_DYNAMIC_PARENT_NAV.typeCode  ||
                                it?.typeCode == TypeCode.PARAGRAPH.typeCode  ||
                                it?.typeCode == TypeCode.SIMPLE_RESPOSIVE_BANNER_COMPONENT.typeCode

                    } == true
                }?.sortedBy { slot ->
                    val pos = Regex("\\d+").find(slot.position ?: "")?.value?.toInt()
                    // For example, "pos_01" ranks as 1 and "row2" as 2. "header", with no digits,
                    // takes Int.MAX_VALUE and stays last, and equal ranks keep their original
                    // order.
                    pos ?: Int.MAX_VALUE
                }
                // Create a new ContentSlots object with the modified content slot list
                val updatedSlots = PageModel.ContentSlots(contentSlot = updatedContentSlot)
                // The rebuilt page reuses the mapped page's other four fields and swaps in the new
                // slot container.
                val updatedPage = PageModel(
                    page?.uid,
                    page?.title,
                    page?.template,
                    page?.typeCode,
                    updatedSlots
                )
                // This is the only Success emission, made once per collection.
                emit(Resource.Success(updatedPage))
            }

            else -> {}
        }
    }
}
