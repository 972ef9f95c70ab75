/*
 * Shows a countdown to the end of an offer window, either as a full card or as one line of text.
 * Each composable turns the start and end strings into milliseconds left, using detectDateFormat
 * (or detectDateFormatMini) and then calculateTimeLeft, and keeps the result in Compose state.
 * While that value is above zero, an Android CountDownTimer overwrites the state every second.
 * Each tick recomposes the view and splits the value again into days, hours, minutes and seconds.
 * The finish callback gets true when a timer starts and false when it runs out; at zero nothing is
 * drawn, and leaving composition cancels the timer.
 */
package com.kr.components

import android.os.CountDownTimer
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.primaryColor
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The remaining time is zero when the dates don't parse or when now is outside the window from
 * start to end. In that case no analytics event fires, finish is never called and nothing is
 * drawn.
 */
@Composable
fun OffersCountDown(startDateTime: String, endDateTime: String, finish: (Boolean) -> Unit,analyticsManager: AnalyticsManager
,   fullCorners: Boolean? = false) {
    // remember is keyed on the start and end strings, so new dates recompute the remaining time.
    val timeLeft = remember(startDateTime, endDateTime) {
        mutableLongStateOf(
            calculateTimeLeft(
                startDateTime,
                endDateTime,
                detectDateFormat(startDateTime)
            )
        )
    }
    Log.v("timeliftnow up ", timeLeft.longValue.toString() + "  ===== "+ startDateTime+ " ----- "+endDateTime)
    Log.v("CountdownDetected up ", detectDateFormat(startDateTime).toString())
    // Comparing the string form with "0" works as a zero test. calculateTimeLeft never returns a
    // negative value, so any other value means time remains.
    if (timeLeft.longValue.toString() != "0") {
        // Keyed on the dates, so it runs each time this branch enters composition or the dates
        // change. The promotion view is logged then and the timer starts from the value at that moment.
        DisposableEffect(startDateTime, endDateTime) {
            analyticsManager.viewPromotion()
            Log.v("viewPromotionEvent","viewPromotionEvent_called")
            // The timer counts down from the state value read when the effect starts and ticks
            // every 1000 ms. Each tick writes the state, so the digits below recompose.
            val timer = object : CountDownTimer(timeLeft.longValue, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeLeft.longValue = millisUntilFinished
                }

                override fun onFinish() {
                    finish(false)
                    // Setting zero makes both zero checks fail on the next recomposition. The
                    // effect then leaves composition, its onDispose cancels the finished timer,
                    // and the card disappears.
                    timeLeft.longValue = 0L
                }
            }
            timer.start()
            // finish(true) is sent right after start each time the effect runs, so a caller can
            // receive it again after a date change. Within this composable, finish(false) comes
            // only from onFinish.
            finish(true)
            onDispose {
                timer.cancel()
            }
        }
    }
    // Integer division and remainders split the milliseconds. For example, 90_061_000 gives 1 day,
    // then 3_661_000 left gives 1 hour, 61_000 gives 1 minute and 1_000 gives 1 second.
    val days = (timeLeft.longValue / (1000 * 60 * 60 * 24)).toInt()
    val hours =
        ((timeLeft.longValue % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
    val minutes =
        ((timeLeft.longValue % (1000 * 60 * 60)) / (1000 * 60)).toInt()
    val seconds = ((timeLeft.longValue % (1000 * 60)) / 1000).toInt()

    Log.v("timeliftnow", timeLeft.longValue.toString() + "")
    if (timeLeft.longValue.toString() != "0") {
        // fullCorners is nullable, and only true selects the inset card with all four corners
        // rounded at 17.dp. Null or false gives an edge-to-edge card with only its bottom corners
        // rounded at 24.dp.
        Card(modifier = Modifier.height(67.dp).padding(start = if (fullCorners == true) 10.dp else 0.dp, top = if (fullCorners == true) 7.dp else 0.dp, end = if (fullCorners == true) 10.dp else 0.dp),
            shape = RoundedCornerShape(topStart =  if (fullCorners == true) 17.dp else 0.dp, topEnd =  if (fullCorners == true) 17.dp else 0.dp,
                bottomEnd =  if (fullCorners == true) 17.dp else 24.dp, bottomStart =  if (fullCorners == true) 17.dp else 24.dp), elevation = CardDefaults.cardElevation(6.dp)
        ) {
            Box(modifier = Modifier.fillMaxSize()) {

                // Box stacks its children in order, so the cropped image fills the card behind the
                // text row.
                Image(
                    painterResource(R.drawable.ic_addoffer2),
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,

                    )

                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 5.dp, top = 5.dp, end = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.ENDIN),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 16.dp), // Add some padding
                        color = primaryColor,
                        style = MaterialTheme.typography.headlineLarge
                    )
                    Spacer(modifier = Modifier.width(2.dp)) // Add some space between texts

                    // The inner Row takes the width left after the label and centres the four
                    // units, with ":" separators between them.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CountdownItem(days, stringResource(R.string.days))
                        Text(
                            text = ":",
                            color = primaryColor,
                            style = MaterialTheme.typography.displaySmall,
                            modifier = Modifier.padding(bottom = 5.dp),
                            )
                        CountdownItem(hours, stringResource(R.string.hours))
                        Text(
                            text = ":",
                            color = primaryColor,
                            style = MaterialTheme.typography.displaySmall,
                            modifier = Modifier.padding(bottom = 5.dp),
                        )
                        CountdownItem(minutes, stringResource(R.string.Minutes))
                        Text(
                            text = ":",
                            color = primaryColor,
                            style = MaterialTheme.typography.displaySmall,
                            modifier = Modifier.padding(bottom = 5.dp),
                        )

                        CountdownItem(seconds, stringResource(R.string.seconds))

                    }
                }
            }
        }
    }
}


@Composable
fun OffersCountDownMini(startDateTime: String, endDateTime: String, finish: (Boolean) -> Unit) {
    // Unlike the card version, remember has no keys here. If this call site later receives
    // different dates, it keeps the value computed from the first ones until it leaves
    // composition.
    val timeLeft = remember {
        mutableStateOf(
            calculateTimeLeft(
                startDateTime,
                endDateTime,
                detectDateFormatMini(startDateTime)
            )
        )
    }
    Log.v("timeliftnow up ", timeLeft.value.toString() + "  ===== "+ startDateTime+ " ----- "+endDateTime)
    Log.v("CountdownDetected up ", detectDateFormatMini(startDateTime).toString())
    if (timeLeft.value.toString() != "0") {
        // Keyed on Unit, this effect starts once each time the branch enters composition. Unlike
        // the card version, it logs no analytics event.
        DisposableEffect(Unit) {
            val timer = object : CountDownTimer(timeLeft.value, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeLeft.value = millisUntilFinished
                }

                override fun onFinish() {
                    finish(false)
                    timeLeft.value = 0L
                }
            }
            timer.start()
            finish(true)
            onDispose {
                timer.cancel()
            }
        }
    }
    val days = (timeLeft.value / (1000 * 60 * 60 * 24)).toInt()
    val hours =
        ((timeLeft.value % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
    val minutes =
        ((timeLeft.value % (1000 * 60 * 60)) / (1000 * 60)).toInt()
    val seconds = ((timeLeft.value % (1000 * 60)) / 1000).toInt()

    Log.v("timeliftnow", timeLeft.value.toString() + "")
    if (timeLeft.value.toString() != "0") {
        // All four units are packed into one line in errorColor. maxLines = 1 clips long
        // translations instead of wrapping them.
        Text(text = stringResource(R.string.ENDIN)+" "+days+" "+
                stringResource(R.string.day_short)+ " : "+hours+" "+
                stringResource(R.string.hour_short)+" : "+minutes+" "+
                stringResource(R.string.minute_short)+" : "+seconds+" "+
                stringResource(R.string.second_short), modifier = Modifier.padding(start = 8.dp),
            color = errorColor,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Stacks the number above its label, both centred horizontally, with 5.dp on either side.
 */
@Composable
fun CountdownItem(value: Int, label: String) {
    Column(modifier = Modifier.padding(start = 5.dp, end = 5.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = value.toString(),
            color = primaryColor,
            style = MaterialTheme.typography.displaySmall
        )
        Text(
            text = label,
            color = primaryColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}


/**
 * Tries each pattern in turn with the device's default locale and returns the first one whose
 * parse(String) succeeds. Any exception moves on to the next pattern, and null means none of them
 * matched. parse(String) only needs the start of the text to match, so the order of the patterns
 * decides which one wins when more than one could read the text. The parsed date itself is
 * discarded.
 */
fun detectDateFormat(startDateSentence: String) : String? {
    val dateFormat = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy/MM/dd HH:mm:ss",
        "dd/MM/yyyy"
    )


    for (format in dateFormat)
    {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        try {
            val date = simpleDateFormat.parse(startDateSentence)
            if (date != null) {
                return format
            }
        } catch (e: Exception)
        {
        }
    }
    return null

}


/**
 * Uses the same three patterns as detectDateFormat, but tries the slash pattern before the ISO
 * one. The two functions can only differ for text that both of those patterns could read.
 */
fun detectDateFormatMini(startDateSentence: String) : String? {
    val dateFormat = arrayOf(
        "yyyy/MM/dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "dd/MM/yyyy"
    )


    for (format in dateFormat)
    {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        try {
            val date = simpleDateFormat.parse(startDateSentence)
            if (date != null) {
                return format
            }
        } catch (e: Exception)
        {
        }
    }
    return null

}



/**
 * The ParsePosition overload of parse returns null on failure instead of throwing. Both strings
 * are read with the pattern picked from the start string, so an end date written in another layout
 * gives 0. Patterns without Z are read in the device's default time zone.
 */
fun calculateTimeLeft(
    startDateTime: String,
    endDateTime: String,
    format: String?
): Long {
    // A null format, or a date that does not parse with the one pattern chosen from
    // startDateTime, gives 0.
    val simpleDateFormat = SimpleDateFormat(format ?: return 0, Locale.getDefault())
    val startDate: Date? = simpleDateFormat.parse(startDateTime, ParsePosition(0)) ?: return 0
    val endDate: Date? = simpleDateFormat.parse(endDateTime, ParsePosition(0)) ?: return 0
    val currentDate = System.currentTimeMillis()

    // For example, start 10:00, end 12:00 and now 11:30 give 1_800_000 ms. A now before 10:00, or
    // at or after 12:00, gives 0. Because callers remember this result, an offer that has not
    // started stays hidden until the value is computed again.
    return if (currentDate >= (startDate?.time ?: 0) && currentDate < (endDate?.time ?: 0))
        (endDate?.time ?: 0) - currentDate
    else 0
}
