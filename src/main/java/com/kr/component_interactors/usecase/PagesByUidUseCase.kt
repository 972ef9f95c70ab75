/*
 * Wraps one repository lookup of a page by uid in a cold flow, so each collection runs the fetch
 * again. It emits Loading first, then one outcome: an error result re-emitted with any null
 * payload replaced by a default, or a success whose page is rebuilt with filtered, position-sorted
 * content slots. Other repository results add nothing after Loading.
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

class PagesByUidUseCase @Inject constructor(
    private val repository: ComponentsRepoImp,
) {
    /**
     * pageId goes to the repository as given, null included, and no work starts until the returned
     * flow is collected.
     */
    operator fun invoke(
        pageId: String?,
    ) = flow<Resource<PageModel>> {
        // Loading goes out before the fetch, so a collector sees it even when the fetch fails.
        emit(Resource.Loading())
        val pageResponse = repository.getPageByUid(
            pageId

        )
        // The branches are Loading, ErrorArray, ErrorString and Success, plus an empty else; only
        // error and Success results produce a second emission.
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
                // A null data payload gives a null page, so the chain below yields null slots and
                // Success carries a PageModel whose fields are all null.
                val page = pageResponse.data?.toPage()

                // Keep only slots holding at least one supported component, ordered by the first number in their position
                val updatedContentSlot = page?.contentSlots?.contentSlot?.filter {
                   // Because of the == true check, a slot is dropped when its component list is
                   // null or empty, and a null component in the list never matches.
                   it.components?.component?.any {
                        it?.typeCode == TypeCode.BANNER.typeCode||
                                it?.typeCode == TypeCode.MULTI_SIMPLE.typeCode ||
                                it?.typeCode == TypeCode.BIG_CATEGORY.typeCode ||
                                it?.typeCode == TypeCode.PRODUCT.typeCode ||
                                it?.typeCode == TypeCode.SUB_CATEGORY.typeCode ||
                                it?.typeCode == TypeCode.COUNT_DOWN.typeCode ||
                                it?.typeCode == TypeCode.VIDEO.typeCode ||
                                it?.typeCode == TypeCode.MARKETING_IMAGE.typeCode||
                                it?.typeCode == TypeCode.SUB_MARKETING_IMAGE.typeCode ||
                                it?.typeCode == TypeCode.BUTTON.typeCode ||
                                it?.typeCode == TypeCode.ALDAWAA_DYNAMIC_PARENT_NAV.typeCode ||
                                it?.typeCode == TypeCode.PARAGRAPH.typeCode ||
                                it?.typeCode == TypeCode.SIMPLE_RESPOSIVE_BANNER_COMPONENT.typeCode

                    } == true
                }?.sortedBy { slot ->
                    val pos = Regex("\\d+").find(slot.position ?: "")?.value?.toInt()
                    // The first run of digits sets the order, so "Section3B" gives 3 and sorts
                    // ahead of "Slot10", which gives 10. A null position, or one without digits,
                    // maps to Int.MAX_VALUE and sinks to the end, and sortedBy keeps ties in their
                    // incoming order.
                    pos ?: Int.MAX_VALUE
                }
                // Create a new ContentSlots object with the modified content slot list
                val updatedSlots = PageModel.ContentSlots(contentSlot = updatedContentSlot)
                // Only the slots change; uid, title, template and typeCode pass straight through
                // from the mapped page.
                val updatedPage = PageModel(
                    page?.uid,
                    page?.title,
                    page?.template,
                    page?.typeCode,
                    updatedSlots
                )
                emit(Resource.Success(updatedPage))
            }

            else -> {}
        }
    }
}
