/*
 * Wraps composable content in a layout that reports a screen's first-load phases to
 * ComposeEventDispatcher: composition start and end, measure-and-layout start and end, rendering
 * start and end, and disposal. A remembered firstLoad flag gates every phase event, and it is
 * cleared after the first draw, so later recompositions, measures and draws report nothing. Each
 * dispatch is wrapped in runCatching, so a failing dispatcher is logged and reported instead of
 * breaking the UI.
 */
package com.instabug.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

import com.instabug.apm.compose.ComposeEventDispatcher
import com.instabug.library.util.extenstions.runOrLogAndReport

@Composable
internal fun IBGComposeApmImplementation(
    id: Int,
    screenName: String,
    modifier: Modifier = Modifier,
    shouldTrack: Boolean,
    content: @Composable BoxScope.() -> Unit
) {

    // Keyed on screenName, so onDispose runs when the composable leaves the composition and also
    // when screenName changes; the lambda uses the id and screenName from when the effect was
    // created.
    DisposableEffect(screenName) {
        onDispose {
            runCatching {
                ComposeEventDispatcher.onDispose(id, screenName)
            }.runOrLogAndReport("Failed to dispatch onDispose()", tag = "IBG-APM")
        }
    }

    ibgMeasuringLayout(
        id,
        screenName,
        modifier,
        shouldTrack,
        content
    )
}

@Composable
private fun ibgMeasuringLayout(
    id: Int,
    screenName: String,
    modifier: Modifier,
    shouldTrack: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    var firstLoad by remember { mutableStateOf(true) }

    if (firstLoad) {
        runCatching {
            ComposeEventDispatcher.onCompositionStarted(id, screenName, shouldTrack)
        }.runOrLogAndReport("Failed to dispatch onCompositionStarted()", tag = "IBG-APM")
    }

    Layout(
        content = { IBGBox(id, screenName, content = content) },
        modifier = modifier.drawWithContent {
            // The rendering events bracket drawContent, so they time only this node's own drawing
            // of its children.
            if (firstLoad) {
                runCatching {
                    ComposeEventDispatcher.onRenderingStarted(id, screenName)
                }.runOrLogAndReport("Failed to dispatch onRenderingStarted()", tag = "IBG-APM")
            }
            drawContent()
            if (firstLoad) {
                runCatching {
                    ComposeEventDispatcher.onRenderingEnded(id, screenName)
                }.runOrLogAndReport("Failed to dispatch onRenderingEnded()", tag = "IBG-APM")
            }
            // Set on every draw, including later ones where it is already false.
            firstLoad = false
        },
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                if (firstLoad) {
                    runCatching {
                        ComposeEventDispatcher.onMeasuringAndLayoutStarted(id, screenName)
                    }
                        .runOrLogAndReport("Failed to dispatch onMeasuringAndLayoutStarted()", tag = "IBG-APM")
                }

                // Every child is measured with the same incoming constraints, unchanged.
                val placeables =
                    measurables.map { measurable ->
                        measurable.measure(constraints)
                    }

                // Define the width and height based on the size of the children
                val width = placeables.firstOrNull()?.width ?: constraints.maxWidth
                val height = placeables.firstOrNull()?.height ?: constraints.maxHeight

                val result = layout(width, height) {
                    // Place each child at the same position
                    placeables.forEach { placeable ->
                        placeable.placeRelative(0, 0)
                    }
                }

                // The placement lambda above is kept in the result and run later by the layout
                // system, so this end event fires before children are placed.
                if (firstLoad) {
                    runCatching {
                        ComposeEventDispatcher.onMeasuringAndLayoutEnded(id, screenName)
                    }.runOrLogAndReport("Failed to dispatch onMeasuringAndLayoutEnded()", tag = "IBG-APM")
                }

                return result
            }
        }
    )

    if (firstLoad) {
        runCatching {
            ComposeEventDispatcher.onCompositionEnded(id, screenName)
        }.runOrLogAndReport("Failed to dispatch onCompositionEnded()", tag = "IBG-APM")
    }


}
