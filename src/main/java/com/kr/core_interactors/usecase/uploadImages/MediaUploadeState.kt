/*
 * Holds one immutable view of a media upload: its loading flag, result or error, all defaulting to
 * empty.
 */
package com.kr.core_interactors.usecase.uploadImages

import com.kr.core.ErrorResponse
import com.kr.core_domain.model.MediaUploadResponseModel

data class MediaUploadeState(val isLoading: Boolean = false, val mediaUploade: MediaUploadResponseModel? = null, val error: ErrorResponse? = null)
