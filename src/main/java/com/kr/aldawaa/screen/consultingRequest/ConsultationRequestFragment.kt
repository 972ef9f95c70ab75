/*
 * Presents a consultation request form whose fields live in ConsultingRequestViewModel through
 * data binding, then sends it to the clinics API. A radio group writes the chosen contact way into
 * the view model. The send button first runs the field checks and calls the server only if they
 * all pass. The request runs asynchronously through Retrofit: loading state is set before it
 * starts, and it is replaced by LOADED or an error when the callback returns. A successful reply
 * leaves the screen by popping the back stack.
 */
package com.kr.aldawaa.screen.consultingRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentConsultationRequestBinding
import com.kr.aldawaa.internet.ConsultingRequestService
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.ConsultingRequestResponseModel
import com.kr.core.MyNativeKeys
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@AndroidEntryPoint(Fragment::class)
class ConsultationRequestFragment : Hilt_ConsultationRequestFragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentConsultationRequestBinding? = null
    private val viewModel: ConsultingRequestViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConsultationRequestBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout observe the view model's values on this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Email stores 2 and phone stores 1. Any other checked id leaves the value unchanged, and
        // validation treats 0 as no choice.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.email -> {
                    viewModel.contactWay.value = 2
                }
                R.id.phone -> {
                    viewModel.contactWay.value = 1
                }
            }
        }
        binding.send.setOnClickListener {
            if (validteDataToSend()) {
                callServer()
            }
        }
        return binding.root
    }

    private fun callServer() {
        // Set first, so the form shows loading for the whole time the request is in flight.
        viewModel._loadingState.value = LoadingState.LOADING
        // A new Retrofit client is built on every send, using the clinics base URL rather than the
        // main API's.
        val retrofit = Retrofit.Builder()
            .baseUrl(MyNativeKeys.getAPP_BASE_URL_CLINICS())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = retrofit.create(ConsultingRequestService::class.java)
        // The !! unwraps depend on validteDataToSend having just confirmed each field is
        // non-empty. The name joins first and last with one space, so "A" and "B" become "A B",
        // and the contact way is sent as text such as "1".
        api.requestConsulting(
            name = viewModel.firstName.value!! + " " + viewModel.lastName.value!!,
            phone = viewModel.phone.value!!,
            email = viewModel.email.value!!,
            preferredContact = viewModel.contactWay.value.toString(),
            questionText = viewModel.message.value!!
        )
            .enqueue(object : Callback<ConsultingRequestResponseModel> {
                override fun onResponse(
                    call: Call<ConsultingRequestResponseModel>,
                    response: Response<ConsultingRequestResponseModel>
                ) {
                    if (response.isSuccessful) {
                        viewModel._loadingState.value = LoadingState.LOADED
                        // The reply can arrive after the user has left, so navigation is attempted
                        // only while the fragment still has a view.
                        if (view != null) findNavController().popBackStack()
                    }
                }

                override fun onFailure(call: Call<ConsultingRequestResponseModel>, t: Throwable) {
                    // requireContext throws once the fragment is detached, so the toast is shown
                    // only while added. The error state is recorded either way.
                    if (isAdded) Toast.makeText(requireContext(), t.message, Toast.LENGTH_LONG).show()
                    viewModel._loadingState.value = LoadingState.error(t.message, null)
                }
            })
    }

    /**
     * Checks run in a fixed order: first name, last name, email, phone, message, then contact way.
     * The first failure shows its own toast and returns false, so the user sees one message at a
     * time, and an empty string counts as missing.
     */
    private fun validteDataToSend(): Boolean {
        if (viewModel.firstName.value.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddFirstName),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        if (viewModel.lastName.value.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddLastName),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        if (viewModel.email.value.isNullOrEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.pleaseAddEmail), Toast.LENGTH_LONG)
                .show()
            return false
        }
        if (viewModel.phone.value.isNullOrEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.pleaseAddPhone), Toast.LENGTH_LONG)
                .show()
            return false
        }
        if (viewModel.message.value.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseAddMessage),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        // Only the exact value 0 counts as unchosen. The values 1 and 2 come from the radio
        // listener above.
        if (viewModel.contactWay.value == 0) {
            Toast.makeText(
                requireContext(),
                getString(R.string.pleaseChooseContactWay),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on the back stack.
        _binding = null
    }


}
