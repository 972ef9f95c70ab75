/*
 * Collects a user's full name, ID number, birth date and gender, and moves on to the doctor
 * profile screen only when all four pass validation. Tapping one of two rows stores the gender in
 * a plain field and restyles both rows so only the tapped one is highlighted. Validation results
 * are kept in four LiveData flags. Because the layout is given this fragment as its data and the
 * view lifecycle as its owner, binding expressions can read those flags and refresh when they
 * change. The view binding exists only between onCreateView and onDestroyView, so every use of
 * binding must happen inside that window.
 */
package com.kr.aldawaa.screen.medicalconsultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.BasicInformationDialogBinding
import com.kr.aldawaa.databinding.FragmentMyProfileBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * This form of the annotation names the base type explicitly, which is why the class extends the
 * generated Hilt_MyProfileFragment for injection to work.
 */
@AndroidEntryPoint(Fragment::class)
class MyProfileFragment : Hilt_MyProfileFragment() {

    companion object {
        /**
         * Returns a fresh fragment with no arguments bundle.
         */
        fun newInstance() = MyProfileFragment()
    }

    private var _binding: FragmentMyProfileBinding? = null
    /**
     * Reading this while _binding is null, for example after onDestroyView, throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * An empty string means no gender has been chosen yet. The row clicks set it to "female" or
     * "male", and dataValidation reports empty as an error. As a fragment field, it outlives a
     * destroyed view for as long as the fragment instance lives.
     */
    private var gender = ""

    /**
     * Each flag starts false. dataValidation clears these flags and sets them to true for invalid fields.
     */
    private val _fullNameError = MutableLiveData(false)
    /**
     * Exposes the flag as read-only LiveData, so only this fragment can change it.
     */
    val fullNamError : LiveData<Boolean> get() = _fullNameError

    private val _idNumberError = MutableLiveData(false)
    val idNumberError : LiveData<Boolean> get() = _idNumberError

    private val _birthDateError = MutableLiveData(false)
    val birthDateError : LiveData<Boolean> get() = _birthDateError

    private val _genderError = MutableLiveData(false)
    val genderError : LiveData<Boolean> get() = _genderError
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        _binding = FragmentMyProfileBinding.inflate(inflater, container, false)
        binding.data = this
        // Using viewLifecycleOwner instead of the fragment stops LiveData observation when the
        // view is destroyed, even if the fragment instance stays.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        // Listeners are registered on every view creation because each inflation produces new
        // views.
        onButtonsClick()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed views. After this, binding must not be read.
        _binding = null
    }

    private fun onButtonsClick() {

        binding.btnNext.setOnClickListener {
            // When validation fails, nothing navigates and the error flags set by dataValidation
            // remain true.
            if (dataValidation()){
                findNavController().navigate(MyProfileFragmentDirections.actionMyProfileFragmentToDoctorProfileFragment())
            }
        }

        // Stores the choice first, then gives the female row the yellow border, colour and active
        // icon, and resets the male row to gray with its inactive icon.
        binding.llFemale.setOnClickListener {
            gender = "female"
            binding.llFemale.setBackgroundResource(R.drawable.yellow_border)
            binding.llMale.setBackgroundResource(R.drawable.gray_border)
            binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowRate))
            binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_tv))
            binding.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_male,0,0,0)
            binding.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_female_active,0,0,0)
        }

        // Mirrors the female handler, with the roles of the two rows swapped.
        binding.llMale.setOnClickListener {
            gender = "male"
            binding.llMale.setBackgroundResource(R.drawable.yellow_border)
            binding.llFemale.setBackgroundResource(R.drawable.gray_border)
            binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowRate))
            binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_tv))
            binding.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_male_active,0,0,0)
            binding.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_female,0,0,0)
        }
    }

    /**
     * Applies the same styling as the male row click, but to a passed-in
     * BasicInformationDialogBinding. It does not change gender, and requireContext throws if the
     * fragment is not attached.
     */
    fun setMaleLayout(binding: BasicInformationDialogBinding){
        binding.llMale.setBackgroundResource(R.drawable.yellow_border)
        binding.llFemale.setBackgroundResource(R.drawable.gray_border)
        binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowRate))
        binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_tv))
        binding.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_male_active,0,0,0)
        binding.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_female,0,0,0)
    }

    /**
     * Counterpart of setMaleLayout for the female row. It likewise leaves gender unchanged.
     */
    fun setFemaleLayout(binding: BasicInformationDialogBinding){
        binding.llFemale.setBackgroundResource(R.drawable.yellow_border)
        binding.llMale.setBackgroundResource(R.drawable.gray_border)
        binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowRate))
        binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_tv))
        binding.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_male,0,0,0)
        binding.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_female_active,0,0,0)
    }

    // Every field is checked so that all errors are flagged at once
    fun dataValidation(): Boolean {
        var isValid = true
        // All flags are cleared first, so a field corrected since the last tap no longer shows an
        // error.
        _fullNameError.value = false
        _idNumberError.value = false
        _birthDateError.value = false
        _genderError.value = false
        if (binding.fullName.text.isNullOrEmpty()) {
            _fullNameError.value = true
            isValid = false
        }
        // The ID must be exactly 10 characters. For example, "12345" has length 5 and sets the
        // flag. Only the character count is checked here, not which characters are used.
        if (binding.idNumber.text.isNullOrEmpty() || binding.idNumber.length() != 10) {
            _idNumberError.value = true
            isValid = false
        }
        if (binding.birthDate.text.isNullOrEmpty()) {
            _birthDateError.value = true
            isValid = false
        }
        // Stays empty until one of the gender rows is tapped.
        if (gender.isEmpty()) {
            _genderError.value = true
            isValid = false
        }
        // True only if none of the four checks cleared isValid.
        return isValid
    }
}
