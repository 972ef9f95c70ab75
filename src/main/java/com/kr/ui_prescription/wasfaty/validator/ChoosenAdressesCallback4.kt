/*
 * Callback that takes a chosen CustomAddress and has an empty body, so calling it changes nothing.
 */
package com.kr.ui_prescription.wasfaty.validator

import com.kr.core_domain.model.order_shared_data.CustomAddress

internal object ChoosenAdressesCallback4 : (CustomAddress) -> Unit {
  override fun invoke(it: CustomAddress) {
  }
}
