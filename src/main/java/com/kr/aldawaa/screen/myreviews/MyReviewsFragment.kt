/*
 * Lists the user's reviews in a RecyclerView. onCreateView inflates the data binding, attaches the
 * injected adapter and the view model, and then starts observing. New myReviewsList values go
 * straight into the adapter. Any non-zero errorMsgID is turned into text for _errorMsg and also
 * shown as a toast. The binding exists only between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.myreviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kr.aldawaa.databinding.FragmentMyReviewsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MyReviewsFragment : Hilt_MyReviewsFragment() {

    private var _binding: FragmentMyReviewsBinding? = null

    @Inject
    lateinit var mAdapter: MyReviewsAdapter

    private val viewModel: MyReviewsViewModel by viewModels()

    /**
     * This throws if read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMyReviewsBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)


        binding.apply {

            // Giving the binding the view lifecycle lets layout expressions follow LiveData only
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner

            recyclerMyReviews.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }

            viewModel = this@MyReviewsFragment.viewModel

        }

        // This must run after the view is created, since the observers use viewLifecycleOwner and
        // end when that view is destroyed.
        observeMyReviews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mAdapter lives as long as the fragment, so clearing it here stops the old RecyclerView
        // from staying attached to it.
        binding.recyclerMyReviews.adapter = null
        _binding = null
    }


    fun observeMyReviews() {

        viewModel.apply {

            errorMsgID.observe(viewLifecycleOwner) {

                // 0 means there is no error to show
                if (it != 0) {

                    // The id is resolved to text and stored so bound views can show the message.
                    _errorMsg.value = getString(it)
                    Toast.makeText(requireContext(), requireActivity().getString(it), Toast.LENGTH_SHORT).show()
                }

            }

            myReviewsList.observe(viewLifecycleOwner) {

                mAdapter.updateDate(it)
            }


        }
    }
}
