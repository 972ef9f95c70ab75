/*
 * Shows a modal bottom sheet that offers to turn on biometric login, over content supplied by the
 * caller, and the caller's isVisible flag opens and closes it. The sheet state's
 * confirmValueChange hook reports closes made by the user through onDismiss. The LaunchedEffect
 * and the two buttons hide the sheet themselves and raise suppressDismissCallback around each
 * hide, so those closes never reach onDismiss. Each button runs its own callback (onConfirm or
 * onLater) first, then hides the sheet in a coroutine from the remembered scope.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.kr.components.CustomOutlinedButton
import com.kr.components.R
import com.kr.components.ui.BTNSTATE

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BiometricBottomSheet(
    isVisible: Boolean,
    onConfirm: () -> Unit,
    onLater: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Shared by the effect, both buttons and confirmValueChange, and true only while a hide
    // started here is running. Each such hide resets it to false in a finally block, so a
    // cancelled or failed hide cannot leave dismissals muted.
    var suppressDismissCallback by remember { mutableStateOf(false) }
    // confirmValueChange returns true for every target, so no state change is ever vetoed. It only
    // watches for moves to Hidden, such as a swipe down or a scrim tap, and reports them through
    // onDismiss. skipHalfExpanded makes show() go straight to Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { newValue ->
            if (newValue == ModalBottomSheetValue.Hidden && !suppressDismissCallback) {
                onDismiss()
            }
            true
        },
        skipHalfExpanded = true
    )

    // Restarts whenever isVisible changes. On the first composition with isVisible false it still
    // runs the hide branch against a sheet that is already hidden, with dismissal suppressed.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            // The show runs in the composition-scoped coroutine rather than in this effect's own
            // coroutine, so it is not cancelled when the effect restarts on the next isVisible
            // change.
            scope.launch { sheetState.show() }
        } else {
            // If we are programmatically asked to hide (e.g., after user taps an action),
            // suppress the dismissal callback so the parent doesn't treat it as a user dismissal.
            suppressDismissCallback = true
            // hide() suspends until the animation ends, so the flag stays raised through the whole
            // animation and the move to Hidden made during it is not reported.
            try {
                sheetState.hide()
            } finally {
                suppressDismissCallback = false
            }
        }
    }

    // The layout fills its parent, so the sheet's scrim and the content slot both span the whole
    // available area.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .imePadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 24.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // spacedBy(24.dp) also adds a gap on each side of the Spacer, so the two 80dp
                // images end up 24 + 24 + 24 = 72dp apart.
                Row(
                    modifier = Modifier.padding(top = 8.dp, bottom = 32.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.biometric_face),
                        contentDescription = "Face",
                        modifier = Modifier.size(80.dp)
                    )
                    Spacer(modifier = Modifier.size(24.dp))
                    Image(
                        painter = painterResource(R.drawable.biometric_finger),
                        contentDescription = "Fingerprint",
                        modifier = Modifier.size(80.dp)
                    )
                }

                Text(
                    text = stringResource(id = R.string.seamless_login_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6.copy(
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.1.sp
                    )
                )
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(id = R.string.seamless_login_subtitle),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(32.dp))
                // onConfirm runs before the hide starts, so the parent learns of the choice first.
                // The flag is set synchronously in the click handler, so it is already true when
                // the hide's transition reaches confirmValueChange.
                CustomOutlinedButton(
                    onClick = {
                        onConfirm()
                        // Suppress calling onDismiss when we programmatically hide the sheet
                        suppressDismissCallback = true
                        scope.launch {
                            try { sheetState.hide() } finally { suppressDismissCallback = false }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    statue = BTNSTATE.ACTIVE,
                    contentText = stringResource(id = R.string.active)
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Same sequence as the confirm button but with onLater, so choosing later is never
                // reported as a dismissal either.
                CustomOutlinedButton(
                    onClick = {
                        onLater()
                        suppressDismissCallback = true
                        scope.launch {
                            try { sheetState.hide() } finally { suppressDismissCallback = false }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    statue = BTNSTATE.ACTIVEWITHBORDER,
                    contentText = stringResource(id = R.string.later_bio),
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    ) {
        // Content is always composed behind the bottom sheet
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}
