/*
 * Composes the screen's bars as a Compose content lambda. It reads several Compose states and,
 * depending on them, emits a TopAppBarCompose or a status-bar scrim, then more TopAppBarCompose
 * instances for the bottom-sheet and profile flags. Each bar gets callbacks that write back into
 * the same MutableState objects, so an action in one bar flips a flag and the next recomposition
 * shows or hides another bar. Callbacks are cached in composer slots and rebuilt only when the
 * state or function they capture changes. Slot reads and group starts must occur in the same order
 * on every pass, so the branch structure has to stay stable.
 */
package com.kr.aldawaa.ui.nested

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import coil.ImageLoader
import com.kr.components.StatusBarScrim
import com.kr.components.ui.theme.primaryColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.ProfileInfoModel
import com.kr.ui_component.product.ui_filter.FilterViewModel

/**
 * Holds everything the body reads. The State fields are read during invoke, so changes to
 * showTopBarState, isBottomSheetClickedState, isProfileClickedState, userTypeState or titleState
 * recompose this content. Context, imageLoader, navController, profileData, filterViewModel,
 * loginFromHome and userPreference are passed unchanged to every bar that is composed.
 */
internal class StartScreenContent(
    private val showTopBarState: State<Boolean>,
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val isProfileClickedState: MutableState<Boolean>,
    private val isLoginDilogShowState: MutableState<Boolean>,
    private val navController: NavHostController,
    private val profileData: ProfileInfoModel,
    private val filterViewModel: FilterViewModel,
    private val loginFromHome: () -> Unit,
    private val dirty: Int,
    private val userPreference: UserPreference,
    private val isBottomSheetClickedState: MutableState<Boolean>,
    private val userTypeState: State<String>,
    private val titleState: MutableState<String>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the masked change flags equal 0x2 while the composer is skipping.
        // In that case the else branch calls skipToGroupEnd and the previous output is kept.
        if ((changed and 0x0000_000b) != 0x0000_0002 || !composer.skipping) {
            // Trace events are opened only while a trace is recording. The matching traceEventEnd
            // closes this one after all bars have been composed.
            if (isTraceInProgress()) {
                traceEventStart(416347689, changed, -1, "com.kr.aldawaa.ui.nested.StartScreen.<anonymous>.<anonymous> (StartScreen.kt:271)")
            }
            // Reading showTopBarState.value subscribes this scope, so toggling it recomposes and
            // swaps between the top bar and the scrim branch. Each branch starts a group with its
            // own key, so their remembered slots never mix.
            if (showTopBarState.value) {
                composer.startReplaceableGroup(-1531353047)
                val topBarContext = context
                val topBarImageLoader = imageLoader
                // The third argument of the top bar is a singleton that does nothing. It is passed
                // directly without remembering because it is always the same instance.
                val onBooleanDilog = StartScreenNoOpBooleanAction
                val profileClickedState = isProfileClickedState
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                // Remember pattern: composer.changed compares the state object with the one seen
                // on the last pass. The cached action is replaced when that object differs, or
                // when the slot still holds Composer.Empty on first composition. For example, the
                // first pass stores a new ShowProfileFromTopBarAction, and later passes with the
                // same isProfileClickedState reuse that instance, so the bar keeps getting an
                // identical callback.
                val profileChanged = composer.changed(profileClickedState)
                var rememberedProfileAction = composer.rememberedValue()
                if (profileChanged || rememberedProfileAction == Composer.Empty) {
                    // Invoking this from the top bar sets isProfileClickedState to true, so the
                    // profile block further down composes on the next pass.
                    val action = ShowProfileFromTopBarAction(profileClickedState)
                    composer.updateRememberedValue(action)
                    rememberedProfileAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                val onBooleanProfile = rememberedProfileAction as (Boolean) -> Unit
                val loginDilogState = isLoginDilogShowState
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                val loginDilogChanged = composer.changed(loginDilogState)
                var rememberedLoginDilogAction = composer.rememberedValue()
                if (loginDilogChanged || rememberedLoginDilogAction == Composer.Empty) {
                    // Sets isLoginDilogShowState to true. This lambda never reads that flag
                    // itself; it only passes write callbacks for it to the bars.
                    val action = ShowLoginDilogFromTopBarAction(loginDilogState)
                    composer.updateRememberedValue(action)
                    rememberedLoginDilogAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                val onLoginDilogShow = rememberedLoginDilogAction as () -> Unit
                val topBarNavController = navController
                // userType and title are read fresh on each pass, so any write to userTypeState or
                // titleState recomposes every visible bar.
                val userType = userTypeState.value
                val topBarProfileData = profileData
                val title = titleState.value
                val topBarFilterViewModel = filterViewModel
                val onLoginFromHome = loginFromHome
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                // The login callback is keyed on the loginFromHome function itself. A different
                // lambda instance from the caller produces a new LoginFromHomeFromTopBarAction.
                val loginChanged = composer.changed(onLoginFromHome)
                var rememberedLoginAction = composer.rememberedValue()
                if (loginChanged || rememberedLoginAction == Composer.Empty) {
                    val action = LoginFromHomeFromTopBarAction(onLoginFromHome)
                    composer.updateRememberedValue(action)
                    rememberedLoginAction = action
                }
                sourceInformationMarkerEnd(composer)
                // The last two arguments are the Compose change flags for the twelve parameters.
                @Suppress("UNCHECKED_CAST")
                TopAppBarCompose(
                    topBarContext,
                    topBarImageLoader,
                    onBooleanDilog,
                    onBooleanProfile,
                    onLoginDilogShow,
                    topBarNavController,
                    userType,
                    topBarProfileData,
                    title,
                    topBarFilterViewModel,
                    rememberedLoginAction as () -> Unit,
                    userPreference,
                    composer,
                    (FilterViewModel.`$stable` shl 27) or 0x10401c8,
                    64
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1531352272)
                // Without a top bar, the scrim in primaryColor is drawn only on API level 35 and
                // above. On older devices this branch emits nothing except its empty group.
                if (Build.VERSION.SDK_INT >= 35) {
                    StatusBarScrim(
                        primaryColor,
                        composer,
                        0
                    )
                }
                composer.endReplaceableGroup()
            }
            // The bottom-sheet block sits inside its own group, which is started and ended whether
            // or not the flag is set.
            composer.startReplaceableGroup(-1531352121)
            // When isBottomSheetClickedState is true, a second TopAppBarCompose is composed after
            // whatever the first branch emitted. Each of its three state callbacks sets a flag to
            // false, and its login callback forwards to loginFromHome.
            if (isBottomSheetClickedState.value) {
                val sheetContext = context
                val sheetImageLoader = imageLoader
                val bottomSheetState = isBottomSheetClickedState
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                val bottomSheetChanged = composer.changed(bottomSheetState)
                var rememberedBottomSheetAction = composer.rememberedValue()
                if (bottomSheetChanged || rememberedBottomSheetAction == Composer.Empty) {
                    // Closing from the sheet sets isBottomSheetClickedState to false, so on the
                    // next pass this block is skipped and its group stays empty.
                    val action = HideBottomSheetFromBottomSheetAction(bottomSheetState)
                    composer.updateRememberedValue(action)
                    rememberedBottomSheetAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                val onBooleanDilog = rememberedBottomSheetAction as (Boolean) -> Unit
                val profileClickedState = isProfileClickedState
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                val profileChanged = composer.changed(profileClickedState)
                var rememberedProfileAction = composer.rememberedValue()
                if (profileChanged || rememberedProfileAction == Composer.Empty) {
                    // Also clears isProfileClickedState, which removes the profile block below if
                    // it was showing.
                    val action = HideProfileFromBottomSheetAction(profileClickedState)
                    composer.updateRememberedValue(action)
                    rememberedProfileAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                val onBooleanProfile = rememberedProfileAction as (Boolean) -> Unit
                val loginDilogState = isLoginDilogShowState
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                val loginDilogChanged = composer.changed(loginDilogState)
                var rememberedLoginDilogAction = composer.rememberedValue()
                if (loginDilogChanged || rememberedLoginDilogAction == Composer.Empty) {
                    val action = HideLoginDilogFromBottomSheetAction(loginDilogState)
                    composer.updateRememberedValue(action)
                    rememberedLoginDilogAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                val onLoginDilogShow = rememberedLoginDilogAction as () -> Unit
                val sheetNavController = navController
                val userType = userTypeState.value
                val sheetProfileData = profileData
                val title = titleState.value
                val sheetFilterViewModel = filterViewModel
                val onLoginFromHome = loginFromHome
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                val loginChanged = composer.changed(onLoginFromHome)
                var rememberedLoginAction = composer.rememberedValue()
                if (loginChanged || rememberedLoginAction == Composer.Empty) {
                    // Forwards to loginFromHome in the same way as the top-bar action.
                    val action = LoginFromHomeFromBottomSheetAction(onLoginFromHome)
                    composer.updateRememberedValue(action)
                    rememberedLoginAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                TopAppBarCompose(
                    sheetContext,
                    sheetImageLoader,
                    onBooleanDilog,
                    onBooleanProfile,
                    onLoginDilogShow,
                    sheetNavController,
                    userType,
                    sheetProfileData,
                    title,
                    sheetFilterViewModel,
                    rememberedLoginAction as () -> Unit,
                    userPreference,
                    composer,
                    (FilterViewModel.`$stable` shl 27) or 0x1040048,
                    64
                )
            }
            composer.endReplaceableGroup()
            // When isProfileClickedState is true, a third bar is composed. If every flag is true,
            // the lambda emits three TopAppBarCompose calls in order: top bar, bottom sheet, then
            // profile.
            if (isProfileClickedState.value) {
                val profileContext = context
                val profileImageLoader = imageLoader
                val bottomSheetState = isBottomSheetClickedState
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                val bottomSheetChanged = composer.changed(bottomSheetState)
                var rememberedBottomSheetAction = composer.rememberedValue()
                if (bottomSheetChanged || rememberedBottomSheetAction == Composer.Empty) {
                    // Sets isBottomSheetClickedState to false, the same effect as the sheet's own
                    // close callback.
                    val action = HideBottomSheetFromProfileAction(bottomSheetState)
                    composer.updateRememberedValue(action)
                    rememberedBottomSheetAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                val onBooleanDilog = rememberedBottomSheetAction as (Boolean) -> Unit
                val loginDilogBooleanState = isLoginDilogShowState
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                val loginDilogBooleanChanged = composer.changed(loginDilogBooleanState)
                var rememberedLoginDilogBooleanAction = composer.rememberedValue()
                if (loginDilogBooleanChanged || rememberedLoginDilogBooleanAction == Composer.Empty) {
                    // The Boolean callback in the fourth argument slot of this bar does not touch
                    // isProfileClickedState. It ignores its argument and clears
                    // isLoginDilogShowState.
                    val action = HideLoginDilogOnBooleanAction(loginDilogBooleanState)
                    composer.updateRememberedValue(action)
                    rememberedLoginDilogBooleanAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                val onBooleanProfile = rememberedLoginDilogBooleanAction as (Boolean) -> Unit
                val loginDilogState = isLoginDilogShowState
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                val loginDilogChanged = composer.changed(loginDilogState)
                var rememberedLoginDilogAction = composer.rememberedValue()
                if (loginDilogChanged || rememberedLoginDilogAction == Composer.Empty) {
                    // Also clears isLoginDilogShowState, so both login-dialog callbacks of this
                    // bar have the same effect.
                    val action = HideLoginDilogFromProfileAction(loginDilogState)
                    composer.updateRememberedValue(action)
                    rememberedLoginDilogAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                val onLoginDilogShow = rememberedLoginDilogAction as () -> Unit
                val profileNavController = navController
                val userType = userTypeState.value
                val profileInfo = profileData
                val title = titleState.value
                val profileFilterViewModel = filterViewModel
                val onLoginFromHome = loginFromHome
                sourceInformationMarkerStart(composer, 1157296644, "CC(remember)P(1):Composables.kt#9igjgp")
                val loginChanged = composer.changed(onLoginFromHome)
                var rememberedLoginAction = composer.rememberedValue()
                if (loginChanged || rememberedLoginAction == Composer.Empty) {
                    val action = LoginFromHomeFromProfileAction(onLoginFromHome)
                    composer.updateRememberedValue(action)
                    rememberedLoginAction = action
                }
                sourceInformationMarkerEnd(composer)
                @Suppress("UNCHECKED_CAST")
                TopAppBarCompose(
                    profileContext,
                    profileImageLoader,
                    onBooleanDilog,
                    onBooleanProfile,
                    onLoginDilogShow,
                    profileNavController,
                    userType,
                    profileInfo,
                    title,
                    profileFilterViewModel,
                    rememberedLoginAction as () -> Unit,
                    userPreference,
                    composer,
                    (FilterViewModel.`$stable` shl 27) or 0x1040048,
                    64
                )
            }
            // Closes the trace event opened at the start, only when tracing is on. Both calls are
            // bypassed when the composer skips.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On a skipped pass the composer jumps over this group and keeps the bars and
            // remembered callbacks composed earlier.
            composer.skipToGroupEnd()
        }
    }
}
