/*
 * Fills the prescription request in the activity-wide view model from three sources: the layout's
 * own bindings, the insurance company spinner and the photo. Both photo paths end in showPhoto,
 * which stores the uri and its type in the view model before showing the preview. The photo
 * therefore outlives the view and is shown again when the view is recreated.
 */
package com.kr.aldawaa.screen.prescription

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.DialogFileTypeBinding
import com.kr.aldawaa.databinding.FragmentRequestPrescriptionBinding
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The prescription form of the type chosen in NewPrescriptionFragment. Its layout binds the
 * fields and buttons to the activity's PresciptionViewModel (on to InvoiceFragment or the
 * addresses); the insurance companies it loads fill the company spinner. The prescription's photo comes from the
 * camera or the gallery (the dialog_file_type chooser) and is shown in the preview until it is closed.
 */
@AndroidEntryPoint(Fragment::class)
class RequestPrescriptionFragment : Hilt_RequestPrescriptionFragment() {

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    /**
     * activityViewModels shares this instance with InvoiceFragment.
     */
    private val viewModel: PresciptionViewModel by activityViewModels()

    private var _binding: FragmentRequestPrescriptionBinding? = null
    private val binding get() = _binding!!

    /** The gallery's pick, and the camera's shot (kept in the cache folder), become the request's photo. */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { showPhoto(it) } }
    /**
     * Both launchers are registered as properties, since registration must happen before the
     * fragment is created. TakePicturePreview returns a small bitmap, which is written as JPEG at
     * quality 90 to a single cache file that each new shot overwrites.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        bitmap?.let {
            val file = java.io.File(requireContext().cacheDir, "prescription_photo.jpg")
            file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) }
            showPhoto(Uri.fromFile(file))
        }
    }

    private fun showPhoto(uri: Uri) {
        viewModel.prescriptionImg.value = uri
        // When the resolver has no type for the uri, image/jpeg is stored instead.
        viewModel.prescriptionImgType.value = requireContext().contentResolver.getType(uri) ?: "image/jpeg"
        // Decodes the whole image on the main thread; an unreadable stream leaves the preview
        // empty.
        binding.imgPreview.setImageBitmap(requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
        binding.imgPreview.visibility = View.VISIBLE
        binding.closeBtn.visibility = View.VISIBLE
    }

    /** The chooser: the camera or the gallery. */
    private fun choosePhoto() {
        // A new dialog is built on each call, and each choice dismisses it before launching.
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val chooser = DialogFileTypeBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(chooser.root)
        chooser.cameraSelection.setOnClickListener { dialog.dismiss(); takePhoto.launch(null) }
        chooser.gallerySelection.setOnClickListener { dialog.dismiss(); pickPhoto.launch("image/*") }
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestPrescriptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each emission rebuilds the spinner's adapter and listener. items is captured per
        // emission, so a position indexes the same list the spinner shows, and a null answer gives
        // an empty spinner.
        viewModel.insuranceCompanies.observe(viewLifecycleOwner) { companies ->
            val items = companies?.items ?: emptyList()
            binding.companyNameSpinner.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, items.map { it.companyName })
            // Setting an adapter makes the spinner report its first entry, so the first company's
            // id is stored as soon as the list loads; an empty list stores nothing.
            binding.companyNameSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.insuranceCompanyId.value = items[position].insurancecompanyId
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        binding.cameraCaptureButton.setOnClickListener { choosePhoto() }
        binding.recaptureBtn.setOnClickListener { choosePhoto() }
        binding.closeBtn.setOnClickListener {
            // With the uri cleared, a recreated view does not show the photo again.
            viewModel.prescriptionImg.value = null
            binding.imgPreview.setImageDrawable(null)
            binding.closeBtn.visibility = View.GONE
        }
        viewModel.prescriptionImg.value?.let { showPhoto(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
