/*
 * Shows the user's upcoming clinic appointments in a list and lets them edit or delete an entry.
 * Data comes from ClinicViewModel LiveData. The observers registered in onViewCreated push each
 * new list into the adapter after flagging every item as upcoming. onResume and pull-to-refresh
 * both ask the view model for the list again. A delete starts from a confirmation dialog that
 * sends a request through the view model. A delete response with status code 10 then shows its
 * message and triggers one refetch. Row clicks from the adapter come back to this fragment through
 * the listener interface.
 */
package com.kr.aldawaa.screen.clinic.cliniclist

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CheckoutProductDeleteDialogBinding
import com.kr.aldawaa.databinding.FragmentUpcomingBinding
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ClinicListResponseModle.Result
import com.kr.aldawaa.models.DeleteAppointmentRequestModel
import com.kr.aldawaa.models.DeletedAppointmentResponseModle
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class UpcomingFragment : Hilt_UpcomingFragment() ,AppointmentsListListAdapter.OnClinicClickListener{

    private var _binding: FragmentUpcomingBinding? = null

    /**
     * Non-null accessor, valid only from onCreateView until onDestroy sets _binding to null.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: AppointmentsListListAdapter
    private val viewModel: ClinicViewModel by viewModels()

    private var appointmentsList:ArrayList<Result> = ArrayList()

    private var deletedAppointmentId:Result = Result()

    /**
     * The last delete response already acted on. It is compared by reference, so if LiveData
     * delivers the same object again, for example to a recreated view, the toast and refetch do
     * not repeat.
     */
    private var handledDeleteResponse: DeletedAppointmentResponseModle? = null

    lateinit var dialogDeleteAppointmnt: Dialog



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentUpcomingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        // The fragment itself is the listener, so the adapter's row, delete and edit taps arrive
        // at the overrides below.
        mAdapter = AppointmentsListListAdapter(this)

        val upcomingClinicRecycler = binding.upcomingClinicRecycler
        upcomingClinicRecycler.adapter = mAdapter
        upcomingClinicRecycler.layoutManager = LinearLayoutManager(upcomingClinicRecycler.context)

        binding.refresh.setOnRefreshListener {
            viewModel.getUpcommingList()
            // The spinner is hidden right away, not when data arrives. The refreshed rows appear
            // later through the observer.
            binding.refresh.isRefreshing = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeAppointmentsLog()
    }

    fun observeAppointmentsLog(){
        viewModel._upcomingResponseModel.observe(viewLifecycleOwner){ modle ->
            modle?.let {
                // A null result leaves the adapter still showing the previous list.
                if (!modle.resultList.isNullOrEmpty()){
                    appointmentsList = modle.resultList as ArrayList<Result>
                    LogInConsole("upcoming","upcoming fragment observer value ${modle.resultList}")
                    // Items are flagged in place before reaching the adapter, so every row it
                    // receives has history false and upcoming true.
                    for (item in appointmentsList) {
                        item.history = false
                        item.upcoming = true
                    }
                    mAdapter.updateDate(appointmentsList)
                    mAdapter.notifyDataSetChanged()
                } else if (modle.resultList != null) {
                    appointmentsList = ArrayList()
                    mAdapter.updateDate(appointmentsList)
                    mAdapter.notifyDataSetChanged()
                }


            }
        }

        viewModel.errorMsgID.observe(viewLifecycleOwner, { info ->
            // 0 means there is no error message to show
            if (info != 0) {
                // info is a string resource id, resolved to text here.
                binding.errorMsg.setText(getString(info))
            }
        })

        viewModel._deleteResponseModel.observe(viewLifecycleOwner){ modle ->
            if (modle.statusCode == 10 && modle !== handledDeleteResponse){
                handledDeleteResponse = modle
                Toast.makeText(context, modle.message, Toast.LENGTH_LONG).show()
                // Refetching is how the deleted appointment leaves the list. Nothing removes it
                // locally.
                viewModel.getUpcommingList()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onClicked(view: View, item: Result) {
        LogInConsole("clinic", "from upcoming")
    }

    override fun onDeleteClicked(view: View, item: Result) {
        showDeleteDailog(item)
    }

    override fun onEditClicked(view: View, item: Result) {
        // Uses a navigation action defined on ClinicsFragment. It passes the appointment id,
        // patient id, pharmacy id and pharmacy name to the request screen for editing.
        findNavController().navigate(
            ClinicsFragmentDirections.actionClinicsFragmentToClinicRequestViewPager2(item.id,item.patientId,item.pharmacyId,item.pharmacyName)
        )
        LogInConsole(
            "clinic",
            " fragment values for update ${item.patientId} , appointmentid : ${item.id}"
        )
    }

    fun showDeleteDailog(item: Result){
        // A new dialog is built on each delete tap, replacing the previous reference.
        dialogDeleteAppointmnt = Dialog(requireContext(), R.style.CustomDialog)
        var dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.checkout_product_delete_dialog,
            null,
            false
        )
        var sdialogBinding = dialogBinding as CheckoutProductDeleteDialogBinding
        dialogDeleteAppointmnt.setContentView(sdialogBinding.root)
        // Not cancelable, so it closes only through the ok or cancel button.
        dialogDeleteAppointmnt.setCancelable(false)
        sdialogBinding.lifecycleOwner = this

        val msg = dialogDeleteAppointmnt.findViewById<TextView>(R.id.msg)
        msg!!.text = getString(R.string.deleting_appointment_q)


        dialogDeleteAppointmnt.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialogDeleteAppointmnt.show()

        sdialogBinding.okBtn.setOnClickListener {
            // The request carries the appointment and patient ids, the app language from lang and
            // the stored phone number. The three middle fields are sent empty.
            var delModle = DeleteAppointmentRequestModel(
                item.id,
                "",
                "",
                "",
                lang,
                item.patientId,
                viewModel.repository.userSharedPreferences.getPhone()
            )
            viewModel.deletAppointment(delModle)

            deletedAppointmentId = item
            dialogDeleteAppointmnt.dismiss()
        }

        sdialogBinding.cancelBtn.setOnClickListener {
            dialogDeleteAppointmnt.dismiss()
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the edit screen shows current data.
        viewModel.getUpcommingList()
        LogInConsole("onResume","called")
    }
}
