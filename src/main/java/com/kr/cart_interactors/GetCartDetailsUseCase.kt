/*
 * Turns a cart fetched from the repository into a stream of Resource states for the UI. It emits
 * Loading first, then maps the repository result. On success it reorders the summary map so the
 * payable total and the total after VAT lead, and it pulls every entry out of the nested entry
 * list. Entries that share a bundle entry number are folded into one parent entry, and everything
 * is regrouped by shipment number and product type. Error results are passed on, with an empty
 * fallback when their payload is null.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.toCartDetailsModelResponse
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.cart_domain.model.CartDetailsModel.CartBundleGroup
import com.kr.cart_domain.model.CartDetailsModel.Entry
import com.kr.cart_domain.model.CartDetailsModel.EntryResult
import com.kr.cart_domain.model.CartDetailsModel.Summary
import com.kr.cart_domain.model.CartDetailsModel.TotalPriceWithTaxNoDiscount
import com.kr.cart_domain.model.CartDetailsModel.TotalPriceWithTaxWithDiscount
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own, so every call works only on what the repository returns.
 */
class GetCartDetailsUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp,
) {
    /**
     * The flow builder is cold, so each collector triggers a fresh getCartDetails call and sees
     * the whole sequence again.
     */
    operator fun invoke(cartId: String, userId: String): Flow<Resource<CartDetailsModel>> = flow {
        // Loading goes out before the repository call, so collectors show progress while the call
        // is pending.
        emit(Resource.Loading())
       val resource = cartRepoImp.getCartDetails(cartId, userId)
        when (resource) {
            is Resource.Loading -> {
                // A Loading reply from the repository yields a second Loading and then the flow
                // completes without data.
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // When data is null this stays null, every later safe call is skipped, and the
                // emit at the end sends a default CartDetailsModel().
                val cartDetails = resource.data?.toCartDetailsModelResponse()

                // Keys are ranked PAYABLE_TOTAL, then TOTAL_AFTER_VAT, then the rest by code, with
                // a null code compared as an empty string. For example, ALPHA, DISCOUNT,
                // PAYABLE_TOTAL and TOTAL_AFTER_VAT come out as PAYABLE_TOTAL, TOTAL_AFTER_VAT,
                // ALPHA, DISCOUNT. Each key's sub-list is also sorted by code, and the
                // LinkedHashMap keeps this order.
                cartDetails?.cartSummary?.summaries = cartDetails?.cartSummary?.summaries?.toList()?.sortedWith(
                    compareBy(
                        // Fixed priority codes first
                        {
                            when (it.first?.code ?: "") {
                                "PAYABLE_TOTAL" -> 0 // Top priority
                                "TOTAL_AFTER_VAT" -> 1 // Second priority
                                else -> Int.MAX_VALUE // Other elements
                            }
                        },
                        // Then by code
                        { it.first?.code ?: "" }
                    )
                )?.map { (summary, subList) ->
                    summary to subList.sortedBy { it?.code ?: "" }
                }?.toMap(LinkedHashMap())


                // Null map values and null entries are dropped, and a null entries list counts as
                // empty.
                val allEntries = cartDetails?.entryList
                    ?.flatMap { group -> group.values.filterNotNull().flatten() }
                    ?.flatMap { result -> result.entries ?: emptyList() }
                    ?.filterNotNull()

                // The insertion-ordered map keeps bundles in the order their first entry appears.
                val bundleGroupsMap = LinkedHashMap<String, MutableList<Entry>>()
                val individualEntries = mutableListOf<Entry>()

                allEntries?.forEach { entry ->
                    val bundleNumber = entry.bundleEntryNumber
                    // A null or empty bundle number marks the entry as standalone.
                    if (!bundleNumber.isNullOrEmpty()) {
                        // For entries A (bundle 1), B (none) and C (bundle 1), this gives {1: [A,
                        // C]} and leaves B among the individual entries.
                        bundleGroupsMap.getOrPut(bundleNumber) { mutableListOf() }.add(entry)
                    } else {
                        individualEntries.add(entry)
                    }
                }

                // Create parent bundle entries
                val parentBundleEntries = bundleGroupsMap.map { (number, entries) ->
                    entries.first().copy(
                        bundleListItems = entries,
                        bundleGroup = CartBundleGroup(
                            bundleCode = entries.firstOrNull()?.bundleGroup?.bundleCode,
                            bundleEntryGroupNumber = number,
                            bundleName = entries.firstOrNull()?.bundleGroup?.bundleName,
                            bundleQty = entries.firstOrNull()?.bundleGroup?.bundleQty,
                            totalPriceWithTaxNoDiscount = TotalPriceWithTaxNoDiscount(
                                formattedValue = entries.firstOrNull()?.bundleGroup?.totalPriceWithTaxNoDiscount?.formattedValue,
                                value = entries.firstOrNull()?.bundleGroup?.totalPriceWithTaxNoDiscount?.value,
                                currencyIso = entries.firstOrNull()?.bundleGroup?.totalPriceWithTaxNoDiscount?.currencyIso,
                            ),
                            totalPriceWithTaxWithDiscount = TotalPriceWithTaxWithDiscount(
                                formattedValue = entries.firstOrNull()?.bundleGroup?.totalPriceWithTaxWithDiscount?.formattedValue,
                                value = entries.firstOrNull()?.bundleGroup?.totalPriceWithTaxWithDiscount?.value,
                                currencyIso = entries.firstOrNull()?.bundleGroup?.totalPriceWithTaxWithDiscount?.currencyIso,
                            ),
                            images = entries.firstOrNull()?.bundleGroup?.images
                        ).also {
                            // Prints each parent bundle's images to standard output.
                            println("parent_bundle_test_2 :  - ${it.images}")
                        }
                    )

                }

                // Combine parent bundle entries and individual entries
                val allProcessedEntries = parentBundleEntries + individualEntries

                // Sort by shipment number
                val sortedEntries = allProcessedEntries.sortedBy { it.shipmentNumber ?: Int.MAX_VALUE }

                // Group by shipment number AND product type
                val groupedByShipmentAndType = sortedEntries.groupBy {
                    // A parent bundle is a copy of its first entry, so that entry's shipment and
                    // type decide the group. The sort above is stable, so within a shipment the
                    // parents stay ahead of the individual entries.
                    Pair(it.shipmentNumber, it.productType)
                }

                // One map per group: "shipmentNumber-productType" -> entry result
                val groupedEntryList = groupedByShipmentAndType.map { (pair, entries) ->
                    val (shipmentNumber, productType) = pair

                    // Each group becomes a one-key map holding one EntryResult; shipment 1 with a
                    // null type gets the key "1-null".
                    mapOf(
                        "$shipmentNumber-$productType" to listOf(
                            EntryResult(
                                shipmentNumber = shipmentNumber,
                                productType = productType,
                                entries = entries
                            )
                        )
                    )
                }
                // Only entryList is replaced; the reordered summaries travel along in the copied
                // model.
                emit(Resource.Success(cartDetails?.copy(entryList = groupedEntryList) ?: CartDetailsModel()))
            }

            is Resource.ErrorArray -> {
                // A null error body is replaced by a default ErrorResponse so the emitted value is
                // never null.
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                // A null message becomes an empty string.
                emit(Resource.ErrorString(resource.errorString ?: ""))
            }
            else -> {}
        }
    }

    // Helper function to check for priority codes
    private fun isPriorityCode(summary: Summary): Boolean {
        // Returns true only for these three codes; a null code gives false.
        return summary.code == "TOTAL_BEFORE_VAT" ||
                summary.code == "SUB_TOTAL" ||
                summary.code == "VAT_AMOUNT"
    }
}
