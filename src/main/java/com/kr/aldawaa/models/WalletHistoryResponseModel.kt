/*
 * Holds a customer's store credit history as a list of entries, which can be read from JSON
 * through Moshi and passed between Android components as a Parcelable.
 */
package com.kr.aldawaa.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WalletHistoryResponseModel(
  @Json(name = "storecredit_history") val storecreditHistory: List<StorecreditHistory> = listOf()
) : Parcelable {

    /**
     * A single history entry; every value, including amounts and dates, is kept as a raw string,
     * and each one defaults to an empty string when its key is missing.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StorecreditHistory(
        @Json(name = "action") val action: String = "",
        @Json(name = "type") val type: String = "",
        @Json(name = "balance") val balance: String = "",
        @Json(name = "balance_change") val balanceChange: String = "",
        @Json(name = "comment") val comment: String = "",
        @Json(name = "date") val date: String = ""
    ) : Parcelable
}
