/*
 * Shows the prescription request-type screen and decides which request cards are visible by
 * writing flags into an activity-scoped PresciptionViewModel. onResume reads this fragment's
 * arguments and pushes commingFrom into the view model, which fires the observer set up in
 * onCreateView. The value "easy" shows only the easy card. Any other value shows the other four
 * cards, and "wasfaty" also auto-selects that type once the prescription types have loaded.
 * onDestroyView resets commingFrom and drops the binding.
 */
package com.kr.aldawaa.screen.prescription.requestTypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentNewPrescriptionBinding
import com.kr.aldawaa.screen.prescription.PresciptionViewModel
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class NewPrescriptionFragment : Hilt_NewPrescriptionFragment(), View.OnClickListener {
    
    /**
     * Scoped to the hosting activity, so commingFrom and the card-visibility values are shared
     * with other fragments there and outlive this fragment's view.
     */
    private val viewModel : PresciptionViewModel by activityViewModels()

    private var _binding: FragmentNewPrescriptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it after _binding is cleared
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    var args: NewPrescriptionFragmentArgs?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentNewPrescriptionBinding.inflate(inflater,container,false)
        // Lets the layout's binding expressions observe the view model's LiveData while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Fires on every write to commingFrom. For example, "easy" hides four cards and shows the
        // easy one, while "wasfaty", "not" or "" take the else branch.
        viewModel.commingFrom.observe(viewLifecycleOwner) { from ->
            LogInConsole("test", "easy from newPrescriptionFragment $from")
            if (from == "easy") {
                viewModel.baseModel.requestNote = "required"
                viewModel._easyardIsGone.value = false
                viewModel._cashCardIsGone.value = true
                viewModel._healthCardIsGone.value = true
                viewModel._myprescriptionCardIsGone.value = true
                viewModel._insuranceCardIsGone.value = true
                binding.tvName.text = getString(R.string.prev_order)
            } else {
                viewModel._easyardIsGone.value = true
                viewModel._cashCardIsGone.value = false
                viewModel._healthCardIsGone.value = false
                viewModel._myprescriptionCardIsGone.value = false
                viewModel._insuranceCardIsGone.value = false
                binding.tvName.text = getString(R.string.prev_presc)
                viewModel.prescriptionTypes.observe(viewLifecycleOwner) {
                    LogInConsole("wasfaty", " is ${viewModel.commingFrom.value}")
                    if (it!=null) {
                        if (viewModel.commingFrom.value == "wasfaty") {
                            //to open wasfaty one time only
                            viewModel.commingFrom.value = ""
                            // Removing the key makes the next onResume get the default "not" from
                            // fromBundle. That stops the wasfaty screen from opening again when
                            // the user comes back here.
                            arguments?.remove("comming_from")
                            viewModel.selectedTypeClicked(view!!, "wasfaty")
                        }
                    }
                }
            }
        }
        
        // Passes the heading text chosen above, previous order or previous prescription, as the
        // title of the list screen.
        binding.linPrevious.setOnClickListener {
            findNavController().navigate(NewPrescriptionFragmentDirections
                .actionNewPrescriptionFragmentToPrescriptionListViewPager(
                binding.tvName.text.toString()
            ))
        }

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        // Runs each time the screen returns. The arguments are parsed again and their commingFrom
        // is written to the shared view model, which triggers the observer in onCreateView.
        viewModel.clearAllLiveData()
        viewModel._successRequest.value = false
        args = arguments?.let { NewPrescriptionFragmentArgs.fromBundle(it) }
        viewModel.commingFrom.value = args?.commingFrom
        LogInConsole("comminf", "${args?.commingFrom} its mutable s ${viewModel.commingFrom.value}")
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the value to "" means the shared view model no longer holds this screen's origin
        // once its view is gone.
        viewModel.commingFrom.value = ""
        _binding = null
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }


}
