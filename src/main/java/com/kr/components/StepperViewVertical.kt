/*
 * Draws a vertical progress stepper in Jetpack Compose. StepperViewVertical pads or trims the
 * caller's descriptions to exactly numberOfSteps entries and emits one StepVertical per step,
 * numbered from 1. Each step's completed, current and last flags come from comparing its number
 * with currentStep and numberOfSteps. StepVertical shows a colored circle with an icon picked by
 * matching the description against fixed texts. Beside it is a one-line status text looked up in
 * statusMap by that same description, and below it, for every step but the last, a connector line
 * in the circle's color.
 */
package com.kr.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.primaryColor

@Composable
fun StepperViewVertical(
    modifier: Modifier = Modifier,
    numberOfSteps: Int,
    currentStep: Int,
    stepDescriptionList: List<String> = List(numberOfSteps) { "" },
    statusMap: Map<String,String>,
    unSelectedColor: Color = Color.LightGray,
    selectedColor: Color? = null
) {
    // Padding with empty strings lets stepsList[i-1] below be read for every step even when fewer
    // descriptions are given, and the index check drops any descriptions beyond numberOfSteps.
    val stepsList  = MutableList(size = numberOfSteps, init = { "" })
    stepDescriptionList.forEachIndexed { index, s ->
        if (index < stepsList.size) {
            stepsList[index] = s
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Steps are 1-based. With currentStep = 3 and numberOfSteps = 4, steps 1 and 2 are
        // completed, step 3 is current, and step 4 is last and pending. A currentStep of 0 marks
        // no step completed or current.
        for(i in 1..numberOfSteps) {
            StepVertical(
                modifier = Modifier,
                step = i,
                isCompleted = i < currentStep,
                isCurrent = i == currentStep,
                isLast = i == numberOfSteps,
                stepDescription = stepsList[i-1],
                statusMap = statusMap,
                unSelectedColor = unSelectedColor,
                selectedColor = selectedColor
            )
        }
    }
}

@Composable
private fun StepVertical(
    modifier: Modifier = Modifier,
    step: Int,
    isCompleted: Boolean,
    isCurrent: Boolean,
    isLast: Boolean,
    stepDescription: String,
    statusMap: Map<String,String>,
    unSelectedColor: Color,
    selectedColor: Color?
) {
    // The transition's state is isCompleted, which reaches the color lambda below as it, and the
    // color change is animated with a spring.
    val backgroundTransition = updateTransition(targetState = isCompleted,
        label = "")
    // Holds the status text shown beside the circle. It is remembered per step, so it keeps its
    // last value when no statusMap key matches the description.
    val transitionStatement = remember {
        mutableStateOf("")
    }
    val innerCircleBackgroundColor =
        backgroundTransition.animateColor(
            transitionSpec = { spring() },
            label = "innerCircleColor"
        )
        {
            // Current wins over completed. The current step uses primaryColor, a completed step
            // uses selectedColor or falls back to primaryColor, and every other step uses
            // unSelectedColor.
            when {
                isCurrent -> primaryColor
                it -> selectedColor ?: primaryColor
                else -> unSelectedColor
            }
        }
    val textSize = remember {
        mutableStateOf(12.sp)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.wrapContentSize(unbounded = false)
                .padding(start = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                modifier = Modifier.size(size = 36.dp),
                shape = CircleShape,
                color = innerCircleBackgroundColor.value
            ) {
                Box(
                    contentAlignment = Alignment.Center
                ) {

                    // Only these exact description texts get an icon, so any other description,
                    // including an empty one, leaves the circle without an icon. Each Icon
                    // modifier builds on the step's modifier parameter rather than on a fresh
                    // Modifier.
                    when(stepDescription){
                        "We received your order"-> {

                            Icon(painter = painterResource(R.drawable.ic_payment),
                                contentDescription = "done",
                                modifier = modifier.padding(4.dp), tint = Color.White)
                        }
                        "Out for delivery"-> {

                            Icon(painter = painterResource(R.drawable.ic_delivery),
                                contentDescription = "done",
                                modifier = modifier.padding(4.dp), tint = Color.White)
                        }
                        "Order has been delivered"-> {

                            Icon(painter = painterResource(R.drawable.ic_okpayment),
                                contentDescription = "done",
                                modifier = modifier.padding(4.dp), tint = Color.White)
                        }
                        "Order under processing"-> {

                            Icon(painter = painterResource(R.drawable.ic_payment),
                                contentDescription = "done",
                                modifier = modifier.padding(4.dp), tint = Color.White)
                        }
                        "Driver returned order to the pharmacy"-> {

                            // Color.Unspecified draws the drawable in its own colors instead of
                            // the white tint used in the other cases.
                            Icon(painter = painterResource(R.drawable.ic_delivery),
                                contentDescription = "done",
                                modifier = modifier.padding(4.dp), tint = Color.Unspecified)
                        }
                    }




                }
            }

            Spacer(modifier = Modifier.padding(5.dp))
            // Status text for this step comes from the entry keyed by its description
            statusMap.forEach {
                if(stepDescription == it.key){
                    transitionStatement.value = it.value ?: ""
                }
            }

            // Both lines write to the Android verbose log each time the step recomposes.
            android.util.Log.v("stepper->statusMap", statusMap.toMap().toString())
            android.util.Log.v("stepper->statusText", transitionStatement.value)
            Text(
                text = transitionStatement.value,
                modifier = Modifier,
                color = primaryColor,
                fontSize = textSize.value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.padding(9.dp))

        // Rotating the divider 90 degrees turns its 40dp width into a vertical connector. Because
        // it shares the circle's animated color, the line changes color together with the circle.
        if (isLast.not()) {
            Divider(
                modifier = Modifier
                    .rotate(degrees = 90f)
                    .width(40.dp),
                color = innerCircleBackgroundColor.value,
                thickness = 3.dp
            )
        }
        Spacer(modifier = Modifier.padding(9.dp))

    }
}
