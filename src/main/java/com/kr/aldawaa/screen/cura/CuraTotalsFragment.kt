/*
 * Shows a read-only breakdown of an order's totals. The secondary constructor stores six
 * preformatted strings in the arguments bundle, and each getter reads its string back with
 * requireArguments. onCreateView copies each string into its own text view and hides the coupon
 * and arbahi rows when they hold exact zero strings. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.kr.aldawaa.screen.cura

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.kr.aldawaa.databinding.FragmentCuraTotalsBinding
import com.kr.aldawaa.util.LogInConsole

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CuraTotalsFragment() : Hilt_CuraTotalsFragment() {
    // The totals ride in the arguments, so the fragment manager can recreate the fragment with them.
    constructor(
        amount: String,
        vat:String,
        coupon: String,
        qitaf:String,
        arbahi:String,
        grandtotal:String
    ) : this() {
        arguments = bundleOf("amount" to amount, "vat" to vat, "coupon" to coupon,
            "qitaf" to qitaf, "arbahi" to arbahi, "grandtotal" to grandtotal)
    }

    private var _binding: FragmentCuraTotalsBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding or after onDestroyView has
     * cleared it.
     */
    private val binding get() = _binding!!

    /**
     * Each getter throws if the arguments are missing or lack the key. That happens when the
     * no-argument constructor is used without a bundle being set.
     */
    val _amount get() = requireArguments().getString("amount")!!
    val _vat get() = requireArguments().getString("vat")!!
    val _coupon get() = requireArguments().getString("coupon")!!
    val _qitaf get() = requireArguments().getString("qitaf")!!
    val _arbahi get() = requireArguments().getString("arbahi")!!
    val _grandtotal get() = requireArguments().getString("grandtotal")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogInConsole("test","testttttttt $_grandtotal")
         _binding = FragmentCuraTotalsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.amountValue.text = _amount
        binding.vatValue.text = _vat
        binding.couponTotalValue.text = _coupon
        binding.qitafTotalValue.text = _qitaf
        binding.arbahiTotalValue.text = _arbahi
        binding.totalValue.text = _grandtotal

        // Hide the coupon and arbahi rows when they carry no amount
        if (_coupon == "- 0")
            binding.couponTotalContainer.visibility = View.GONE

        // These are exact string matches, and the coupon zero form is "- 0" while the arbahi one
        // is "0". A value such as "0.00" or "-0" leaves its row visible.
        if (_arbahi == "0")
            binding.arbahiTotalContainer.visibility = View.GONE


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // lives on.
        _binding = null
    }

}
