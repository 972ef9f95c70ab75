// Stand-in for the Emarsys SDK's recommended Product (com.emarsys:emarsys-sdk, not served).
package com.emarsys.predict.api.model

class Product(val productId: String, val title: String = "", val linkUrl: String = "", val feature: String = "", val cohort: String = "")
