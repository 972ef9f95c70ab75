/*
 * Shows the details of one clinic visit: the visit id is read from the navigation arguments,
 * handed to the view model to load, and the loading state it reports drives a loader view and
 * error toasts. The layout is bound to the view model through data binding, so the visit's fields
 * come from the layout's bindings and not from this class. The layout holds eleven sections, each
 * with a container, a header, an arrow button and a values view. All eleven are forced collapsed
 * once the view exists, and then tapping a section's header or its arrow toggles it with an
 * animated transition. The binding exists only between onCreateView and onDestroyView, and all
 * view work here must stay inside that window.
 */
package com.kr.aldawaa.screen.clinic.visitdetails

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentVisitDetailsBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields of the Hilt_VisitDetailsFragment base class before they are used, which
 * is why analyticsEvents can be read as early as onCreateView.
 */
@AndroidEntryPoint(Fragment::class)
class VisitDetailsFragment : Hilt_VisitDetailsFragment() {
    /**
     * Filled in by Hilt, so it stays uninitialised until the fragment is attached; any read before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    /**
     * Scoped to this fragment, so the view model and its visit data outlive view recreation, such
     * as returning from the back stack, but not the fragment itself.
     */
    private val viewModel: ClinicVisitDetailsViewModel by viewModels()
    /**
     * Backing field for the binding: non-null only while the view exists, and set back to null in
     * onDestroyView so the destroyed view hierarchy is not kept alive.
     */
    private var _binding: FragmentVisitDetailsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so every
     * click listener below depends on firing only while the view is alive.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; passing true would add it twice.
        _binding = FragmentVisitDetailsBinding.inflate(inflater, container, false)
        // The view lifecycle, not the fragment's, is used so that observed data in the layout's
        // bindings stops updating once the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        // Exposes the view model to the layout's binding expressions; the visit fields shown on
        // screen are filled from there.
        binding.viewmodel = viewModel
        // Runs every time the view is created, so returning to this screen from the back stack
        // logs the screen name again.
        analyticsEvents.screenName("clinicVisitDetails")

        return binding.root
    }

    /**
     * Order matters: the id is stored, the load is started, the loader is wired, and the sections
     * are collapsed before their toggle listeners are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments, and Safe Args'
        // fromBundle throws IllegalArgumentException if the required visitId is missing.
        viewModel.visitId.value = VisitDetailsFragmentArgs.fromBundle(requireArguments()).visitId

        LogInConsole("clinic_visit", " fragment visit details id is ${viewModel.visitId.value}")
        // Starts loading the visit with the same argument id; the view model reports progress
        // through loadingState, which observeLoading subscribes to on the next line.
        viewModel.visitDetails(VisitDetailsFragmentArgs.fromBundle(requireArguments()).visitId)
        observeLoading()

        LogInConsole("clinic_visit", " fragment visit details id is arg ${VisitDetailsFragmentArgs.fromBundle(requireArguments()).visitId}")
        // Resets all eleven sections to collapsed whatever their visibility is in the layout XML,
        // so the GONE checks in the listeners start from a known state.
        exbandableViewInit()
        manageExbandableViews()
    }

    /**
     * super runs first, then the binding reference is dropped, which is why binding must never be
     * read after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Maps each loading status to the loader view: RUNNING shows it, SUCCESS hides it, and FAILED
     * hides it and shows a short toast.
     */
    fun observeLoading(){
        // Tied to viewLifecycleOwner so the observer is removed with the view and never touches a
        // null binding; a null state is skipped by the safe call.
        viewModel.loadingState.observe(viewLifecycleOwner) { state: LoadingState? ->
            state?.run {
                when (status) {
                    LoadingState.Status.RUNNING -> binding.loader.visibility = View.VISIBLE
                    LoadingState.Status.SUCCESS -> {
                        binding.loader.visibility = View.GONE
                    }
                    // Example: an errorResponse whose message is "" or null falls back to msg,
                    // while a non-empty errorResponse message is used as it stands.
                    LoadingState.Status.FAILED -> {
                        var toastMessage =
                            if (errorResponse?.message.isNullOrEmpty()) msg else errorResponse?.message
                        // Uses activity, which is only non-null while attached; the observer only
                        // runs while the view lifecycle is active, so the fragment is attached at
                        // this point.
                        Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show()
                        // The loader is hidden after the toast so a failed load does not leave the
                        // spinner showing.
                        binding.loader.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Every section gets the same three steps: start a delayed transition on its container, set
     * the arrow to ic_exband_less, and hide its values view. Together these define the collapsed
     * state that the toggles in manageExbandableViews test for.
     */
    fun exbandableViewInit(){
        // healthy behaviour
        TransitionManager.beginDelayedTransition(binding.healthyBehaviourContainer , AutoTransition())
        // ic_exband_less marks the collapsed state and ic_expand_more the expanded one throughout
        // this class; both methods must keep this pairing, or arrows and contents fall out of
        // step.
        binding.categoryArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.healthBehaviourValues.visibility = View.GONE

        // diabetes history
        TransitionManager.beginDelayedTransition(binding.diabetesHistoryContainer , AutoTransition())
        binding.diabetesArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.diabetesHistoryValues.visibility = View.GONE

        // glycemic control
        TransitionManager.beginDelayedTransition(binding.glycemicControlContainer , AutoTransition())
        binding.glycemicControlArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.glycemicControlValues.visibility = View.GONE

        // presence of Anemia
        TransitionManager.beginDelayedTransition(binding.presenceOfAnemiaContainer , AutoTransition())
        binding.anemiaArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.anemiaValues.visibility = View.GONE

        // presence of Gout
        TransitionManager.beginDelayedTransition(binding.presenceOfGoutContainer , AutoTransition())
        binding.goutArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.goutValues.visibility = View.GONE

        // risk assessment
        TransitionManager.beginDelayedTransition(binding.riskAssessmentContainer , AutoTransition())
        binding.riskAssessmentArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.riskAssessmentValues.visibility = View.GONE

        // ckd
        TransitionManager.beginDelayedTransition(binding.ckdContainer, AutoTransition())
        binding.ckdArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.ckdValues.visibility = View.GONE

        // retinopathy
        TransitionManager.beginDelayedTransition(binding.retinopathyContainer, AutoTransition())
        binding.retinopathyArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.retinopathyValues.visibility = View.GONE

        // neuropathy
        TransitionManager.beginDelayedTransition(binding.neuropathyContainer, AutoTransition())
        binding.neuropathyArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.neuropathyValues.visibility = View.GONE

        // vaccination
        TransitionManager.beginDelayedTransition(binding.vaccinationContainer, AutoTransition())
        binding.vaccinationArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.vaccinationValues.visibility = View.GONE

        // mental health
        TransitionManager.beginDelayedTransition(binding.mentalHealthContainer, AutoTransition())
        binding.mentalHealthArrowButton.setImageResource(R.drawable.ic_exband_less)
        binding.mentalHealthValues.visibility = View.GONE
    }

    /**
     * Attaches two listeners to each of the eleven sections, one on the arrow button and one on
     * the header, for twenty-two in all. Both run the same toggle on the same values view, so
     * tapping either one gives the same result.
     */
    fun manageExbandableViews(){
        // healthy behaviour category manage
        binding.categoryArrowButton.setOnClickListener {
            // Only GONE counts as collapsed; any other visibility, including INVISIBLE, takes the
            // else branch and collapses the section.
            if (binding.healthBehaviourValues.visibility == View.GONE){
                // beginDelayedTransition must come before the icon and visibility changes so it
                // records the container's layout first and then animates those changes; moved
                // after them, the section would snap open without animation.
                TransitionManager.beginDelayedTransition(binding.healthyBehaviourContainer , AutoTransition())
                binding.categoryArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.healthBehaviourValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.healthyBehaviourContainer, AutoTransition())
                binding.categoryArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.healthBehaviourValues.visibility = View.GONE
            }
        }

        // Example trace: values GONE, tap the header, so the arrow becomes ic_expand_more and the
        // values become VISIBLE; a later tap on the arrow sees VISIBLE and reverses both. The two
        // controls stay in sync because they share one visibility test.
        binding.healthyBehaviourHeader.setOnClickListener {
            if (binding.healthBehaviourValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.healthyBehaviourContainer , AutoTransition())
                binding.categoryArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.healthBehaviourValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.healthyBehaviourContainer, AutoTransition())
                binding.categoryArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.healthBehaviourValues.visibility = View.GONE
            }
        }

        // diabetes history manage
        binding.diabetesArrowButton.setOnClickListener {
            // The transition is started on the diabetes container, the parent of the values being
            // toggled, so the sections below it animate as it grows or shrinks.
            if (binding.diabetesHistoryValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.diabetesHistoryContainer , AutoTransition())
                binding.diabetesArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.diabetesHistoryValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.diabetesHistoryContainer, AutoTransition())
                binding.diabetesArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.diabetesHistoryValues.visibility = View.GONE
            }
        }

        // Matches the arrow listener above; a change to one of the two bodies must be copied to
        // the other, or the header and arrow would set different icons.
        binding.diabetesHistoryHeader.setOnClickListener {
            if (binding.diabetesHistoryValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.diabetesHistoryContainer , AutoTransition())
                binding.diabetesArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.diabetesHistoryValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.diabetesHistoryContainer, AutoTransition())
                binding.diabetesArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.diabetesHistoryValues.visibility = View.GONE
            }
        }

        // glycemic control
        binding.glycemicControlArrowButton.setOnClickListener {
            // Toggles the glycemic values view and keeps the glycemic arrow icon matched to it.
            if (binding.glycemicControlValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.glycemicControlContainer , AutoTransition())
                binding.glycemicControlArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.glycemicControlValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.glycemicControlContainer, AutoTransition())
                binding.glycemicControlArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.glycemicControlValues.visibility = View.GONE
            }
        }

        // Header tap for the glycemic section; it reads and writes the same glycemicControlValues
        // view as the arrow listener.
        binding.glycemicControlHeader.setOnClickListener {
            if (binding.glycemicControlValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.glycemicControlContainer , AutoTransition())
                binding.glycemicControlArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.glycemicControlValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.glycemicControlContainer, AutoTransition())
                binding.glycemicControlArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.glycemicControlValues.visibility = View.GONE
            }
        }

        // presence of Anemia
        binding.anemiaArrowButton.setOnClickListener {
            // The anemia values are read and written through anemiaValues, but the animation uses
            // presenceOfAnemiaContainer; renaming either binding id means updating both listeners.
            if (binding.anemiaValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.presenceOfAnemiaContainer , AutoTransition())
                binding.anemiaArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.anemiaValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.presenceOfAnemiaContainer, AutoTransition())
                binding.anemiaArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.anemiaValues.visibility = View.GONE
            }
        }

        // Header counterpart of the anemia arrow listener, with the same GONE test.
        binding.presenceOfAnemiaHeader.setOnClickListener {
            if (binding.anemiaValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.presenceOfAnemiaContainer , AutoTransition())
                binding.anemiaArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.anemiaValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.presenceOfAnemiaContainer, AutoTransition())
                binding.anemiaArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.anemiaValues.visibility = View.GONE
            }
        }


        // presence of Gout
        binding.goutArrowButton.setOnClickListener {
            // Gout toggle; like the others, it holds no state of its own, because the values
            // view's visibility is the only record of whether the section is open.
            if (binding.goutValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.presenceOfGoutContainer , AutoTransition())
                binding.goutArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.goutValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.presenceOfGoutContainer, AutoTransition())
                binding.goutArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.goutValues.visibility = View.GONE
            }
        }

        // Header counterpart for gout, animated within presenceOfGoutContainer.
        binding.presenceOfGoutHeader.setOnClickListener {
            if (binding.goutValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.presenceOfGoutContainer , AutoTransition())
                binding.goutArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.goutValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.presenceOfGoutContainer, AutoTransition())
                binding.goutArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.goutValues.visibility = View.GONE
            }
        }


        // risk Assessment
        binding.riskAssessmentArrowButton.setOnClickListener {
            // Risk assessment toggle; the pattern is the same as the sections above.
            if (binding.riskAssessmentValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.riskAssessmentContainer , AutoTransition())
                binding.riskAssessmentArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.riskAssessmentValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.riskAssessmentContainer, AutoTransition())
                binding.riskAssessmentArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.riskAssessmentValues.visibility = View.GONE
            }
        }

        // Header counterpart for risk assessment.
        binding.riskAssessmentHeader.setOnClickListener {
            if (binding.riskAssessmentValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.riskAssessmentContainer , AutoTransition())
                binding.riskAssessmentArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.riskAssessmentValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.riskAssessmentContainer, AutoTransition())
                binding.riskAssessmentArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.riskAssessmentValues.visibility = View.GONE
            }
        }

        // ckd
        binding.ckdArrowButton.setOnClickListener {
            // CKD toggle, animated within ckdContainer.
            if (binding.ckdValues.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(binding.ckdContainer, AutoTransition())
                binding.ckdArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.ckdValues.visibility = View.VISIBLE
            } else {
                TransitionManager.beginDelayedTransition(binding.ckdContainer, AutoTransition())
                binding.ckdArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.ckdValues.visibility = View.GONE
            }
        }

        // Header counterpart for CKD.
        binding.ckdHeader.setOnClickListener {
            if (binding.ckdValues.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(binding.ckdContainer, AutoTransition())
                binding.ckdArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.ckdValues.visibility = View.VISIBLE
            } else {
                TransitionManager.beginDelayedTransition(binding.ckdContainer, AutoTransition())
                binding.ckdArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.ckdValues.visibility = View.GONE
            }
        }

        // retinopathy
        binding.retinopathyArrowButton.setOnClickListener {
            // Retinopathy toggle; the arrow icon is switched in the same frame as the visibility,
            // so the transition animates both together.
            if (binding.retinopathyValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.retinopathyContainer , AutoTransition())
                binding.retinopathyArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.retinopathyValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.retinopathyContainer, AutoTransition())
                binding.retinopathyArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.retinopathyValues.visibility = View.GONE
            }
        }

        // Header counterpart for retinopathy.
        binding.retinopathyHeader.setOnClickListener {
            if (binding.retinopathyValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.retinopathyContainer , AutoTransition())
                binding.retinopathyArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.retinopathyValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.retinopathyContainer, AutoTransition())
                binding.retinopathyArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.retinopathyValues.visibility = View.GONE
            }
        }

        // neuropathy
        binding.neuropathyArrowButton.setOnClickListener {
            // Neuropathy toggle.
            if (binding.neuropathyValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.neuropathyContainer , AutoTransition())
                binding.neuropathyArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.neuropathyValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.neuropathyContainer, AutoTransition())
                binding.neuropathyArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.neuropathyValues.visibility = View.GONE
            }
        }

        // Header counterpart for neuropathy.
        binding.neuropathyHeader.setOnClickListener {
            if (binding.neuropathyValues.visibility == View.GONE){
                TransitionManager.beginDelayedTransition(binding.neuropathyContainer , AutoTransition())
                binding.neuropathyArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.neuropathyValues.visibility = View.VISIBLE
            } else{
                TransitionManager.beginDelayedTransition(binding.neuropathyContainer, AutoTransition())
                binding.neuropathyArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.neuropathyValues.visibility = View.GONE
            }
        }

        // mental health
        binding.mentalHealthArrowButton.setOnClickListener {
            // Mental health is wired before vaccination here, the reverse of the order in
            // exbandableViewInit; the order has no effect because each section's listeners touch
            // only its own views.
            if (binding.mentalHealthValues.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(binding.mentalHealthContainer, AutoTransition())
                binding.mentalHealthArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.mentalHealthValues.visibility = View.VISIBLE
            } else {
                TransitionManager.beginDelayedTransition(binding.mentalHealthContainer, AutoTransition())
                binding.mentalHealthArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.mentalHealthValues.visibility = View.GONE
            }
        }

        // Header counterpart for mental health.
        binding.mentalHealthHeader.setOnClickListener {
            if (binding.mentalHealthValues.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(binding.mentalHealthContainer, AutoTransition())
                binding.mentalHealthArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.mentalHealthValues.visibility = View.VISIBLE
            } else {
                TransitionManager.beginDelayedTransition(binding.mentalHealthContainer, AutoTransition())
                binding.mentalHealthArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.mentalHealthValues.visibility = View.GONE
            }
        }

        // vaccination
        binding.vaccinationArrowButton.setOnClickListener {
            // Vaccination toggle, the last of the eleven sections; each section is independent, so
            // opening one never closes another.
            if (binding.vaccinationValues.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(binding.vaccinationContainer, AutoTransition())
                binding.vaccinationArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.vaccinationValues.visibility = View.VISIBLE
            } else {
                TransitionManager.beginDelayedTransition(binding.vaccinationContainer, AutoTransition())
                binding.vaccinationArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.vaccinationValues.visibility = View.GONE
            }
        }

        // Header counterpart for vaccination; like every listener here, it reads binding when
        // tapped, not when attached.
        binding.vaccinationHeader.setOnClickListener {
            if (binding.vaccinationValues.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(binding.vaccinationContainer, AutoTransition())
                binding.vaccinationArrowButton.setImageResource(R.drawable.ic_expand_more)
                binding.vaccinationValues.visibility = View.VISIBLE
            } else {
                TransitionManager.beginDelayedTransition(binding.vaccinationContainer, AutoTransition())
                binding.vaccinationArrowButton.setImageResource(R.drawable.ic_exband_less)
                binding.vaccinationValues.visibility = View.GONE
            }
        }

    }
}
