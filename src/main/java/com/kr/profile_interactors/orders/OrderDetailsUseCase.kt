/*
 * Loads an order's details as a flow of Resource values: it emits Loading, calls the repository
 * once, and then re-emits the result with null payloads replaced by defaults. On success it
 * rebuilds the cart summary map in a fixed order and writes it back onto the same model before
 * emitting.
 */
package com.kr.profile_interactors.orders

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.orders.OrderDetailsModel
import com.kr.profile_domain.model.orders.Summary
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderDetailsUseCase @Inject constructor(private val repository: ProfileInfoRepoImp) {
    operator fun invoke(orderId: String): Flow<Resource<OrderDetailsModel>> = flow {
        emit(Resource.Loading())
        when (val res = repository.getOrderDetails(orderId)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                val data = res.data
                // Gives each priority code its rank: PAYABLE_TOTAL maps to 0 and TOTAL_AFTER_VAT
                // to 1.
                val desiredOrder = listOf(
                    "PAYABLE_TOTAL", "TOTAL_AFTER_VAT"
                ).withIndex()
                    .associate { it.value to it.index }
                // Listed codes come first in list order, the rest follow by code; inner lists are sorted by code
                val sortedSummaries = data?.cartSummary?.summaries?.toList()?.sortedWith(
                    compareBy<Pair<Summary?, List<Summary?>>> {
                        // Codes not in desiredOrder rank Int.MAX_VALUE, and a null key or code
                        // counts as "". For example, keys TAX, TOTAL_AFTER_VAT, DISCOUNT,
                        // PAYABLE_TOTAL end up as PAYABLE_TOTAL, TOTAL_AFTER_VAT, DISCOUNT, TAX.
                        desiredOrder[it.first?.code ?: ""] ?: Int.MAX_VALUE
                    }.thenBy {
                        it.first?.code ?: ""
                    })?.map { pair ->
                    val sortedInner = pair.second.sortedWith(compareBy { it?.code ?: "" })
                    // Null entries or null codes in the inner list sort first, because "" precedes
                    // any non-empty code.
                    pair.first to sortedInner
                }?.toMap(LinkedHashMap())
                // The LinkedHashMap keeps the sorted order when iterated; if data or cartSummary
                // is null, the assignment is skipped.
                data?.cartSummary?.summaries = sortedSummaries
                emit(Resource.Success(data ?: OrderDetailsModel()))
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(res.errorString ?: ""))
            }
            else -> {}
        }
    }
}
