package com.kr.menstrual.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.component.Component

// Stores the received component list in the screen's list state and logs it.
internal class ComponentListHandler(
    private val listState: MutableState<List<Component>>,
) : Function1<List<Component>, Unit> {
    /**
     * Replaces the whole list rather than appending, so an empty list clears the screen's list.
     */
    override fun invoke(components: List<Component>) {
        listState.value = components
        Log.v("component_menstrual", components.toString())
    }
}
