/*
 * Lets the user tick and untick cart gifts up to a limit kept in the view model, and sends each
 * add or delete to the server through that view model. Each tap on the gift list goes through
 * validatChooseGift, which flips the checked flag and the running count, and then the whole list
 * is redrawn. When the add response arrives, the most recently tapped gift gets the item id of the
 * matching cart line. The submit button only returns to the previous screen.
 */
package com.kr.aldawaa.screen.cartGiftsSelect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.adapters.GiftCartAdapter
import com.kr.aldawaa.databinding.GiftsCartSelectFragmentBinding
import com.kr.aldawaa.models.CartResponseModelNew
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GiftsCartSelect : Hilt_GiftsCartSelect() {

    private var _binding: GiftsCartSelectFragmentBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): GiftsCartSelect {
            return GiftsCartSelect()
        }
    }

    private val viewModel: GiftsCartSelectViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GiftsCartSelectFragmentBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerGifts.adapter = GiftCartAdapter(GiftCartAdapter.OnClickListener {
            validatChooseGift(it)
            // The adapter is not told which row changed, so the full refresh is what makes the
            // flipped isChecked visible.
            binding.recyclerGifts.adapter?.notifyDataSetChanged()
        })

        binding.submitGiftBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        viewModel.responseAddGift.observe(viewLifecycleOwner) {
            it?.let {
                // take the item id of the first cart item matching the selected gift
                for (item in it.items!!) {
                    // serverGift is the gift from the latest tap, set before the add request, so
                    // the match by sku ties the response back to that gift.
                    if (viewModel.serverGift.sku == item!!.sku) {
                        viewModel.serverGift.itemId = item.itemId.toString()
                        break
                    }
                }
            }
        }

        return binding.root
    }


    private fun validatChooseGift(gift: CartResponseModelNew.Item.ExtensionAttributes.Gift) {
        // various situation for gifts select
        // situation one : when select gift under full limit
        //situation two : when selected gift equal limit will remove from selected gifts
        //situation three : when selected gift equal limit will not remove from selected gifts and show show toast massage
        LogInConsole("theLimitGift", "is : ${viewModel.limitGift}")
        LogInConsole("totalSelectedGift", "is : ${viewModel.totalSelectedGift}")
        viewModel.serverGift = gift
        // With a limit of 2 and a count of 2, ticking a new gift shows the toast, while unticking
        // a ticked one lowers the count to 1. Below the limit, every tap toggles.
        if (viewModel.totalSelectedGift < viewModel.limitGift!!) {
            if (!gift.isChecked) {
                viewModel.totalSelectedGift++
                gift.isChecked = !gift.isChecked
                viewModel.addGiftToServerNew(gift)
            }
            else {
                viewModel.totalSelectedGift--
                gift.isChecked = !gift.isChecked
                viewModel.deleteGiftToServerNew(gift)
            }
        } else {
            if (gift.isChecked) {
                viewModel.totalSelectedGift--
                gift.isChecked = !gift.isChecked
                viewModel.deleteGiftToServerNew(gift)
            } else {
                Toast.makeText(requireContext(),
                    getString(R.string.youGotTheLimitPleaseRemoveOneFromSelectedToAddNewOne),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null;
    }
}
