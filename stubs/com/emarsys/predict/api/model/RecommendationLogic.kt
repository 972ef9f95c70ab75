// Stand-in for the Emarsys SDK's RecommendationLogic (com.emarsys:emarsys-sdk, not served): the name of a recommendation logic.
package com.emarsys.predict.api.model

class RecommendationLogic private constructor(val logicName: String) {
    companion object {
        @JvmStatic
        fun cart(): RecommendationLogic = RecommendationLogic("CART")
    }
}
