/*
 * Shows a one-row day calendar for choosing a clinic visit date, plus a list of bookable time
 * slots for the chosen day. When a day is selected, the calendar's selection manager writes
 * formatted dates into the activity-scoped ClinicRequestViewModel and asks it to load schedules
 * for the stored store ID. The observed scheduleResponseModel then fills the slot adapter or shows
 * the empty-state text. The month arrows shift currentMonth and rebuild the calendar's days from
 * the shared Calendar field, which getDates moves forward in place. Tapping a slot toggles its
 * colour and writes or clears the selected slot date and time in the view model.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentClinicFormBinding
import com.kr.aldawaa.models.ClinicSchedulesResponseModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.michalsvec.singlerowcalendar.calendar.CalendarChangesObserver
import com.michalsvec.singlerowcalendar.calendar.CalendarViewManager
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendarAdapter
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import com.michalsvec.singlerowcalendar.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ClinicFormFragment : Hilt_ClinicFormFragment(), ClinicSchedualesAdapter.OnTimeClickListener {

    /**
     * Works only once onCreateView has assigned _binding; reading it while _binding is null throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentClinicFormBinding? = null
    /**
     * Scoped to the activity, so the selected date, slot and store ID are shared with the other
     * screens of the request flow rather than owned by this fragment.
     */
    private val viewModel by activityViewModels<ClinicRequestViewModel>()
    /**
     * Holds a zero-based Calendar.MONTH value, but after an arrow click it can briefly be 12 or -1
     * until getDatesOfNextMonth or getDatesOfPreviousMonth wraps it and adjusts the year.
     */
    private var currentMonth = 0
    /**
     * Acts as a moving cursor: getDates changes its month and day, and the year carried here
     * decides which year later month changes land in.
     */
    private val calendar: Calendar = Calendar.getInstance()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    private lateinit var mAdapter: ClinicSchedualesAdapter
    /**
     * Holds the same item objects passed to the adapter, so colour changes made in onTimeSelect
     * show up on the next redraw of the list.
     */
    var availableTimesList : ArrayList<ClinicSchedulesResponseModel.AvaliableTime> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentClinicFormBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        analyticsEvents.screenName("clinicVisitRequest")
        // A nonzero patient ID hides the pharmacy card; INVISIBLE still keeps its space in the
        // layout.
        if (viewModel.patientIdForUpdate.value != 0) {
            binding.selectedPharmacyCardview.visibility = View.INVISIBLE
        }
        // Starts both the cursor and currentMonth from today's date.
        calendar.time = Date()
        currentMonth = calendar.get(Calendar.MONTH)
        val showCurrentDateNote: String =
            "time is " + calendar.time + " and the current month is " + calendar.get(
                Calendar.MONTH
            )
        LogInConsole("current", showCurrentDateNote)
        LogInConsole("data" , "Form OnCreat : "+viewModel.selectedSlotDate.value+" ,, "+viewModel.selectedSlotTime.value)

        val mainSingleRowCalendar = binding.mainSingleRowCalendar.apply {
            binding.mainSingleRowCalendar.calendarViewManager = object : CalendarViewManager {
                override fun setCalendarViewResourceId(
                        position: Int,
                        date: Date,
                        isSelected: Boolean,
                ): Int {
                    val cal = Calendar.getInstance()
                    cal.time = date
                    Log.v(
                        "current",
                        "time inside myCalenderManager is " + calendar.time + " and the current month is " + calendar.get(
                            Calendar.MONTH
                        )
                    )
                    LogInConsole(
                        "day", date.time.toString() + ", cal: " + cal.get(
                            Calendar.DATE
                        ) + " , " + Calendar.getInstance().get(Calendar.DATE) + "," + calendar.get(
                            Calendar.DATE
                        ) + " , " + cal.get(Calendar.DATE)
                    )
                    // The selected day gets its own item layout; all other days share the plain
                    // one.
                    return if (isSelected) R.layout.selected_calendar_item else R.layout.calendar_item
                }

                override fun bindDataToCalendarView(
                        holder: SingleRowCalendarAdapter.CalendarViewHolder,
                        date: Date,
                        position: Int,
                        isSelected: Boolean,
                ) {
                    holder.itemView.findViewById<TextView>(R.id.tv_date_calendar_item)!!.text = DateUtils.getDayNumber(date)
                    holder.itemView.findViewById<TextView>(R.id.tv_day_calendar_item)!!.text = DateUtils.getDay3LettersName(date)
                    LogInConsole(
                        "dates", " getDayName : " + DateUtils.getDayName(date) + " ,getDayName: " + DateUtils.getDayName(
                            date
                        ) + " ,year:  " + DateUtils.getYear(date)
                    )
                }
            }
            // Does nothing; the real work on selection happens in canBeItemSelected below.
            calendarChangesObserver = object : CalendarChangesObserver {
                override fun whenSelectionChanged(
                        isSelected: Boolean,
                        position: Int,
                        date: Date,
                ) {

                }
            }

            binding.mainSingleRowCalendar.calendarSelectionManager = object :
                    CalendarSelectionManager {
                // Returns true for every day, so any date can be picked. It also updates the date
                // labels, stores the date in two formats and asks for that day's schedules, so
                // these side effects run whenever the library checks a day.
                override fun canBeItemSelected(position: Int, date: Date): Boolean {
                    LogInConsole("data" , "canBeItemSelected : "+viewModel.selectedSlotDate.value+" ,, "+viewModel.selectedSlotTime.value)

                    val cal = Calendar.getInstance()
                    cal.time = date
                    binding.tvDate.text =
                        DateUtils.getDayNumber(date) + " - " + DateUtils.getMonthName(date) + " - " + DateUtils.getYear(
                            date
                        )
                    binding.tvDay.text = DateUtils.getDayName(date)
                    /**    getting string format date */
                    val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                    // Full timestamp with milliseconds and a numeric zone offset, fixed to
                    // Locale.US so the digits stay ASCII; the same string is what schedulesList
                    // receives.
                    viewModel.selectedDate.value = spf.format(date)
                    val slotDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // Date-only form kept separately for display.
                    viewModel.selectedSlotDateToShow.value = slotDateFormat.format(date)
                    val storeID = viewModel.storeID.value
                    // Without a store ID no request is made, so the slot list keeps whatever
                    // result it last showed.
                    if (storeID != null) {
                        viewModel.schedulesList(spf.format(date) , storeID)
                    }
                     LogInConsole("clinic", "date: $date, str: " + spf.format(date))
                    return true
                }
            }
        }
        mainSingleRowCalendar.init()
        // Selecting position 0 runs canBeItemSelected, which loads schedules for the first listed
        // day as soon as the screen opens.
        binding.mainSingleRowCalendar.select(0)
        // Increments first; getDatesOfNextMonth relies on seeing the out-of-range value 12 in
        // order to roll the year over.
        binding.btnRight.setOnClickListener {
            currentMonth++
            mainSingleRowCalendar.setDates(getDatesOfNextMonth())

        }
        binding.btnLeft.setOnClickListener {
            currentMonth--
            mainSingleRowCalendar.setDates(getDatesOfPreviousMonth())
        }
        // Opens the pharmacy picker with empty strings and zero IDs.
        binding.editBtn.setOnClickListener {
            findNavController().navigate(
                ClinicRequestViewPagerDirections.actionClinicRequestViewPagerToClinicPharmaciesFragment(
                    "",
                    "",0,0,0))
        }
        // The fragment passes itself as the click listener, so slot taps arrive in onTimeSelect.
        mAdapter = ClinicSchedualesAdapter(this)
        binding.recycler.adapter = mAdapter
        viewModel.scheduleResponseModel.observe(viewLifecycleOwner, ::onAvailableTimeResponse)

        return binding.root
    }

    /**
     * A null response is ignored. An empty list shows tvNoData and hides the recycler. Otherwise
     * the list is cast to ArrayList, which must hold at runtime, and is handed to the adapter by
     * reference.
     */
    private fun onAvailableTimeResponse( time: ClinicSchedulesResponseModel?){
        time?.let {
            if (it.avaliableTime.isNotEmpty()) {
                availableTimesList = ArrayList()
                binding.tvNoData.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
                LogInConsole("clinic", " fragment availableTime:  : " + it.avaliableTime + " ,")
                availableTimesList = it.avaliableTime as ArrayList<ClinicSchedulesResponseModel.AvaliableTime>
                // Jumps back to the top so a new day's slots start from the first one.
                binding.recycler.scrollToPosition(0)
                mAdapter.updateDate(availableTimesList)

            } else {
                binding.tvNoData.visibility = View.VISIBLE
                binding.recycler.visibility = View.GONE
            }
        }
    }
    private fun observe(appointmentDate: String) {
        viewModel.scheduleResponseModel.observe(viewLifecycleOwner) {
            it?.let {
                if (it.avaliableTime.isNotEmpty()) {
                    binding.tvNoData.visibility = View.GONE
                    binding.recycler.visibility = View.VISIBLE
                    LogInConsole("clinic", " fragment availableTime:  : " + it.avaliableTime + " ,")
                    availableTimesList = it.avaliableTime as ArrayList<ClinicSchedulesResponseModel.AvaliableTime>
                    binding.recycler.scrollToPosition(0)
                    mAdapter.updateDate(availableTimesList)

                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.recycler.visibility = View.GONE
                }
            }

        }
    }


    /**
     * Expects currentMonth already incremented. Example: from December (11) a click gives 12, so
     * the year goes up by one and the month becomes January (0) before its days are built.
     */
    private fun getDatesOfNextMonth(): List<Date> {
        if (currentMonth == 12) {
            calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + 1
            currentMonth = 0
        }

        return getDates(mutableListOf())
    }

    /**
     * The mirror case: from January (0) a click gives -1, so the year goes down by one and the
     * month becomes December (11).
     */
    private fun getDatesOfPreviousMonth(): List<Date> {
        if (currentMonth == -1) {
            calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - 1
            currentMonth = 11
        }

        return getDates(mutableListOf())
    }

    private fun getFutureDatesOfCurrentMonth(): List<Date> {
        currentMonth = calendar[Calendar.MONTH]
        return getDates(mutableListOf())
    }

    /**
     * Moves the cursor to day 1 of currentMonth and then steps one day at a time, adding each day
     * that is still in that month. For a 30-day month it adds days 1 to 30; the step to the next
     * month's 1st is not added, and that ends the loop.
     */
    private fun getDates(list: MutableList<Date>): List<Date> {
        calendar[Calendar.MONTH] = currentMonth
        calendar[Calendar.DATE] = 1
        list.add(calendar.time)
        while (currentMonth == calendar[Calendar.MONTH]) {
            calendar.add(Calendar.DATE, +1)
            if (calendar[Calendar.MONTH] == currentMonth) //avoid next month's first date
                list.add(calendar.time)
        }
        // Steps back from the following month's 1st, leaving the cursor on the last day of the
        // built month so the next year check starts from the correct year.
        calendar.add(Calendar.DATE, -1)
        return list
    }

    /**
     * Walks every slot and matches the tapped one with ==, which calls equals. Every other slot is
     * reset to GRAY, so at most one is BLUE at a time. The tapped slot becomes BLUE and is stored
     * only if it was GRAY; any other colour turns it GRAY and clears the stored date and time to
     * empty strings.
     */
    override fun onTimeSelect(view: View, time: ClinicSchedulesResponseModel.AvaliableTime) {
        LogInConsole("clinic",
            " fragment selectedSlotDate:  : " + time.dateTime + " ,"
        )
        // Counts the items visited up to and including the match, so index-1 is the tapped slot's
        // adapter position.
        var index = 0
        for (times in availableTimesList){
            index++
            if (times==time) {
                if (times.textColor == Color.GRAY){
                    times.textColor = Color.BLUE
                    viewModel.selectedSlotDate.value = time.dateTime
                    viewModel.selectedSlotTime.value = time.time
                    // Redraws the whole list because the colours of other rows may have changed
                    // too.
                    mAdapter.notifyDataSetChanged()
                    binding.recycler.scrollToPosition(index-1)
                } else{
                    times.textColor = Color.GRAY
                    viewModel.selectedSlotDate.value = ""
                    viewModel.selectedSlotTime.value = ""
                    mAdapter.notifyDataSetChanged()

                }
            }else{
                times.textColor = Color.GRAY
                mAdapter.notifyDataSetChanged()
            }
        }
        LogInConsole(
            "clinic",
            "selected slot is " + viewModel.selectedSlotDate.value + " , time is " + viewModel.selectedSlotTime.value
        )
    }


}
