/*
 * Holds one screen snapshot of opening a session: a loading flag, the saved-session response, or
 * an error.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.cura_datasource.network.dto.firebaseTokenSession.SaveSessionResponseModel

data class OpenSessionState (
    val isLoading: Boolean = false,
    val data: SaveSessionResponseModel? = null,
    val error: CuraError? = null
)
