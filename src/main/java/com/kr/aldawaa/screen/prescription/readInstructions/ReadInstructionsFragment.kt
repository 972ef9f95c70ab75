/*
 * Shows instruction text fetched by the view model, choosing between easy-order instructions and
 * categories from the "type" navigation argument. onCreateView binds the view model, starts the
 * first load and wires pull-to-refresh to repeat the same request. Observers turn error resource
 * IDs into message strings and react to the loading state: on success the response text is
 * rewritten and rendered, and on either outcome the refresh indicator is cleared and emptyStatus
 * is called. The binding exists only between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.prescription.readInstructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.kr.aldawaa.databinding.FragmentReadInstructionsBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.HtmlFunction
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleE
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ReadInstructionsFragment : Hilt_ReadInstructionsFragment() {

    private var _binding: FragmentReadInstructionsBinding? = null
    private val viewModel: PrescriptoinInstructionsViewModel by viewModels()

    /**
     * Valid only while the view exists; once onDestroyView clears _binding, this accessor throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReadInstructionsBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions follow the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val type= ReadInstructionsFragmentArgs.fromBundle(requireArguments()).type
        if (type!=null)
            LogInConsole("type", type)
        // Only the exact string "easy" selects easy-order instructions; null or any other value,
        // such as "other", calls getCategories.
        if ("easy"==type)
            viewModel.getEasyOrderInstructions()
        else
            viewModel.getCategories()

        // Makes the same choice as the first load, so a pull refreshes the same content.
        binding.refresh.setOnRefreshListener {
            if ("easy"==type)
            viewModel.getEasyOrderInstructions()
        else
            viewModel.getCategories()
        }


        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            // Zero clears the message; any other value is looked up as a string resource ID.
            if (it != 0)
                viewModel.errorMessage.value = getString(it)
            else viewModel.errorMessage.value = ""
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    LoadingState.Status.FAILED -> {
                        viewModel.isRefreshing.value=false
                        viewModel.emptyStatus()
                    }
                    LoadingState.Status.SUCCESS -> {
                        // Runs before emptyStatus, so response must already hold the text when
                        // SUCCESS is posted.
                        setTextView()
                        viewModel.emptyStatus()
                        viewModel.isRefreshing.value=false
                    }
                    else -> {}
                }

            }
        }

        return binding.root
    }

    private fun setTextView() {
        LogInConsole("html", viewModel.response.value!!.text.toString())
        // Writes the edited text back into the response object: "style=\" loses its backslash,
        // then every "span", in opening and closing tags alike, becomes "p".
        viewModel.response.value!!.text=viewModel.response.value!!.text!!.replace("style=\\", "style=")
        viewModel.response.value!!.text=viewModel.response.value!!.text!!.replace("span","p")

        LogInConsoleE("the read Instructions","the html is ${viewModel.response.value!!.text!!}")
        // Wraps the text in html and body tags before processing it for display.
        binding.categoryRecyclerView.setText(HtmlFunction.create().processHtml("<html><body>${viewModel.response.value!!.text!!}</body></html>"))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
