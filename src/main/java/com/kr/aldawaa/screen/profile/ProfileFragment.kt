/*
 * Shows the signed-in user's profile and lets them edit basic information and change the password
 * in two dialogs, both bound to the same ProfileViewModel. Three repository LiveData states drive
 * the screen: loading the profile, saving it and changing the password, with FAILED and SUCCESS
 * results cleared after they are handled so a new observer does not replay them. A successful
 * profile save starts a chain: fetch the FCM token, wait for a cura token from ReadFromFirebaseDB,
 * send it through CuraPaymentViewModel, and only then toast, hide the loader and close the dialog.
 * The header and the card each open their dialog once, and can open it again only after it is
 * dismissed.
 */
package com.kr.aldawaa.screen.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.firebase.messaging.FirebaseMessaging
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.BasicInformationDialogBinding
import com.kr.aldawaa.databinding.ChangePasswordDialogBinding
import com.kr.aldawaa.databinding.ProfileFragmentBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.fireBaseToken
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleW
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    private val viewModel : ProfileViewModel by viewModels()
    private val curaViewModel : CuraPaymentViewModel by viewModels()
    private var _binding: ProfileFragmentBinding? = null
    /**
     * Assigned only when its dialog opens; uiForLoadingStateUpdate and the password SUCCESS branch
     * dismiss these fields, so the matching dialog must have been opened first.
     */
    lateinit var dialogBasicInformation : Dialog
    lateinit var dialogChangePassword : Dialog
    val refreshCuraToken = ReadFromFirebaseDB()
    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences
    /**
     * Counts cura save failures that triggered a re-read; as a field it carries over between saves
     * in the same fragment instance.
     */
    var count = 0
    val helperClass = HelperClass()
    @Inject
    lateinit var analyticsEvents : AnalyticsManager
    /**
     * Valid only between onCreateView and onDestroyView; code that may run outside that window
     * reads _binding instead.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = ProfileFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        analyticsEvents.screenName("profile")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refreshCuraToken.readCuraData(viewLifecycleOwner)
    }
    /**
     * Ends the profile-save flow and is reached from three places: an FCM token failure, a cura
     * save that still fails after the retries, and a cura 200 response. Clearing
     * loadingStateUpdate here, not in its SUCCESS branch, keeps that SUCCESS from being replayed
     * to the observer and starting firebaseFunction again.
     */
    private fun uiForLoadingStateUpdate() {
        Toast.makeText(
            activity,
            getString(R.string.theDataHaveBeenChanged),
            Toast.LENGTH_SHORT
        ).show()
        binding.loader.visibility = View.GONE
        viewModel.repository.emptyLoadingStateUpdate()
        dialogBasicInformation.dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FAILED and SUCCESS both hide the loader and clear the state, so a later observer, for
        // example after the view is recreated, does not see the old result; RUNNING and null
        // change nothing.
        viewModel.repository.loadingState.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                LoadingState.Status.FAILED -> {
                    binding.loader.visibility = View.GONE
                    if (it.msg != null)
                        Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
                    viewModel.repository.emptyLoadingState()
                }
                LoadingState.Status.RUNNING -> {
                }
                LoadingState.Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    viewModel.repository.emptyLoadingState()
                }
                else -> {}
            }
        })
        // SUCCESS is not cleared here; it stays until uiForLoadingStateUpdate finishes the token
        // chain.
        viewModel.repository.loadingStateUpdate.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                LoadingState.Status.FAILED -> {
                    Toast.makeText(activity, it.msg ?: it.errorResponse?.message, Toast.LENGTH_SHORT).show()
                    viewModel.repository.emptyLoadingStateUpdate()
                }
                LoadingState.Status.RUNNING -> {
                }
                LoadingState.Status.SUCCESS -> {
                    firebaseFunction()
                }
                else -> {}
            }
        })
        viewModel.repository.loadingStateChangePassword.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                LoadingState.Status.FAILED -> {
                    // A refusal of the backend (an HTTP error) carries its message in errorResponse, not in msg.
                    Toast.makeText(activity, it.msg ?: it.errorResponse?.message, Toast.LENGTH_SHORT).show()
                    viewModel.repository.emptyLoadingStateChangePassword()
                }
                LoadingState.Status.SUCCESS -> {
                    Toast.makeText(
                        activity,
                        getString(R.string.thePasswordHasBeenChanged),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.repository.emptyLoadingStateChangePassword()
                    // The password dialog closes only on success; on FAILED it stays open for
                    // another try.
                    dialogChangePassword.dismiss()
                }
                else -> {}
            }
        })
        binding.basicInformationHeader.setOnClickListener {
            // Clicks stay off until the dialog's dismiss listener turns them back on, so a quick
            // second tap cannot stack a second dialog.
            it.isClickable = false
            basicInfortmationDialog()
        }
        binding.cardView.setOnClickListener{
            it.isClickable = false
            changePasswordDialog()
        }
    }

     fun basicInfortmationDialog() {
         analyticsEvents.screenName("editProfile")
         dialogBasicInformation = Dialog(requireContext(), R.style.CustomDialog)
        // Replacing the default window background with transparent leaves only the inflated layout
        // visible.
        dialogBasicInformation.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val inflater = LayoutInflater.from(requireContext())
        val binding: BasicInformationDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.basic_information_dialog,
            null,
            false
        )
        dialogBasicInformation.setContentView(binding.root)
        // With the fragment as lifecycle owner, LiveData bound in the dialog layout keeps updating
        // while the dialog is open.
        binding.lifecycleOwner = this
         binding.viewModel = viewModel
        binding.close.setOnClickListener {
            dialogBasicInformation.dismiss()
        }
        dialogBasicInformation.show()
        dialogBasicInformation.setOnDismissListener {
            // `this` is the fragment here, so this targets the fragment's header and not the
            // dialog's local binding; a dismissal that runs after the fragment's view is gone has
            // no header to free.
            this._binding?.basicInformationHeader?.isClickable = true
        }
        // Gender code 1 selects male and 2 selects female; null or any other value highlights
        // neither option and leaves viewModel.gender as it was.
        if (viewModel.response.value?.customer?.gender == 1) {
            setMaleLayout(binding)
            viewModel.gender = "male"
        } else if (viewModel.response.value?.customer?.gender == 2) {
            setFemaleLayout(binding)
            viewModel.gender = "female"
        }
        binding.llMale.setOnClickListener {
            viewModel.gender = "male"
            setMaleLayout(binding)
        }
        binding.llFemale.setOnClickListener {
            viewModel.gender = "female"
            setFemaleLayout(binding)
        }
    }
    
    /**
     * Highlights male and greys female by setting the border, text color and start icon on both
     * options, so the result does not depend on which option was shown before. setFemaleLayout is
     * its mirror, and the two must change together.
     */
    fun setMaleLayout(binding: BasicInformationDialogBinding){
        binding.llMale.setBackgroundResource(R.drawable.yellow_border)
        binding.llFemale.setBackgroundResource(R.drawable.gray_border)
        binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowRate))
        binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_tv))
        binding.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_male_active,
            0, 0, 0
        )
        binding.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_female,
            0, 0, 0
        )

    }
    /**
     * Mirror of setMaleLayout with the roles of the two options swapped.
     */
    fun setFemaleLayout(binding: BasicInformationDialogBinding){
        binding.llFemale.setBackgroundResource(R.drawable.yellow_border)
        binding.llMale.setBackgroundResource(R.drawable.gray_border)
        binding.tvFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowRate))
        binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_tv))
        binding.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_male,
            0, 0, 0
        )
        binding.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_female_active,
            0, 0, 0
        )
    }
    fun changePasswordDialog(){
        analyticsEvents.screenName("changePassword")
        dialogChangePassword = Dialog(requireContext(), R.style.CustomDialog)
        val binding: ChangePasswordDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.change_password_dialog,
            null,
            false
        )

        dialogChangePassword.setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.close.setOnClickListener {
            dialogChangePassword.dismiss()
        }
        dialogChangePassword.show()
        dialogChangePassword.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialogChangePassword.setOnDismissListener {
            this._binding?.cardView?.isClickable = true
        }
    }
    /**
     * Adds the success and failure listeners to the token task separately. The success listener is
     * tied to the activity and is removed when the activity stops, while the failure listener is
     * not, so the failure listener checks _binding before it touches the view.
     */
    private fun firebaseFunction() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener(requireActivity()) { result ->
            LogInConsole("fcm", "from loginFragment " + result)
            userSharedPreferences.saveFirebaseToken(result)
            saveFirebaseTokenForCura()
            LogInConsole("fcm", "addOnSuccessListener : " + result)
        }
        FirebaseMessaging.getInstance().token.addOnFailureListener { e ->
            LogInConsole("fcm", " failure msg: " + e.localizedMessage)
            // The profile itself was saved, so the update is finished while the view still exists.
            if (_binding != null) uiForLoadingStateUpdate()
        }
        // Runs before either listener, since the token task completes asynchronously, so it logs
        // the fireBaseToken value from before this fetch.
        LogInConsoleW("fcm", "2- firebase Token is " + fireBaseToken)
    }
    fun saveFirebaseTokenForCura(){
        // The loader stays visible until uiForLoadingStateUpdate hides it.
        binding.loader.visibility = View.VISIBLE
        refreshCuraToken.curaToken.observe(viewLifecycleOwner) { curaToken ->
            LogInConsole("profile", " cura token from profile fragment received")
            // An empty string marks a token that has already been used (it is set just below), so
            // a replay of the held value does not send the request twice.
            if (curaToken.length > 0) {
                userSharedPreferences.saveCuraToken(curaToken)
                refreshCuraToken.curaToken.value = ""
                LogInConsole("save", "ProfileFragment "+userSharedPreferences.firstName+" , "+userSharedPreferences.lastName+" , "+userSharedPreferences.id+" , "+userSharedPreferences.phone+" , "+userSharedPreferences.mail+" ")
                // The outcome arrives through loadingState on failure and through
                // saveFirebaseToken on success, and both are observed below.
                curaViewModel.saveFirebaseTokenRequest()
            }
        }
        curaViewModel.loadingState.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                LoadingState.Status.FAILED -> {
                    // retry reading the cura token twice before giving up
                    if (count < 2){
                        // Example: the first two FAILED results, at count 0 and 1, re-read the
                        // cura data with the fragment as owner; the third, at count 2, finishes
                        // the save flow instead.
                        refreshCuraToken.readCuraData(this@ProfileFragment)
                        count++
                        LogInConsole("profile","cura saveFirebaseToken FAILED")
                    }else
                        uiForLoadingStateUpdate()
                }
                LoadingState.Status.RUNNING -> {
                }
                LoadingState.Status.SUCCESS -> {
                }
                else -> {}
            }
        })
        // Removes every saveFirebaseToken observer owned by this view lifecycle, so repeated saves
        // do not stack handlers that would each run the auto-login.
        curaViewModel.saveFirebaseToken.removeObservers(viewLifecycleOwner)
        // A result held from an earlier save is replayed on observe and is skipped.
        val previousResult = curaViewModel.saveFirebaseToken.value
        curaViewModel.saveFirebaseToken.observe(viewLifecycleOwner){
            if (it === previousResult) return@observe
            // Only a 200 code finishes the flow in this observer; any other code leaves the loader
            // as it is.
            if (it.code==200){
                LogInConsole("cura"," user APIkey login fragment received: "+(it?.data?.curaUserApiKey != null))
                userSharedPreferences.saveCuraUserApiKey(it?.data?.curaUserApiKey)
                helperClass.curaAutoLogin(
                    userSharedPreferences.phone,
                    userSharedPreferences.phone,
                    userSharedPreferences.phone,
                    userSharedPreferences.curaUserApiKey,
                    userSharedPreferences.mail
                )
                uiForLoadingStateUpdate()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, which is why the dismiss and failure listeners go
        // through _binding.
        _binding = null
    }
}
