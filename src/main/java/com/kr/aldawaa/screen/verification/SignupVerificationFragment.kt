/*
 * Runs the OTP verification screen of the login flow and sends the user on once verification
 * settles. onCreateView binds the layout to VerificationViewModel and copies each completed OTP
 * into the view model. observeNavigationPath then reacts to the navigation path the view model
 * publishes. The value "fromactivation" leads to web chat, a checkout result, the login fragment,
 * a cura result or the home screen, depending on flags set on the host LoginProcessActivity. The
 * values "forgetPass" and "cart" navigate inside the nav graph. observeCuraToken stores a
 * non-empty token from ReadFromFirebaseDB and requests a new read when the token is empty.
 */
package com.kr.aldawaa.screen.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentSignupVerificationBinding
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel
import com.kr.aldawaa.screen.webviewchat.WebViewChatActivity
import com.kr.aldawaa.screen.webviewchat.WebviewUtils
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LoginProcessActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SignupVerificationFragment : Hilt_SignupVerificationFragment() {
    private var _binding: FragmentSignupVerificationBinding? = null
    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences
    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    private val viewModel: VerificationViewModel by viewModels()
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    val helperClass=HelperClass()
    var count : Int=0
    val refreshCuraToken=ReadFromFirebaseDB()
    private val curaViewModel: CuraPaymentViewModel by viewModels()
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the fragment's view.
        _binding = null
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding= FragmentSignupVerificationBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update with the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner=viewLifecycleOwner
        binding.request=viewModel
        analyticsEvents.screenName("verification")
        observeNavigationPath()
        // The listener gets the whole code once every digit is entered, and the code is pushed
        // into the view model's mutable LiveData.
        binding.otpView.setOtpCompletionListener {
            viewModel._Otp.value=it
            LogInConsole("otp"," from active " +viewModel._Otp.value)
        }
        return binding.root
    }
    override fun onResume() {
        super.onResume()
    }
    fun observeNavigationPath()
    {
        // Stores the device UUID each time the view is created, before any observer can navigate
        // away.
        userSharedPreferences.saveDeviceUUId(helperClass.getUUID(requireActivity().contentResolver))
        LogInConsole("reconnect" , " uuid fro verification "+ userSharedPreferences.uuId )

        viewModel.guest_value.observe(viewLifecycleOwner){
            // A true guest_value leaves this screen by popping the back stack.
            if (it) findNavController().popBackStack()

        }
        viewModel.navigationPath.observe(viewLifecycleOwner){
         when(it) {

             "fromactivation" -> {

                 // Assumes the host is LoginProcessActivity; any other host makes this cast throw.
                 if ((activity as LoginProcessActivity).loginForWebViewChat) {
                     LogInConsole("from","if: "+it+" ")
                     val intent = Intent(requireActivity(), WebViewChatActivity::class.java)
                     val bundle=Bundle()
                     // isVideoChat picks the video-chat URL; otherwise the regular chat page URL
                     // is used.
                     if ((activity as LoginProcessActivity).isVideoChat){
                         bundle.putString("pageUrl",WebviewUtils.getVideoChatUrl(userSharedPreferences))
                     }else{
                         bundle.putString("pageUrl",WebviewUtils.getPageUrl(userSharedPreferences))
                     }
                     startActivity(intent.putExtras(bundle))
                     (activity as LoginProcessActivity).finish()
                 }
                 else {
                     if ((activity as LoginProcessActivity).loginForCheckOut)
                     {
                         LogInConsole("from","if: "+it+" ")
                         // Hands RESULT_OK back to the caller with no data intent, so checkout can
                         // resume.
                         requireActivity().setResult(Activity.RESULT_OK,null)
                         requireActivity().finish()
                     }
                     else {
                         LogInConsole("from","else: "+it+" ")
                         // When commingFromg is "logIn", navigation stays in the nav graph and the
                         // activity keeps running.
                         if (viewModel.commingFromg == "logIn") {
                             findNavController().navigate(R.id.action_loginFragment2)
                         }
                         else {
                             LogInConsole("cura","shared :vaue is  "+userSharedPreferences.cura +" , usguest: "+userSharedPreferences.isGuest)

                           // A pending "cura" flag for a non-guest is cleared before returning, so
                           // later activations go to the home screen instead.
                           if (userSharedPreferences.cura == "cura" &&  !userSharedPreferences.isGuest){
                               userSharedPreferences.saveCura("")
                               requireActivity().setResult(Activity.RESULT_OK, null)
                               requireActivity().finish()
                           }else{
                               LogInConsole("cura","elst from activation  ")
                               // finish() only schedules the activity's end, so the activity can
                               // still be used as the context to start HomeActivity2 below.
                               requireActivity().finish()
                               val intent = Intent(activity as Context, HomeActivity2::class.java)
                               // The "openChat" extra is set only when the login was started for
                               // chat.
                               if ((activity as LoginProcessActivity).loginForChat){
                                   intent.putExtra("openChat","done")
                               }
                               startActivity(intent)
                           }
                             }
                         // Clears the path only in this branch; the web-chat and checkout branches
                         // finish the activity instead.
                         viewModel.emptyNavFlag()
                     }
                   }
                 }
             "forgetPass"->{
                 findNavController().navigate(R.id.action_signupVerificationFragment_to_updatePassword4)
                 viewModel.emptyNavFlag()
             }
             "cart"->{
                 val args =  requireArguments()
                 // Reads the Safe Args of this destination; requireArguments throws if the
                 // fragment was created without arguments.
                 val fullChairInfoFragmentArgs  = SignupVerificationFragmentArgs.fromBundle(args)
                if (fullChairInfoFragmentArgs.containGiftCardOnly)
                {
                    // A cart holding only gift cards goes straight to the address list, with three
                    // empty strings and true as arguments.
                    findNavController().navigate(SignupVerificationFragmentDirections.actionSignupVerificationFragment2ToCheckoutAddressesListFragment("","", "", true))
                }
                 else
                {
                    findNavController().navigate(R.id.action_global_shippingWayFragment)
                }
                 viewModel.emptyNavFlag()
       }

      }

        }
    }
    fun observeCuraToken(){

        // A non-empty token is persisted; an empty one starts a new read through
        // ReadFromFirebaseDB instead of being saved.
        refreshCuraToken.curaToken.observe(viewLifecycleOwner) { curaToken ->
            if (curaToken.length > 0) {
                userSharedPreferences.saveCuraToken(curaToken)
            } else {
                refreshCuraToken.readCuraData(requireActivity())
            }
        }
    }
}
