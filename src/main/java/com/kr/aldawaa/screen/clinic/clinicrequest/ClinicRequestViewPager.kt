/*
 * Hosts a two-page clinic appointment flow, a form page and a summary page, in a ViewPager2 with a
 * stepper above it, and either saves a new appointment or updates an existing one through a view
 * model shared with the activity. Navigation arguments with a non-zero appointment id put the
 * screen into update mode by copying ids into that view model. The single button moves from page 0
 * to page 1 and, on page 1, starts the save or update call. Only then does observeLoading attach
 * the loader, toast and navigation observers.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentClinicRequestViewPagerBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.screen.checkout.ViewPagerAdapter
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ClinicRequestViewPager : Hilt_ClinicRequestViewPager() {
    private var _binding: FragmentClinicRequestViewPagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    var step = ArrayList<String>()
    /**
     * Scoped to the host activity, so its values outlive this fragment and are shared with any
     * fragment of the same activity that obtains it the same way.
     */
    private val viewModel: ClinicRequestViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        LogInConsole("update","values from inResume "+viewModel.patientIdForUpdate.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentClinicRequestViewPagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        observeSuccess()



        LogInConsole("clinic"," start")


        // ViewPager with the form and its summary
        val mFragmentList = arrayListOf<Fragment>(
            ClinicFormFragment(),
            ClinicFormSummaryFragment()
        )
        val fragmentManager: FragmentManager = childFragmentManager
        val lifecycle: Lifecycle = lifecycle
        val viewPagerAdapter = ViewPagerAdapter(mFragmentList, fragmentManager, lifecycle)
        binding.clinicViewPager.apply {
            adapter = viewPagerAdapter
            // Swiping is disabled, so pages change only through the button handler below.
            isUserInputEnabled = false
            // Keeps the neighbouring page alive alongside the visible one.
            offscreenPageLimit = 1
        }



        // Stepper
        step = ArrayList()
        step.add(resources.getString(R.string.appointment_details))
        step.add(resources.getString(R.string.confirm))
        binding.clinicStepView
            .state
            .steps(step)
            .commit()


// save or update process

        if (ClinicRequestViewPagerArgs.fromBundle(requireArguments()).appointmentIdForUpdate != 0){
            // A non-zero appointment id from the arguments means edit mode; with 0, whatever the
            // shared view model already holds is left untouched.
            viewModel.appointmentIdForUpdate.value = ClinicRequestViewPagerArgs.fromBundle(requireArguments()).appointmentIdForUpdate
            viewModel.patientIdForUpdate.value = ClinicRequestViewPagerArgs.fromBundle(requireArguments()).patientIdForUpdate

            viewModel.storeID.value = ClinicRequestViewPagerArgs.fromBundle(requireArguments()).pharmacyIdForUpdate
            viewModel.storeName.value = ClinicRequestViewPagerArgs.fromBundle(requireArguments()).pharmacyNameForUpdate
        }
        val currentAppointment = ClinicRequestViewPagerArgs.fromBundle(requireArguments()).appointmentIdForUpdate
        LogInConsole("update"," values for update process : "+currentAppointment +" , "+ClinicRequestViewPagerArgs.fromBundle(requireArguments()).patientIdForUpdate+" ")

        // The button reads update unless the patient id is exactly 0, so a null id also counts as
        // an update; onPageSelected later replaces this label when the page changes.
        if (viewModel.patientIdForUpdate.value == null || viewModel.patientIdForUpdate.value != 0)
            binding.next.setText(getString(R.string.update))


        binding.next.setOnClickListener {
            // Page 0 only advances; page 1 requires a chosen slot date before anything is sent.
            val currentViewPagerTap = binding.clinicViewPager.currentItem

            if (currentViewPagerTap ==1 ){
                LogInConsole("update","current is 1")
                if (viewModel.selectedSlotDate.value.isNullOrEmpty()){
                    Toast.makeText(requireContext(),requireActivity().getString(R.string.choose_time),Toast.LENGTH_SHORT).show()
                }else{
                    // Update is chosen unless the patient id is exactly 0; e.g. patient id 0 with
                    // store id 5 falls through to saveAppointment.
                    if (viewModel.patientIdForUpdate.value == null || viewModel.patientIdForUpdate.value != 0){
                        viewModel.updateAppointment()
                        // Registered after the call; observeLoading first removes earlier
                        // observers, so repeated clicks do not stack duplicate toasts or
                        // navigations.
                        observeLoading()
                        LogInConsole("clinic"," update from fragment")


                    }else{
                        // With a store id of exactly 0, a click on page 1 sends nothing.
                        if (viewModel.storeID.value == null || viewModel.storeID.value != 0){
                            viewModel.saveAppointment()
                            observeLoading()
                            LogInConsole("clinic"," save from fragment")

                        }
                    }
                }

            }else{
                LogInConsole("update","current is 0")
                binding.clinicViewPager.currentItem = binding.clinicViewPager.currentItem +1
            }
        }

        binding.clinicViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                LogInConsole("theViewpagerH","the position is $position")
                // Keeps the label and stepper in step with the page: position 1 marks the stepper
                // done and shows the request label.
                when (position) {
                    0 -> {
                        binding.next.setText(getString(R.string.next))
                        binding.clinicStepView.go(0, true)
                        binding.clinicStepView.done(false)
                    }

                    1 -> {
                        binding.next.setText(getString(R.string.request))
                        binding.clinicStepView.go(1, true)
                        binding.clinicStepView.done(true)
                        LogInConsole("ViewPagerClinic", "the current tap is 1")
                    }
                }
            }
        })
        return binding.root

    }

    /**
     * Wires the loading state and both response streams to the UI for the current view lifecycle;
     * it expects to be called after saveAppointment or updateAppointment.
     */
    fun observeLoading() {
        // Clears every observer this view lifecycle had on these three LiveData, including ones
        // from an earlier click.
        viewModel.loadingState.removeObservers(viewLifecycleOwner)
        viewModel.saveAppoindmentResponseModel.removeObservers(viewLifecycleOwner)
        viewModel.updateAppointmentResponseModel.removeObservers(viewLifecycleOwner)
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { loadingState ->
            loadingState?.let { state->
                when(state.status){
                    LoadingState.Status.RUNNING ->
                        binding.loader.visibility = View.VISIBLE

                    LoadingState.Status.SUCCESS ->
                        binding.loader.visibility = View.GONE

                    LoadingState.Status.FAILED ->{
                        // Prefers the server error message; e.g. an empty errorResponse message
                        // with msg "timeout" shows "timeout".
                        val msg = state.errorResponse?.message.run {
                            if (this.isNullOrEmpty())
                                state.msg
                            else
                                state.errorResponse?.message

                        }
                        binding.loader.visibility = View.GONE
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

                    }

                }
            }
        })


        // Save appointment api
        viewModel.saveAppoindmentResponseModel.observe(viewLifecycleOwner, Observer {
            // Only status code 10 navigates to the clinics list; any other code or a null response
            // is ignored here.
            when(it?.statusCode){
                10-> findNavController().navigate(ClinicRequestViewPagerDirections.actionClinicRequestViewPagerToClinicsFragment())
            }
        } )

        // Update appointment api
        viewModel.updateAppointmentResponseModel.observe(viewLifecycleOwner,Observer{response ->
            when (response) {
                // A null update response is ignored.
                null -> {

                }
                else -> {
                    // The toast shows the response message; only code 10 navigates back to the
                    // clinics list.
                    if (response.statusCode == 10){

                        // Both branches show the server message; only code 10 also leaves the
                        // screen.
                        Toast.makeText(context,response.message, Toast.LENGTH_LONG).show()
                        findNavController().navigate(ClinicRequestViewPagerDirections.actionClinicRequestViewPagerToClinicsFragment())
                    } else {
                        Toast.makeText(context,response.message, Toast.LENGTH_LONG).show()
                    }


                }
            }
        })

    }

    /**
     * Shows the string resource whose id the view model posts; 0 means no message.
     */
    fun observeSuccess(){
        viewModel._errorMsgID.observe(viewLifecycleOwner,Observer { message ->
            Log.e("error",viewModel._errorMsgID.value.toString())

            // LiveData hands its latest value to a new observer, so a non-zero id already stored
            // is shown again when the view is recreated.
            if (viewModel._errorMsgID.value != 0)
            Toast.makeText(context,viewModel._errorMsgID.value?.let { context?.resources?.getString(it) },Toast.LENGTH_SHORT).show()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
