/*
 * Shows the customer's saved addresses during checkout, lets one be chosen, and passes it to the
 * next checkout screen. The view model supplies the list through LiveData. observeAddressesData
 * preselects an address into selectedAddress, and onItemClicked replaces it when a row is tapped.
 * The next button copies that address and its coordinates into shipment request objects, then
 * navigates on with the carrier, method and note arguments this screen received. The add menu item
 * opens the new-address screen, and a "refresh" value sent back through the back stack entry
 * reloads the list.
 */
package com.kr.aldawaa.screen.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentCheckoutAddressesListBinding
import com.kr.aldawaa.models.Addresses
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.screen.addressesList.AddressesAdapter
import com.kr.aldawaa.screen.addressesList.AddressesListViewModel
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CheckoutAddressesListFragment : Hilt_CheckoutAddressesListFragment(), AddressesAdapter.AddressShippingActionsClickListener {

	@Inject
	lateinit var mAdapter: AddressesAdapter
	var addresses: List<Addresses> = emptyList()
	val args: CheckoutAddressesListFragmentArgs by navArgs()
	var selectedAddress: Addresses? = null
	var isSelectedAddressFound = false
	private var _binding: FragmentCheckoutAddressesListBinding? = null
	/**
	 * Throws if used outside the view's lifetime, because _binding is null before onCreateView and
	 * after onDestroyView.
	 */
	private val binding get() = _binding!!
	private val viewModel: AddressesListViewModel by viewModels ()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentCheckoutAddressesListBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		setHasOptionsMenu(true)

		binding.response = viewModel

		// The "checkout" mode and this fragment as listener route row taps to onItemClicked.
		mAdapter = AddressesAdapter("checkout", listener = this)
		binding.addressesRecycler.layoutManager = LinearLayoutManager(binding.addressesRecycler.context)
		binding.addressesRecycler.adapter = mAdapter

		observeAddressesData()

		binding.nextBtn.setOnClickListener {
			// A non-null city is the sign that an address was picked. The fields below are
			// unwrapped with !!, so each of them must also be non-null whenever city is set.
			if (selectedAddress?.city != null){
				val address = SaveShipmentDataRequestModel.AddressInformation.Address()
				address.city = selectedAddress?.city!!
				address.countryId = selectedAddress?.countryId!!
				address.firstname = selectedAddress?.firstname!!
				address.lastname = selectedAddress?.lastname!!
				address.street = selectedAddress?.street!!
				address.telephone = selectedAddress?.telephone!!

				LogInConsole("final"," is $selectedAddress")

				val extensionAttr = SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes()
				// The coordinates stay nullable, unlike the address fields above.
				extensionAttr.latitude = selectedAddress?.extensionAttributes?.customerLatitude
				extensionAttr.longitude = selectedAddress?.extensionAttributes?.customerLongitude
				// containGiftCardOnly must already be in the view model's saved state here,
				// whereas the add-address path falls back to false.
				findNavController().navigate(CheckoutAddressesListFragmentDirections.actionCheckoutAddressesListFragmentToViewPagerFragment2(address,extensionAttr,args.carrierCode, args.methodCode, args.requestNote , viewModel.savedStateHandle["containGiftCardOnly"]!!))
			}else
				Toast.makeText(requireContext(), requireActivity().getString(R.string.choose_shipping_address), Toast.LENGTH_SHORT).show()
		}
		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		val navBackStackEntry = findNavController().currentBackStackEntry
		val observer = Observer<String> { s ->
			if (s == "refresh") {  viewModel.listRequest() }
		}
		// Observing this entry's savedStateHandle lets a screen popped back to this one post
		// "refresh" under "key", which triggers listRequest.
		navBackStackEntry?.savedStateHandle?.getLiveData<String>("key")?.observe(viewLifecycleOwner, observer)
	}

	fun observeAddressesData() {

		viewModel.allAddressesResponse.observe(viewLifecycleOwner, {
			it?.let {
				if (it.isNotEmpty()){
					mAdapter.updateDate(it)
					addresses = it

					LogInConsole("addresses"," activity adapter ${it.size}")
					// Select the first checked non-default address, otherwise the default shipping address
					it.forEachIndexed { index, address ->

						if (address.isChecked && !address.defaultShipping!!) {
							isSelectedAddressFound = true
							viewModel.allAddressesResponse.value!![index].isChecked = true
                            selectedAddress = address
                            // return@observe leaves the whole observer callback, so only the first
                            // matching address is selected.
                            return@observe
						}

						// The default address is chosen only when no checked non-default address
						// exists anywhere in the list. For example, with [default A, checked
						// non-default B], A is skipped because B exists, and B is then picked by
						// the first branch.
						if (address.defaultShipping!! && !isSelectedAddressFound && it.none { a -> a.isChecked && !a.defaultShipping!! }) {
							viewModel.allAddressesResponse.value!![index].isChecked = true
                            selectedAddress = address
                            return@observe
                        }
					}

				}else viewModel._errorMsg.value = getString(R.string.no_data_founded)
			}
		})

		viewModel.errorMsgID.observe(viewLifecycleOwner, {
			if (it == null || it != 0)
				viewModel._errorMsg.value = getString(it!!)
		})

		viewModel.errorImageId.observe(viewLifecycleOwner, {
			if (it == null || it != 0)
				binding.errorImg.setImageResource(it!!)
		})
	}


	override fun onItemClicked(v: View,address:Addresses){
		// Each item is unchecked first, and only the item equal to the tapped address is checked
		// and stored as selectedAddress.
		isSelectedAddressFound = false
		this.addresses.forEachIndexed { _, item ->
			item.isChecked = false
			mAdapter.notifyDataSetChanged()

			if (item == address){
				selectedAddress = item
				item.isChecked = true
				isSelectedAddressFound = true
				mAdapter.notifyDataSetChanged()
			}
			LogInConsole("checkout","activty, ${item.id} ,  ${item.isChecked}")
		}
	}


	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.add_icon -> {
				// The current list size is passed on, with 0 if no list has loaded yet.
				findNavController().navigate(CheckoutAddressesListFragmentDirections.actionCheckoutAddressesListFragmentToNewAddressFragment(getString(
                    R.string.add_address),null, args.carrierCode, args.methodCode, args.requestNote , viewModel.savedStateHandle["containGiftCardOnly"] ?: false, viewModel.allAddressesResponse.value?.size ?: 0))
			}
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		// This menu supplies the add_icon item handled in onOptionsItemSelected.
		inflater.inflate(R.menu.add_new, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding lets the destroyed view hierarchy be released while the fragment
		// itself lives on.
		_binding = null
	}
}
