/*
 * Runs the screen for adding a new address, with its layout bound to NewAddressFragViewModel and
 * its views driven by that view model's LiveData. A country list arrives through LiveData and
 * fills a spinner whose first entry is a placeholder. Picking a country stores its id and asks for
 * cities, and the cities response builds a searchable dialog and a spinner that both write the
 * city name and id back. Turning NavigateToMaps true opens a map activity, whose result fills the
 * coordinates and street. On success the add-address loading state pops this screen and tells the
 * previous entry to refresh; on failure it shows a toast.
 */
package com.kr.aldawaa.screen.newaddress

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentNewAddressBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.City
import com.kr.aldawaa.models.Country
import com.kr.aldawaa.screen.maps.MapsActivity
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.MapUtils
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.galaxyofandroid.spinerdialog.OnSpinerItemClick
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import androidx.fragment.app.Fragment
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class NewAddressFragment : Hilt_NewAddressFragment() {

    /**
     * Exists only between onCreateView and onDestroyView; it is null outside that window.
     */
    private var _binding: FragmentNewAddressBinding? = null
    /**
     * Throws if read while _binding is null, so view code must only run while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: NewAddressFragViewModel by viewModels()

    /**
     * Matches the request in the NavigateToMaps observer with the reply in onActivityResult.
     */
    private val REQUEST_CODE_MAPS = 1
    lateinit var citesSpinnerDialog: SpinnerDialog

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewAddressBinding.inflate(
            inflater, container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModle = viewModel
        // The city label stays inert until citesSpinnerSetup has a non-empty city list and makes
        // it clickable.
        binding.cityLabel.isClickable = false
        analyticsEvents.screenName("addAddress")


        // Observers are attached to viewLifecycleOwner, so they detach when the view is destroyed
        // and are attached again when it is recreated.
        observes()
        Log.e("addressListCount", viewModel.addressListCount.toString())
        // When there are no saved addresses yet, the new one must be both the default billing and
        // the default shipping address. The checkboxes are locked so the user cannot untick them.
        // A null count leaves both flags and checkboxes untouched.
        if(viewModel.addressListCount!=null){
            if(viewModel.addressListCount!=null && viewModel.addressListCount!! ==0){
                viewModel.isDefaultBilling.value=true
                viewModel.isDefaultShipping.value=true
                binding.checkboxShipping.isClickable = false
                binding.checkboxBilling.isClickable = false
            }
        }
        return binding.root
    }

    private fun observes() {
        // An id of 0 means there is no message. Any other value is a string resource id, shown
        // once.
        viewModel.errorMsgID.observe(viewLifecycleOwner, { id ->
            if (id != 0) {
                Toast.makeText(requireContext(), getString(id), Toast.LENGTH_SHORT).show()
                // Resetting to 0 keeps the same message from showing again when the observer gets
                // the value again.
                viewModel._errorMsgID.value = 0

            }

        })

        viewModel.countrieslistResponse.observe(
            viewLifecycleOwner,
            { countriesList ->

                countrySpinnerSetup(countriesList)
            })

        // Null or empty city lists are ignored, so the city dialog and spinner keep their last
        // contents.
        viewModel.repo.citiesResponse.observe(viewLifecycleOwner, { citesList ->
            if (citesList != null && citesList.isNotEmpty()) {
                this.citesList = citesList
                citesSpinnerSetup(citesList)

            }
        })


        viewModel.isDefaultBilling.observe(viewLifecycleOwner, {
            LogInConsole("is default billing", it.toString())
        })
        viewModel.isDefaultShipping.observe(viewLifecycleOwner, {
            LogInConsole("is default shipping", it.toString())
        })

        // Acts only on SUCCESS and FAILED. Any other status, or null, changes nothing.
        viewModel.repo.loadingStateAddAddress.observe(viewLifecycleOwner, { loadingState ->
            if (loadingState != null)
                when (loadingState.status) {
                    LoadingState.Status.SUCCESS -> {
                        // Leaves "refresh" under "key" in the previous back stack entry's saved
                        // state, for the screen below to read once this one is popped.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "key",
                            "refresh"
                        )
                        Navigation.findNavController(binding.root).popBackStack()


                        // Clears the status so the result is not handled again.
                        viewModel.repo.emptyStatusLoading()


                    }


                    LoadingState.Status.FAILED -> {
                        // Uses the server error message when there is one. Otherwise it falls back
                        // to the loading state's own msg.
                        Toast.makeText(
                            activity,
                            (if (loadingState.errorResponse?.message.isNullOrEmpty()) loadingState.msg else loadingState.errorResponse?.message),
                            Toast.LENGTH_SHORT
                        ).show()
                        viewModel.repo.emptyStatusLoading()
                    }


                    else -> {

                    }
                }

        })


        // When the play-services check fails, the flag stays true and only a log line is written,
        // so the map is not opened.
        viewModel.NavigateToMaps.observe(viewLifecycleOwner, Observer {

            if (it) {

                if (MapUtils.isGooglePlayServicesAvailable2(requireActivity())) {
                    LogInConsole("huawei", "google play service found")
                    startActivityForResult(
                        Intent(requireActivity(), MapsActivity::class.java),
                        REQUEST_CODE_MAPS
                    )
                    // Set to false only after a successful launch, so the map opens once per
                    // request.
                    viewModel.NavigateToMaps.value = false
                } else {
                    LogInConsole("huawei", "google play service not found")
                }


            }
        })

    }


    /**
     * The spinner shows country i of countriesList at position i+1, behind a disabled placeholder
     * at 0. For [EG, SA, AE], SA sits at position 2 and becomes the default. With no "SA" id, the
     * default stays 0, the placeholder. If "SA" appears twice, the later one wins.
     */
    fun countrySpinnerSetup(countriesList: ArrayList<Country>) {

        var countryList = ArrayList<String>()
        countryList.add(getString(R.string.choose_country))
        // positions are offset by one for the "choose country" entry
        var position = 0
        var defaultPosition = 0
        countriesList.forEach {
            position += 1
            countryList.add(it.fullNameEnglish)
            LogInConsole(
                "country",
                "id" + " " + it.id + " fullname" + " " + it.fullNameEnglish + " 2 latter" + " " + it.twoLetterAbbreviation
            )

            if (it.id.equals("SA"))
                defaultPosition = position

        }

        binding.countrySpinner.adapter = object : ArrayAdapter<String>(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item, countryList
        ) {
            // Makes the placeholder at position 0 unselectable in the dropdown.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }

            // Greys out the placeholder row and shows every real country in black.
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    view.setTextColor(
                        resources.getColor(
                            R.color.gray
                        )
                    )
                } else {
                    view.setTextColor(Color.BLACK)
                }
                return view
            }
        }
        binding.countrySpinner.setSelection(defaultPosition)
        LogInConsole("country", "default : $defaultPosition")

        // Position 0 is the placeholder and is ignored. For any other position, position-1 indexes
        // countriesList; the country id is stored and a new cities request is made.
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    LogInConsole("country", " its id is : " + countriesList[position - 1].id)
                    viewModel.countryId.value =
                        countriesList[position - 1].id
                    viewModel.citiesRequest()
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // A country id already held by the view model, such as one kept across view recreation,
        // overrides the "SA" default. The counter is incremented before the comparison to keep the
        // +1 offset.
        if(!viewModel.countryId.value.isNullOrEmpty()){
            var selected_position=0
            countriesList.forEach {
                selected_position++
                if(it.id==viewModel.countryId.value)
                    binding.countrySpinner.setSelection(selected_position,true)
            }
        }



    }

    /**
     * Only the map request with non-null data is handled. Extras that are missing become null in
     * the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_MAPS && data != null) {
            viewModel.addressLat.value = data.getStringExtra("lat")
            viewModel.addressLon.value = data.getStringExtra("lon")
            viewModel.street1.value = data.getStringExtra("address")
        }
    }

    /**
     * Holds the last non-empty cities list delivered by the observer.
     */
    var citesList = ArrayList<City>()
    /**
     * Unlike the country list, no placeholder is added here: citiesList[0] itself counts as the
     * placeholder. Labels that are empty are shown as "choose city", and dashes are stripped from
     * labels for display only.
     */
    fun citesSpinnerSetup(citiesList: ArrayList<City>) {
        binding.cityLabel.isClickable = true
        var cityName = ArrayList<String>()
        citiesList.forEach {
            if (it.label.isEmpty())
                cityName.add(getString(R.string.choose_city))
            else
                cityName.add(it.label.replace("-",""))

        }

        // The dialog's click positions are used directly as indexes into citiesList, which relies
        // on cityName and citiesList being the same length and order.
        citesSpinnerDialog = SpinnerDialog(
            activity,
            cityName,
            getString(R.string.search),
            R.style.DialogAnimations_SmileWindow,
            getString(R.string.close)
        ) // With 	Animation

        citesSpinnerDialog!!.setCancellable(true) // for cancellable
        citesSpinnerDialog!!.setShowKeyboard(true)// for open keyboard by default
        binding.cityLabel.setOnClickListener { citesSpinnerDialog!!.showSpinerDialog() }
        // Picking position 0 only shows a hint toast. Any other pick shows the stripped label in
        // cityValue but stores the original label and value in the view model.
        citesSpinnerDialog!!.bindOnSpinerListener(OnSpinerItemClick { item, position ->
            binding.cityLabel.text = getString(R.string.city)

            if(position==0)
                Toast.makeText(
                    activity,
                    getString(R.string.choose_city),
                    Toast.LENGTH_SHORT
                ).show()
            else {
                binding.cityValue.text = item
                binding.cityValue.visibility = View.VISIBLE
                viewModel.cityName.value = citiesList[position].label
                viewModel.cityId.value = citiesList[position].value
            }
        })

        // ArrayAdapter<City> would otherwise show each City's toString, so getDropDownView
        // replaces the text with its label. Position 0 is disabled and grey, as with countries.
        binding.citySpinner.adapter = object : ArrayAdapter<City>(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item, citiesList
        ) {
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    view.setTextColor(
                        resources.getColor(
                            R.color.gray
                        )
                    )
                } else {
                    view.setTextColor(Color.BLACK)
                }
                view.text = citiesList[position].label

                return view
            }
        }
        // Unlike the dialog, this listener also stores position 0, i.e. the placeholder city's
        // label and value.
        binding.citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                (view as TextView).text = citiesList[position].label
                viewModel.cityName.value = citiesList[position].label
                viewModel.cityId.value = citiesList[position].value


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Restores a city id already held by the view model. The counter is incremented after the
        // comparison because there is no offset here: positions equal citiesList indexes.
        if(!viewModel.cityId.value.isNullOrEmpty()){
            var selected_position=0
            citiesList.forEach {
                if(it.value==viewModel.cityId.value)
                    binding.citySpinner.setSelection(selected_position,true)
                selected_position++
            }
        }

    }


    /**
     * Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
