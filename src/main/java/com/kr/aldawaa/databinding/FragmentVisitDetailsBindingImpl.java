/*
 * Binds a visit-details screen to a ClinicVisitDetailsViewModel by copying fields of its response
 * model into text views and toggling a loader view from its loading state. The constructor gathers
 * every view of the layout into a 186-slot array, passes the views to the base binding, clears
 * their binding tags and schedules a first bind. setViewmodel and the two observed LiveData
 * objects (local field slots 0 and 1, reported through onFieldChange) each set a dirty bit instead
 * of touching views. executeBindings later takes and clears those bits and refreshes only the view
 * group whose mask they hit. After the field's initial value, every read and write of the dirty
 * bits happens inside synchronized(this), so bits set while a pass runs are kept for the next
 * pass.
 */
package com.kr.aldawaa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one view reference of its own, the ScrollView in slot 0; every other view is a field of
 * the base binding, filled through the super call. Instances come from the public two-argument
 * constructor, and the private three-argument one is reached only from it to receive the mapped
 * array.
 */
public class FragmentVisitDetailsBindingImpl extends FragmentVisitDetailsBinding  {

    /**
     * Null because this layout maps no included layouts; the value is handed to mapBindings
     * unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to the slot in the bindings array where mapBindings stores it. It
     * lists only views reached by id, slots 59 to 185; slots 0 to 58 are views found through their
     * binding tags, which is why exactly 59 setTag(null) calls appear in the constructor and none
     * for these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance; it is only read
        // afterwards, during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run consecutively from 59 in the order listed here and must stay below the array
        // length 186 passed to mapBindings. Slots 59 to 70 hold this first block: 59 and 60 are
        // cast to LinearLayout in the constructor, 62 to ImageButton and 63 to ConstraintLayout,
        // so a change of view type in the layout must be matched by the cast or construction
        // throws ClassCastException.
        sViewsWithIds.put(com.kr.aldawaa.R.id.healthy_behaviour_container, 59);
        sViewsWithIds.put(com.kr.aldawaa.R.id.healthy_behaviour_header, 60);
        sViewsWithIds.put(com.kr.aldawaa.R.id.subcategory_heading, 61);
        sViewsWithIds.put(com.kr.aldawaa.R.id.category_arrow_button, 62);
        sViewsWithIds.put(com.kr.aldawaa.R.id.health_behaviour_values, 63);
        // The label ids from here to slot 70 are all cast to TextView in the super call, so the
        // label views in the layout have to stay TextViews or subclasses of it.
        sViewsWithIds.put(com.kr.aldawaa.R.id.weight_label, 64);
        sViewsWithIds.put(com.kr.aldawaa.R.id.hight_label, 65);
        sViewsWithIds.put(com.kr.aldawaa.R.id.bmi_label, 66);
        sViewsWithIds.put(com.kr.aldawaa.R.id.waist_label, 67);
        sViewsWithIds.put(com.kr.aldawaa.R.id.nutrition_label, 68);
        sViewsWithIds.put(com.kr.aldawaa.R.id.physical_activity_label, 69);
        sViewsWithIds.put(com.kr.aldawaa.R.id.smoking_status_label, 70);
        // Slots 71 to 78 hold the diabetes_history block; 71 and 72 reach the base class as
        // LinearLayouts, 74 as an ImageButton and 75 as a ConstraintLayout.
        sViewsWithIds.put(com.kr.aldawaa.R.id.diabetes_history_container, 71);
        sViewsWithIds.put(com.kr.aldawaa.R.id.diabetes_history_header, 72);
        sViewsWithIds.put(com.kr.aldawaa.R.id.diabetes_history_heading, 73);
        sViewsWithIds.put(com.kr.aldawaa.R.id.diabetes_arrow_button, 74);
        sViewsWithIds.put(com.kr.aldawaa.R.id.diabetes_history_values, 75);
        sViewsWithIds.put(com.kr.aldawaa.R.id.type_of_diabetes_label, 76);
        sViewsWithIds.put(com.kr.aldawaa.R.id.diabetes_date_label, 77);
        sViewsWithIds.put(com.kr.aldawaa.R.id.comorbidities_label, 78);
        // Slots 79 to 92 hold the glycemic_control block and the labels after it; 79 and 80 are
        // LinearLayouts, 82 an ImageButton and 83 a ConstraintLayout in the constructor's casts.
        sViewsWithIds.put(com.kr.aldawaa.R.id.glycemic_control_container, 79);
        sViewsWithIds.put(com.kr.aldawaa.R.id.glycemic_control_header, 80);
        sViewsWithIds.put(com.kr.aldawaa.R.id.glycemic_control_heading, 81);
        sViewsWithIds.put(com.kr.aldawaa.R.id.glycemic_control_arrow_button, 82);
        sViewsWithIds.put(com.kr.aldawaa.R.id.glycemic_control_values, 83);
        sViewsWithIds.put(com.kr.aldawaa.R.id.a1c_label, 84);
        sViewsWithIds.put(com.kr.aldawaa.R.id.glycemic_control_date_label, 85);
        sViewsWithIds.put(com.kr.aldawaa.R.id.antihyperglycemic_medication_label, 86);
        sViewsWithIds.put(com.kr.aldawaa.R.id.therapy_adherenc_label, 87);
        sViewsWithIds.put(com.kr.aldawaa.R.id.bg_record_label, 88);
        sViewsWithIds.put(com.kr.aldawaa.R.id.fasting_label, 89);
        sViewsWithIds.put(com.kr.aldawaa.R.id.post_prandial_label, 90);
        sViewsWithIds.put(com.kr.aldawaa.R.id.hypoglycemic_episodes_label, 91);
        sViewsWithIds.put(com.kr.aldawaa.R.id.hypoglycemic_episodes_label2, 92);
        // Slots 93 to 98 hold the presence_of_anemia block: 93 and 94 are LinearLayouts, 96 an
        // ImageButton, 97 a ConstraintLayout and 98 a TextView.
        sViewsWithIds.put(com.kr.aldawaa.R.id.presence_of_anemia_container, 93);
        sViewsWithIds.put(com.kr.aldawaa.R.id.presence_of_anemia_header, 94);
        sViewsWithIds.put(com.kr.aldawaa.R.id.presence_of_anemia_heading, 95);
        sViewsWithIds.put(com.kr.aldawaa.R.id.anemia_arrow_button, 96);
        sViewsWithIds.put(com.kr.aldawaa.R.id.anemia_values, 97);
        sViewsWithIds.put(com.kr.aldawaa.R.id.total_hemoglobin_label, 98);
        // Slots 99 to 104 hold the presence_of_gout block with the same shape as the anemia one:
        // two LinearLayouts, then a TextView, an ImageButton at 102, a ConstraintLayout at 103 and
        // one label.
        sViewsWithIds.put(com.kr.aldawaa.R.id.presence_of_gout_container, 99);
        sViewsWithIds.put(com.kr.aldawaa.R.id.presence_of_gout_header, 100);
        sViewsWithIds.put(com.kr.aldawaa.R.id.presence_of_gout_heading, 101);
        sViewsWithIds.put(com.kr.aldawaa.R.id.gout_arrow_button, 102);
        sViewsWithIds.put(com.kr.aldawaa.R.id.gout_values, 103);
        sViewsWithIds.put(com.kr.aldawaa.R.id.uric_acid_measurement_label, 104);
        // Slots 105 to 137 are the risk_assessment block, the largest here; 105 and 106 are
        // LinearLayouts, 108 an ImageButton and 109 a ConstraintLayout.
        sViewsWithIds.put(com.kr.aldawaa.R.id.risk_assessment_container, 105);
        sViewsWithIds.put(com.kr.aldawaa.R.id.risk_assessment_header, 106);
        sViewsWithIds.put(com.kr.aldawaa.R.id.risk_assessment_heading, 107);
        sViewsWithIds.put(com.kr.aldawaa.R.id.risk_assessment_arrow_button, 108);
        sViewsWithIds.put(com.kr.aldawaa.R.id.risk_assessment_values, 109);
        // Each br_pluse container (110, 113, 116) is cast to LinearLayout and is followed by its
        // two labels, so three groups of three consecutive slots.
        sViewsWithIds.put(com.kr.aldawaa.R.id.br_pluse1_container, 110);
        sViewsWithIds.put(com.kr.aldawaa.R.id.br1_label, 111);
        sViewsWithIds.put(com.kr.aldawaa.R.id.pulse1_label, 112);
        sViewsWithIds.put(com.kr.aldawaa.R.id.br_pluse2_container, 113);
        sViewsWithIds.put(com.kr.aldawaa.R.id.br2_label, 114);
        sViewsWithIds.put(com.kr.aldawaa.R.id.pulse2_label, 115);
        sViewsWithIds.put(com.kr.aldawaa.R.id.br_pluse3_container, 116);
        sViewsWithIds.put(com.kr.aldawaa.R.id.br3_label, 117);
        sViewsWithIds.put(com.kr.aldawaa.R.id.pulse3_label, 118);
        sViewsWithIds.put(com.kr.aldawaa.R.id.antihypertensive_medication_label, 119);
        sViewsWithIds.put(com.kr.aldawaa.R.id.antihypertensive_drugs_label, 120);
        sViewsWithIds.put(com.kr.aldawaa.R.id.cvd_label, 121);
        sViewsWithIds.put(com.kr.aldawaa.R.id.lipids_label, 122);
        sViewsWithIds.put(com.kr.aldawaa.R.id.tg1_label, 123);
        sViewsWithIds.put(com.kr.aldawaa.R.id.ldlc_label, 124);
        sViewsWithIds.put(com.kr.aldawaa.R.id.non_hdl_c_label, 125);
        sViewsWithIds.put(com.kr.aldawaa.R.id.lipid_date_label, 126);
        // Slots 127 to 137 list a label, then a container cast to LinearLayout (128, 132, 136),
        // then the labels that follow it for the lipids_lowering, ace and antiplatelet items.
        sViewsWithIds.put(com.kr.aldawaa.R.id.lipids_lowering_label, 127);
        sViewsWithIds.put(com.kr.aldawaa.R.id.lipids_lowering_container, 128);
        sViewsWithIds.put(com.kr.aldawaa.R.id.lowering_reason_label, 129);
        sViewsWithIds.put(com.kr.aldawaa.R.id.lowering_drugs_label, 130);
        sViewsWithIds.put(com.kr.aldawaa.R.id.ace_label, 131);
        sViewsWithIds.put(com.kr.aldawaa.R.id.ace_container, 132);
        sViewsWithIds.put(com.kr.aldawaa.R.id.ace_reason_label, 133);
        sViewsWithIds.put(com.kr.aldawaa.R.id.ace_drugs_label, 134);
        sViewsWithIds.put(com.kr.aldawaa.R.id.antiplatelet_label, 135);
        sViewsWithIds.put(com.kr.aldawaa.R.id.antiplatelet_container, 136);
        sViewsWithIds.put(com.kr.aldawaa.R.id.antiplatelet_drugs_label, 137);
        // Slots 138 to 147 hold the ckd block: 138, 139 and 145 are LinearLayouts, 141 an
        // ImageButton and 142 a ConstraintLayout; acd_heading at 140 is a TextView.
        sViewsWithIds.put(com.kr.aldawaa.R.id.ckd_container, 138);
        sViewsWithIds.put(com.kr.aldawaa.R.id.ckd_header, 139);
        sViewsWithIds.put(com.kr.aldawaa.R.id.acd_heading, 140);
        sViewsWithIds.put(com.kr.aldawaa.R.id.ckd_arrow_button, 141);
        sViewsWithIds.put(com.kr.aldawaa.R.id.ckd_values, 142);
        sViewsWithIds.put(com.kr.aldawaa.R.id.ckd_label, 143);
        sViewsWithIds.put(com.kr.aldawaa.R.id.serum_creatinine_label, 144);
        sViewsWithIds.put(com.kr.aldawaa.R.id.serum_creatinine_container, 145);
        sViewsWithIds.put(com.kr.aldawaa.R.id.serum_date_label, 146);
        sViewsWithIds.put(com.kr.aldawaa.R.id.serum_result_label, 147);
        // Slots 148 to 157 hold the retinopathy block, again with LinearLayouts at 148 and 149, an
        // ImageButton at 151 and a ConstraintLayout at 152.
        sViewsWithIds.put(com.kr.aldawaa.R.id.retinopathy_container, 148);
        sViewsWithIds.put(com.kr.aldawaa.R.id.retinopathy_header, 149);
        sViewsWithIds.put(com.kr.aldawaa.R.id.retinopathy_heading, 150);
        sViewsWithIds.put(com.kr.aldawaa.R.id.retinopathy_arrow_button, 151);
        sViewsWithIds.put(com.kr.aldawaa.R.id.retinopathy_values, 152);
        sViewsWithIds.put(com.kr.aldawaa.R.id.dilated_eye_exam_label, 153);
        sViewsWithIds.put(com.kr.aldawaa.R.id.dilated_eye_exam_date_label, 154);
        sViewsWithIds.put(com.kr.aldawaa.R.id.reminder_label, 155);
        sViewsWithIds.put(com.kr.aldawaa.R.id.retinopathy_label, 156);
        sViewsWithIds.put(com.kr.aldawaa.R.id.serverity_therapies_label, 157);
        // Slots 158 to 169 hold the neuropathy block; after its container, header, heading, arrow
        // button and values view come seven TextView labels.
        sViewsWithIds.put(com.kr.aldawaa.R.id.neuropathy_container, 158);
        sViewsWithIds.put(com.kr.aldawaa.R.id.neuropathy_header, 159);
        sViewsWithIds.put(com.kr.aldawaa.R.id.neuropathy_heading, 160);
        sViewsWithIds.put(com.kr.aldawaa.R.id.neuropathy_arrow_button, 161);
        sViewsWithIds.put(com.kr.aldawaa.R.id.neuropathy_values, 162);
        sViewsWithIds.put(com.kr.aldawaa.R.id.neuropathy_symptoms_label, 163);
        sViewsWithIds.put(com.kr.aldawaa.R.id.neuropathy_label, 164);
        sViewsWithIds.put(com.kr.aldawaa.R.id.diabetic_foot_exam_label, 165);
        sViewsWithIds.put(com.kr.aldawaa.R.id.sensation_label, 166);
        sViewsWithIds.put(com.kr.aldawaa.R.id.pulses_label, 167);
        sViewsWithIds.put(com.kr.aldawaa.R.id.skin_label, 168);
        sViewsWithIds.put(com.kr.aldawaa.R.id.other_label, 169);
        // Slots 170 to 176 hold the mental_health block: LinearLayouts at 170 and 171, ImageButton
        // at 173, ConstraintLayout at 174.
        sViewsWithIds.put(com.kr.aldawaa.R.id.mental_health_container, 170);
        sViewsWithIds.put(com.kr.aldawaa.R.id.mental_health_header, 171);
        sViewsWithIds.put(com.kr.aldawaa.R.id.mental_health_heading, 172);
        sViewsWithIds.put(com.kr.aldawaa.R.id.mental_health_arrow_button, 173);
        sViewsWithIds.put(com.kr.aldawaa.R.id.mental_health_values, 174);
        sViewsWithIds.put(com.kr.aldawaa.R.id.mental_health_label, 175);
        sViewsWithIds.put(com.kr.aldawaa.R.id.concerns_label, 176);
        // Slots 177 to 185 close the table with the vaccination block; 177, 178 and 183 are
        // LinearLayouts, 180 an ImageButton and 181 a ConstraintLayout.
        sViewsWithIds.put(com.kr.aldawaa.R.id.vaccination_container, 177);
        sViewsWithIds.put(com.kr.aldawaa.R.id.vaccination_header, 178);
        sViewsWithIds.put(com.kr.aldawaa.R.id.vaccination_heading, 179);
        sViewsWithIds.put(com.kr.aldawaa.R.id.vaccination_arrow_button, 180);
        sViewsWithIds.put(com.kr.aldawaa.R.id.vaccination_values, 181);
        sViewsWithIds.put(com.kr.aldawaa.R.id.influenza_label, 182);
        sViewsWithIds.put(com.kr.aldawaa.R.id.influenza_container, 183);
        sViewsWithIds.put(com.kr.aldawaa.R.id.vaccination_respon_label, 184);
        // 185 is the highest slot, one below the length 186 passed to mapBindings, so a new id
        // here needs both a new slot number and a larger length.
        sViewsWithIds.put(com.kr.aldawaa.R.id.vaccination_date_label, 185);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root's view hierarchy once and fills a 186-element array: binding tags
     * decide slots 0 to 58 and sViewsWithIds decides 59 to 185. A slot whose view is not found
     * keeps Java's default null. The filled array goes straight to the private constructor.
     */
    public FragmentVisitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 186, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and, in order, hands its views to the base class, clears the
     * binding tags, stores the root tag and requests the first bind; invalidateAll comes last so
     * that every field it leads to is already assigned.
     */
    private FragmentVisitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field slots, matching cases 0 and 1 in
        // onFieldChange and the two updateLiveDataRegistration calls in executeBindings. The
        // arguments after it must follow the base constructor's parameter order, and each cast
        // must fit the view actually found at that slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[140]
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageButton) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.ImageButton) bindings[62]
            , (android.widget.ImageButton) bindings[141]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[142]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageButton) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.TextView) bindings[165]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[82]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (android.widget.ImageButton) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[183]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[122]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.TextView) bindings[127]
            , (com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar) bindings[1]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageButton) bindings[173]
            , (android.widget.LinearLayout) bindings[170]
            , (android.widget.LinearLayout) bindings[171]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[175]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[174]
            , (android.widget.ImageButton) bindings[161]
            , (android.widget.LinearLayout) bindings[158]
            , (android.widget.LinearLayout) bindings[159]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[162]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[155]
            , (android.widget.ImageButton) bindings[151]
            , (android.widget.LinearLayout) bindings[148]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[152]
            , (android.widget.ImageButton) bindings[108]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[180]
            , (android.widget.LinearLayout) bindings[177]
            , (android.widget.TextView) bindings[185]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[178]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[184]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[181]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[2]
            );
        // Each view found through a binding tag gets that tag cleared once stored, 59 calls in all
        // for slots 0 to 58, so after construction the tag is no longer set by the binding.
        this.PulsesValue.setTag(null);
        this.a1cValue.setTag(null);
        this.aceDrugsValue.setTag(null);
        this.aceReasonValue.setTag(null);
        this.aceTypeLabel.setTag(null);
        this.antihyperglycemicMedicationValue.setTag(null);
        this.antihypertensiveDrugsValue.setTag(null);
        this.antihypertensiveMedicationValue.setTag(null);
        this.antiplateletAgentLabel.setTag(null);
        this.antiplateletDrugsValue.setTag(null);
        this.bmiValue.setTag(null);
        this.br1Value.setTag(null);
        this.br2Value.setTag(null);
        this.br3Value.setTag(null);
        this.ckdValue.setTag(null);
        this.comorbiditiesValue.setTag(null);
        this.concernsValue.setTag(null);
        this.cvdValue.setTag(null);
        this.diabetesDateValue.setTag(null);
        this.dilatedEyeExamDateValue.setTag(null);
        this.fastingValue.setTag(null);
        this.glycemicControlDateValue.setTag(null);
        this.heightValue.setTag(null);
        this.hypoglycemicEpisodesValue.setTag(null);
        this.isVaccinationLabel.setTag(null);
        this.ldlcValue.setTag(null);
        this.lipidDateValue.setTag(null);
        this.loader.setTag(null);
        this.loweringDrugsValue.setTag(null);
        this.loweringReasonValue.setTag(null);
        this.loweringTypeLabel.setTag(null);
        // Slot 0 is kept as a ScrollView of this class's own and its tag is cleared like the
        // others.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.neuropathySymptomsValue.setTag(null);
        this.neuropathyValue.setTag(null);
        this.nonHdlCValue.setTag(null);
        this.nutritionValue.setTag(null);
        this.otherValue.setTag(null);
        this.physicalActivityValue.setTag(null);
        this.postPrandialValue.setTag(null);
        this.pulse1Value.setTag(null);
        this.pulse2Value.setTag(null);
        this.pulse3Value.setTag(null);
        this.remindedValue.setTag(null);
        this.retinopathyValue.setTag(null);
        this.sensationValue.setTag(null);
        this.serumDateValue.setTag(null);
        this.serumResultValue.setTag(null);
        this.serverityTherapiesValue.setTag(null);
        this.skinValue.setTag(null);
        this.smokingStatusValue.setTag(null);
        this.tg1Value.setTag(null);
        this.therapyAdherencValue.setTag(null);
        this.totalHemoglobinValue.setTag(null);
        this.typeOfDiabetesValue.setTag(null);
        this.uricAcidMeasurementValue.setTag(null);
        this.vaccinationDateValue.setTag(null);
        this.vaccinationReasponValue.setTag(null);
        this.waistValue.setTag(null);
        this.weightValue.setTag(null);
        // Records this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first bind even when no view model has been set yet; in that pass the
        // loader ends up GONE, converted texts read "null", "0.0" or "0", and texts passed
        // unconverted are left empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called after the lock is released; the pass it leads to reads the bits under the same
        // lock, so the value set above is seen there.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: id of the "viewmodel" variable
        if (27 == variableId) {
            // The cast throws ClassCastException when the object is of another type; null passes
            // and clears the model.
            setViewmodel((com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel Viewmodel) {
        // Written outside the lock; executeBindings copies it to a local once, so each pass works
        // on one model from start to end.
        this.mViewmodel = Viewmodel;
        // The bit is or-ed in so that loading or response bits already pending stay set.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's own properties that the view model variable changed,
        // before the rebind is requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoadingState((androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState>) object, fieldId);
            case 1 :
                return onChangeViewmodelResponseModel((androidx.lifecycle.LiveData<com.kr.aldawaa.models.ClinicVisitDetailsResponsModel2>) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind follows from it.
        return false;
    }
    /**
     * Only the BR._all field id sets flag 0 (0x1); any other id returns false. 0x1 is in mask 0xd
     * but not 0xe: 0x1 & 0xe = 0, so a loading change updates the loader visibility and leaves
     * every text view alone.
     */
    private boolean onChangeViewmodelLoadingState(androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> ViewmodelLoadingState, int fieldId) {
        if (fieldId == com.kr.aldawaa.BR._all) {
            // Or-ed in under the lock so a response bit pending from an earlier change survives.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: flag 1 (0x2) is in 0xe only, so 0x2 & 0xd = 0 and a new response
     * value rewrites every text view while the loader keeps its last visibility.
     */
    private boolean onChangeViewmodelResponseModel(androidx.lifecycle.LiveData<com.kr.aldawaa.models.ClinicVisitDetailsResponsModel2> ViewmodelResponseModel, int fieldId) {
        if (fieldId == com.kr.aldawaa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; a change that arrives while this pass
        // runs sets fresh bits that remain for the next pass instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same model even if setViewmodel runs meanwhile.
        com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel viewmodel = mViewmodel;
        // Starts at 0, the value of View.VISIBLE, but it reaches the loader only under mask 0xd,
        // and under that mask it is always reassigned first.
        int viewmodelLoadingStateStatusRUNNINGViewVISIBLEViewGONE = 0;
        // Text locals start as null; they reach the views only under mask 0xe, the same mask under
        // which they are assigned, so these null defaults never overwrite a view.
        java.lang.String diabeticFootExamPulsesText = null;
        java.lang.String a1cResultText = null;
        java.lang.String aceInhibitorDrugs = null;
        java.lang.String aceInhibitorReasonText = null;
        java.lang.String aceInhibitorTypeText = null;
        java.lang.String antihyperglycemicMedications = null;
        java.lang.String antihypertensiveDrugsText = null;
        java.lang.String antiplateletAgentText = null;
        java.lang.String antiplateletAgentDrugsText = null;
        java.lang.String bmiText = null;
        java.lang.String bp1Text = null;
        java.lang.String bp2Text = null;
        java.lang.String bp3Text = null;
        java.lang.String strCKDText = null;
        java.lang.String strComorbiditiesText = null;
        java.lang.String screenForDepressionAnxietyText = null;
        java.lang.String strCVDSymptomsText = null;
        java.lang.String strDilatedEyeExamDateText = null;
        java.lang.String strDiabetesDateDiagnosedText = null;
        java.lang.String fastingBGText = null;
        java.lang.String strA1cTestDateText = null;
        java.lang.String heightText = null;
        java.lang.String hypoglycemicEpisodes = null;
        java.lang.String strInfluenzaVaccinationText = null;
        java.lang.String lipidsLDLCText = null;
        java.lang.String strLidpidsTestDateText = null;
        java.lang.String lipidLoweringTherapyDrugs = null;
        java.lang.String lipidLoweringTherapyReasonText = null;
        java.lang.String lipidLoweringTherapyTypeText = null;
        java.lang.String strNeuropathySymptomsText = null;
        java.lang.String strNeuropathyText = null;
        java.lang.String lipidsNonHDLCText = null;
        java.lang.String nutritionType = null;
        java.lang.String diabeticFootExamSkinText = null;
        java.lang.String physicalActivityType = null;
        java.lang.String postPrandialBGText = null;
        java.lang.String pulse1Text = null;
        java.lang.String pulse2Text = null;
        java.lang.String pulse3Text = null;
        java.lang.String strDilatedEyeExamRemindedText = null;
        java.lang.String strRetinopathyText = null;
        java.lang.String diabeticFootExamSensationText = null;
        java.lang.String strSerumCreatinineTestDateText = null;
        java.lang.String serumCreatinineText = null;
        java.lang.String severityTherapiesText = null;
        java.lang.String smokingStatus = null;
        java.lang.String lipidsTGText = null;
        java.lang.String therapyAdherence = null;
        java.lang.String totalHemoglobinText = null;
        java.lang.String diabetesType = null;
        java.lang.String uricAcidMeasurementText = null;
        java.lang.String strInfluenzaVaccinationDateText = null;
        java.lang.String influenzaVaccinationReasonText = null;
        java.lang.String waistCircumferenceText = null;
        java.lang.String weightText = null;

        // 0xf is the union of the two masks; with none of bits 0 to 3 set, nothing is read from
        // the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Loading block: 0xd covers flag 0 (loading change), flag 2 (new model) and flag 3
            // (invalidateAll). Example: after setViewmodel the bits are 0x4, and 0x4 & 0xd = 0x4,
            // so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<com.kr.aldawaa.internet.LoadingState> viewmodelLoadingState = null;
                com.kr.aldawaa.internet.LoadingState viewmodelLoadingStateValue = null;
                com.kr.aldawaa.internet.LoadingState.Status viewmodelLoadingStateValueStatus = null;

                // Each link of the chain is read only when the previous one is not null; a missing
                // model, LiveData or value leaves the status null.
                if (viewmodel != null) {
                    // read viewmodel.loadingState
                    viewmodelLoadingState = viewmodel.getLoadingState();
                }
                // Registers the LiveData in slot 0 before reading its value, so later changes come
                // back through onFieldChange with id 0; passing null, when there is no model,
                // removes any earlier observer of that slot.
                updateLiveDataRegistration(0, viewmodelLoadingState);


                if (viewmodelLoadingState != null) {
                    // read viewmodel.loadingState.value
                    viewmodelLoadingStateValue = viewmodelLoadingState.getValue();
                }
                // A null status compares unequal to RUNNING, so without a model, a LiveData or a
                // value the loader ends up GONE; only the exact RUNNING status makes it VISIBLE.
                if (viewmodelLoadingStateValue != null) {
                    // read viewmodel.loadingState.value.status
                    viewmodelLoadingStateValueStatus = viewmodelLoadingStateValue.getStatus();
                }


                // read viewmodel.loadingState.value.status == LoadingState.Status.RUNNING
                boolean viewmodelLoadingStateValueStatusRUNNING = viewmodelLoadingStateValueStatus == com.kr.aldawaa.internet.LoadingState.Status.RUNNING;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelLoadingStateValueStatusRUNNING) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewmodel.loadingState.value.status == LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
                viewmodelLoadingStateStatusRUNNINGViewVISIBLEViewGONE = ((viewmodelLoadingStateValueStatusRUNNING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text block: 0xe covers flag 1 (new response value), 2 and 3. Example: a response
            // change leaves 0x2, and 0x2 & 0xe = 0x2, so every text below is recomputed, while 0x2
            // & 0xd = 0 skips the loading block.
            if ((dirtyFlags & 0xeL) != 0) {
                // Raw field values are kept in block locals, so each recompute starts from null
                // and a missing response falls through to the conversions below with nothing set.
                androidx.lifecycle.LiveData<com.kr.aldawaa.models.ClinicVisitDetailsResponsModel2> viewmodelResponseModel = null;
                com.kr.aldawaa.models.ClinicVisitDetailsResponsModel2 viewmodelResponseModelValue = null;
                // Numeric fields are boxed Double or Integer and may be null, which is why they go
                // through safeUnbox before String.valueOf; antiplateletAgent is typed Object.
                java.lang.Double totalHemoglobin = null;
                java.lang.String diabeticFootExamSkin = null;
                java.lang.String antihypertensiveDrugs = null;
                java.lang.Double fastingBG = null;
                java.lang.String strCVDSymptoms = null;
                java.lang.Double waistCircumference = null;
                java.lang.String influenzaVaccinationReason = null;
                java.lang.String bp1 = null;
                java.lang.Double lipidsLDLC = null;
                java.lang.Double lipidsTG = null;
                java.lang.Object antiplateletAgent = null;
                java.lang.String strInfluenzaVaccination = null;
                java.lang.Double height = null;
                java.lang.String lipidLoweringTherapyReason = null;
                java.lang.String screenForDepressionAnxiety = null;
                java.lang.String bp3 = null;
                java.lang.Double lipidsNonHDLC = null;
                java.lang.String aceInhibitorReason = null;
                java.lang.String strInfluenzaVaccinationDate = null;
                java.lang.String strCKD = null;
                java.lang.String diabeticFootExamPulses = null;
                java.lang.String bp2 = null;
                java.lang.String a1cResult = null;
                java.lang.String strComorbidities = null;
                java.lang.Integer pulse1 = null;
                java.lang.String strRetinopathy = null;
                java.lang.String strA1cTestDate = null;
                java.lang.String strNeuropathySymptoms = null;
                java.lang.String strDilatedEyeExamDate = null;
                java.lang.String strDiabetesDateDiagnosed = null;
                java.lang.Double bmi = null;
                java.lang.String severityTherapies = null;
                java.lang.Integer pulse2 = null;
                java.lang.Double weight = null;
                java.lang.String strDilatedEyeExamReminded = null;
                java.lang.String strLidpidsTestDate = null;
                java.lang.String antiplateletAgentDrugs = null;
                java.lang.Double uricAcidMeasurement = null;
                java.lang.String aceInhibitorType = null;
                java.lang.Integer pulse3 = null;
                java.lang.String diabeticFootExamSensation = null;
                java.lang.Double serumCreatinine = null;
                java.lang.Double postPrandialBG = null;
                java.lang.String lipidLoweringTherapyType = null;
                java.lang.String strSerumCreatinineTestDate = null;
                java.lang.String strNeuropathy = null;

                if (viewmodel != null) {
                    // read viewmodel.responseModel
                    viewmodelResponseModel = viewmodel.getResponseModel();
                }
                // Slot 1 is re-registered on every text pass, so switching models moves the
                // observer to the new model's LiveData and a null model removes it.
                updateLiveDataRegistration(1, viewmodelResponseModel);


                if (viewmodelResponseModel != null) {
                    // read viewmodel.responseModel.value
                    viewmodelResponseModelValue = viewmodelResponseModel.getValue();
                }


                // When the LiveData holds no value yet, getValue returns null, none of these
                // getters run and every field stays null.
                if (viewmodelResponseModelValue != null) {
                    // Some getters write straight into the outer text locals
                    // (lipidLoweringTherapyDrugs, diabetesType, antihyperglycemicMedications,
                    // aceInhibitorDrugs, physicalActivityType, nutritionType, smokingStatus,
                    // therapyAdherence, hypoglycemicEpisodes) because their values go to setText
                    // unconverted; the rest land in block locals and are converted below.
                    lipidLoweringTherapyDrugs = viewmodelResponseModelValue.getLipidLoweringTherapyDrugs();
                    totalHemoglobin = viewmodelResponseModelValue.getTotalHemoglobin();
                    diabeticFootExamSkin = viewmodelResponseModelValue.getDiabeticFootExamSkin();
                    antihypertensiveDrugs = viewmodelResponseModelValue.getAntihypertensiveDrugs();
                    fastingBG = viewmodelResponseModelValue.getFastingBG();
                    strCVDSymptoms = viewmodelResponseModelValue.getStrCVDSymptoms();
                    waistCircumference = viewmodelResponseModelValue.getWaistCircumference();
                    influenzaVaccinationReason = viewmodelResponseModelValue.getInfluenzaVaccinationReason();
                    diabetesType = viewmodelResponseModelValue.getDiabetesType();
                    antihyperglycemicMedications = viewmodelResponseModelValue.getAntihyperglycemicMedications();
                    aceInhibitorDrugs = viewmodelResponseModelValue.getACEInhibitorDrugs();
                    // BP1 to BP3 come back as Strings while Pulse1 to Pulse3 are Integers, so the
                    // two kinds take different conversions and show different text when missing.
                    bp1 = viewmodelResponseModelValue.getBP1();
                    lipidsLDLC = viewmodelResponseModelValue.getLipidsLDLC();
                    lipidsTG = viewmodelResponseModelValue.getLipidsTG();
                    // Typed Object, so String.valueOf uses its toString when it is not null and
                    // gives "null" when it is.
                    antiplateletAgent = viewmodelResponseModelValue.getAntiplateletAgent();
                    strInfluenzaVaccination = viewmodelResponseModelValue.getStrInfluenzaVaccination();
                    height = viewmodelResponseModelValue.getHeight();
                    lipidLoweringTherapyReason = viewmodelResponseModelValue.getLipidLoweringTherapyReason();
                    screenForDepressionAnxiety = viewmodelResponseModelValue.getScreenForDepressionAnxiety();
                    bp3 = viewmodelResponseModelValue.getBP3();
                    lipidsNonHDLC = viewmodelResponseModelValue.getLipidsNonHDLC();
                    aceInhibitorReason = viewmodelResponseModelValue.getACEInhibitorReason();
                    strInfluenzaVaccinationDate = viewmodelResponseModelValue.getStrInfluenzaVaccinationDate();
                    strCKD = viewmodelResponseModelValue.getStrCKD();
                    diabeticFootExamPulses = viewmodelResponseModelValue.getDiabeticFootExamPulses();
                    bp2 = viewmodelResponseModelValue.getBP2();
                    a1cResult = viewmodelResponseModelValue.getA1cResult();
                    strComorbidities = viewmodelResponseModelValue.getStrComorbidities();
                    pulse1 = viewmodelResponseModelValue.getPulse1();
                    strRetinopathy = viewmodelResponseModelValue.getStrRetinopathy();
                    strA1cTestDate = viewmodelResponseModelValue.getStrA1cTestDate();
                    strNeuropathySymptoms = viewmodelResponseModelValue.getStrNeuropathySymptoms();
                    strDilatedEyeExamDate = viewmodelResponseModelValue.getStrDilatedEyeExamDate();
                    strDiabetesDateDiagnosed = viewmodelResponseModelValue.getStrDiabetesDateDiagnosed();
                    bmi = viewmodelResponseModelValue.getBMI();
                    severityTherapies = viewmodelResponseModelValue.getSeverityTherapies();
                    pulse2 = viewmodelResponseModelValue.getPulse2();
                    weight = viewmodelResponseModelValue.getWeight();
                    physicalActivityType = viewmodelResponseModelValue.getPhysicalActivityType();
                    strDilatedEyeExamReminded = viewmodelResponseModelValue.getStrDilatedEyeExamReminded();
                    strLidpidsTestDate = viewmodelResponseModelValue.getStrLidpidsTestDate();
                    antiplateletAgentDrugs = viewmodelResponseModelValue.getAntiplateletAgentDrugs();
                    nutritionType = viewmodelResponseModelValue.getNutritionType();
                    uricAcidMeasurement = viewmodelResponseModelValue.getUricAcidMeasurement();
                    smokingStatus = viewmodelResponseModelValue.getSmokingStatus();
                    aceInhibitorType = viewmodelResponseModelValue.getACEInhibitorType();
                    pulse3 = viewmodelResponseModelValue.getPulse3();
                    therapyAdherence = viewmodelResponseModelValue.getTherapyAdherence();
                    diabeticFootExamSensation = viewmodelResponseModelValue.getDiabeticFootExamSensation();
                    serumCreatinine = viewmodelResponseModelValue.getSerumCreatinine();
                    postPrandialBG = viewmodelResponseModelValue.getPostPrandialBG();
                    hypoglycemicEpisodes = viewmodelResponseModelValue.getHypoglycemicEpisodes();
                    lipidLoweringTherapyType = viewmodelResponseModelValue.getLipidLoweringTherapyType();
                    strSerumCreatinineTestDate = viewmodelResponseModelValue.getStrSerumCreatinineTestDate();
                    strNeuropathy = viewmodelResponseModelValue.getStrNeuropathy();
                }


                // safeUnbox turns a null Double into 0.0, so a missing measurement shows "0.0"
                // rather than throwing; for example a null totalHemoglobin gives "0.0" and 13.5
                // gives "13.5".
                totalHemoglobinText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(totalHemoglobin));
                // String fields pass through String.valueOf(Object), which turns null into the
                // four-letter text "null"; a present value is shown as it is.
                diabeticFootExamSkinText = java.lang.String.valueOf(diabeticFootExamSkin);
                antihypertensiveDrugsText = java.lang.String.valueOf(antihypertensiveDrugs);
                fastingBGText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(fastingBG));
                strCVDSymptomsText = java.lang.String.valueOf(strCVDSymptoms);
                waistCircumferenceText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(waistCircumference));
                influenzaVaccinationReasonText = java.lang.String.valueOf(influenzaVaccinationReason);
                bp1Text = java.lang.String.valueOf(bp1);
                lipidsLDLCText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(lipidsLDLC));
                lipidsTGText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(lipidsTG));
                antiplateletAgentText = java.lang.String.valueOf(antiplateletAgent);
                strInfluenzaVaccinationText = java.lang.String.valueOf(strInfluenzaVaccination);
                heightText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(height));
                lipidLoweringTherapyReasonText = java.lang.String.valueOf(lipidLoweringTherapyReason);
                screenForDepressionAnxietyText = java.lang.String.valueOf(screenForDepressionAnxiety);
                bp3Text = java.lang.String.valueOf(bp3);
                lipidsNonHDLCText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(lipidsNonHDLC));
                aceInhibitorReasonText = java.lang.String.valueOf(aceInhibitorReason);
                strInfluenzaVaccinationDateText = java.lang.String.valueOf(strInfluenzaVaccinationDate);
                strCKDText = java.lang.String.valueOf(strCKD);
                diabeticFootExamPulsesText = java.lang.String.valueOf(diabeticFootExamPulses);
                bp2Text = java.lang.String.valueOf(bp2);
                a1cResultText = java.lang.String.valueOf(a1cResult);
                strComorbiditiesText = java.lang.String.valueOf(strComorbidities);
                // Integer pulses unbox to int, so a null pulse shows "0" and 72 shows "72".
                pulse1Text = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(pulse1));
                strRetinopathyText = java.lang.String.valueOf(strRetinopathy);
                strA1cTestDateText = java.lang.String.valueOf(strA1cTestDate);
                strNeuropathySymptomsText = java.lang.String.valueOf(strNeuropathySymptoms);
                strDilatedEyeExamDateText = java.lang.String.valueOf(strDilatedEyeExamDate);
                strDiabetesDateDiagnosedText = java.lang.String.valueOf(strDiabetesDateDiagnosed);
                // Formatting follows Double.toString with no rounding here, so a BMI of 24.0 shows
                // "24.0" and 24.567 shows "24.567".
                bmiText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(bmi));
                severityTherapiesText = java.lang.String.valueOf(severityTherapies);
                pulse2Text = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(pulse2));
                weightText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(weight));
                strDilatedEyeExamRemindedText = java.lang.String.valueOf(strDilatedEyeExamReminded);
                strLidpidsTestDateText = java.lang.String.valueOf(strLidpidsTestDate);
                antiplateletAgentDrugsText = java.lang.String.valueOf(antiplateletAgentDrugs);
                uricAcidMeasurementText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(uricAcidMeasurement));
                aceInhibitorTypeText = java.lang.String.valueOf(aceInhibitorType);
                pulse3Text = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(pulse3));
                diabeticFootExamSensationText = java.lang.String.valueOf(diabeticFootExamSensation);
                serumCreatinineText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(serumCreatinine));
                postPrandialBGText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(postPrandialBG));
                lipidLoweringTherapyTypeText = java.lang.String.valueOf(lipidLoweringTherapyType);
                strSerumCreatinineTestDateText = java.lang.String.valueOf(strSerumCreatinineTestDate);
                strNeuropathyText = java.lang.String.valueOf(strNeuropathy);
            }
        }
        // Applies texts only under the same mask 0xe that computed them, so a loading-only pass
        // with bits 0x1 leaves every text view as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PulsesValue, diabeticFootExamPulsesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.a1cValue, a1cResultText);
            // Values without a String.valueOf step reach setText as they are, so a null here
            // leaves the view empty rather than showing "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aceDrugsValue, aceInhibitorDrugs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aceReasonValue, aceInhibitorReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aceTypeLabel, aceInhibitorTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.antihyperglycemicMedicationValue, antihyperglycemicMedications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.antihypertensiveDrugsValue, antihypertensiveDrugsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.antihypertensiveMedicationValue, antihypertensiveDrugsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.antiplateletAgentLabel, antiplateletAgentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.antiplateletDrugsValue, antiplateletAgentDrugsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bmiValue, bmiText);
            // br1Value to br3Value get the BP strings through String.valueOf, so a missing reading
            // shows "null", while the pulse views further down show "0" for a missing value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.br1Value, bp1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.br2Value, bp2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.br3Value, bp3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ckdValue, strCKDText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comorbiditiesValue, strComorbiditiesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concernsValue, screenForDepressionAnxietyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvdValue, strCVDSymptomsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diabetesDateValue, strDiabetesDateDiagnosedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dilatedEyeExamDateValue, strDilatedEyeExamDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fastingValue, fastingBGText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.glycemicControlDateValue, strA1cTestDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightValue, heightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hypoglycemicEpisodesValue, hypoglycemicEpisodes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isVaccinationLabel, strInfluenzaVaccinationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ldlcValue, lipidsLDLCText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lipidDateValue, strLidpidsTestDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loweringDrugsValue, lipidLoweringTherapyDrugs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loweringReasonValue, lipidLoweringTherapyReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loweringTypeLabel, lipidLoweringTherapyTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neuropathySymptomsValue, strNeuropathySymptomsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neuropathyValue, strNeuropathyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonHdlCValue, lipidsNonHDLCText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nutritionValue, nutritionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherValue, diabeticFootExamSkinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.physicalActivityValue, physicalActivityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postPrandialValue, postPrandialBGText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pulse1Value, pulse1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pulse2Value, pulse2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pulse3Value, pulse3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remindedValue, strDilatedEyeExamRemindedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retinopathyValue, strRetinopathyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensationValue, diabeticFootExamSensationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serumDateValue, strSerumCreatinineTestDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serumResultValue, serumCreatinineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverityTherapiesValue, severityTherapiesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skinValue, diabeticFootExamSkinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smokingStatusValue, smokingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tg1Value, lipidsTGText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.therapyAdherencValue, therapyAdherence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalHemoglobinValue, totalHemoglobinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeOfDiabetesValue, diabetesType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uricAcidMeasurementValue, uricAcidMeasurementText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccinationDateValue, strInfluenzaVaccinationDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccinationReasponValue, influenzaVaccinationReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waistValue, waistCircumferenceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValue, weightText);
        }
        // Loader visibility is written only under mask 0xd; a response-only pass (0x2 & 0xd = 0)
        // leaves it as the last loading pass set it.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.loader.setVisibility(viewmodelLoadingStateStatusRUNNINGViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loadingState
        flag 1 (0x2L): viewmodel.responseModel
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.loadingState.value.status == LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.loadingState.value.status == LoadingState.Status.RUNNING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
