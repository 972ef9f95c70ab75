/*
 * Shows one pharmacy branch in a bottom sheet. onCreateView inflates the binding, reads the
 * pharmacy from the fragment arguments through BranchDetailsBottomSheetArgs.fromBundle and passes
 * it to bind. bind fills the address, services and phone rows and wires the dial, map and share
 * buttons. The binding exists only between onCreateView and onDestroyView, so bind and its click
 * handlers depend on that window.
 */
package com.kr.aldawaa.screen.storesMapsBranches

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kr.aldawaa.databinding.FragmentBranchDetailsBottomSheetBinding
import com.kr.aldawaa.models.StoreBranchesResponseModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BranchDetailsBottomSheet : Hilt_BranchDetailsBottomSheet() {
    /**
     * Nullable backing field that onDestroyView clears; reading binding outside the view's
     * lifetime throws.
     */
    private var _binding: FragmentBranchDetailsBottomSheetBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBranchDetailsBottomSheetBinding.inflate(inflater, container, false)
        // Ties any data-binding observers in the layout to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // requireArguments throws if the sheet was opened without arguments, and fromBundle throws
        // on a missing or null data key, so bind always receives a pharmacy.
        bind(BranchDetailsBottomSheetArgs.fromBundle(requireArguments()).data)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    fun bind(data: StoreBranchesResponseModel.City.Pharmacy) {
        // Example: label "Central" and region "North" give ": Central,North".
        binding.address.text = ":" + " " + data.label + "," + data.address!!.region
        // A null or empty services value hides the whole row instead of showing an empty label.
        if (data.services.isNullOrEmpty()) {
            binding.servicesContainer.visibility = View.GONE
        } else {
            binding.services.text = ":" + " " + data.services
        }
        if (data.telephone.isNullOrEmpty()) {
            binding.phoneContainer.visibility = View.GONE
        } else {
            binding.phone.text = ":" + " " + data.telephone
            binding.phone.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                intent.data = Uri.parse("tel:${data.telephone}")
                startActivity(intent)
            }
        }
        binding.openGoogleMaps.setOnClickListener {
            // Locale.ENGLISH keeps the decimal point a dot, so latitude 24.7 formats as 24.700000
            // and never as 24,700000. The coordinates are read and converted to Float only when
            // the button is tapped.
            val uri = String.format(
                Locale.ENGLISH,
                "http://maps.google.com/maps?q=loc:%f,%f",
                data.latitude!!.toFloat(),
                data.longitude!!.toFloat()
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(intent)
        }
        binding.share.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            // The shared link uses the raw latitude and longitude values without formatting, for
            // example query=24.7,46.6.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://www.google.com/maps/search/?api=1&query=${data.latitude},${data.longitude}"
            )
            startActivity(Intent.createChooser(shareIntent, "Share app"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view hierarchy, because the fragment can outlive its
        // view.
        _binding = null
    }

}
