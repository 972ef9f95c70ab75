// Stand-in for the pharmacy's commerce API: the menstrual-cycle tracker's endpoints of CommerceStandInServer (users/current/menstrual-cycle: the signed-in customer's cycle, started, read and changed, and its calendar file).
package standin

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.json.JSONArray
import org.json.JSONObject

/** A customer's tracked cycle: the last period's first and last day, the cycle's length in days, and whether to be reminded. */
class MenstrualCycle(val start: LocalDate, val end: LocalDate, val length: Int, val notifyMe: Boolean, val modified: LocalDate)

/** Each customer's tracked cycle, by uid. */
private val cycleStates = java.util.WeakHashMap<CommerceStandInServer, MutableMap<String, MenstrualCycle>>()

/** The customers' tracked cycles of this server, by uid (a test may read them). */
val CommerceStandInServer.menstrualCycles: MutableMap<String, MenstrualCycle>
    get() = synchronized(cycleStates) { cycleStates.getOrPut(this) { java.util.concurrent.ConcurrentHashMap() } }

private val dayFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")

/** The phases' names by language. */
private val phaseNames = mapOf(
    "MENSTRUATION_PHASE" to mapOf("en" to "Menstruation", "ar" to "الحيض"),
    "FOLLICULAR_PHASE" to mapOf("en" to "Follicular", "ar" to "الجريبية"),
    "OVULATION_PHASE" to mapOf("en" to "Ovulation", "ar" to "الإباضة"),
    "LUTEAL_PHASE" to mapOf("en" to "Luteal", "ar" to "الأصفرية")
)

/** Adds the menstrual-cycle endpoints. */
internal fun CommerceStandInServer.installMenstrualRoutes() {
    val path = "/occ/v2/aldawaa/users/current/menstrual-cycle/?"
    fun signedIn(request: CommerceStandInServer.Request, answer: (CommerceStandInServer.User) -> CommerceStandInServer.Response) =
        authorized(request) { userOf(request)?.let(answer) ?: error(401, "AccessDeniedError", "Access is denied") }

    route("GET", path) { request, _ -> signedIn(request) { user -> CommerceStandInServer.Response(200, cycleJson(menstrualCycles[user.uid], request.lang)) } }
    route("POST", path) { request, _ -> signedIn(request) { user -> save(request, user, create = true) } }
    route("PUT", path) { request, _ -> signedIn(request) { user -> save(request, user, create = false) } }
    // The calendar file: its link (under this server), then the file with the coming periods and ovulation days.
    route("GET", "/occ/v2/aldawaa/users/current/menstrual-cycle/downloadICSFile") { request, _ ->
        signedIn(request) { user ->
            if (menstrualCycles[user.uid] == null) error(400, "MenstrualCycleError", "No cycle is tracked")
            else CommerceStandInServer.Response(200, JSONObject().put("data", "occ/v2/aldawaa/medias/menstrual-cycle/${user.uid.hashCode().toUInt()}.ics"))
        }
    }
    route("GET", "/occ/v2/aldawaa/medias/menstrual-cycle/([0-9]+)\\.ics") { _, match ->
        val owner = menstrualCycles.keys.firstOrNull { it.hashCode().toUInt().toString() == match.groupValues[1] }
        val cycle = owner?.let { menstrualCycles[it] } ?: return@route error(404, "UnknownResourceError", "No such calendar")
        CommerceStandInServer.Response(200, calendarFile(cycle).toByteArray())
    }
}

/** A new cycle (POST) or a change of the tracked one (PUT): the period's days (at most 7, in the past), the cycle's length. */
private fun CommerceStandInServer.save(request: CommerceStandInServer.Request, user: CommerceStandInServer.User, create: Boolean): CommerceStandInServer.Response {
    val body = JSONObject(request.body.ifEmpty { "{}" })
    val start = runCatching { LocalDate.parse(body.optString("startDate"), dayFormat) }.getOrNull()
    val end = runCatching { LocalDate.parse(body.optString("endDate"), dayFormat) }.getOrNull()
    val length = if (body.isNull("cycleLong")) 0 else body.optInt("cycleLong")
    if (start == null || end == null || end.isBefore(start) || ChronoUnit.DAYS.between(start, end) > 6 || start.isAfter(LocalDate.now()))
        return error(400, "ValidationError", "Choose the first and last day of your last period")
    if (length !in 20..45) return error(400, "ValidationError", "A cycle lasts 20 to 45 days")
    if (!create && menstrualCycles[user.uid] == null) return error(400, "MenstrualCycleError", "No cycle is tracked")
    val cycle = MenstrualCycle(start, end, length, body.optBoolean("notifyMe"), LocalDate.now())
    menstrualCycles[user.uid] = cycle
    val next = nextPeriodStart(cycle)
    return CommerceStandInServer.Response(
        200,
        JSONObject().put("cycleDuration", cycle.length).put("periodLength", periodLength(cycle))
            .put("lastMenstrualCycleStartDate", start.format(dayFormat)).put("lastMenstrualCycleEndDate", end.format(dayFormat))
            .put("newMenstrualCycleStartDate", next.format(dayFormat)).put("newMenstrualCycleEndDate", next.plusDays(periodLength(cycle) - 1L).format(dayFormat))
            .put("menstrualCycleLong", cycleLong(cycle, request.lang)).put("notifyMe", cycle.notifyMe)
    )
}

private fun periodLength(cycle: MenstrualCycle) = ChronoUnit.DAYS.between(cycle.start, cycle.end).toInt() + 1

/** The first day of the cycle that holds today (the last period's start, moved on by whole cycles). */
private fun currentCycleStart(cycle: MenstrualCycle): LocalDate {
    val cycles = ChronoUnit.DAYS.between(cycle.start, LocalDate.now()).coerceAtLeast(0) / cycle.length
    return cycle.start.plusDays(cycles * cycle.length)
}

private fun nextPeriodStart(cycle: MenstrualCycle) = currentCycleStart(cycle).plusDays(cycle.length.toLong())

private fun cycleLong(cycle: MenstrualCycle, lang: String) =
    JSONObject().put("code", cycle.length.toString()).put("name", if (lang == "en") "${cycle.length} days" else "${cycle.length} يوما")

/** The phases of the cycle starting on [start]: period, the days after it, the ovulation peak (14 days before the next period, a day either side), the days before the next period. */
private class Phases(start: LocalDate, cycle: MenstrualCycle) {
    val period = start to start.plusDays(periodLength(cycle) - 1L)
    val ovulation: LocalDate = start.plusDays(cycle.length - 14L)
    val peak = ovulation.minusDays(1) to ovulation.plusDays(1)
    val postPeriod = period.second.plusDays(1) to peak.first.minusDays(1)
    val prePeriod = peak.second.plusDays(1) to start.plusDays(cycle.length - 1L)

    fun phaseOf(day: LocalDate) = when {
        !day.isAfter(period.second) -> "MENSTRUATION_PHASE"
        !day.isAfter(postPeriod.second) -> "FOLLICULAR_PHASE"
        !day.isAfter(peak.second) -> "OVULATION_PHASE"
        else -> "LUTEAL_PHASE"
    }
}

private fun range(range: Pair<LocalDate, LocalDate>) = JSONObject().put("startDate", range.first.format(dayFormat)).put("endDate", range.second.format(dayFormat))
    .put("numberOfDays", ChronoUnit.DAYS.between(range.first, range.second).toInt() + 1)

/** The tracked cycle as the tracker reads it: today's day and phase, and this cycle's and the next two's phases; no cycle: a duration of 0. */
private fun cycleJson(cycle: MenstrualCycle?, lang: String): JSONObject {
    if (cycle == null) return JSONObject().put("cycleDuration", 0).put("notifyMe", false)
    val current = currentCycleStart(cycle)
    val today = LocalDate.now()
    val phase = Phases(current, cycle).phaseOf(today)
    return JSONObject().put("cycleDuration", cycle.length).put("periodLength", periodLength(cycle))
        .put("lastMenstrualCycleStartDate", cycle.start.format(dayFormat)).put("lastMenstrualCycleEndDate", cycle.end.format(dayFormat))
        .put("menstrualCycleModifiedDate", cycle.modified.format(dayFormat)).put("notifyMe", cycle.notifyMe)
        .put("menstrualCycleLong", cycleLong(cycle, lang))
        .put(
            "currentDay", JSONObject().put("day", ChronoUnit.DAYS.between(current, today).toInt() + 1).put("dayFormat", today.format(dayFormat))
                .put("phase", JSONObject().put("code", phase).put("name", phaseNames.getValue(phase)[lang]))
        )
        .put("datesList", JSONArray().apply {
            (0..2).forEach { n ->
                val start = current.plusDays(n.toLong() * cycle.length)
                val phases = Phases(start, cycle)
                val next = start.plusDays(cycle.length.toLong())
                put(
                    JSONObject().put("newMenstrualCycleStartDate", start.format(dayFormat)).put("newMenstrualCycleEndDate", phases.period.second.format(dayFormat))
                        .put("periodStartOn", next.format(dayFormat)).put("peakOvulationOn", phases.ovulation.format(dayFormat))
                        .put("periodDays", range(phases.period)).put("postPeriod", range(phases.postPeriod))
                        .put("peak", range(phases.peak)).put("prePeriod", range(phases.prePeriod))
                )
            }
        })
}

/** The calendar file: each of the next three periods and ovulation days as a whole-day event. */
private fun calendarFile(cycle: MenstrualCycle): String {
    val ics = DateTimeFormatter.BASIC_ISO_DATE
    val events = (1..3).flatMap { n ->
        val start = currentCycleStart(cycle).plusDays(n.toLong() * cycle.length)
        val phases = Phases(start, cycle)
        listOf(
            Triple("Period", phases.period.first, phases.period.second.plusDays(1)),
            Triple("Ovulation", phases.ovulation, phases.ovulation.plusDays(1))
        )
    }
    return buildString {
        append("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//stand-in//menstrual-cycle//EN\r\n")
        events.forEachIndexed { i, (title, from, until) ->
            append("BEGIN:VEVENT\r\nUID:cycle-$i\r\nDTSTART;VALUE=DATE:${from.format(ics)}\r\nDTEND;VALUE=DATE:${until.format(ics)}\r\nSUMMARY:$title\r\nEND:VEVENT\r\n")
        }
        append("END:VCALENDAR\r\n")
    }
}
