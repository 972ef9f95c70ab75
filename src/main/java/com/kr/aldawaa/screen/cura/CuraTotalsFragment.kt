package com.kr.aldawaa.screen.cura

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.kr.aldawaa.databinding.FragmentCuraTotalsBinding
import com.kr.aldawaa.util.LogInConsole

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CuraTotalsFragment(
    amount: String,
    vat:String,
    coupon: String,
    qitaf:String,
    arbahi:String,
    grandtotal:String
) : Hilt_CuraTotalsFragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView. Reading `binding` outside
     * that span throws a NullPointerException.
     */
    private var _binding: FragmentCuraTotalsBinding? = null
    private val binding get() = _binding!!

    val _amount = amount
    val _vat = vat
    val _coupon = coupon
    val _qitaf = qitaf
    val _arbahi = arbahi
    val _grandtotal = grandtotal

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

        // These are exact string matches. Coupon hides only on "- 0" and arbahi only on "0", so a
        // value like "0.00" keeps its row visible.
        if (_arbahi == "0")
            binding.arbahiTotalContainer.visibility = View.GONE


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

}
