/*
 * Upload progress as a loading flag, an optional result and an optional error, all empty by
 * default.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.profile_domain.model.MediaUploadResponseModel

data class MediaUploadeState(
    val isLoading: Boolean = false,
    val mediaUploade: MediaUploadResponseModel? = null,
    val error: ErrorResponse? = null
)
