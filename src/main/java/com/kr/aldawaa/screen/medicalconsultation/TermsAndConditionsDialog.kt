/*
 * Shows the medical consultation terms and privacy text as a scrolling list inside a full-width
 * dialog, and enables an accept button only when both the terms and privacy checkboxes are ticked.
 * onCreate applies the dialog style, onCreateView inflates the layout, onViewCreated wires the
 * listeners and fills the list through setRecyclerView, and onStart sizes the window. Both
 * checkbox listeners run the same rule on the accept button, and the accept click checks both
 * boxes again before it navigates and dismisses. The underlined terms and privacy labels each open
 * a web view destination whose page address includes the current language.
 */
package com.kr.aldawaa.screen.medicalconsultation

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.TermsAndPrivacyModel
import com.kr.aldawaa.screen.more.MoreFragmentDirections

/**
 * Every view lookup in this class goes through requireView() with a !! assertion, so a missing id
 * in the inflated layout throws instead of being skipped.
 */
class TermsAndConditionsDialog : DialogFragment() {
    companion object {
        const val TAG = "TermsAndConditionsDialog"
        /**
         * Takes no arguments, so a new instance carries no state beyond what the layout and string
         * resources provide.
         */
        fun newInstance() = TermsAndConditionsDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment applies it when it builds the
        // dialog, which happens after onCreate; setting it later would not affect the dialog that
        // is shown.
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(
            R.layout.dialog_medical_consultation_terms,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ORing in UNDERLINE_TEXT_FLAG keeps whatever paint flags the label already has and only
        // adds the underline, so the two text links look clickable.
        requireView().findViewById<TextView>(R.id.txt_terms)!!.paintFlags =
            requireView().findViewById<TextView>(R.id.txt_terms)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.txt_privacy)!!.paintFlags =
            requireView().findViewById<TextView>(R.id.txt_privacy)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The list is filled before the listeners are wired; its header callback only touches the
        // title view, so this order does not affect the checkbox logic.
        setRecyclerView()
        // This listener and the privacy one below apply the same rule: the button is highlighted,
        // gets white text and is enabled only when both boxes are checked. Any other combination
        // restores the primary-colored style and disables it. A change to one branch must be
        // copied to the other listener, or the button state will depend on which box was ticked
        // last.
        requireView().findViewById<CheckBox>(R.id.chk_terms)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked && requireView().findViewById<CheckBox>(R.id.chk_privacy)!!.isChecked) {
                    requireView().findViewById<Button>(R.id.btn_accept)!!
                        .background = requireActivity().getDrawable(
                        R.drawable.ronded_blue_circle
                    )
                    requireView().findViewById<Button>(R.id.btn_accept)!!
                        .setTextColor(requireActivity().getColor(R.color.white))
                    requireView().findViewById<Button>(R.id.btn_accept)!!.isEnabled = true
                } else {
                    requireView().findViewById<Button>(R.id.btn_accept)!!
                        .background = requireActivity().getDrawable(
                        R.drawable.ronded_blue_bg_circle
                    )
                    requireView().findViewById<Button>(R.id.btn_accept)!!
                        .setTextColor(requireActivity().getColor(R.color.colorPrimary))
                    requireView().findViewById<Button>(R.id.btn_accept)!!.isEnabled = false
                }
            }
        // Same as the terms listener above, but with the roles of the two checkboxes swapped.
        requireView().findViewById<CheckBox>(R.id.chk_privacy)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked && requireView().findViewById<CheckBox>(R.id.chk_terms)!!.isChecked) {
                    requireView().findViewById<Button>(R.id.btn_accept)!!
                        .background = requireActivity().getDrawable(
                        R.drawable.ronded_blue_circle
                    )
                    requireView().findViewById<Button>(R.id.btn_accept)!!
                        .setTextColor(requireActivity().getColor(R.color.white))
                    requireView().findViewById<Button>(R.id.btn_accept)!!.isEnabled = true
                } else {
                    requireView().findViewById<Button>(R.id.btn_accept)!!
                        .background = requireActivity().getDrawable(
                        R.drawable.ronded_blue_bg_circle
                    )
                    requireView().findViewById<Button>(R.id.btn_accept)!!
                        .setTextColor(requireActivity().getColor(R.color.colorPrimary))
                    requireView().findViewById<Button>(R.id.btn_accept)!!.isEnabled = false
                }
            }
        requireView().findViewById<Button>(R.id.btn_accept)!!.setOnClickListener {
            // Both boxes are checked again here, so the click does nothing harmful even if the
            // button was enabled by the layout's initial state rather than by the listeners.
            if (requireView().findViewById<CheckBox>(R.id.chk_terms)!!.isChecked && requireView().findViewById<CheckBox>(
                    R.id.chk_privacy
                )!!.isChecked
            ) {
                // Navigation runs before dismiss() while the fragment is still attached, because
                // findNavController resolves the controller through this fragment's place in the
                // host hierarchy.
                findNavController().navigate(MoreFragmentDirections.actionMyAccountFragmentToMyProfileFragment())
                dismiss()
            } else {
                // Both prompts are joined with " , " whichever box is unchecked, so the message
                // always mentions terms and privacy together.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.pleaseAcceptTerms) + " , " + getString(R.string.pleaseAcceptPrivacy),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The close icon only dismisses the dialog, with no navigation and no change to the
        // checkboxes.
        requireView().findViewById<ImageView>(R.id.close)!!
            .setOnClickListener {
                dismiss()
            }
        // The terms and privacy links pass their page to the shared web view destination as two
        // strings under the keys "title" and "url".
        requireView().findViewById<TextView>(R.id.txt_terms)!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.terms_conditions))
            // The address is built by concatenation, so lang is inserted as a path segment; for
            // example, a lang value of "en" gives ".../en/telemedicine-tc-mobile".
            bundle.putString(
                "url",
                "https://www.pharmacy-app.example/" + lang + "/telemedicine-tc-mobile"
            )
            findNavController().navigate(
                R.id.action_global_webViewFragment, bundle
            )
        }
        // Mirrors the terms link but uses the privacy title and the privacy page path.
        requireView().findViewById<TextView>(R.id.txt_privacy)!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.privacy))
            bundle.putString(
                "url",
                "https://www.pharmacy-app.example/" + lang + "/telemedicine-pp-mobile"
            )
            findNavController().navigate(
                R.id.action_global_webViewFragment, bundle
            )
        }
    }

    /**
     * Builds the fixed list of terms and privacy rows, attaches an adapter to the RecyclerView,
     * and hands the rows to the adapter once the list is complete.
     */
    private fun setRecyclerView() {
        // Switches the header title between terms and privacy based on the position reported by the adapter
        val mAdapter = TermsAndPrivacyAdapter {
            // Positions below 19 show the terms title and the rest show the privacy title. The
            // number depends on how many rows are added before the privacy block below, so it must
            // change whenever terms rows are inserted or removed.
            if (it < 19) {
                requireView().findViewById<TextView>(R.id.title)!!.text =
                    getString(R.string.terms_conditions)
            } else {
                requireView().findViewById<TextView>(R.id.title)!!.text =
                    getString(R.string.privacy)

            }
        }
        // The adapter and a vertical LinearLayoutManager are attached first; the rows only arrive
        // through updateDate at the end of this method.
        requireView().findViewById<RecyclerView>(R.id.terms_recycler)!!.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Row order matters: the index at which the privacy block starts must match the threshold
        // in the header callback above.
        val list = arrayListOf<TermsAndPrivacyModel>()
        // A row that opens a section fills the first string and leaves the second empty; follow-up
        // rows in the same section leave the first string empty.
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.introduction),
                "",
                getString(R.string.introduction_desc)
            )
        )
        // Rows with a second string carry a numbered sub-heading paired with its own body text.
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.use_application_for_medical_consultation),
                getString(R.string.use_application_for_medical_consultation_txt_1),
                getString(R.string.use_application_for_medical_consultation_desc_1)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.use_application_for_medical_consultation_txt_2),
                getString(R.string.use_application_for_medical_consultation_desc_2)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.use_application_for_medical_consultation_txt_3),
                getString(R.string.use_application_for_medical_consultation_desc_3)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.use_application_for_medical_consultation_txt_4),
                getString(R.string.use_application_for_medical_consultation_desc_4)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.privacy_policy),
                "",
                getString(R.string.privacy_policy_desc)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.privacy_policy_txt_1),
                getString(R.string.privacy_policy_desc_1)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.privacy_policy_txt_2),
                getString(R.string.privacy_policy_desc_2)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.content_and_services),
                "",
                getString(R.string.content_and_services_desc)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.content_and_services_txt_1),
                getString(R.string.content_and_services_desc_1)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.ownership_rights),
                "",
                getString(R.string.ownership_rights_desc)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.ownership_rights_txt_1),
                getString(R.string.ownership_rights_desc_1)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.ownership_rights_txt_2),
                getString(R.string.ownership_rights_desc_2)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.ownership_rights_txt_3),
                getString(R.string.ownership_rights_desc_3)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.compensation_limitations),
                "",
                getString(R.string.compensation_limitations_desc)
            )
        )
        // Both heading strings are empty here, so the row holds only body text that continues the
        // section above it.
        list.add(
            TermsAndPrivacyModel(
                "",
                "",
                getString(R.string.compensation_limitations_desc_1)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                "",
                getString(R.string.compensation_limitations_desc_2)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.the_agreement),
                "",
                getString(R.string.the_agreement_desc_1)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                "",
                getString(R.string.the_agreement_desc_2)
            )
        )
        /******** privacy **********/
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.confidential_consultations),
                "",
                getString(R.string.confidential_consultations_desc)
            )
        )
        // Index 20 in the list, inside the privacy block, so the header shows the privacy title
        // here.
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.aldawaa_protects),
                "",
                getString(R.string.aldawaa_protects_desc)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.aldawaa_protects_txt_1),
                getString(R.string.aldawaa_protects_desc_1)
            )
        )
        list.add(
            TermsAndPrivacyModel(
                "",
                getString(R.string.aldawaa_protects_txt_2),
                getString(R.string.aldawaa_protects_desc_2)
            )
        )
        // The last row, index 23, giving 24 rows in total.
        list.add(
            TermsAndPrivacyModel(
                getString(R.string.users_rights),
                "",
                getString(R.string.user_rights_desc)
            )
        )
        // Runs once, after all 24 rows are added.
        mAdapter.updateDate(list)

    }

    override fun onStart() {
        super.onStart()

        // A transparent window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Done in onStart because the dialog window exists by then; the dialog fills the screen
        // width and takes only the height its content needs.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }



}
