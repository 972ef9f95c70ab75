/*
 * Draws a horizontal row of steps, each a circle with an optional icon, a one-line title under it
 * and a line leading to the next step. StepperHorizontal pads or trims the given StepObject list
 * to numberOfSteps. It then works out, for each step, whether the step lies before, at or past the
 * current position, and passes those flags and the colours to StepHorizontal. StepHorizontal turns
 * the flags into animated fill, text and border colours and places the circle, title and line with
 * ConstraintLayout.
 */
package com.kr.components

import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.statusSuccess
import com.kr.components.ui.theme.unselectedStepperColor

/**
 * Steps are numbered from 1, so a currentStep of 0 leaves every step neither complete nor current;
 * a negative numberOfSteps fails when the steps list is built, and zero draws an empty Row.
 */
@Composable
fun StepperHorizontal(
    modifier: Modifier = Modifier,
    numberOfSteps: Int,
    currentStep: Int,
    stepList: List<StepObject> = emptyList(),
    unSelectedColor: Color? = unselectedStepperColor,
    selectedColor: Color? = primaryColor,
    previousStepColor: Color? = secondaryColor,
    lastStepColor: Color? = statusSuccess,
    checkoutMethod:String="D",
) {

    // Missing entries stay as empty steps; extra entries are ignored
    val steps: MutableList<StepObject> = MutableList(numberOfSteps) { StepObject() }

    // Each entry replaces the default at the same index, so the list order sets which step shows
    // which icon and title.
    stepList.forEachIndexed { index, any ->
        if (index < numberOfSteps) {
            steps[index] = stepList[index]
        }
    }
    
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Logs the step number, the step count and the current step at verbose level for each step
        // on every composition.
        for (idx in 1..numberOfSteps) {
            Log.v(" stepper step is ",idx.toString())
            Log.v(" stepper number is ",numberOfSteps.toString())
            Log.v(" stepper current is ",currentStep.toString())

            // Marks every step before the current one; with currentStep 3, steps 1 and 2 are
            // complete.
            val isComplete = idx < currentStep

            val isCurrent = idx == currentStep

            // Decides whether the final step counts as finished: method C needs currentStep equal
            // to numberOfSteps, method D needs one past it, and any other method never finishes.
            // With 3 steps, C finishes at currentStep 3 and D at 4.
            val isCompete =if (checkoutMethod=="C") {
                currentStep == numberOfSteps && idx ==numberOfSteps
            }else{
                if (checkoutMethod == "D") {
                    currentStep == (numberOfSteps+1) && idx ==numberOfSteps
                }else{
                    false
                }
            }

            // A null unSelectedColor draws no steps at all, leaving the Row empty.
            unSelectedColor?.let {

                // The three flags are passed by position into parameters declared in the order
                // isCompete, isCurrent, isComplete, so StepHorizontal's isCompete receives idx <
                // currentStep and its isComplete receives the final-step flag; weight(1F) gives
                // every step an equal share of the Row.
                StepHorizontal(
                    modifier = Modifier.weight(1F),
                    step = idx,
                    numberOfSteps = numberOfSteps,
                    isComplete,
                    isCurrent,
                    isCompete,
                    steps[idx - 1],
                    unSelectedColor = it,
                    selectedColor = selectedColor,
                    previousStepColor = previousStepColor,
                    lastStepColor = lastStepColor,
                )
            }
        }
    }


}

@Composable
private fun StepHorizontal(
    modifier: Modifier = Modifier,
    step: Int,
    numberOfSteps: Int,
    isCompete:Boolean,
    isCurrent: Boolean,
    isComplete: Boolean,
    stepObject: StepObject,
    unSelectedColor: Color,
    selectedColor: Color?,
    previousStepColor: Color?,
    lastStepColor: Color?
) {

    // The branch order sets priority, so a finished last step takes lastStepColor even when it is
    // also current, as with method C.
    val background = animateColorAsState(
        targetValue = if(isComplete){
            lastStepColor?: unselectedStepperColor
        } else if(isCurrent){
            selectedColor?: primaryColor
        }else if(isCompete){
            previousStepColor?: statusSuccess
        }else{
            unSelectedColor
        }
    )

    // Same choice as background, except that an earlier step falls back to unselectedStepperColor
    // when previousStepColor is null; this colour is used for the title.
    val lineColor = animateColorAsState(
        targetValue = if(isComplete){
            lastStepColor?: unselectedStepperColor
        } else if(isCurrent){
            selectedColor?: primaryColor
        }else if(isCompete){
            previousStepColor?: unselectedStepperColor
        }else{
            unSelectedColor
        }
    )

    // Matches lineColor branch for branch and feeds only the circle's border.
    val dividerColor = animateColorAsState(
        targetValue = if(isComplete){
            lastStepColor?: unselectedStepperColor
        } else if(isCurrent){
            selectedColor?: primaryColor
        }else if(isCompete){
            previousStepColor?: unselectedStepperColor
        }else{
            unSelectedColor
        }    )

    val borderStroke = BorderStroke(2.dp, dividerColor.value)
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    
    val helperTextSize = remember { mutableStateOf(14.sp) }
    ConstraintLayout(modifier = modifier) {
        val (buttonRef, textRef,dividerRef) = createRefs()
        val circleShape = CircleShape
        
        // The circle has no constraints of its own; the title and the line are both placed
        // relative to it.
        Surface(
            modifier = Modifier
                .size(36.dp)
                .constrainAs(buttonRef) {
                },
            shape = circleShape,
            color = background.value,
            border = borderStroke,
        ) {
            // Mirror the step icon for right-to-left layouts
            if (stepObject.icon != 0) {
            Icon(
                painter = painterResource(id = stepObject.icon),
                contentDescription = null,
                modifier = if (rtl) modifier.scale(scaleX = -1f, scaleY = 1f) else modifier
            )
            }
        }

        // A title id of 0 shows empty text, kept to one line and cut off with an ellipsis under
        // the circle.
        Text(text = if (stepObject.title != 0) stringResource(id = stepObject.title) else "",modifier= Modifier.constrainAs(textRef) {
            top.linkTo(buttonRef.bottom)
            centerHorizontallyTo(buttonRef)
        },
            color = lineColor.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall)


        // The final-step flag can only be true on the last step, so in practice a line follows
        // every step except the last one, drawn in the fill colour.
        if(!isComplete && step < numberOfSteps){
            Divider(
                modifier = Modifier.constrainAs(dividerRef) {
                    start.linkTo(buttonRef.end)
                    centerVerticallyTo(buttonRef)
                },
                color = background.value,
                thickness = 2.dp
            )
        }
    }
}
