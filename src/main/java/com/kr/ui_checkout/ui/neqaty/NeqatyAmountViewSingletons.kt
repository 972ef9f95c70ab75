/*
 * Holds one shared composable that draws a redeem option's redeemAmount as text, styled with
 * bodyLarge and the primary color. The lambda is created once, when the object is first accessed,
 * and is then reused wherever it is passed.
 */
package com.kr.ui_checkout.ui.neqaty

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.kr.checkout_domain.model.neqaty.NeqatyBalanceResponseModel
import com.kr.components.ui.theme.primaryColor

// Shows the redeem amount of a single redeem option.
internal object `ComposableSingletons$NeqatyAmountViewKt` {
  /**
   * The wrapper from composableLambdaInstance is typed generically, so the cast back to a
   * one-parameter composable is unchecked and its warning is suppressed. The amount is shown by
   * plain toString, with no currency or number formatting.
   */
  @Suppress("UNCHECKED_CAST")
  val `lambda-1`: @Composable (NeqatyBalanceResponseModel.RedeemOption) -> Unit =
      composableLambdaInstance(
          518860380,
          false,
          @Composable { item: NeqatyBalanceResponseModel.RedeemOption ->
            Text(
                text = item.redeemAmount.toString(),
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge
            )

          }
      ) as @Composable (NeqatyBalanceResponseModel.RedeemOption) -> Unit

}
