/*
 * Wraps a nullable list of Component items; omitting it gives null, not an empty list.
 */
package com.kr.component_domain.model

import com.kr.component_domain.model.component.Component
import java.util.ArrayList

data class ComponentModel (
    val componentList : ArrayList<Component>? = null
)
