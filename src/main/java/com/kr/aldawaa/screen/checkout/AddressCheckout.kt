/*
 * Lets the user choose checkout delivery, either urgent or a scheduled day and time slot, and
 * writes the choice into the activity-shared CheckoutViewModel fields isUrgent, slotDay, slotTime
 * and timeslotId. onCreateView sets up the two adapters and the two switches, then slotsVisability
 * may request slots for the address city and observe deliverySlots. Each non-empty emission fills
 * the day list, selects the first day and may turn urgent on; later clicks come back through
 * onDaySelect and onSlotSelect. Selection state lives on the model objects themselves: textColor
 * colorPrimary means unselected, white means selected, and each change is followed by an adapter
 * redraw.
 */
package com.kr.aldawaa.screen.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentAddressCheckoutBinding
import com.kr.aldawaa.models.ShowShippingSlotsResponseModel.Slot
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects analyticsEvents into this fragment before onCreateView runs, which reads it. The
 * fragment also serves as the click listener for both adapters.
 */
@AndroidEntryPoint(Fragment::class)
class AddressCheckout : Hilt_AddressCheckout(), ShippingCalenderAdapter.OnCalenderClickListener,
    ShippingSlotsAdapter.OnSlotClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentAddressCheckoutBinding? = null

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    private lateinit var mAdapterCalender : ShippingCalenderAdapter
    private lateinit var mAdapterSlots : ShippingSlotsAdapter
    /**
     * Scoped to the activity, so chosen slots and the deliverySlots value outlive this fragment's
     * view.
     */
    private val viewModel: CheckoutViewModel by activityViewModels()
    /**
     * Times shown for the current day. addAll copies references, so changing colors here changes
     * the same Time objects held in the day list.
     */
    val dammySlotsList = ArrayList<Slot.Time>()
    /**
     * Days shown in the calendar. It is replaced by the LiveData's own list on each non-empty
     * emission, so color changes land on the model's objects.
     */
    var dammyDaySlotsList = ArrayList<Slot>()
    /**
     * Index into dammyDaySlotsList of the highlighted day, or -1 when none has been set.
     */
    private var selectedDayposition: Int = -1
    /**
     * Index into the highlighted day's times of the selected slot, or -1 when none. onDaySelect
     * reads it to clear the old highlight.
     */
    private var selectedTimeposition: Int = -1


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddressCheckoutBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData exposed by the view model through binding.data.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        analyticsEvents.screenName("selectAddress")
        binding.data = viewModel

        mAdapterCalender = ShippingCalenderAdapter(this,requireContext())
        mAdapterSlots = ShippingSlotsAdapter(this,requireContext())
        binding.calenderRecycler.adapter = mAdapterCalender
        binding.slotsRecycler.adapter = mAdapterSlots

        slotsVisability()

        // A message id of 0 means no error. Any other value is resolved to text and pushed into
        // _errorMsg for display.
        viewModel.errorMsgID.observe(viewLifecycleOwner,{
            if(it != 0){
                viewModel._errorMsg.value = getString(it)
            }
        })



        // Scheduled delivery was turned on. The listener resets the choice to the first day with
        // no time selected.
        binding.chooseDeliveryTime.setOnCheckedChangeListener { _, isChecked ->
            // isChecked is true if the switch is in the On position
            if (isChecked) {
                viewModel.isUrgent.value = 0
                binding.chooseDeliveryTime.isChecked = true
                // Unchecking urgent runs that switch's else branch, which checks this switch
                // again. Because it is already checked, the listener does not fire a second time.
                binding.urgentDeliveryLabel.isChecked = false
                selectedDayposition = 0
                selectedTimeposition = -1
                viewModel.slotDay.value = ""
                viewModel.slotTime.value = ""

                if(dammyDaySlotsList.isNotEmpty()){
                    for (item in dammyDaySlotsList){
                        // Rows are matched with ==, so every day equal to day 0 keeps its
                        // highlight and every other day is drawn unselected.
                        if (item != dammyDaySlotsList[selectedDayposition]){
                            item.dayBgColor = R.drawable.calendar_item_background
                            item.textColor = R.color.colorPrimary
                        }
                    }
                    dammyDaySlotsList[selectedDayposition].dayBgColor = R.drawable.selected_calendar_item_background
                    dammyDaySlotsList[selectedDayposition].textColor = R.color.white
                    mAdapterCalender.updateDate(dammyDaySlotsList)
                    mAdapterCalender.notifyDataSetChanged()
                    viewModel.slotDay.value = dammyDaySlotsList[selectedDayposition].date

                    dammySlotsList.clear()
                    // Index 0 matches selectedDayposition, so the times shown belong to the
                    // highlighted day, all drawn unselected.
                    dammySlotsList.addAll(dammyDaySlotsList[0].times)
                    for (item in dammySlotsList){
                        item.bgColor = R.drawable.calendar_item_background
                        item.textColor = R.color.colorPrimary
                        item.isSelected = false
                    }
                    mAdapterSlots.updateDate(dammySlotsList)
                    mAdapterSlots.notifyDataSetChanged()
                    binding.slotsRecycler.visibility = View.VISIBLE

                }

            }

        }

        // Urgent was turned on or off. Turning it on still highlights day 0 and sets slotDay, but
        // clears the time selection on every day.
        binding.urgentDeliveryLabel.setOnCheckedChangeListener { _, isChecked ->
            // isChecked is true if the switch is in the On position
            if (isChecked) {
                viewModel.isUrgent.value = 1
                // chooseDeliveryTime's listener acts only when checked, so unchecking it here
                // causes no cascade.
                binding.chooseDeliveryTime.isChecked = false
                binding.urgentDeliveryLabel.isChecked = true
                selectedDayposition = 0
                selectedTimeposition = -1
                viewModel.slotDay.value = ""
                viewModel.slotTime.value = ""

                if(dammyDaySlotsList.isNotEmpty()){
                    for (item in dammyDaySlotsList){
                        if (item != dammyDaySlotsList[selectedDayposition]){
                            item.dayBgColor = R.drawable.calendar_item_background
                            item.textColor = R.color.colorPrimary
                        }
                        // Times are cleared across all days, not only day 0, so no old slot stays
                        // highlighted anywhere.
                        for (axis in item.times){
                            axis.bgColor  = R.drawable.calendar_item_background
                            axis.textColor = R.color.colorPrimary
                            axis.isSelected = false
                        }

                    }
                    dammyDaySlotsList[selectedDayposition].dayBgColor = R.drawable.selected_calendar_item_background
                    dammyDaySlotsList[selectedDayposition].textColor = R.color.white

                    viewModel.slotDay.value = dammyDaySlotsList[selectedDayposition].date
                    dammySlotsList.clear()
                    dammySlotsList.addAll(dammyDaySlotsList[0].times)
                    mAdapterSlots.updateDate(dammySlotsList)
                    mAdapterSlots.notifyDataSetChanged()
                    mAdapterCalender.updateDate(dammyDaySlotsList)
                    mAdapterCalender.notifyDataSetChanged()
                    binding.slotsRecycler.visibility = View.VISIBLE

                }

            }
           else{
                // Urgent was turned off. Checking chooseDeliveryTime fires its listener if it was
                // unchecked, and that listener resets the selection to day 0.
                viewModel.isUrgent.value = 0
                binding.chooseDeliveryTime.visibility = View.VISIBLE
                binding.calenderRecycler.visibility = View.VISIBLE
                binding.slotsRecycler.visibility = View.VISIBLE
                binding.chooseDeliveryTime.isChecked = true
                binding.urgentDeliveryLabel.isChecked = false

            }

        }

        return binding.root

    }

    fun  slotsVisability(){

        // Store pickup skips slots entirely. Slots are also skipped unless the stored switchSlots
        // flag equals "1"; in both cases the views keep their layout visibility.
        if(viewModel.carrierCode != "storepickup") {
            if(viewModel.repo.userSharedPreferences.switchSlots.equals("1")){
                binding.chooseDeliveryTime.visibility = View.VISIBLE
                binding.calenderRecycler.visibility = View.VISIBLE
                binding.slotsRecycler.visibility = View.VISIBLE
                observeSlots()
            }

        }
    }

    /**
     * The request is sent before observing. The activity-scoped LiveData also hands over any value
     * it already holds once the view lifecycle is started.
     */
    private fun observeSlots() {
        selectedDayposition = -1
        selectedTimeposition = -1
        viewModel.shippingSlotsRequest(viewModel.address.city)
        viewModel.deliverySlots.observe(viewLifecycleOwner, {
            if (it != null) {
                if (!it.slots.isNullOrEmpty()){

                    // This cast does not copy the list, so every later color change is written
                    // onto the objects held by deliverySlots.
                    dammyDaySlotsList = it.slots as ArrayList<Slot>

                    // Day 0 is forced to the unselected colors so the textColor test in
                    // onDaySelected selects it instead of toggling it off.
                    dammyDaySlotsList[0].dayBgColor = R.drawable.calendar_item_background
                    dammyDaySlotsList[0].textColor = R.color.colorPrimary
                    mAdapterCalender.updateDate(dammyDaySlotsList)
                    mAdapterCalender.notifyDataSetChanged()
                    // The call is skipped when the fragment has no view.
                    view?.let { fragmentView -> onDaySelected(fragmentView, it.slots[0]) }
                     LogInConsole("slots"," is " + it.slots[0].day)
                    // These steps repeat part of onDaySelected, leaving day 0 selected with its
                    // times shown and no time chosen.
                    viewModel.slotTime.value = ""
                    viewModel.slotDay.value = dammyDaySlotsList[0].date

                    dammySlotsList.clear()
                    dammySlotsList.addAll(dammyDaySlotsList[0].times)
                    mAdapterSlots.updateDate(dammySlotsList)
                    mAdapterSlots.notifyDataSetChanged()
                    binding.slotsRecycler.visibility = View.VISIBLE
                    selectedDayposition = 0

                    // When urgent delivery is unavailable, its switch and note are hidden.
                    // Otherwise checking the switch runs its listener, so urgent becomes the
                    // default with day 0 highlighted.
                    if(!it.urgent){
                        binding.urgentDeliveryLabel.visibility = View.GONE
                        binding.urgentNote.visibility = View.GONE
                    }else  {
                        binding.urgentDeliveryLabel.visibility = View.VISIBLE
                        viewModel.isUrgent.value = 1
                        binding.urgentDeliveryLabel.isChecked = true
                        viewModel.timeslotId.value = ""
                        viewModel.slotTime.value = ""
                    }
                    LogInConsole("slots"," slots fragment: ${it.slots.size} , is urgent ${it.urgent}")
                }



            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    /**
     * Adapter click on a day. A second click on the selected day deselects it, clears slotDay and
     * hides the time list.
     */
    override fun onDaySelect(view: View, day: Slot) {
        LogInConsole("slots"," selected day is " + day)

        // If urgent was on, its else branch runs and may also run chooseDeliveryTime's listener,
        // which recolors day 0 before the textColor test below.
        binding.urgentDeliveryLabel.isChecked = false
        viewModel.isUrgent.value = 0
        viewModel.timeslotId.value = ""
        viewModel.slotTime.value = ""

        // Clears the previous time highlight through the old day's list. This requires that
        // selectedDayposition is still a valid index.
        if (selectedTimeposition != -1){

            dammyDaySlotsList[selectedDayposition].times[selectedTimeposition].isSelected = false
            dammyDaySlotsList[selectedDayposition].times[selectedTimeposition].bgColor = R.drawable.calendar_item_background
            dammyDaySlotsList[selectedDayposition].times[selectedTimeposition].textColor = R.color.colorPrimary
            mAdapterSlots.notifyItemChanged(selectedTimeposition)

            LogInConsole("slots"," 43- selected slot Color " + dammyDaySlotsList[selectedDayposition].times[selectedTimeposition].bgColor)
            selectedTimeposition = -1
        }
        // If no day equals the clicked one, dammySlotsList keeps the previous day's times.
        for (item in dammyDaySlotsList ){
            if (item == day){
                dammySlotsList.clear()
                dammySlotsList.addAll(item.times)
            }
        }
        mAdapterSlots.updateDate(dammySlotsList)
        mAdapterSlots.notifyDataSetChanged()

        for ((position,item) in dammyDaySlotsList.withIndex()){

            if (item == day){
                    // Worked example: clicking day 2 while it shows colorPrimary sets
                    // selectedDayposition to 2 and slotDay to its date. Clicking it again finds
                    // white and deselects it, while every other day is reset.
                    if(item.textColor == R.color.colorPrimary){
                        selectedDayposition = position
                        item.dayBgColor = R.drawable.selected_calendar_item_background
                        item.textColor = R.color.white
                        viewModel.slotDay.value = day.date
                        binding.slotsRecycler.visibility = View.VISIBLE
                    }else{
                        item.dayBgColor = R.drawable.calendar_item_background
                        item.textColor = R.color.colorPrimary
                        viewModel.slotDay.value = ""
                        for (axis in item.times){
                            axis.bgColor  = R.drawable.calendar_item_background
                            axis.textColor = R.color.colorPrimary
                        }
                        binding.slotsRecycler.visibility = View.GONE
                        viewModel.timeslotId.value = ""
                        viewModel.slotTime.value = ""
                    }

            }
            else{
                item.dayBgColor = R.drawable.calendar_item_background
                item.textColor = R.color.colorPrimary
            }
        }
        mAdapterCalender.notifyDataSetChanged()
        LogInConsole("slots", "selected calender is ${viewModel.slotDay.value } , time is ${day.times[0].toString()}")
    }

    /**
     * Adapter click on a time slot of the shown day. It toggles that slot and unchecks urgent,
     * which can run the urgent else branch.
     */
    override fun onSlotSelect(view: View, time: Slot.Time) {
        binding.urgentDeliveryLabel.isChecked = false
        viewModel.isUrgent.value = 0
        LogInConsole("slots"," selected slot is " + time)
        LogInConsole("slots"," 1- selected slot Color " + time.textColor)

        // Only the shown day's times are scanned. Every entry equal to time is toggled and every
        // other entry is drawn unselected.
        for ((position,item) in dammySlotsList.withIndex()){
            if ( item == time){
                    if(item.textColor == R.color.colorPrimary){
                        selectedTimeposition = position
                        item.bgColor = R.drawable.selected_calendar_item_background
                        item.textColor = R.color.white
                        // timeslotId holds slotId as a string, and an empty string means no slot
                        // is chosen.
                        viewModel.timeslotId.value = time.slotId.toString()
                        viewModel.slotTime.value = time.time
                        item.isSelected = true
                    }else{
                        item.bgColor = R.drawable.calendar_item_background
                        item.textColor = R.color.colorPrimary
                        viewModel.timeslotId.value = ""
                        viewModel.slotTime.value = ""
                        item.isSelected = false

                    }
            }else {
                item.bgColor = R.drawable.calendar_item_background
                item.textColor = R.color.colorPrimary
                item.isSelected = false
            }
        }
        mAdapterSlots.notifyDataSetChanged()
        LogInConsole("slots","2- selected slot Color ${time.textColor}, time is ${time.time}")
    }

    /**
     * Programmatic version of onDaySelect used by the slots observer. It does the same toggle but
     * does not clear a previously selected time.
     */
    private fun onDaySelected(view: View, day : Slot) {
        LogInConsole("slots", " selected day is " + day)
        binding.urgentDeliveryLabel.isChecked = false

        viewModel.isUrgent.value = 0
        viewModel.timeslotId.value = ""
        viewModel.slotTime.value = ""

        for (item in dammyDaySlotsList ){
            if (item == day){
                dammySlotsList.clear()
                dammySlotsList.addAll(item.times)
            }
        }
        mAdapterSlots.updateDate(dammySlotsList)
        mAdapterSlots.notifyDataSetChanged()

        for ((position,item) in dammyDaySlotsList.withIndex()){

            if (item == day){
                    if(item.textColor == R.color.colorPrimary){
                        selectedDayposition = position
                        item.dayBgColor = R.drawable.selected_calendar_item_background
                        item.textColor = R.color.white
                        viewModel.slotDay.value = day.date
                        binding.slotsRecycler.visibility = View.VISIBLE
                    }else{
                        item.dayBgColor = R.drawable.calendar_item_background
                        item.textColor = R.color.colorPrimary
                        viewModel.slotDay.value = ""
                        for (axis in item.times){
                            axis.bgColor  = R.drawable.calendar_item_background
                            axis.textColor = R.color.colorPrimary
                        }
                        binding.slotsRecycler.visibility = View.GONE
                        viewModel.timeslotId.value = ""
                        viewModel.slotTime.value = ""
                    }

            }
            else{
                item.dayBgColor = R.drawable.calendar_item_background
                item.textColor = R.color.colorPrimary
            }
        }
        mAdapterCalender.notifyDataSetChanged()
        LogInConsole("slots", "selected calender is ${viewModel.slotDay.value } , time is ${day.times[0].toString()}")
    }
}
