/*
 * Lets the user pick a shipping method during checkout, then moves on to the next checkout step.
 * The view model's shippingWays list is observed, stored in ways and handed to
 * ShippingMethodsAdapter. Taps on a row come back through onItemClicked, which records selectedWay
 * and moves the checkmark. The wayBtn click branches on selectedWay's carrierCode to open a
 * new-address form, the address list or store selection, passing the carrier code, method code and
 * note text. The binding exists only between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.checkout.shippingway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentShippingWayBinding
import com.kr.aldawaa.models.ShippingMethodsModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ShippingWayFragment : Hilt_ShippingWayFragment(),
    ShippingMethodsAdapter.ShippingActionsClickListener {

    private var _binding: FragmentShippingWayBinding? = null

    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding: FragmentShippingWayBinding
        get() = _binding!!

    private val viewModel: ShippingWayViewModel by viewModels()
    /**
     * Replaced by each non-null shippingWays emission and passed to the adapter as the same list,
     * so isChecked changes made in onItemClicked appear on the adapter's next redraw.
     */
    var ways: ArrayList<ShippingMethodsModel.ShippingMethodsModelItem> = arrayListOf()
    lateinit var mAdapter: ShippingMethodsAdapter
    /**
     * Stays null until an available method is tapped; the button's else branch covers that case.
     */
    var selectedWay: ShippingMethodsModel.ShippingMethodsModelItem? = null

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShippingWayBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        // Must be created before observeShippingWaysData runs, because its observer calls
        // mAdapter.updateDate.
        mAdapter = ShippingMethodsAdapter(this)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Exposes the view model to the layout's data-binding expressions, which update with the
        // view lifecycle set just above.
        binding.response = viewModel
        analyticsEvents.screenName("shippingMethod")
        observeShippingWaysData()
        binding.methodsRecycler.adapter = mAdapter

        binding.methodsRecycler.layoutManager = LinearLayoutManager(binding.methodsRecycler.context)
        // With nothing selected, the analytics call receives the text "null".
        binding.wayBtn.setOnClickListener { view ->
            analyticsEvents.shippingMethod(selectedWay?.carrierCode.toString())
            when(selectedWay?.carrierCode){
                "freeshipping"->{
                    // Guests are sent to the new-address form, titled with add_address and given
                    // null. Other users go to their address list. Both routes carry the carrier
                    // code, the method code, the note text and false.
                    if(viewModel.repo.userSharedPreferences.isGuest)
                        findNavController().navigate(ShippingWayFragmentDirections.actionShippingWayFragmentToNewAddressFragment(getString(
                            R.string.add_address),null,
                            selectedWay?.carrierCode!!, selectedWay?.methodCode!!,binding.noteEt.text.toString(),false))
                    else
                        Navigation.findNavController(view).navigate(
                            ShippingWayFragmentDirections.actionShippingWayFragmentToCheckoutAddressesListFragment(selectedWay?.carrierCode!!,
                                selectedWay?.methodCode!!,binding.noteEt.text.toString(),false))
                }
                "shipping"->{
                    // Same routing as the freeshipping branch.
                    if(viewModel.repo.userSharedPreferences.isGuest)
                        findNavController().navigate(ShippingWayFragmentDirections.actionShippingWayFragmentToNewAddressFragment(getString(
                            R.string.add_address),null,
                            selectedWay?.carrierCode!!, selectedWay?.methodCode!!,binding.noteEt.text.toString(),false))
                    else
                        Navigation.findNavController(view).navigate(
                            ShippingWayFragmentDirections.actionShippingWayFragmentToCheckoutAddressesListFragment(selectedWay?.carrierCode!!,
                                selectedWay?.methodCode!!,binding.noteEt.text.toString(),false))
                }
                "storepickup"->{
                        // Store pickup skips the guest check and always opens store selection.
                        Navigation.findNavController(view).navigate(
                            ShippingWayFragmentDirections.actionShippingWayFragmentToStoresMapsSelect(selectedWay?.carrierCode!!,
                                selectedWay?.methodCode!!,binding.noteEt.text.toString(), getString(R.string.selectStore),false))
                }
                else->{
                    // Reached when no method is selected or when carrierCode matches none of the
                    // three known codes.
                    Toast.makeText(
                        requireContext(),
                        requireActivity().getString(R.string.choose_shipping_method),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        _binding = null
    }

    override fun onItemClicked(
        v: View,
        way: ShippingMethodsModel.ShippingMethodsModelItem
    ) {
        // Tapping an unavailable method never changes selectedWay, so any earlier choice is kept.
        if (way.available) {
            selectedWay = way
            // Each item is unchecked and then the one equal to way is checked. The whole list is
            // redrawn after each change.
            ways.forEach {
                it.isChecked = false
                mAdapter.notifyDataSetChanged()
                if (it == way) {
                    it.isChecked = true
                    mAdapter.notifyDataSetChanged()
                }
                LogInConsole("checkout","activty, ${it.methodTitle} ,  ${it.isChecked}")
            }
        } else {
            way.isChecked = false
            mAdapter.notifyDataSetChanged()
            Toast.makeText(
                requireContext(),
                requireActivity().getString(R.string.shipping_method_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    fun observeShippingWaysData() {
        viewModel.shippingWays.observe(viewLifecycleOwner) {
            if (it != null) {
                // ways and the adapter now share this list instance.
                this.ways = it as ArrayList
                mAdapter.updateDate(it)
            }
        }
        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            // An ID of 0 means no error. A non-zero string resource ID is resolved to text and
            // written to _errorMsg.
            if (it != null && it != 0)
                viewModel._errorMsg.value = getString(it)
        }
    }
}
