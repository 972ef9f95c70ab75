/*
 * Holds three composable lambdas as shared instances, each built once by composableLambdaInstance
 * under a fixed integer key so callers reuse the same object. The first takes tab positions and
 * the third takes none, and both emit nothing; the second draws a divider.
 */
package com.kr.ui_entry.ui

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * The suppression covers the unchecked cast of each composableLambdaInstance result back to a
 * function type.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$EntryScreenKt` {
  // Takes the tab positions and draws nothing.
  @JvmField
  internal val lambda_1: Function3<List<TabPosition>, Composer, Int, Unit> = composableLambdaInstance(-1427163245,
      false, object : Function3<List<TabPosition>, Composer, Int, Unit> {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
      // Trace events fire only while tracing is active, and the start event reuses the lambda's
      // key.
      if (isTraceInProgress()) {
        traceEventStart(-1427163245, changed, -1, "com.kr.ui_entry.ui.ComposableSingletons\$EntryScreenKt.lambda-1.<anonymous> (EntryScreen.kt:365)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }) as Function3<List<TabPosition>, Composer, Int, Unit>

  // Tab row divider drawn in a transparent color.
  @JvmField
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-421664302, false,
      @Composable {
        TabRowDefaults.Divider(color = Color.Transparent)
      }) as Function2<Composer, Int, Unit>

  @JvmField
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1753681375, false,
      object : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
      // Skips when changed masked by 0xb equals 2 and the composer is skipping: changed 2 gives 2
      // and skips, changed 3 gives 3 and runs.
      if (!((changed and 0xb) != 0x0002 || !composer.skipping)) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(1753681375, changed, -1, "com.kr.ui_entry.ui.ComposableSingletons\$EntryScreenKt.lambda-3.<anonymous> (EntryScreen.kt:541)")
        }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }
  }) as Function2<Composer, Int, Unit>
}
