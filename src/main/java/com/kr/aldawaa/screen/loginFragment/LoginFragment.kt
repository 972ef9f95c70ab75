/*
 * Runs the login screen and decides where the user goes after a login attempt. Its view model
 * holds the field errors, and its repository's loading state reports whether the login succeeded.
 * On success it saves a device UUID, then fetches the Firebase messaging token. It then waits for
 * a Cura token, sends a save request through CuraPaymentViewModel, and routes by flags on the host
 * LoginProcessActivity. On failure it shows a toast and, for an unverified account, a dialog that
 * leads to the verification screen.
 */
package com.kr.aldawaa.screen.loginFragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentLoginBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.fireBaseToken
import com.kr.aldawaa.models.ErrorResponse
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel
import com.kr.aldawaa.screen.webviewchat.WebViewChatActivity
import com.kr.aldawaa.screen.webviewchat.WebviewUtils
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleW
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.verficationErrorCode
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LoginProcessActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private val viewModel: LoginFragViewModel by viewModels()
    private val curaViewModel: CuraPaymentViewModel by viewModels()

    @Inject lateinit var analyticsEvents: AnalyticsManager

    /**
     * Shared reader: onResume and the failure retry both call readCuraData on it, and
     * saveFirebaseTokenForCura observes its curaToken LiveData.
     */
    val refreshCuraToken: ReadFromFirebaseDB = ReadFromFirebaseDB()
    val helperClass: HelperClass = HelperClass()

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences
    /**
     * Counts retries after a failed Cura save. Failure one (count 0) retries and sets it to 1,
     * failure two sets it to 2, and failure three navigates on without retrying.
     */
    var count = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        activity?.setTitle(R.string.login)
        analyticsEvents.screenName("login")
        //Identity
        viewModel._erroruserIdentityID.observe(viewLifecycleOwner) { user ->
            if (user == null || user != 0) {
                // A non-zero value is treated as a string resource id, and its text becomes the
                // error shown for the identity field.
                viewModel.userIdentityError .value = getString(user!!)
            }
        }
        //Password
        viewModel._erroruserPasswordID.observe(viewLifecycleOwner) { user ->
            if (user == null || user != 0) {
                viewModel.userPasswordError .value = getString(user!!)
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reads the Cura data on each resume, so curaToken can already hold a value by the time
        // login succeeds.
        refreshCuraToken.readCuraData(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.singUp.setOnClickListener {
            it.findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToSignUpFragment())
        }
        binding.forgetPassword.setOnClickListener {
            it.findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToFindAccount())
        }
        viewModel.repository.loadingState.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    LoadingState.Status.SUCCESS -> {
                        // The cast assumes the host is LoginProcessActivity; any other host throws
                        // ClassCastException.
                        val chat = activity as LoginProcessActivity
                        LogInConsole("chat", "after login success : ${chat.loginForChat}")
                        var uuId = helperClass.getUUID(requireActivity().contentResolver)
                        userSharedPreferences.saveDeviceUUId(uuId)
                        LogInConsole("macAddress", " saved : ${!userSharedPreferences.getUUId().isNullOrEmpty()} ")
                        // From here the Firebase chain ends in checkLoginNavigatonOptions, so
                        // navigation only happens after the token steps succeed or fail.
                        fireBaseFunction()
                    }
                    LoadingState.Status.FAILED -> {
                        // The message is the error response's message if it is non-empty, else
                        // it.msg, else err_msg. For example, a message of "" with a null msg gives
                        // the generic err_msg text.
                        var msg = if (it.errorResponse?.message.isNullOrEmpty()) {
                            it.msg
                        } else {
                            it.errorResponse?.message
                        } ?: getString(R.string.err_msg)
                        LogInConsole("error", "the msg is $msg")
                        var intent = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                        intent.show()
                        // The dialog is shown only when the response code equals
                        // verficationErrorCode; other failures just get the toast.
                        val dialog = it.errorResponse?.code == verficationErrorCode
                        if (dialog) {
                            DialogNotVerifey(it.errorResponse!!)
                        }
                        viewModel.repository.emptyLoadingState()
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * The checks run in a fixed order: web-view chat first, then checkout, then the Cura return or
     * the home screen. Only the last branch clears the loading state and logs the "regular" login
     * event.
     */
    private fun checkLoginNavigatonOptions() {
        binding.loader.visibility = View.GONE
        val chat = activity as LoginProcessActivity
        if (chat.loginForWebViewChat) {
            val intent = Intent(requireActivity(), WebViewChatActivity::class.java)
            val bundle = Bundle()
            if (chat.isVideoChat) {
                // The video-chat flag picks which WebviewUtils URL goes under "pageUrl".
                bundle.putString("pageUrl", WebviewUtils.getVideoChatUrl(userSharedPreferences))
            } else {
                bundle.putString("pageUrl", WebviewUtils.getPageUrl(userSharedPreferences))
            }
            startActivity(intent.putExtras(bundle))
            chat.finish()
        }else if (chat.loginForCheckOut) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }else {
            // When a Cura flow started the login and the user is not a guest, the flag is cleared
            // and RESULT_OK is returned to the caller instead of opening HomeActivity2.
            if (userSharedPreferences.getCura() == "cura" && !userSharedPreferences.getIsGuest()){
                userSharedPreferences.saveCura("")
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            else {
                startActivity(Intent(view?.context, HomeActivity2::class.java))
                requireActivity().finish()
            }
            viewModel.repository.emptyLoadingState()
            analyticsEvents.loginEvent("regular")
        }
    }

    private fun fireBaseFunction() {
        // The success listener is bound to the activity, so the Tasks API drops it when the
        // activity stops. A token moves on to the Cura steps.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(requireActivity()) { token ->
                LogInConsole("token", "from loginFragment received : ${!token.isNullOrEmpty()}")
                userSharedPreferences.saveFirebaseToken(token)
                saveFirebaseTokenForCura()
                LogInConsole("fcm", "addOnSuccessListener")
            }
        // On failure the Cura steps are skipped and navigation starts at once.
        FirebaseMessaging.getInstance().token.addOnFailureListener { e ->
            LogInConsole("fcm", " failure msg: ${e.localizedMessage}")
            checkLoginNavigatonOptions()
        }
        LogInConsoleW("HomeActivity2", "2- firebase Token requested")
    }

    private fun saveFirebaseTokenForCura() {
        // The loader stays visible until checkLoginNavigatonOptions hides it.
        binding.loader.visibility  =  View.VISIBLE
        refreshCuraToken.curaToken.observe(viewLifecycleOwner) {
            LogInConsole("payment", " cura token from login fragment received : ${!it.isNullOrEmpty()}")
            // The empty value written back after saving keeps a later emission of the same token
            // from sending the save request a second time.
            if (it.isNotEmpty()) {
                userSharedPreferences.saveCuraToken(it)
                refreshCuraToken.curaToken.value = ""
                LogInConsole(
                    "save",
                    "loginFragment cura token saved"
                )
                curaViewModel.saveFirebaseTokenRequest()
            }
        }
        curaViewModel.loadingState.observe(viewLifecycleOwner) {
            when (it?.status) {
                 LoadingState.Status.FAILED -> {
                     // retry reading the cura token up to two times before moving on
                     if (count < 2){
                         // Reading again pushes a new token into curaToken, and the observer above
                         // then sends saveFirebaseTokenRequest again. Note that `this` is the
                         // owner here, not viewLifecycleOwner.
                         refreshCuraToken.readCuraData(this)
                         count += 1
                         LogInConsole("cura" , "saveFirebaseToken FAILED" )
                     }else{
                         checkLoginNavigatonOptions()
                     }
                 }
                 else ->{ }
            }
        }
        curaViewModel.saveFirebaseToken.observe(viewLifecycleOwner, Observer {
            // Navigation follows any response. A 200 code first stores the Cura API key and calls
            // curaAutoLogin, with the phone number passed as its first three arguments.
            if (it.code == 200) {
                LogInConsole("cura", " user APIkey login fragment received : " + (it.data?.curaUserApiKey != null))
                userSharedPreferences.saveCuraUserApiKey(it.data?.curaUserApiKey)
                helperClass.curaAutoLogin(
                    userSharedPreferences.getPhone(),
                    userSharedPreferences.getPhone(),
                    userSharedPreferences.getPhone(),
                    userSharedPreferences.getCuraUserApiKey(),
                    userSharedPreferences.getMail()
                )
            }
            checkLoginNavigatonOptions()
        })

    }
    /**
     * The dialog cannot be dismissed by tapping outside it. "Next" stores the account data and
     * opens the verification fragment with "logIn", and "Cancel" only closes the dialog.
     */
    private fun DialogNotVerifey(errorResponse: ErrorResponse) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.authorization))
        builder.setMessage(getString(R.string.yourAccountNotActivePressNextToActiveOrCancelToLoginwithAnotherAccount))
        builder.setPositiveButton(R.string.next) { _, _ ->
            saveMobileAndID(errorResponse)
            binding.root.findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToSignupVerificationFragment("logIn")
            )
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Takes the customer id and mobile from the error's parameters, and the password still typed
     * in the view model, and stores them before the verification screen opens.
     */
    private fun saveMobileAndID(errorResponse: ErrorResponse) {
        val id = errorResponse.parameters?.customerId
        //save data
        userSharedPreferences.saveId(id!!.toInt())
        userSharedPreferences.savePhone(errorResponse.parameters!!.mobile)
        userSharedPreferences.savePassword(viewModel.userPassword.value)
    }
}
