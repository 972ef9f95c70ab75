/*
 * Holds composable lambdas that are built once and reused: six RowScope text labels and one
 * full-size background Surface with empty content. Each label Text is tagged through
 * ibgTrackingInfo with the kind "Text", the group "Greeting" and a copy of its visible text. Each
 * lambda sits in a private var and is reached only through an internal read-only getter, so
 * callers can read it but never reassign it.
 */
package com.kr.aldawaa.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.instabug.compose.ibgTrackingInfo

/**
 * Composable lambdas shared by the CuraLogin4Activity screen: the button labels
 * and the background surface.
 */
@kotlin.Suppress(
  "all", "MaxLineLength", "MaximumLineLength", "TooManyFunctions", "UnusedParameter", "UnusedPrivateMember", "BackingPropertyName"
)
/**
 * Each getter returns the stored field, so every use receives the same lambda instance rather than
 * a fresh one per recomposition.
 */
object `ComposableSingletons$CuraLogin4ActivityKt` {
  /**
   * The RowScope receiver limits this lambda to row content slots such as a Button's content, and
   * the tracking tag repeats the label, so both strings must change together.
   */
  private var lambda1: (@Composable() (RowScope.() -> Unit)) = {
    Text(
      "Present Cura Home Screen",
      modifier = Modifier.ibgTrackingInfo("Text", "Greeting", "Present Cura Home Screen")
    )
  }

  /**
   * Callers use this hyphenated backticked name, and the getter only reads the private var.
   */
  internal val `lambda-1`: (@Composable() (RowScope.() -> Unit))
    get() = lambda1

  private var lambda2: (@Composable() (RowScope.() -> Unit)) = {
    Text(
      "Present Cura Instant Consultation Screen",
      modifier = Modifier.ibgTrackingInfo("Text", "Greeting", "Present Cura Instant Consultation Screen")
    )
  }

  internal val `lambda-2`: (@Composable() (RowScope.() -> Unit))
    get() = lambda2

  private var lambda3: (@Composable() (RowScope.() -> Unit)) = {
    Text(
      "Present Cura Clinic Screen",
      modifier = Modifier.ibgTrackingInfo("Text", "Greeting", "Present Cura Clinic Screen")
    )
  }

  internal val `lambda-3`: (@Composable() (RowScope.() -> Unit))
    get() = lambda3

  /**
   * Labels four to six name simulated host app actions (login screen, auto login and logout), and
   * the same rule applies: keep the tracking text equal to the visible label.
   */
  private var lambda4: (@Composable() (RowScope.() -> Unit)) = {
    Text(
      "Simulate Invoke Host App Login Screen",
      modifier = Modifier.ibgTrackingInfo("Text", "Greeting", "Simulate Invoke Host App Login Screen")
    )
  }

  internal val `lambda-4`: (@Composable() (RowScope.() -> Unit))
    get() = lambda4

  private var lambda5: (@Composable() (RowScope.() -> Unit)) = {
    Text(
      "Simulate Invoke Host App Auto Login",
      modifier = Modifier.ibgTrackingInfo("Text", "Greeting", "Simulate Invoke Host App Auto Login")
    )
  }

  internal val `lambda-5`: (@Composable() (RowScope.() -> Unit))
    get() = lambda5

  private var lambda6: (@Composable() (RowScope.() -> Unit)) = {
    Text(
      "Simulate Invoke Host App Logout",
      modifier = Modifier.ibgTrackingInfo("Text", "Greeting", "Simulate Invoke Host App Logout")
    )
  }

  internal val `lambda-6`: (@Composable() (RowScope.() -> Unit))
    get() = lambda6

  // Empty content for the background surface
  private var lambda7: (@Composable() () -> Unit) = {
  }

  /**
   * Given to the Surface in lambda-8 as its content, so that surface draws only its background
   * colour.
   */
  internal val `lambda-7`: (@Composable() () -> Unit)
    get() = lambda7

  // Full-size surface filled with the theme background colour
  private var lambda8: (@Composable() () -> Unit) = {
    Surface(
      modifier = Modifier.ibgTrackingInfo("Surface", "<anonymous>").then(Modifier.fillMaxSize()),
      color = MaterialTheme.colorScheme.background,
      content = `lambda-7`
    )
  }

  /**
   * The lambda8 body reads `lambda-7` each time it runs, not when this object is initialised, so
   * declaration order does not affect which content the Surface gets.
   */
  internal val `lambda-8`: (@Composable() () -> Unit)
    get() = lambda8
}
