/*
 * Shows the entry screen with sign-up, login, a guest skip and a language switch. The view binding
 * receives the injected repository, and the fragment observes the repository's loading state. A
 * failure shows a toast, a success finishes the activity and opens HomeActivity2, and each handled
 * state is reset to null. Skip asks the repository for a guest cart id. The language item saves
 * the other language, updates resources and clears cached tables before restarting at
 * SplashActivity. On each resume, a device id is generated and stored if none is saved yet.
 */
package com.kr.aldawaa.screen.userEntryFragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.welvivik.curawebsdk.Config
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentUserEntryBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.analytics.FirebaseAnalyticsEvents
import com.kr.aldawaa.view.HomeActivity2
import com.kr.aldawaa.view.SplashActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class UserEntryFragment : Hilt_UserEntryFragment() {
    private var _binding: FragmentUserEntryBinding? = null
    val helperClass = HelperClass()
    val firebaseAnalyticsEvents=FirebaseAnalyticsEvents()
    @Inject lateinit var analyticsEvents: AnalyticsManager
    @Inject lateinit var userSharedPreferences: UserSharedPreferences
    @Inject lateinit var repo: UserEntryRepo
    @Inject lateinit var db: DawaaDB

    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserEntryBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.repo = repo
        analyticsEvents.screenName("intro")
        setHasOptionsMenu(true)

        binding.register.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(UserEntryFragmentDirections.actionUserEntryFragmentToSignUpFragment())
        }
        binding.login.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(UserEntryFragmentDirections.actionUserEntryFragmentToLoginFragment())
        }

        // Observed with the view lifecycle, so the observer goes away with the view; a null value
        // from emptyLoadingState and any status other than FAILED or SUCCESS fall to the else
        // branch.
        repo.loadingState.observe(viewLifecycleOwner) {
            when (it?.status) {
                LoadingState.Status.FAILED -> {
                    // Prefers the server's parsed message and falls back to msg; e.g.
                    // errorResponse null with msg "timeout" toasts "timeout", and with both empty
                    // no toast is shown.
                    val err = if (it.errorResponse?.message.isNullOrEmpty()) {
                        it.msg
                    } else it.errorResponse?.message
                    if (!err.isNullOrEmpty()) Toast.makeText(requireActivity(), err, Toast.LENGTH_SHORT)
                        .show()
                    // Clearing the state stops LiveData from redelivering the same failure, and
                    // showing the toast again, when a new view starts observing.
                    repo.emptyLoadingState()
                }
                LoadingState.Status.SUCCESS -> {
                    // finish() only marks the activity to close, so requireActivity() still
                    // returns it for startActivity just below.
                    requireActivity().finish()
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            HomeActivity2::class.java
                        )
                    )
                    repo.emptyLoadingState()
                }
                else -> Unit
            }
        }
        return binding.root
    }
    @SuppressLint("HardwareIds")
    override fun onResume() {
        super.onResume()
        // Runs on every resume but generates an id only while the stored one is empty, so it is
        // written once.
        if (userSharedPreferences.uuId.isEmpty()){
            val contentResolver: ContentResolver = requireActivity().contentResolver
            userSharedPreferences.saveDeviceUUId(helperClass.getUUID(contentResolver))
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.Skip -> {
                skipFunction()
                analyticsEvents.loginEvent("guest")
                // When the stored cura value equals "cura", the activity hands RESULT_CANCELED
                // back to its caller and closes right after the cart request is started.
                if (userSharedPreferences.cura == "cura") {
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
            R.id.english -> {
                // A stored "ar" switches to English and any other value switches to Arabic; the
                // item title then names the language the next tap will select.
                if (userSharedPreferences.lang == "ar") {
                    userSharedPreferences.saveLang("en")
                    Config.setLocale("en")
                    item.title = getString(R.string.arabic)
                    updateResources()
                } else {
                    userSharedPreferences.saveLang("ar")
                    Config.setLocale("ar")
                    item.title = getString(R.string.english)
                    updateResources()
                }

            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun skipFunction() {
        repo.getCartId()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu so only the user_entry items show.
        menu.clear()
        inflater.inflate(R.menu.user_entry, menu)
        // The title names the language the toggle would switch to, matching the titles set in
        // onOptionsItemSelected.
        menu.findItem(R.id.english).title =
            if (userSharedPreferences.lang == "en") getString(R.string.arabic) else getString(
                R.string.english
            )
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    fun updateResources() {
        // Builds the locale from the saved value, so saveLang must run before this call, as both
        // branches in onOptionsItemSelected do.
        val locale = Locale(userSharedPreferences.lang)
        Locale.setDefault(locale)
        val resources: Resources = resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, displayMetrics)
        // This global lang is what API calls such as UserEntryRepo.getCartId send.
        lang = if (userSharedPreferences.lang == "en") "english" else "arabic"
        // Clears cached tables so they are refetched in the new language. The scope is not tied to
        // the fragment, and the splash starts only once the deletes have finished.
        val activity = requireActivity()
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                db.getCategoriesDao().deleteAll()
                db.getAllBranchesDao().deleteAll()
                db.getCityDao().deleteCites()
                db.getOrdersDao().deleteOrders()
                db.getWishListDao().deleteAll()
            }
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.finish()
        }
    }


}
