/*
 * Shows the user's saved addresses in a single-choice list and sends the chosen one with a
 * prescription request. Addresses come from a fragment-scoped AddressesListViewModel. Any address
 * flagged as default shipping is pre-selected, and a tap on a row moves the selection. The request
 * button copies the selection into the activity-scoped PresciptionViewModel and calls its request.
 * A "refresh" result from a child screen reloads the list, and the menu's add icon opens the
 * new-address screen.
 */
package com.kr.aldawaa.screen.prescription

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentFPrescriptionAddressesragmentBinding
import com.kr.aldawaa.models.Addresses
import com.kr.aldawaa.screen.addressesList.AddressesAdapter
import com.kr.aldawaa.screen.addressesList.AddressesListViewModel
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PrescriptionAddressesFragment : Hilt_PrescriptionAddressesFragment(),
    AddressesAdapter.AddressShippingActionsClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read while the view
     * exists.
     */
    private var _binding: FragmentFPrescriptionAddressesragmentBinding? = null

    private val binding get() = _binding!!

    /**
     * The injected instance is replaced in onCreateView by one built with this fragment as
     * listener, which is how row taps reach onItemClicked.
     */
    @Inject
    lateinit var mAdapter: AddressesAdapter
    /**
     * Filled by the default-shipping pre-selection or by a tap; while it is null the request
     * button only shows a toast.
     */
    var selectedAddress: Addresses? = null
    private val addressViewModel: AddressesListViewModel by viewModels()

    /**
     * Scoped to the activity, so the request fields and result outlive this fragment's navigation.
     */
    private val requestViewModel: PresciptionViewModel by activityViewModels()

    /**
     * Latest list from the view model; onItemClicked walks it, and its size is passed on when
     * adding an address.
     */
    var addresses = listOf<Addresses>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFPrescriptionAddressesragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        binding.response = addressViewModel
        binding.viewModel = requestViewModel

        mAdapter = AddressesAdapter("prescription", listener = this)


        binding.addressesRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter

        }
        observeAddressesData()

        binding.requesrBtn.setOnClickListener {

            // A selected address is only usable once it has a city
            selectedAddress?.takeIf { it.city != null }?.let {
                // Only the first street line is sent, and the area field receives the city value
                // as well.
                requestViewModel.address.value = it.street[0]
                requestViewModel.cityName.value = it.city!!
                requestViewModel.area.value = it.city!!
                requestViewModel.country.value = it.countryId!!
                requestViewModel.request(requireContext(), requireView())

            } ?: run {

                Toast.makeText(
                    requireContext(),
                    requireActivity().getString(R.string.choose_shipping_address),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // A non-zero resource id is turned into text for the error message; 0 means no error.
        addressViewModel.errorMsgID.observe(viewLifecycleOwner) { id ->
            if (id != 0)
                addressViewModel._errorMsg.value = getString(id)

        }

        return binding.root
    }

/**
 * On a successful request, it navigates to the list screen, titled prev_order for the "easy" type
 * and prev_presc otherwise. It then clears the view model and resets the success flag to false, so
 * that a redelivered true value does not navigate a second time.
 */
private fun observeRequestResult(){
    requestViewModel.successRequest.observe(viewLifecycleOwner) { success ->
        if (success == true) {

            LogInConsole("type", "is " + requestViewModel.prescriptionType.value)
            // This is the nullable String equals, so a null type compares false and takes the else
            // branch.
            if (requestViewModel.prescriptionType.value.equals("easy"))
            {
                findNavController().navigate(
                    PrescriptionAddressesFragmentDirections.actionPrescriptionAddressesragmentToPresListFragment(
                        getString(R.string.prev_order)
                    )
                )
                LogInConsole("type" , "easy")
                requestViewModel.clearAllLiveData()
                requestViewModel._successRequest.value = false

        } else {
                findNavController().navigate(
                PrescriptionAddressesFragmentDirections.actionPrescriptionAddressesragmentToPresListFragment(
                    getString(R.string.prev_presc)
                )
            )
                LogInConsole("type" , "ealse")
            requestViewModel.clearAllLiveData()
                requestViewModel._successRequest.value = false
            }

        }
    }

}
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listens for a result stored under "key" on this back stack entry. Only the string
        // "refresh" triggers a reload.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("key")
            ?.observe(
                viewLifecycleOwner
            ) { result ->

                // Reload the list when a child screen asks for it
                if (result as String == "refresh")
                    addressViewModel.listRequest()
            }

    }

    fun observeAddressesData() {

        // Every item with defaultShipping set is checked and becomes selectedAddress, so if two
        // are defaults the later one ends up selected.
        addressViewModel.allAddressesResponse.observe(viewLifecycleOwner) { addresses ->

            addresses?.let {
                LogInConsole("addresses", " activity adapter " + it.size)
                it.forEachIndexed { i, item ->

                    if (item.defaultShipping!!) {
                        addressViewModel.allAddressesResponse.value!![i].isChecked = true
                        selectedAddress = item

                    }
                }

                // The adapter is handed the list after the flags are set, so the default row is
                // drawn as checked.
                mAdapter.updateDate(it)
                this.addresses = it

            }


        }


    }

    /**
     * Keeps exactly one row checked: every item is unchecked, and the one equal (==) to the tapped
     * address is checked and selected.
     */
    override fun onItemClicked(v: View, address: Addresses) {

        addresses.forEach { item ->

            item.isChecked = false
            mAdapter.notifyDataSetChanged()

            if (item == address) {

                selectedAddress = item
                item.isChecked = true
                mAdapter.notifyDataSetChanged()


            }
            LogInConsole("checkout", "activty, " + item.id + " ,  " + item.isChecked)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.add_icon -> {


                // The new-address screen gets its title, four null arguments, false, and the
                // current address count.
                findNavController().navigate(
                    PrescriptionAddressesFragmentDirections.actionPrescriptionAddressesragmentToNewAddressFragment(
                        getString(R.string.add_address),
                        null,
                        null,
                        null,
                        null,
                        false,
                        addresses.size
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("PrivateResource")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // Clearing first drops items already in the menu, so only the add_new entries are shown.
        menu.clear()
        inflater.inflate(R.menu.add_new, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

}
