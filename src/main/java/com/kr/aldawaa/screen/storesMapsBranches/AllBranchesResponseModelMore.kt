package com.kr.aldawaa.screen.storesMapsBranches

import com.kr.aldawaa.models.StoreBranchesResponseModel

/**
 * The branches by city answer is StoreBranchesResponseModel.
 */
typealias AllBranchesResponseModelMore = StoreBranchesResponseModel
