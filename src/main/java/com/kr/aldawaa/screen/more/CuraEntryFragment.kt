/*
 * Shows up to three consultation entry cards and routes taps on them to a dialog or an activity.
 * onCreateView inflates the binding and sets each card's visibility from a flag in
 * UserSharedPreferences. For a user who is not a guest, it also works out emailHasSupport, then
 * makes this fragment the click listener for all three cards and reports a screen name to
 * AnalyticsManager. onClick reads emailHasSupport only for the consultations card. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.kr.aldawaa.screen.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentCuraEntryBinding
import com.kr.aldawaa.screen.cura.CuraActivity
import com.kr.aldawaa.screen.cura.CuraDialogFragment
import com.kr.aldawaa.screen.cura.helperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CuraEntryFragment : Hilt_CuraEntryFragment(), View.OnClickListener {

    private var _binding: FragmentCuraEntryBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView sets
     * it back to null.
     */
    private val binding get() = _binding!!

    /**
     * Starts false and is only written in onCreateView, so for guests it stays false and onClick
     * always takes the activity path for the consultations card.
     */
    private var emailHasSupport = false

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentCuraEntryBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, which
        // outlives its view.
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)
        // Must come after the inflate above, because it writes to binding.
        curaItemsVisibility()
        LogInConsole("dialog", " CuraEntry Fragment")
        if (!userSharedPreferences.getIsGuest()){
            // True only when the stored mail equals the placeholder that helperClass gives for the
            // stored phone; any other mail leaves it false.
            emailHasSupport = userSharedPreferences.mail==helperClass.getEmptyEmailPlaceholder(userSharedPreferences.phone)
        }

        binding.instantConsultationCard.setOnClickListener(this)
        binding.specializedCard.setOnClickListener(this)
        binding.consultationsCard.setOnClickListener(this)

        analyticsEvents.screenName("curaIntro")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each card is VISIBLE when its flag is true and GONE otherwise, so a hidden card takes no
     * layout space and cannot be tapped.
     */
    private fun curaItemsVisibility() {
        if (userSharedPreferences.curaDoctorCloser) binding.instantConsultationCard.visibility =
            View.VISIBLE
        else binding.instantConsultationCard.visibility = View.GONE

        if (userSharedPreferences.curaSpecializedConsultation) binding.specializedCard.visibility =
            View.VISIBLE
        else binding.specializedCard.visibility = View.GONE

        if (userSharedPreferences.curaMyConsultations) binding.consultationsCard.visibility =
            View.VISIBLE
        else binding.consultationsCard.visibility = View.GONE
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.instant_consultation_card -> {
                LogInConsole("entry","instant")
                // Every dialog here is shown on the activity's fragment manager with tag "Dialog";
                // the first argument is always "more", and the second picks the consultation type.
                CuraDialogFragment("more", "instantconsult").show(
                    requireActivity().supportFragmentManager,
                    "Dialog"
                )
            }
            R.id.specialized_card -> {
                LogInConsole("entry","normal")
                CuraDialogFragment("more", "normal").show(
                    requireActivity().supportFragmentManager,
                    "Dialog"
                )
            }
            R.id.consultations_card -> {
                LogInConsole("entry","clinic")
                // With emailHasSupport true a "clinic" dialog opens; otherwise CuraActivity starts
                // directly with the same "clinic" value in its extras.
                if (emailHasSupport) CuraDialogFragment("more", "clinic").show(
                    requireActivity().supportFragmentManager,
                    "Dialog"
                )
                else {
                    val intent = Intent(activity, CuraActivity::class.java)
                    intent.putExtra("ItemEntity", "clinic")
                    // The activity gets an empty ItemId, since no item is chosen from this screen.
                    intent.putExtra("ItemId", "")
                    // Uses activity?. so that nothing starts if the fragment is no longer
                    // attached.
                    activity?.startActivity(intent)
                }
            }
        }
    }
}
