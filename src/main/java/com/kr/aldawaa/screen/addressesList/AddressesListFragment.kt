/*
 * Shows the user's saved addresses in a list and sends every add or edit action to the new-address
 * screen. The view model's listResponse feeds the adapter. Row clicks come back through the
 * AddressesActionsClickListener methods, and delete asks for confirmation first. Each navigation
 * passes a title, the address to edit (null to add), three nulls, false and the current size of
 * allAddressesResponse. A "refresh" result posted on this screen's back stack entry reloads the
 * list.
 */
package com.kr.aldawaa.screen.addressesList

import androidx.fragment.app.Fragment
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentAddressesListBinding
import com.kr.aldawaa.models.Addresses
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AddressesListFragment : Hilt_AddressesListFragment(), AddressesActionsClickListener {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentAddressesListBinding? = null
    /**
     * Throws if read outside that window, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var mAdapter: AddressesAdapter

    /**
     * Scoped to this fragment, so list state survives configuration changes but not leaving the
     * screen.
     */
    private val viewModel: AddressesListViewModel by viewModels()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentAddressesListBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle; binding.response below
        // exposes the view model to the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        binding.response = viewModel
        analyticsEvents.screenName("addressList")
        // The adapter is built with this fragment as callback, so row edit and delete clicks
        // arrive at onEditClick and onDeleteClick.
        mAdapter = AddressesAdapter(callBack = this)
        binding.addressesRecycler.layoutManager = LinearLayoutManager(binding.addressesRecycler.context)
        binding.addressesRecycler.adapter = mAdapter
        observeAddressesData()

        // Edits the default shipping address. The last argument is the size of
        // allAddressesResponse, whose !! requires that list to be loaded before the tap.
        binding.addressShippingEditBtn.setOnClickListener {
            Navigation.findNavController(it).navigate(AddressesListFragmentDirections.actionAddressesListToNewAddressFragment(
                getString(R.string.edit_address),
                viewModel.repo.defaultShipping.value,
                null, null, null, false,
                viewModel.allAddressesResponse.value!!.size
            ))
        }
        // Same as the shipping button, but passes the default billing address.
        binding.addressBilingEditBtn.setOnClickListener {
            Navigation.findNavController(it).navigate(AddressesListFragmentDirections.actionAddressesListToNewAddressFragment(
                getString(R.string.edit_address),
                viewModel.repo.defaultBilling.value,
                null, null, null, false,
                viewModel.allAddressesResponse.value!!.size
            ))
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup navigation result from other fragment.
        val navBackStackEntry = findNavController().currentBackStackEntry

        // create our observer and add it to the NavBackStackEntry's lifecycle
        navBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner) { result ->
                if (result.equals("refresh"))
                    // Any other value posted under "key" is ignored; only "refresh" triggers a new
                    // request, whose result reaches the adapter through listResponse.
                    viewModel.listRequest()
            }
    }

    /**
     * Wires the view model's outputs to the view: each non-null list replaces the adapter data,
     * and a non-zero errorMsgID is turned into text.
     */
    fun observeAddressesData() {
        viewModel.listResponse.observe(viewLifecycleOwner) {
            it?.let { list ->
                LogInConsole("addresses", " activity adapter ${list.size}")
                mAdapter.updateDate(list)
            }
        }
        viewModel.errorMsgID.observe(viewLifecycleOwner) { value ->
            if (value != 0)
                // Zero means no error; any other value is used as a string resource id, resolved
                // here and written to _errorMsg.
                viewModel._errorMsg.value = getString(value)
        }
    }



    override fun onDeleteClick(v: View, address: Addresses) {
        LogInConsole("addresses", " deleteBtn: ${address.id}")
        // Deletion waits for the user to confirm in the dialog.
        deleteDialog(address)
    }

    override fun onEditClick(v: View, address: Addresses) {
        LogInConsole("addresses", " editBtn: ${address.id}")
        // Opens the edit screen for the tapped row's address, with the same argument order as the
        // header edit buttons.
        findNavController().navigate(AddressesListFragmentDirections.actionAddressesListToNewAddressFragment(
            getString(R.string.edit_address),
            address,
            null, null, null, false,
            viewModel.allAddressesResponse.value!!.size
        ))
    }

    private fun deleteDialog(address: Addresses) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(this.activity)
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.deleting_q))


        // On confirm the view model deletes the address, and the dialog is dismissed after that
        // call returns.
        builder.setPositiveButton(R.string.yes){ dialogInterface, which ->
            viewModel.onDeleteClick(address)
            observeAddressesData()
            dialogInterface.dismiss()
        }

        builder.setNegativeButton(R.string.cancel){dialogInterface , which ->
            dialogInterface.dismiss()
        }

        builder.show()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The add icon opens the same destination with a null address and the add title. The event
        // is still passed to super, and its return value is used.
        return if (item.itemId == R.id.add_icon) {
            findNavController().navigate(
                AddressesListFragmentDirections.actionAddressesListToNewAddressFragment(
                getString(R.string.add_address),
                null,
                null, null, null, false,
                viewModel.allAddressesResponse.value!!.size
            ))
            super.onOptionsItemSelected(item)
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items left by other screens before inflating add_new, so the add icon appears
        // once.
        menu.clear()
        inflater.inflate(R.menu.add_new,menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment stays on the back
        // stack.
        _binding = null
    }

}
