/*
 * Keeps a file-private callback that accepts a list of rewards and does nothing.
 */
package com.kr.sharedmanager

import com.kr.cart_domain.model.CartDetailsModel

private val cartRewardsCallback:(List<CartDetailsModel.Rewards>)->Unit={}
