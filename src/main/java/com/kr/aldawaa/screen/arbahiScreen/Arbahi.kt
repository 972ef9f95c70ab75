/*
 * Shows the Arbahi screen. It inflates a data-bound layout tied to ArbahiViewModel and reloads
 * through the view model on pull-to-refresh. It turns non-zero error resource ids from the view
 * model into error text and opens a web page for usage help. It also draws the stored phone number
 * as a barcode once the view exists. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.kr.aldawaa.screen.arbahiScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ArbahiFragmentBinding
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.util.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class Arbahi : Hilt_Arbahi() {
    /**
     * Backing field for the view binding. It is non-null only from onCreateView until
     * onDestroyView, and reading binding outside that window throws.
     */
    private var _binding: ArbahiFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ArbahiViewModel by viewModels()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ArbahiFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions a lifecycle, so the LiveData they read from
        // the view model can update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        analyticsEvents.screenName("Arbahy")

        // Each pull-down gesture asks the view model to load the Arbahi data again.
        binding.refresh.setOnRefreshListener {
            viewModel.getArbahi()
        }

        viewModel.errorMsgID.observe(viewLifecycleOwner, {
            // Zero means there is no error and is skipped, because getString(0) cannot resolve a
            // resource. Any other id is looked up and stored as text for the layout to show.
            if (it != 0)
                viewModel.errorMessage.value = getString(it)
        })

        binding.howToUseArbahi.setOnClickListener {
            val bundle = Bundle().apply {
                putString("title", getString(R.string.arbahi))
                // The page address puts the current language code from lang between the site root
                // and the program path.
                putString("url", "https://www.pharmacy.example/" +lang + "/arbahi-program")
            }
            findNavController().navigate(R.id.action_global_webViewFragment,bundle)
        }

        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is already set when the barcode image is filled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Render the user's phone number as a CODE_128 barcode
        val multiFormatWriter = MultiFormatWriter()
        try {
            // Encodes the phone number as a 300 by 90 CODE_128 matrix. A value the writer cannot
            // encode raises WriterException, and the image is left as it was.
            val bitMatrix = multiFormatWriter.encode(viewModel.userSharedPreferences.phone, BarcodeFormat.CODE_128,300, 90)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            binding.barCodeImage.setImageBitmap(bitmap)
        } catch (e:WriterException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

}
