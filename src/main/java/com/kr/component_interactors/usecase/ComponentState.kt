/*
 * UI state for a component screen: a loading flag, the component list, and either a structured
 * error or a text error.
 */
package com.kr.component_interactors.usecase

import com.kr.component_domain.model.component.Component
import com.kr.core.ErrorResponse

import java.util.ArrayList

data class ComponentState(
    val isLoading: Boolean = false, val componentList: ArrayList<Component>? = arrayListOf(),
    val error: ErrorResponse? = null, val errorsString: String? = null
)
