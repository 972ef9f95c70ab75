/*
 * Draws a four-segment ring chart of cycle phases. A filled circle on the ring marks the current
 * phase, and the day number and phase name sit at its center. MenstrualCycleView maps the model's
 * phase code to a segment index and passes it to PieChart with the day and phase name. PieChart
 * sweeps the segments clockwise from angle 0, which points right, and records the highlighted
 * segment's middle angle to place the marker. The order of pieChartDataList must match the indices
 * chosen from the phase codes.
 */
package unnamed

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.R
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.lutealPhaseColor
import com.kr.components.ui.theme.peakOvulationColor
import com.kr.components.ui.theme.periodDaysColor
import com.kr.components.ui.theme.postPeriodColor
import com.kr.profile_domain.model.GetMensturalCycleResponseModel
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun MenstrualCycleView(model: GetMensturalCycleResponseModel?) {
    var value = remember {
        mutableStateOf(0)
    }

    // Segment sizes are fixed weights summing to 26 and do not come from the model, so each arc is
    // its weight over 26 of the circle; for example, 5/26 of 360 is about 69.2 degrees.
    val pieChartDataList = listOf(
        PieChartData(value = 5, title = "Follicular phase", color = postPeriodColor),
        PieChartData(value = 5, title = "Ovulation phase", color = peakOvulationColor),
        PieChartData(value = 11, title = "Luteal Phase", color = lutealPhaseColor),
        PieChartData(value = 5, title = "Menstrual phase", color = periodDaysColor)
        // Add more data points here
    )
    
    // The remembered index starts at 0 and changes only for these four codes, so a null or unknown
    // code keeps whatever index was set before, which is follicular on first composition.
    model?.currentDay?.phase?.code?.let { 
        when (it) {
            "FOLLICULAR_PHASE" -> value.value = 0 // post periods
            "LUTEAL_PHASE" -> value.value = 2 // pre periods
            "MENSTRUATION_PHASE" -> value.value = 3 // actual periods
            "OVULATION_PHASE" -> value.value = 1 // middle of phase
        }
    }


    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        PieChart(
            segments = pieChartDataList,
            highlightedIndex = value.value,
            phaseDay = model?.currentDay?.day,
            phaseName = model?.currentDay?.phase?.name
        )
    }
}

@Composable
fun Modifier.wrapContentSize(
    alignment: Alignment = Alignment.Center
): Modifier {
    return this.then(Modifier.wrapContentSize(alignment))
}


@Composable
fun PieChart(segments: List<PieChartData>, highlightedIndex: Int, phaseDay: Int?, phaseName: String?) {

    var highlightedAngle = remember {
        mutableStateOf(0f)
    }

    val modifier = Modifier
        .fillMaxSize()
    var widthAndHeight = 260f
    val dayText = stringResource(id = R.string.day)
    Canvas(
        modifier = modifier.size(
            widthAndHeight.dp, widthAndHeight.dp
        )
    ) {

        val canvasSize = Size(size.width, size.height)
        val center = Offset(canvasSize.width / 2, canvasSize.height / 2)
        // This is half the shorter canvas side, and the ring sits at 80% of it; a 260dp square
        // gives a half of 130dp and a radius of 104dp.
        val size = minOf(canvasSize.width, canvasSize.height) / 2
        val radius = size * 0.8f  // Calculate reasonable radius

        var startAngle = 0f



        segments.forEachIndexed { index, segment ->
            val sweepAngle = 360f * (segment.value.toFloat() / segments.sumOf { it.value })
            val color = segment.color

            // Calculate appropriate arc size and position
            val arcSize = Size(radius * 2, radius * 2)

            drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(center.x - radius, center.y - radius),
                size = arcSize,
                style = Stroke(width = 8.dp.toPx())
            )

            // Remember the middle angle of the highlighted segment
            if (index == highlightedIndex) {
                // For ovulation, index 1 starts at about 69.2 and sweeps about 69.2, so the marker
                // angle is about 103.8 degrees, just past straight down, because angles grow
                // clockwise with y pointing down.
                highlightedAngle.value = startAngle + (sweepAngle / 2)
            }

            startAngle += sweepAngle

        }

// Calculate marker position


        var circleRadius = 24.dp.toPx()
        // The degree angle is converted to radians so the marker's center lands on the ring's
        // stroke centerline.
        val markerX = center.x + cos(Math.toRadians(highlightedAngle.value.toDouble()).toFloat()) * radius
        val markerY = center.y + sin(Math.toRadians(highlightedAngle.value.toDouble()).toFloat()) * radius



        // Each RGB channel is scaled to 90% to darken the segment color and alpha is forced to 1;
        // a highlightedIndex outside the segment list throws here.
        drawCircle(
            color = segments[highlightedIndex].color.copy(
                alpha = 1f, red = segments[highlightedIndex].color.red * 0.9f,
                blue =
                segments[highlightedIndex].color.blue * 0.9f,
                green = segments[highlightedIndex].color.green * 0.9f
            ),
            radius = circleRadius,
            center = Offset(markerX, markerY)
        )
        val annotatedString = segments[highlightedIndex].title
        drawContext.canvas.nativeCanvas.apply {
            val paint =
                Paint().apply {
                    color =
                        black90.hashCode()
                    textAlign = Paint.Align.CENTER
                    textSize = 32.dp.toPx()
                }
            // The day line's baseline sits half the 32dp text size above center, and a null day
            // leaves only the label and a space.
            drawText(
                dayText + " " + (phaseDay?.toString() ?: ""), center.x, center.y - paint.textSize / 2, paint
            )

            // The y offset is computed from the 32dp size before apply shrinks the shared paint to
            // 16dp.
            drawText(
                phaseName ?: "", center.x, center.y
                        + paint.textSize / 2,
                paint.apply { textSize = 16.dp.toPx() })
        }
    }
}
