/*
 * Shows a dialog that, before opening the Cura screens, may collect an email and then registers
 * the device's Firebase messaging token with Cura. The Ok button either navigates at once or,
 * while the stored email equals the placeholder built from the phone number, sends a profile
 * update through ProfileViewModel. On success it fetches the messaging token, stores it and asks
 * CuraPaymentViewModel to send it. The observer on loadingStateCuraDialog then saves the returned
 * API key, auto-logs in and navigates, or retries through ReadFromFirebaseDB before dismissing.
 * The top-level variables are set in onCreateDialog and read by onCreateView and the listeners.
 */
package com.kr.aldawaa.screen.cura

import androidx.fragment.app.DialogFragment
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentCuraDialogBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.fireBaseToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.screen.landingScreen.HomeFragmentDirections
import com.kr.aldawaa.screen.profile.ProfileViewModel
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleW
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences
import dagger.hilt.android.AndroidEntryPoint

/**
 * Top-level and non-private, so one instance serves the whole process; it is reassigned each time
 * a dialog is created.
 */
lateinit var userSharedPreferences: UserSharedPreferences
/**
 * True when the stored mail equals the placeholder derived from the phone; it decides the email
 * field's visibility and which Ok branch runs.
 */
var emailHasSupport = false
/**
 * Private to this file; obtained in onCreateDialog from the activity's ViewModelStore.
 */
private var curaViewModel: CuraPaymentViewModel? = null
/**
 * Stays null until updateUserEmail runs, which happens only from the Ok button when
 * emailHasSupport is true.
 */
private var profileViewModel: ProfileViewModel? = null

val helperClass = HelperClass()

/**
 * Used only in the FAILED branch to ask for the Cura data again.
 */
val refreshCuraToken = ReadFromFirebaseDB()

/**
 * The base class is named explicitly, so the class extends the generated Hilt_CuraDialogFragment.
 */
@AndroidEntryPoint(DialogFragment::class)
class CuraDialogFragment() : Hilt_CuraDialogFragment() {
    // The values ride in the arguments, so the fragment manager can recreate the dialog with them.
    constructor(comingFrom: String, curaType: String) : this() {
        arguments = bundleOf("comingFrom" to comingFrom, "curaType" to curaType)
    }
    // Read from the arguments on each access; requireArguments throws without arguments and the !!
    // throws if the key is missing.
    private val comingFrom get() = requireArguments().getString("comingFrom")!!
    private val curaType get() = requireArguments().getString("curaType")!!
    private var _binding: FragmentCuraDialogBinding? = null
    // Throws NullPointerException if read before onCreateView assigns _binding.
    private val binding get() = _binding!!
    // Counts retries after FAILED: at 0 and 1 it retries and increments, so the third consecutive
    // failure, seen at 2, dismisses the dialog.
    var countForSaveSession = 0
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        LogInConsole("dialog", " opent the dialog")

        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent)
        userSharedPreferences = UserSharedPreferences(requireActivity().application)
        // Activity scope makes this the same instance other fragments of the activity get, so its
        // LiveData outlives this dialog.
        curaViewModel = ViewModelProvider(requireActivity())[CuraPaymentViewModel::class.java]

        // Guests keep whatever value emailHasSupport already holds.
        if (!userSharedPreferences.isGuest) {
            emailHasSupport =
                userSharedPreferences.mail == helperClass.getEmptyEmailPlaceholder(
                    userSharedPreferences.phone
                )
        }
        LogInConsole("dialog", " email has support $emailHasSupport")

        // Bound to this fragment's lifecycle, so updates stop once the dialog is destroyed.
        curaViewModel?.loadingStateCuraDialog?.observe(this) { loadingState: LoadingState? ->
            if (loadingState != null) {
                LogInConsole("dialog", " cureViewModel observer")
                LogInConsole("curaViewModel", "if")
                when (loadingState.status) {
                    LoadingState.Status.RUNNING -> {
                        LogInConsole("curaViewModel", " running")
                    }

                    LoadingState.Status.SUCCESS -> {
                        LogInConsole("curaViewModel", " sucess")
                        curaViewModel?.emptyLoadingState()
                        uiForLoadingStateUpdate()
                        // The key must be saved before curaAutoLogin, because that call reads it
                        // back from preferences rather than from the response.
                        userSharedPreferences.saveCuraUserApiKey(curaViewModel?.saveFirebaseToken?.value?.data?.curaUserApiKey)
                        LogInConsole("cura", "before autologin user APIkey more fragment ${curaViewModel?.saveFirebaseToken?.value?.data?.curaUserApiKey != null}")
                        // The phone is passed for the first three arguments.
                        helperClass.curaAutoLogin(
                            userSharedPreferences.phone,
                            userSharedPreferences.phone,
                            userSharedPreferences.phone,
                            userSharedPreferences.curaUserApiKey,
                            userSharedPreferences.mail
                        )
                        navigationToCura()
                    }

                    LoadingState.Status.FAILED -> {
                        LogInConsole("curaViewModel", " fail ${loadingState.msg}")
                        if (countForSaveSession < 2) {
                            // Passes this fragment to refreshCuraToken and counts the attempt; the
                            // dialog stays open.
                            refreshCuraToken.readCuraData(this)
                            countForSaveSession++
                            LogInConsole("profile", "cura saveFirebaseToken FAILED")
                        } else {
                            uiForLoadingStateUpdate()
                            dismiss()
                        }
                        // Runs after both the retry and the dismiss paths.
                        curaViewModel?.emptyLoadingState()
                    }

                    else -> {}
                }
            } else {
                // Loading state is null
                LogInConsole("curaViewModel", " else")
            }
        }

        // The dialog itself is built by the superclass.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCuraDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        setHasOptionsMenu(true)
        // The email field is shown only while the user still has the placeholder email
        binding.emailContainer.setVisibility(if (!emailHasSupport) View.GONE else View.VISIBLE)


        // Both policy links close the dialog first, then open the web view with a title and a URL
        // whose path includes the current lang.
        binding.termsAndConditionsPhrase.setOnClickListener {
            dismiss()
            val bundle = Bundle().apply {
                putString("title", getString(R.string.termsAndConditions))
                putString("url", "https://www.pharmacy.example/$lang/telemedicine-tc-mobile")
            }
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)


        }

        binding.privacyPhrase.setOnClickListener {
            dismiss()
            val bundle = Bundle().apply {
                putString("title", getString(R.string.privacyPolicyWeb))
                putString("url", "https://www.pharmacy.example/$lang/telemedicine-pp-mobile")
            }
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }


        // With emailHasSupport the name fields are filled from preferences, so the update carries
        // the stored names plus the typed email; the empty destinationType passed along only
        // reaches log lines.
        binding.okBtn.setOnClickListener { v ->
            LogInConsole("dialog", " dialog ok is clicked")
            if (emailHasSupport) {
                binding.firesnamePlaceHolder.setText(userSharedPreferences.firstName)
                binding.lastNamePlaceHolder.setText(userSharedPreferences.lastName)
                updateUserEmail(
                    v,
                    binding.firesnamePlaceHolder,
                    binding.lastNamePlaceHolder,
                    binding.emailEt,
                    ""
                )

            } else {
                navigationToCura()

            }
        }


        binding.closeDialog.setOnClickListener {
            dismiss()
        }



        return binding.root
    }
    // Each call gets the activity-scoped ProfileViewModel, clears its update state, starts the
    // update, then adds another observer on loadingStateUpdate and on saveFirebaseToken with this
    // fragment as owner. SUCCESS continues to firebaseFunction, FAILED shows the message and hides
    // the loader, RUNNING shows the loader.
    fun updateUserEmail(
        v: View,
        firstNameEt: EditText,
        lastNameEt: EditText,
        emailEt: EditText,
        destinationType: String
    ) {
        LogInConsole("profile", " destinationType from updateUserEmail $destinationType")
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
        profileViewModel?.repository?.emptyLoadingStateUpdate()
        profileViewModel?.updateUserData(v, firstNameEt, lastNameEt, emailEt)
        profileViewModel?.repository?.loadingStateUpdate?.observe(this) { loadingState ->
            if (loadingState != null) {
                when (loadingState.status) {
                    LoadingState.Status.SUCCESS -> {
                        Toast.makeText(
                            activity, getString(R.string.theDataHaveBeenChanged), Toast.LENGTH_SHORT
                        ).show()
                        uiForLoadingStateUpdate()
                        profileViewModel!!.repository.emptyLoadingStateUpdate()
                        // Recomputed from the updated preferences: if the saved email no longer
                        // equals the placeholder, it becomes false.
                        emailHasSupport =
                            userSharedPreferences.mail == helperClass.getEmptyEmailPlaceholder(
                                userSharedPreferences.phone
                            )
                        firebaseFunction(destinationType)

                    }

                    LoadingState.Status.FAILED -> {
                        profileViewModel!!.repository.emptyLoadingStateUpdate()
                        LogInConsole("profile", " failed " + loadingState.msg + " , " + loadingState.errorResponse)
                        Toast.makeText(
                            activity, loadingState.msg, Toast.LENGTH_SHORT
                        ).show()
                        // Only the loader is hidden, so the dialog stays open for another attempt.
                        binding.loader.visibility = View.GONE
                    }

                    LoadingState.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE
                    }

                    else -> {
                    }
                }
            }
        }

        // This observer only logs.
        curaViewModel?.saveFirebaseToken?.observe(this) {
            LogInConsole("curaViewModel", "saveFirebaseToken : ${curaViewModel!!.saveFirebaseToken.value}")
        }

    }

    // Hides the loader and clears the Cura dialog loading state; both the SUCCESS and the final
    // FAILED branches use it.
    private fun uiForLoadingStateUpdate() {
        binding.loader.visibility = View.GONE
        curaViewModel?.emptyLoadingState()
    }


    private fun firebaseFunction(destinationType: String) {

        LogInConsole("profile", " destinationType from firebaseFunction $destinationType")
        // The token arrives asynchronously; the listener is tied to the activity and is removed
        // when that activity stops. The token is stored before saveFirebaseTokenForCura runs.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(requireActivity()) {
            LogInConsole("fcm", "from loginFragment $it")
            userSharedPreferences.saveFirebaseToken(it)
            saveFirebaseTokenForCura(destinationType)
            LogInConsole("fcm", "addOnSuccessListener : $it")
        }
        // A separate read of the token task, whose failure is only logged.
        FirebaseMessaging.getInstance().token.addOnFailureListener { e ->
            LogInConsole("fcm", " failure msg: " + e.localizedMessage)
        }
        // Logs the global fireBaseToken at call time, before the success listener above has run.
        LogInConsoleW("fcm", "2- firebase Token is $fireBaseToken")

    }
    fun saveFirebaseTokenForCura(destinationType: String) {


        LogInConsole("profile", " destinationType from saveFirebaseTokenForCura $destinationType")

        // The loader shown here is hidden by uiForLoadingStateUpdate when the dialog observer gets
        // SUCCESS or gives up after FAILED.
        binding.loader.visibility = View.VISIBLE
        // The request to CuraPaymentViewModel is sent only when a Cura token is already stored.
        if(userSharedPreferences.curaToken.isNotEmpty()){
            LogInConsole("profile", " cura token from login fragment")
            LogInConsole("save", "MoreFragment ${userSharedPreferences.firstName} , ${userSharedPreferences.lastName} , ${userSharedPreferences.id} , ${userSharedPreferences.phone} , ${userSharedPreferences.mail} ")
            curaViewModel?.saveFirebaseTokenRequest()
        }
        // Read only to log it.
        val loadingState = curaViewModel?.loadingState?.value
        LogInConsole("curaViewModel", "$loadingState")
    }

    // "instantconsult" and "clinic" start CuraActivity with ItemEntity set to that value and an
    // empty ItemId; any other value starts CuraActivity with no extras.
    private fun openCura(destinationType: String){

        LogInConsole("profile", " destinationType from openCure $destinationType")

        if (destinationType == "instantconsult") {
            val intent = Intent(activity, CuraActivity::class.java)
            intent.putExtra("ItemEntity", "instantconsult")
            intent.putExtra("ItemId", "")
            activity?.startActivity(intent)
        } else if (destinationType == "clinic") {
            val intent = Intent(activity, CuraActivity::class.java)
            intent.putExtra("ItemEntity", "clinic")
            intent.putExtra("ItemId", "")
            activity?.startActivity(intent)
        } else {
            //navigation to all Categories
            activity?.startActivity(Intent(activity, CuraActivity::class.java))
        }

    }

    // Always dismisses first. For "more" it hands curaType to openCura. For "home" it uses the
    // same mapping, except that "normal" starts CuraActivity plainly and any other value, such as
    // "x", navigates to the Cura entry fragment. Any other comingFrom only dismisses.
    private fun navigationToCura(){

        dismiss()
        if(comingFrom == "more"){


            openCura(curaType)


        }else{
            if(comingFrom == "home"){
                LogInConsole("home", " comingFrom: $comingFrom , type: $curaType")

                if (curaType == "instantconsult") {
                    val intent = Intent(activity, CuraActivity::class.java)
                    intent.putExtra("ItemEntity", "instantconsult")
                    intent.putExtra("ItemId", "")
                    activity?.startActivity(intent)
                } else if (curaType == "clinic") {
                    val intent = Intent(activity, CuraActivity::class.java)
                    intent.putExtra("ItemEntity", "clinic")
                    intent.putExtra("ItemId", "")
                    activity?.startActivity(intent)
                } else {
                    //navigation to all Categories
                    if (curaType == "normal") {
                       activity?.startActivity(Intent(activity, CuraActivity::class.java))
                    }else{
                        findNavController().navigate(HomeFragmentDirections.actionGlobalCuraEntryFragment())

                    }
                }
            }
        }


    }

}
