/*
 * Nullable nested holder for a page: each content slot has a position and a components wrapper,
 * whose list holds Component items.
 */
package com.kr.component_domain.model.page

import com.kr.component_domain.model.component.Component

data class PageModel(
    var uid: String? = "",
    val title: String? = "",
    val template: String? = "",
    val typeCode: String? = "",
    val contentSlots:ContentSlots? =null
){
    data class ContentSlots(
        val contentSlot: List<ContentSlot>? = null
    ){
        data class ContentSlot(
            var components: Components? = null,
            val position:String? =null
        ){
            data class Components(
                val component: List<Component>? = null
            )
        }
    }
}
