/*
 * Lets the user pick a city and then a pharmacy in that city before moving on in the clinic
 * request flow. onCreateView clears the slot date/time and store selection in the activity-scoped
 * ClinicRequestViewModel, stores the appointment and patient ids from the arguments, and starts
 * observing. When the cities LiveData emits, a searchable city dialog is built. Picking a city
 * asks the view model for that city's pharmacies, and each pharmacy list that arrives builds a
 * store dialog whose pick writes storeID and storeName. The Next button navigates only when
 * storeID is neither null nor 0.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentClinicPharmaciesBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.ClinicCitesResponseModel
import com.kr.aldawaa.models.ClinicPharmaciesResponseModel
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

@AndroidEntryPoint(Fragment::class)
class ClinicPharmaciesFragment : Hilt_ClinicPharmaciesFragment() {

    /**
     * Assigned only in citesSpinnerSetup, after the cities LiveData delivers a list; the city
     * click listeners use it, so it must be set before they fire.
     */
    lateinit var citesSpinnerDialog: SpinnerDialog
    /**
     * Rebuilt every time a pharmacy list arrives; its click listeners are attached in
     * branchesSpinnerSetup, so they exist only after a city has been picked.
     */
    lateinit var storesSpinnerDialog: SpinnerDialog

    private val viewModel: ClinicRequestViewModel by activityViewModels()

    var citesList = ArrayList<ClinicCitesResponseModel.City>()
    /**
     * Elements may be null; a null element keeps its slot so dialog positions still line up with
     * list indexes.
     */
    var storesList = ArrayList<ClinicPharmaciesResponseModel.CityPharmacy?>()

    private var _binding: FragmentClinicPharmaciesBinding? = null

    /**
     * Non-null view of _binding; it throws if read before inflation or after onDestroyView clears
     * it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogInConsole("fragment", "Clicked to pharmacy")
        _binding = FragmentClinicPharmaciesBinding.inflate(inflater, container, false)
        // Lets the data-bound layout observe LiveData in the viewModel for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)
        binding.viewModel = viewModel

        //Reset the date time data
        viewModel.selectedSlotDate.value = ""
        viewModel.selectedSlotTime.value = ""
        viewModel.selectedSlotDateToShow.value = ""

        //Fill data with the appointment and patient ids
        viewModel.appointmentIdForUpdate.value = ClinicPharmaciesFragmentArgs.fromBundle(requireArguments()).appointmentId
        viewModel.patientIdForUpdate.value = ClinicPharmaciesFragmentArgs.fromBundle(requireArguments()).patientId

        observeBranches()
        // 0 counts as no selection, the same as null, so Next stays blocked until a pharmacy is
        // picked.
        viewModel.storeID.value = 0
        viewModel.storeName.value = ""
        LogInConsole("clinic", " pharmacies F values for update ${viewModel.patientIdForUpdate} , appointmentid : ${viewModel.appointmentIdForUpdate}")

        binding.nextBtn.setOnClickListener {
            // Example: a fresh screen (storeID 0) or a city picked but no pharmacy yet (storeID
            // null) shows the toast; storeID 15 navigates with three zero arguments.
            if (viewModel.storeID.value != null && viewModel.storeID.value != 0) {
                findNavController().navigate(
                    ClinicPharmaciesFragmentDirections.actionClinicPharmaciesFragmentToClinicRequestViewPager(
                        0, 0, 0
                    )
                )
            } else {
                Toast.makeText(requireContext(),requireActivity().getString(R.string.choose_pharmacy),Toast.LENGTH_SHORT).show()
            }
        }

        binding.cityLabel.setOnClickListener {
            LogInConsole("click","clicked")
            citesSpinnerDialog.closeSpinerDialog()
            citesSpinnerDialog.showSpinerDialog()
        }
        // Tapping the value text opens the city list in the same way as tapping the label.
        binding.cityValue.setOnClickListener {
            LogInConsole("click","clicked")
            citesSpinnerDialog.closeSpinerDialog()
            citesSpinnerDialog.showSpinerDialog()
        }

        return binding.root
    }

    /**
     * Besides cities, this watches loading state and error ids; with(citiesObserve) makes the bare
     * observe call below bind to the cities LiveData. It needs the binding and viewLifecycleOwner,
     * so it runs from onCreateView.
     */
    fun observeBranches() {
        val citiesObserve = viewModel.citesresponseModel
        with(citiesObserve) {
            viewModel.loadingState.observe(viewLifecycleOwner) {
                it?.let {
                    LogInConsole("loading", "${it.status}")
                    when (it.status) {
                        LoadingState.Status.RUNNING -> {
                            binding.loader.visibility = View.VISIBLE
                            // The city label is disabled while a request runs, so no city can be
                            // picked mid-load.
                            binding.cityLabel.isEnabled = false
                        }
                        LoadingState.Status.SUCCESS -> {
                            binding.loader.visibility = View.GONE
                            binding.cityLabel.isEnabled = true
                        }
                        LoadingState.Status.FAILED -> {
                            // Shows the server's error message when it is non-empty, otherwise the
                            // loading state's own msg.
                            Toast.makeText(
                                activity,
                                if (it.errorResponse?.message.isNullOrEmpty()) it.msg else it.errorResponse?.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            binding.loader.visibility = View.GONE
                            binding.cityLabel.isEnabled = true
                        }
                        else -> {}
                    }
                }
            }
            viewModel.errorMsgID.observe(viewLifecycleOwner) {
                if (it != 0) {
                    Toast.makeText(
                        activity,
                        getString(it),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Resetting to 0 stops the same message id from being shown again when
                    // LiveData redelivers its last value to a new observer.
                    viewModel._errorMsgID.value = 0
                }
            }

            observe(viewLifecycleOwner) {
                it?.let {
                    LogInConsole("clinic", " city code: ${it.statusCode} , list size: ${it.cities.size}")
                    binding.cityLabel.isClickable = true
                    // The setup call gets its own copy, and its pick listener indexes into that
                    // copy by position.
                    citesList = ArrayList(it.cities)
                    citesSpinnerSetup(ArrayList(it.cities))
                }
            }
        }
    }

    fun citesSpinnerSetup(citiesList: ArrayList<ClinicCitesResponseModel.City>) {
        val mylist = ArrayList<String>()
        // Each city gives exactly one entry at the same index, so a dialog position maps back to
        // citiesList[position]. Blank names become a placeholder instead of being skipped; dashes
        // are removed, e.g. "North-East" becomes "NorthEast".
        for (i in citiesList.indices) {
            if (citiesList[i].name.isNullOrEmpty()) {
                mylist.add(getString(R.string.choose_city))
            } else {
                mylist.add(citiesList[i].name.replace("-", ""))
            }
        }
        citesSpinnerDialog = SpinnerDialog(
            activity,
            mylist,
            getString(R.string.search),
            R.style.DialogAnimations_SmileWindow,
            getString(R.string.close)
        )// With 	Animation
        citesSpinnerDialog.setCancellable(true) // for cancellable
        citesSpinnerDialog.setShowKeyboard(true) // for open keyboard by default
        // A city pick resets the store views and sets storeID to null, so an earlier pharmacy
        // cannot pass the Next check under a new city.
        citesSpinnerDialog.bindOnSpinerListener { item, position ->
            binding.cityLabel.setText(getString(R.string.city))
            binding.storesValue.setText("")
            binding.storesLabel.setText(getString(R.string.stores_with_dot))
            binding.cityValue.text = item
            viewModel.storeID.value = null
            viewModel.storeName.value = null
            binding.cityValue.visibility = View.VISIBLE
            viewModel.pharmaciesList(citiesList[position].id)
            // The previous observer is removed and a new one is registered on every city pick,
            // tied to the view lifecycle.
            viewModel.branchesResponseModel.removeObservers(viewLifecycleOwner)
            viewModel.branchesResponseModel.observe(viewLifecycleOwner){
                it?.let{
                    storesList = ArrayList(it.cityPharmacies)
                    branchesSpinnerSetup(storesList)
                    // Cleared again when the new list arrives, so no earlier choice survives
                    // against a different list.
                    viewModel.storeID.value = null
                    viewModel.storeName.value = null
                    LogInConsole("spinner", "city stores ${storesList.size} and its $item and its po $position")
                }
            }
        }
    }

    fun branchesSpinnerSetup(branchesList: ArrayList<ClinicPharmaciesResponseModel.CityPharmacy?>) {
        // The city label becomes clickable again once a pharmacy list has been received.
        binding.cityLabel.isClickable = true
        val mylist = ArrayList<String>()
        LogInConsole("spinner", "store inside ${branchesList.size}")
        // Keeps the same index alignment as the city list. A null element or an empty name becomes
        // the choose-branch placeholder, and '#' is stripped, e.g. "Branch #2" becomes "Branch 2".
        for (i in branchesList.indices) {
            val branchName = branchesList[i]?.pharmacyName
            if (branchName.isNullOrEmpty()) {
                mylist.add(getString(R.string.pleaseChooseBranche))
            } else {
                mylist.add(branchName.replace("#", ""))
            }
        }
        storesSpinnerDialog = SpinnerDialog(
            activity,
            mylist,
            getString(R.string.search),
            R.style.DialogAnimations_SmileWindow,
            getString(R.string.close)
        )// With 	Animation
        storesSpinnerDialog.setCancellable(true) // for cancellable
        storesSpinnerDialog.setShowKeyboard(true) // for open keyboard by default
        // These listeners are replaced on each call, so they always open the newest store dialog.
        binding.storesLabel.setOnClickListener {
            storesSpinnerDialog.closeSpinerDialog()
            storesSpinnerDialog.showSpinerDialog()
        }
        binding.storesValue.setOnClickListener {
            storesSpinnerDialog.closeSpinerDialog()
            storesSpinnerDialog.showSpinerDialog()
        }
        storesSpinnerDialog.bindOnSpinerListener { item, position ->
            binding.storesLabel.setText(getString(R.string.pharmacy))
            binding.storesValue.text = item
            binding.storesValue.visibility = View.VISIBLE
            // position indexes the branchesList given to this setup; picking the placeholder for a
            // null element leaves storeID null, which Next rejects.
            viewModel.storeID.value = branchesList[position]?.id
            viewModel.storeName.value = branchesList[position]?.pharmacyName
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }

}
