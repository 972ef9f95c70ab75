/*
 * Builds the account and "more" screen shown inside HomeActivity2, whose class the fragment casts
 * its host to for the cart count and the must-login dialog. onCreateView binds the layout and
 * starts reading cura data. onResume fills guest or signed-in text and may start saving the
 * messaging token for cura. onViewCreated wires each row to a navigation action, a web page, a
 * dial intent or a dialog. Sign-out and account deletion are chained through LiveData: a token
 * read by refreshCuraToken is stored by observeCuraToken, a CuraPaymentViewModel request runs, and
 * its loading-state observer drives the loader, retries and the final signout, which clears
 * preferences, the Room database and messaging identities before opening the login screen.
 */
package com.kr.aldawaa.screen.more

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.welvivik.curawebsdk.Config
import com.welvivik.plugin.curawebsdk.CuraWebSdkPlugin
import com.google.firebase.messaging.FirebaseMessaging
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CuraTermsDialogBinding
import com.kr.aldawaa.databinding.DialogDeleteAccountBinding
import com.kr.aldawaa.databinding.DialogLanguageLayoutBinding
import com.kr.aldawaa.databinding.FragmentMoreBinding
import com.kr.aldawaa.internet.fireBaseToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel
import com.kr.aldawaa.screen.medicalconsultation.TermsAndConditionsDialog
import com.kr.aldawaa.screen.profile.ProfileViewModel
import com.kr.aldawaa.screen.webviewchat.WebViewChatActivity
import com.kr.aldawaa.screen.webviewchat.WebviewUtils
import com.kr.aldawaa.util.Converter
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleW
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.LoginProcessActivity
import com.kr.aldawaa.view.SplashActivity
import com.sinch.chat.sdk.SinchChatSDK
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class MoreFragment : Hilt_MoreFragment() {
    /**
     * Retry counter for failed token deletions in deleteFirebaseTokenForCura; as a field it keeps
     * counting across calls for the fragment's lifetime, so once it reaches 2 any later failure
     * goes straight to deleteIsDone = true.
     */
    var count = 0
    /**
     * True when the stored mail equals the placeholder that helperClass builds from the phone
     * number; recomputed in onResume and curaTermsDialog, where it decides whether the email
     * fields show and what the OK button does.
     */
    var emailHasSupport = false
    /**
     * Retry counter for failed cura account deletions in observeDeleteUserAccounts; after two
     * retries a failure only shows an error toast.
     */
    var countCuraAccount = 0
    var countForSaveSession = 0
    /**
     * Open or closed state of the collapsible sections; each header click flips its flag and the
     * matching container's visibility together, so the two must stay in step.
     */
    private var isLikeAppExpand = false
    private var isMedicalConsultationExpand = false
    private var isMyServiceExpand = false
    private var isProfileExpand = false

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences
    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentMoreBinding? = null
    /**
     * Non-null accessor; it throws if used before onCreateView or after onDestroyView, so
     * observers that touch binding rely on being tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var db: DawaaDB

    private val viewModel: MoreViewModel by viewModels()
    private val curaViewModel: CuraPaymentViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Assigned only in curaTermsDialog; uiForLoadingStateUpdate dismisses it and so must only run
     * after that dialog has been created.
     */
    lateinit var curaDialog: Dialog
    val helperClass = HelperClass()
    /**
     * Reads cura data asynchronously; its curaToken LiveData is what observeCuraToken watches to
     * copy the token into preferences.
     */
    val refreshCuraToken = ReadFromFirebaseDB()
    /**
     * Completion signal from deleteFirebaseTokenForCura to checkFirebaseTokenThenSigOut: starts
     * false, becomes true on a 200 response, when no cura token is stored, or after retries run
     * out, and is reset to false just before signout.
     */
    var deleteIsDone: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions a lifecycle so LiveData from the bound view
        // model refreshes the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.userSharedPreference = userSharedPreferences
        analyticsEvents.screenName("more")
        setHasOptionsMenu(true)
        curaViewModel.getCuraKeys_2()
        (activity as HomeActivity2).cartCount.observe(viewLifecycleOwner) {
            LogInConsole("theCounter", "is " + it)
            if (it != null) {
                requireActivity().invalidateOptionsMenu()
            }
        }

        // Shows the localized version label followed by the version in brackets, e.g. the label, a
        // space, then "(3.2.1)" when getVersionNumber returns "3.2.1".
        binding.versionNumber.text =
            getString(R.string.versionIs) + " (" + helperClass.getVersionNumber() + ")"
        requireActivity()
        // Starts the asynchronous token read early so refreshCuraToken.curaToken may already hold
        // a value when onResume begins observing it.
        refreshCuraToken.readCuraData(requireActivity())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Stores a device id only when none is saved yet, so the value is written once and reused
        // on later resumes.
        if (userSharedPreferences.uuId.isEmpty()) userSharedPreferences.saveDeviceUUId(
            helperClass.getUUID(requireActivity().contentResolver)
        )

        // Guests get the login label and have their name, mail and phone blanked on every resume,
        // so no earlier account's details remain on screen.
        if (userSharedPreferences.isGuest) {
            LogInConsole("guest", " guest place order")
            binding.tvLogout.text = getString(R.string.login)
            userSharedPreferences.saveFirstName("")
            userSharedPreferences.saveLastName("")
            userSharedPreferences.saveMail("")
            userSharedPreferences.savePhone("")
        } else {
            // Signed-in users see first and last name joined by a space; points text is the number
            // then the localized unit, e.g. 150 gives "150 " plus the unit string.
            val title = userSharedPreferences.firstName + " " + userSharedPreferences.lastName
            val point =
                userSharedPreferences.arbahiPoints.toString() + " " + getString(R.string.point)
            binding.tvLogout.text = getString(R.string.logOut)
            binding.userName.text = title
            binding!!.usePoints.text = point
        }

        // Observes the token on every resume so any newly read non-empty token is written to
        // preferences.
        observeCuraToken()
        // If phone is null the safe call yields null, so for a non-null mail the comparison is
        // false and email support stays off.
        emailHasSupport =
            userSharedPreferences.mail == userSharedPreferences?.phone?.let {
                helperClass.getEmptyEmailPlaceholder(it)
            }
        // A signed-in user without a stored cura API key starts the chain that fetches the
        // messaging token and sends it to cura; on success the key is saved, so later resumes skip
        // this branch.
        if (userSharedPreferences.curaUserApiKey.isEmpty() && !userSharedPreferences.isGuest) {
            LogInConsole("signout", " start save session")
            temproryFireBaseFunction()
        }
        itemsVisability()
    }

    fun itemsVisability() {
      // The medical consultation row appears only when the stored curaMedicalConsultation flag is
      // set; otherwise it is removed from layout with GONE.
      if (userSharedPreferences.curaMedicalConsultation) {
          binding.mediaclConsultation.visibility = View.VISIBLE
      } else {
          binding.mediaclConsultation.visibility = View.GONE
      }
        // Repeats the guest clearing from onResume, so the stored profile fields stay blank
        // whenever this runs for a guest.
        if (userSharedPreferences.isGuest) {
            LogInConsole("guest", " guest place order")
            userSharedPreferences.saveFirstName("")
            userSharedPreferences.saveLastName("")
            userSharedPreferences.saveMail("")
            userSharedPreferences.savePhone("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.language.setOnClickListener {
            dialogLanguage()
        }
        // Account-bound rows share one rule: guests get the host's must-login dialog instead of
        // navigating, and only signed-in users reach the destination.
        binding.Profile.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                findNavController().navigate(MoreFragmentDirections.actionMyAccountFragmentToProfileFragment())
            }
        }
        binding.myOrder.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                findNavController().navigate(MoreFragmentDirections.actionMyAccountFragmentToOrdersList())
            }
        }
        binding.easyOrder.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                // The bundle is only logged; the destination receives the title and the "easy"
                // mode through the generated directions, while prescriptionRequest below passes
                // "not".
                val bundle: Bundle = bundleOf("comming_from" to "not")
                findNavController().navigate(
                    MoreFragmentDirections.actionMyAccountFragmentToNewPrescriptionFragment(
                        getString(R.string.easyorder),
                        "easy"
                    )
                )
                LogInConsole("commingfrom", "beforeNav " + bundle.getBundle("commingfrom"))
            }
        }

        binding.addressBook.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                findNavController().navigate(R.id.action_myAccountFragment_to_addressesList)
            }
        }
        binding.myProductReview.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                findNavController().navigate(MoreFragmentDirections.actionMyAccountFragmentToMyReviewsFragment())
            }

        }
        binding.wallet.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                findNavController().navigate(MoreFragmentDirections.actionMyAccountFragmentToMyMoneyFragment())
            }
        }
        binding.giftCardContainer.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                findNavController().navigate(MoreFragmentDirections.actionMyAccountFragmentToUserGiftCards())
            }

        }
        binding.clinicContainer.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                findNavController().navigate(MoreFragmentDirections.actionMyAccountFragmentToClinicsFragment())
            }

        }

        // Static pages all open the shared web-view destination with a "title" and "url" bundle;
        // the address embeds the global lang, which updateResources sets to "english" or "arabic".
        binding.privacy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.privacy))
            bundle.putString("url", "https://www.al-dawaa.com/" + lang + "/privacy-policy-mobile")
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
        binding.termsAndConditions.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.termsAndConditions))
            bundle.putString(
                "url",
                "https://www.al-dawaa.com/" + lang + "/terms-conditions-mobile"
            )
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
        // The VAT page points at a PDF with no language part and sets isEmbedded, a flag read by
        // the web-view destination.
        binding.vatCertificate.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.vat_certificate))
            bundle.putString("url", "https://www.al-dawaa.com/media/docs/vat.pdf")
            bundle.putBoolean("isEmbedded", true)
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
        // showShare is passed to the web-view destination; these program pages set it to true,
        // while the vigilance page further down sets it to false.
        binding.howToUseArbahi.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.howToUseArbahi))
            bundle.putString("url", "https://www.al-dawaa.com/$lang/arbahi-program-mobile")
            bundle.putBoolean("showShare", true)
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
        binding.momsClub.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.momsClub))
            bundle.putString("url", "https://www.al-dawaa.com/$lang/moms_club-mobile")
            bundle.putBoolean("showShare", true)
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }

        binding.prescriptionRequest.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                findNavController().navigate(
                    MoreFragmentDirections.actionMyAccountFragmentToNewPrescriptionFragment(
                        getString(R.string.newPrescription),
                        "not"
                    )
                )
            }
        }
        binding.howToUseQitaf.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("title", getString(R.string.Qitaf))
            bundle.putString("url", "https://www.al-dawaa.com/$lang/qitaf-mobile")
            bundle.putBoolean("showShare", true)
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
        binding.Dawaok.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("title", getString(R.string.Dawaok))
            bundle.putString("url", "https://www.al-dawaa.com/$lang/dawaok-mobile")
            bundle.putBoolean("showShare", true)
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
        binding.kanafAndOrgnization.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.KanafOrganization))
            bundle.putString("url", "https://www.al-dawaa.com/$lang/kanaf-organization-mobile")
            bundle.putBoolean("showShare", true)
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
        binding.orderAndServices.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.clickAndcollect))
            bundle.putString(
                "url",
                "https://www.al-dawaa.com/$lang/order-receive-service-mobile"
            )
            bundle.putBoolean("showShare", true)
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
        binding.shareTheApp.setOnClickListener {
            // Plain-text send intent carrying the app link; the chooser lets the user pick the
            // target app, and the share is logged to analytics after the chooser starts.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                val appLink = "http://app.al-dawaa.com/"
                putExtra(Intent.EXTRA_TEXT, appLink)
            }
            val shareIntent = Intent.createChooser(sendIntent, "Share app")
            startActivity(shareIntent)
            analyticsEvents.share("application")
        }
        binding.consultingRequest.setOnClickListener {
            findNavController().navigate(R.id.action_myAccountFragment_to_consultationRequestFragment)
        }
        binding.rateApp.setOnClickListener {
        val context= requireContext()
            helperClass.goToPlayStore(context)
        }
        binding.callUs.setOnClickListener {
            callUs()
        }
        // Unlike the other pages, this address depends on the stored language code: "en" adds an
        // English query, and any other value uses the default page.
        binding.listit.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.list_it))
            if (userSharedPreferences.lang == "en") {
                bundle.putString("url", "https://newvendor.al-dawaa.com/index.php?lang=en")
            } else {
                bundle.putString("url", "https://newvendor.al-dawaa.com/")
            }
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }

        // Guests sign out at once, which amounts to opening the login screen; signed-in users must
        // confirm first, and that path also removes the cura token.
        binding.tvLogout.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                signout()
            } else {
                dialogSignOut()
            }
        }
        binding.allBranches.setOnClickListener {
            // Finds the controller from the clicked view and passes an empty string as the
            // branches screen's argument.
            Navigation.findNavController(it).navigate(
                MoreFragmentDirections.actionMyAccountFragmentToStoresMapBranches(
                    ""
                )
            )
        }
        binding.myProfile.setOnClickListener {
            // Expanded goes to collapsed here: beginDelayedTransition animates the visibility
            // change, and the end drawable switches to ic_exband_less, while the else branch shows
            // ic_expand_more and opens the section.
            if (isProfileExpand) {
                TransitionManager.beginDelayedTransition(
                    binding.llProfile,
                    AutoTransition()
                )
                binding.myProfile.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_my_profile_main_tab,
                    0,
                    R.drawable.ic_exband_less,
                    0
                )
                binding.llProfile.visibility = View.GONE
                isProfileExpand = false
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.llProfile,
                    AutoTransition()
                )
                binding.myProfile.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_my_profile_main_tab,
                    0,
                    R.drawable.ic_expand_more,
                    0
                )
                binding.llProfile.visibility = View.VISIBLE
                isProfileExpand = true
            }
        }

       // Same toggle pattern as the profile section, applied to the like-the-app container and its
       // flag.
       binding.likeApp.setOnClickListener {
            if (isLikeAppExpand) {
                TransitionManager.beginDelayedTransition(
                    binding.llLikeApp,
                    AutoTransition()
                )
                binding.likeApp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_did_you_like_the_application,
                    0,
                    R.drawable.ic_exband_less,
                    0
                )
                binding.llLikeApp.visibility = View.GONE
                isLikeAppExpand = false
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.llLikeApp,
                    AutoTransition()
                )
                binding.likeApp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_did_you_like_the_application,
                    0,
                    R.drawable.ic_expand_more,
                    0
                )
                binding.llLikeApp.visibility = View.VISIBLE
                isLikeAppExpand = true
            }
        }
        // Same toggle pattern again, for the services container.
        binding.myService.setOnClickListener {
            if (isMyServiceExpand) {
                TransitionManager.beginDelayedTransition(
                    binding.llMyService,
                    AutoTransition()
                )
                binding.myService.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_my_services, 0, R.drawable.ic_exband_less, 0
                )
                binding.llMyService.visibility = View.GONE
                isMyServiceExpand = false
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.llMyService,
                    AutoTransition()
                )
                binding.myService.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_my_services, 0, R.drawable.ic_expand_more, 0
                )
                binding.llMyService.visibility = View.VISIBLE
                isMyServiceExpand = true
            }
        }
        binding.mediaclConsultation.setOnClickListener {
            findNavController().navigate(MoreFragmentDirections.actionGlobalCuraEntryFragment())
        }
        binding.dwelaaConsultation.setOnClickListener {
            // The terms dialog is attached to childFragmentManager, so its lifetime follows this
            // fragment; the string is its fragment tag.
            TermsAndConditionsDialog.newInstance().show(childFragmentManager, "TermsAndConditionsDialog")
        }
        binding.deleteAccount.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                showDialog()
            }

        }
        binding.videoChat.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                // Opens the chat activity in video mode; the page address is built by WebviewUtils
                // from the stored preferences.
                val webViewIntent = Intent(requireActivity(), WebViewChatActivity::class.java)
                val extras = Bundle()
                extras.putString("pageUrl", WebviewUtils.getVideoChatUrl(userSharedPreferences))
                extras.putBoolean("isVideoChat", true)
                webViewIntent.putExtras(extras)
                startActivity(webViewIntent)
            }

        }
        binding.call937.setOnClickListener {
            call937()
        }
        binding.vigilance.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.saudi_vigilance))
            bundle.putString("url", "https://www.al-dawaa.com/$lang/tayakaz-mobile")
            bundle.putBoolean("showShare", false)
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
    }

    private fun call937() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is involved.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data =
            Uri.parse("tel:937")
        startActivity(intent)
    }

    private fun callUs() {
        // The call is logged to analytics before the dialer opens.
        analyticsEvents.callUs()
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data =
            Uri.parse("tel:8002444444")
        startActivity(intent)
    }

    /**
     * Shows a language picker; selecting the language already in use just closes it, and selecting
     * the other one saves it, tells the SDK's Config, and restarts the app through
     * updateResources.
     */
    private fun dialogLanguage() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val binding: DialogLanguageLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_language_layout,
                null,
                false
            )
        dialog.setContentView(binding.root)
        dialog.show()
        // The current language is checked before the change listener is attached, so this initial
        // check does not trigger a restart.
        if (userSharedPreferences.lang == "ar") {
            binding!!.radioButtonsContainer.check(R.id.arabic)
        } else {
            binding.radioButtonsContainer.check(R.id.english)
        }
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        binding.radioButtonsContainer.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.arabic -> {
                    if (userSharedPreferences.lang == "en") {
                        userSharedPreferences.saveLang("ar")
                        Config.setLocale("ar")
                        updateResources()
                    }
                    dialog.dismiss()
                }
                R.id.english -> {
                    if (userSharedPreferences.lang == "ar") {
                        userSharedPreferences.saveLang("en")
                        Config.setLocale("en")
                        updateResources()
                    }
                    dialog.dismiss()
                }
            }
        }


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by the host first, so the cart item is not inflated twice.
        menu.clear()
        inflater.inflate(R.menu.cart_menu, menu)
        // Renders the basket icon with the host's current cart count, using 0 while that LiveData
        // has no value yet.
        menu.findItem(R.id.product_cart).icon = Converter.convertLayoutToImage(
            requireActivity(),
            (activity as HomeActivity2).cartCount.value ?: 0,
            R.drawable.ic_basket_new
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.product_cart) {
            findNavController().navigate(R.id.action_global_cartFragment)
        }
        // The cart item navigates, and the super result is returned for every item, including the
        // cart one.
        return super.onOptionsItemSelected(item)
    }

    private fun dialogSignOut() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.sigOut))
        builder.setMessage(getString(R.string.areYouSureToSignOut))
        // Confirming does not sign out directly; it first runs the cura token deletion, and
        // signout follows once deleteIsDone turns true.
        builder.setPositiveButton(R.string.sigOut) { _, _ ->
            checkFirebaseTokenThenSigOut()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Requests a fresh token, then checks the token already in preferences at this moment: if
     * present a delete request is sent, if empty deleteIsDone is set true at once. Observers then
     * map loading states to the loader and retries, and a response with code 200 marks completion.
     * The same deleteIsDone field is returned for the caller to observe.
     */
    fun deleteFirebaseTokenForCura(): MutableLiveData<Boolean> {
        LogInConsole("delete", "1-  Request the token")
        refreshCuraToken.readCuraData(requireActivity())
        //request the token from firebase then in observe function we will assign to the live data
        observeCuraToken()
        if (userSharedPreferences.curaToken.isNotEmpty()) {
            LogInConsole(
                "delete",
                " 2- delete token from activity"
            )
            curaViewModel.deleteFirebaseTokenRequest()
        } else {
            deleteIsDone.value = true
        }
        // Each call adds another observer; FAILED retries while count < 2, e.g. the first failure
        // moves count 0→1, the second 1→2, and the third sets deleteIsDone true so sign-out still
        // happens.
        curaViewModel.loadingState.observe(viewLifecycleOwner) {
            it?.apply {
                when (status) {
                    LoadingState.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE
                    }
                    LoadingState.Status.SUCCESS -> {
                        // Resets the shared loading state once the outcome has been handled.
                        curaViewModel.emptyLoadingState()
                        binding.loader.visibility = View.GONE
                    }

                    LoadingState.Status.FAILED -> {
                        binding.loader.visibility = View.GONE
                        // retry up to two times before giving up
                        if (count < 2) {
                            // Reads the cura data again before resending, so the retry can use a
                            // refreshed token once observeCuraToken stores it.
                            refreshCuraToken.readCuraData(this@MoreFragment)
                            curaViewModel.deleteFirebaseTokenRequest()
                            count++
                            deleteIsDone.value = false
                            LogInConsole("cura", "deleteFirebaseToken FAILED")
                        } else { // assign here to the live data
                            deleteIsDone.value = true
                        }

                        curaViewModel.emptyLoadingState()
                    }
                    else -> {}
                }
            }
        }
        curaViewModel.deleteFirebaseToken.observe(viewLifecycleOwner) {
            it?.let {
                if (it.code == 200) {
                    // assign here to the live data
                    deleteIsDone.value = true
                    LogInConsole(
                        "delete",
                        " ,4.1 deleted? " + deleteIsDone.value.toString() + " , code :" + it.code
                    )
                }
            }
        }
        return deleteIsDone
    }

    /**
     * Clears local session state: cura SDK logout, preference wipe, then the language code is
     * written back from the global lang ("english" becomes "en", anything else "ar"). Tables are
     * cleared on the IO dispatcher because Room rejects that call on the main thread; it is
     * launched without waiting, so the login activity may start while it runs.
     */
    private fun signout() {
        CuraWebSdkPlugin.Logout()
        userSharedPreferences.delete()
        if (lang == "english") {
            userSharedPreferences.saveLang("en")
        } else {
            userSharedPreferences.saveLang("ar")
        }
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                db.clearAllTables()

            }
        }
        // Drops the device's messaging token and the chat SDK identity so this device no longer
        // receives pushes or chats for the signed-out user.
        FirebaseMessaging.getInstance().deleteToken()
        SinchChatSDK.removeIdentity()
        requireActivity().startActivity(Intent(requireActivity(), LoginProcessActivity::class.java))
        requireActivity().finish()
    }

    private fun checkFirebaseTokenThenSigOut() {
        deleteFirebaseTokenForCura()
        // sign out once the cura token deletion has finished
        deleteIsDone.observe(viewLifecycleOwner) {
            LogInConsole("delete", " 5.1 deleted? $it")
            if (it) {
                // Resets the flag before signing out, so a later observer on the same LiveData
                // does not sign out again.
                deleteIsDone.value = false
                signout()
            }
        }
    }

    /**
     * A non-empty token is copied to preferences; an empty one triggers another read, and the
     * resulting value comes back through this same observer. Each call adds a further observer on
     * the view lifecycle.
     */
    fun observeCuraToken() {
        refreshCuraToken.curaToken.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                userSharedPreferences.saveCuraToken(it)
            } else {
                refreshCuraToken.readCuraData(requireActivity())
            }
        }
    }

    fun updateResources() {
        // Builds the locale from the stored code ("ar" or "en") and applies it as both the default
        // and the resources configuration.
        val locale = Locale(userSharedPreferences.lang)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        val fontScale = configuration.fontScale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // Sets the global lang to the word form used in the web page addresses, "english" for "en"
        // and "arabic" otherwise.
        lang =
            if (userSharedPreferences.lang == "en") {
                "english"
            } else {
                "arabic"
            }
        // Clears cached tables on IO before restarting, so data loaded under the old language is
        // not shown again.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                db.clearAllTables()

            }
        }

        // Restarting from the splash activity and finishing this one rebuilds every screen under
        // the new locale.
        startActivity(Intent(requireActivity(), SplashActivity::class.java))
        requireActivity().finish()
    }

    /**
     * First step of account deletion: after confirming, a cura account deletion is sent only if a
     * cura token is already stored, and observeDeleteUserAccounts then chains to the main account
     * deletion and signout.
     */
    private fun showDialog() {
        analyticsEvents.screenName("deleteAccount")
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val binding: DialogDeleteAccountBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_delete_account,
                null,
                false
            )
        dialog.setContentView(binding.root)
        binding.lifecycleOwner = this
        dialog.show()
        // A transparent window background leaves only the layout's own background visible behind
        // the dialog content.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        binding.delete.setOnClickListener {
            dialog.dismiss()
            refreshCuraToken.readCuraData(requireActivity())
            //request the token from firebase then in observe function we will assign to the live data
            observeCuraToken()
            if (userSharedPreferences.curaToken.isNotEmpty()) {
                LogInConsole("NOW", "start delete cura")
                curaViewModel.deleteUserAccountsRequest()
                observeDeleteUserAccounts()
            }


        }
        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Second stage of deletion: on success the loader hides and the user is signed out; on failure
     * the loader hides and the user stays signed in, with only a log entry.
     */
    private fun observeDeleteMyAccount() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            it?.apply {
                when (status) {
                    LoadingState.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE
                        LogInConsole("_status", "loading")
                    }
                    LoadingState.Status.SUCCESS -> {
                        viewModel.emptyLoadState()
                        binding.loader.visibility = View.GONE
                        signout()
                        LogInConsole("NOW", "success magento")
                    }
                    LoadingState.Status.FAILED -> {
                        viewModel.emptyLoadState()
                        binding.loader.visibility = View.GONE
                        LogInConsole("NOW", "failed magento")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * On success, shows the server message, logs out of the cura SDK and starts the main account
     * deletion; on failure, retries while countCuraAccount < 2 and otherwise shows an error toast
     * and stops the chain.
     */
    private fun observeDeleteUserAccounts() {
        curaViewModel.loadingStateDelete.observe(viewLifecycleOwner) {
            it?.apply {
                when (status) {
                    LoadingState.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE
                        LogInConsole("_status", "loading")
                    }
                    LoadingState.Status.SUCCESS -> {
                        // Resets the delete loading state before acting on the success.
                        curaViewModel.emptyDeleteLoadingState()
                        binding.loader.visibility = View.GONE
                        Toast.makeText(
                            activity,
                            curaViewModel.deleteUserAccounts.value?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        CuraWebSdkPlugin.Logout()
                        viewModel.deleteMyAccount()
                        observeDeleteMyAccount()
                        LogInConsole("NOW", "start delete Magento")
                    }
                    LoadingState.Status.FAILED -> {
                        binding.loader.visibility = View.GONE
                        LogInConsole("_status", "failed")
                        if (countCuraAccount < 2) {
                            refreshCuraToken.readCuraData(this@MoreFragment)
                            curaViewModel.deleteUserAccountsRequest()
                            countCuraAccount++
                        } else {
                            Toast.makeText(
                                activity,
                                getString(R.string.error_happened),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        curaViewModel.emptyDeleteLoadingState()

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the cura terms dialog; the two phrases open the telemedicine terms and privacy pages
     * for the current lang, closing the dialog first.
     */
    fun curaTermsDialog(destinationType: String) {
        curaDialog = Dialog(requireContext(), R.style.CustomDialog)
        val binding: CuraTermsDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.cura_terms_dialog,
                null,
                false
            )
        curaDialog.setContentView(binding.root)
        binding.lifecycleOwner = this
        curaDialog.show()
        // Recomputed here so the email fields match the current stored mail and phone rather than
        // the value from onResume.
        emailHasSupport =
            userSharedPreferences.mail == userSharedPreferences?.phone?.let {
                helperClass.getEmptyEmailPlaceholder(it)
            }
        curaDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        binding.emailContainer.visibility = if (emailHasSupport) View.VISIBLE else View.GONE
        binding.termsAndConditionsPhrase.setOnClickListener {
            curaDialog.dismiss()
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.termsAndConditions))
            bundle.putString(
                "url",
                "https://www.al-dawaa.com/" + lang + "/telemedicine-tc-mobile"
            )
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }

        binding.privacyPhrase.setOnClickListener {
            curaDialog.dismiss()
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.privacyPolicyWeb))
            bundle.putString(
                "url",
                "https://www.al-dawaa.com/" + lang + "/telemedicine-pp-mobile"
            )
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }
        binding.okBtn.setOnClickListener {
            // With a placeholder email the OK button only fills the name fields and leaves the
            // dialog open; otherwise it closes the dialog and opens the cura entry screen.
            if (emailHasSupport) {
                binding.firesnamePlaceHolder.setText(userSharedPreferences.firstName)
                binding.lastNamePlaceHolder.setText(userSharedPreferences.lastName)
            } else {
                curaDialog.dismiss()
                findNavController().navigate(MoreFragmentDirections.actionMyAccountFragmentToCuraEntryFragment())
            }

        }
        binding.closeDialog.setOnClickListener {
            curaDialog.dismiss()
        }
    }

    /**
     * Ends a cura request's UI: hides the loader, resets the loading state and closes curaDialog.
     */
    private fun uiForLoadingStateUpdate() {
        binding.loader.visibility = View.GONE
        curaViewModel.emptyLoadingState()
        curaDialog.dismiss()
    }

    private fun firebaseFunction(destinationType: String) {
        LogInConsole(
            "profile",
            " destinationType from firebaseFunction $destinationType"
        )
        // The token arrives asynchronously; a listener registered with the activity is dropped
        // when that activity stops.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(requireActivity()) { token ->

            LogInConsole("fcm", "from loginFragment $token")
            userSharedPreferences.saveFirebaseToken(token)
            LogInConsole("fcm", "addOnSuccessListener : $token")

        }
        FirebaseMessaging.getInstance().token.addOnFailureListener { exception ->
            LogInConsole("fcm", " failure msg: " + exception.localizedMessage)
        }
        // Runs before the success listener fires, so it logs whatever value the global
        // fireBaseToken holds at call time.
        LogInConsoleW("fcm", "2- firebase Token is $fireBaseToken")

    }

    /**
     * Fetches the messaging token; on success it is stored, and for non-guests it is then sent to
     * cura through temporarySaveFirebaseTokenForCura.
     */
    private fun temproryFireBaseFunction() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener(requireActivity()) { token ->
            LogInConsole("token", "from homeFragment")
            userSharedPreferences.saveFirebaseToken(token)
            if (!userSharedPreferences.isGuest) temporarySaveFirebaseTokenForCura()
            LogInConsole("fcm", "addOnSuccessListener : $token")
        }
        FirebaseMessaging.getInstance().token.addOnFailureListener { exception ->
            LogInConsole("fcm", " failure msg: " + exception.localizedMessage)
        }
        LogInConsoleW("HomeActivity2", "2- firebase Token is $fireBaseToken")

    }

    /**
     * saveCount is local to this call and shared with the observer below, so each call starts with
     * a fresh retry budget.
     */
    fun temporarySaveFirebaseTokenForCura() {
        var saveCount = 0
        refreshCuraToken.readCuraData(viewLifecycleOwner)
        //request the token from firebase then in observe function we will assign to the live data
        observeCuraToken()
        // The request is sent only if a cura token is already stored; the read started just above
        // may fill it only for a later call.
        if (userSharedPreferences.curaToken.isNotEmpty()) {
            LogInConsole(
                "save",
                "MoreFragment ${userSharedPreferences.firstName} , ${userSharedPreferences.lastName} , ${userSharedPreferences.id} , ${userSharedPreferences.phone} , ${userSharedPreferences.mail} "
            )
            curaViewModel.temporarySaveFirebaseTokenRequest()
        }

        curaViewModel.temporaryLoadingStateDelete.observe(viewLifecycleOwner) {
            it?.apply {
                when (status) {
                    LoadingState.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE
                    }
                    LoadingState.Status.SUCCESS -> {
                        // the response carries the user_api_key needed for later cura requests
                        LogInConsole(
                            "cura",
                            " user APIkey received: ${curaViewModel.saveFirebaseToken.value?.data?.curaUserApiKey != null}"
                        )
                        // Stores the returned API key; once it is non-empty, the check in onResume
                        // stops this chain from running again.
                        userSharedPreferences.saveCuraUserApiKey(curaViewModel.saveFirebaseToken.value?.data?.curaUserApiKey)

                        binding.loader.visibility = View.GONE
                        curaViewModel.emptyTemporaryLoadingState()
                    }

                    LoadingState.Status.FAILED -> {
                        binding.loader.visibility = View.GONE
                        // retry up to two times before giving up
                        if (saveCount < 2) {
                            refreshCuraToken.readCuraData(this@MoreFragment)
                            observeCuraToken()
                            curaViewModel.saveFirebaseTokenRequest()
                            saveCount++
                            LogInConsole("cura", "saveFirebaseToken FAILED")
                        } else {
                            Toast.makeText(
                                activity,
                                getString(R.string.error_happened),
                                Toast.LENGTH_SHORT
                            ).show()
                            // go to home activity
                            val intent = Intent(activity, HomeActivity2::class.java)
                            activity?.startActivity(intent)
                        }
                        curaViewModel.emptyTemporaryLoadingState()
                    }
                    else -> {}
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding with the view; observers tied to viewLifecycleOwner stop at the
        // same point, so they no longer reach the binding.
        _binding = null
    }
}
