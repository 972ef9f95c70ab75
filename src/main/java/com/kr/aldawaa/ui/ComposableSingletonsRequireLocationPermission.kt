/*
 * Holds reusable composable lambdas for the location permission flow: three RowScope button labels
 * and one plain message shown when permission is accessible. Each is a private var exposed through
 * an internal read-only getter, and each Text carries an ibgTrackingInfo tag giving its kind, a
 * group and a copy of its text.
 */
package com.kr.aldawaa.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import com.instabug.compose.ibgTrackingInfo

/**
 * Composable lambdas shared by the location permission screen: the button labels
 * and the granted-permission message.
 */
@kotlin.Suppress(
  "all", "MaxLineLength", "MaximumLineLength", "TooManyFunctions", "UnusedParameter", "UnusedPrivateMember", "BackingPropertyName"
)
/**
 * The three button labels are tagged under the "RequireLocationPermission" group, while lambda4 is
 * tagged under "test".
 */
object `ComposableSingletons$RequireLocationPermissionKt` {
  private var lambda1: (@Composable() (RowScope.() -> Unit)) = {
    Text(
      "Request permission",
      modifier = Modifier.ibgTrackingInfo("Text", "RequireLocationPermission", "Request permission")
    )
  }

  internal val `lambda-1`: (@Composable() (RowScope.() -> Unit))
    get() = lambda1

  private var lambda2: (@Composable() (RowScope.() -> Unit)) = {
    Text(
      "Don't show rationale again",
      modifier = Modifier.ibgTrackingInfo("Text", "RequireLocationPermission", "Don't show rationale again")
    )
  }

  internal val `lambda-2`: (@Composable() (RowScope.() -> Unit))
    get() = lambda2

  private var lambda3: (@Composable() (RowScope.() -> Unit)) = {
    Text(
      "Open Settings",
      modifier = Modifier.ibgTrackingInfo("Text", "RequireLocationPermission", "Open Settings")
    )
  }

  internal val `lambda-3`: (@Composable() (RowScope.() -> Unit))
    get() = lambda3

  /**
   * Unlike the labels, this lambda has no RowScope receiver, so it fits a plain content slot
   * rather than a row.
   */
  private var lambda4: (@Composable() () -> Unit) = {
    Text(
      "Location Permission Accessible",
      modifier = Modifier.ibgTrackingInfo("Text", "test", "Location Permission Accessible")
    )
  }

  internal val `lambda-4`: (@Composable() () -> Unit)
    get() = lambda4
}
