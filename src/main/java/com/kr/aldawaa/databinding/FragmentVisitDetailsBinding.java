/*
 * Holds typed references to the views of the fragment_visit_details layout and the
 * ClinicVisitDetailsViewModel bound to it, on top of the Data Binding library's ViewDataBinding.
 * Callers get an instance from a static inflate method, which builds a new view tree from the
 * layout, or from bind, which wraps a tree that already exists. Both paths end in ViewDataBinding
 * helpers that pick the concrete subclass for this layout and run the protected constructor. That
 * constructor fixes every view field once. The model lives in mViewmodel: it is written through
 * the abstract setViewmodel, read through getViewmodel, and is null until set.
 */
package com.kr.aldawaa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.kr.aldawaa.R;
import com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel;

/**
 * Abstract base for the layout's binding. It declares the view fields and the view-model slot.
 * setViewmodel, and the work of pushing model values into the views, are left to the concrete
 * subclass that ViewDataBinding creates for this layout.
 */
public abstract class FragmentVisitDetailsBinding extends ViewDataBinding {
  /**
   * The only field whose name starts with an upper-case letter. The fields, the constructor
   * parameters and the assignments all run in character order of their names. Upper-case letters
   * sort before lower-case ones, so PulsesValue comes ahead of a1cLabel. A new view should go at
   * its sorted place in all three lists.
   */
  @NonNull
  public final TextView PulsesValue;

  @NonNull
  public final TextView a1cLabel;

  @NonNull
  public final TextView a1cValue;

  @NonNull
  public final TextView acdHeading;

  @NonNull
  public final LinearLayout aceContainer;

  @NonNull
  public final TextView aceDrugsLabel;

  @NonNull
  public final TextView aceDrugsValue;

  @NonNull
  public final TextView aceLabel;

  @NonNull
  public final TextView aceReasonLabel;

  @NonNull
  public final TextView aceReasonValue;

  @NonNull
  public final TextView aceTypeLabel;

  /**
   * Every field whose name ends in ArrowButton is an ImageButton. This class only holds the
   * reference and attaches no click listener, so any reaction to a tap is wired up by the code
   * that uses the binding.
   */
  @NonNull
  public final ImageButton anemiaArrowButton;

  /**
   * Every field whose name ends in Values is a ConstraintLayout. Like the other view fields, it is
   * only a reference. Its visibility and contents are not touched anywhere in this class.
   */
  @NonNull
  public final ConstraintLayout anemiaValues;

  @NonNull
  public final TextView antihyperglycemicMedicationLabel;

  @NonNull
  public final TextView antihyperglycemicMedicationValue;

  @NonNull
  public final TextView antihypertensiveDrugsLabel;

  @NonNull
  public final TextView antihypertensiveDrugsValue;

  @NonNull
  public final TextView antihypertensiveMedicationLabel;

  @NonNull
  public final TextView antihypertensiveMedicationValue;

  @NonNull
  public final TextView antiplateletAgentLabel;

  /**
   * Every field ending in Container or Header is a LinearLayout. Code that casts these views, or
   * reads layout parameters from them, must assume that type. A change of view type in the layout
   * also changes the field and parameter types here.
   */
  @NonNull
  public final LinearLayout antiplateletContainer;

  @NonNull
  public final TextView antiplateletDrugsLabel;

  @NonNull
  public final TextView antiplateletDrugsValue;

  @NonNull
  public final TextView antiplateletLabel;

  @NonNull
  public final TextView bgRecordLabel;

  @NonNull
  public final TextView bmiLabel;

  @NonNull
  public final TextView bmiValue;

  /**
   * The numbered br fields form three Label and Value pairs. Each pair has its own brPluse
   * container further down, in the same three-slot pattern as the pulse1 to pulse3 fields.
   */
  @NonNull
  public final TextView br1Label;

  @NonNull
  public final TextView br1Value;

  @NonNull
  public final TextView br2Label;

  @NonNull
  public final TextView br2Value;

  @NonNull
  public final TextView br3Label;

  @NonNull
  public final TextView br3Value;

  /**
   * One container per numbered br pair. Hiding a container affects only the views inside it, not
   * the other two slots.
   */
  @NonNull
  public final LinearLayout brPluse1Container;

  @NonNull
  public final LinearLayout brPluse2Container;

  @NonNull
  public final LinearLayout brPluse3Container;

  @NonNull
  public final ImageButton categoryArrowButton;

  @NonNull
  public final ImageButton ckdArrowButton;

  @NonNull
  public final LinearLayout ckdContainer;

  @NonNull
  public final LinearLayout ckdHeader;

  @NonNull
  public final TextView ckdLabel;

  @NonNull
  public final TextView ckdValue;

  @NonNull
  public final ConstraintLayout ckdValues;

  @NonNull
  public final TextView comorbiditiesLabel;

  @NonNull
  public final TextView comorbiditiesValue;

  @NonNull
  public final TextView concernsLabel;

  @NonNull
  public final TextView concernsValue;

  @NonNull
  public final TextView cvdLabel;

  @NonNull
  public final TextView cvdValue;

  @NonNull
  public final ImageButton diabetesArrowButton;

  @NonNull
  public final TextView diabetesDateLabel;

  @NonNull
  public final TextView diabetesDateValue;

  @NonNull
  public final LinearLayout diabetesHistoryContainer;

  @NonNull
  public final LinearLayout diabetesHistoryHeader;

  @NonNull
  public final TextView diabetesHistoryHeading;

  @NonNull
  public final ConstraintLayout diabetesHistoryValues;

  @NonNull
  public final TextView diabeticFootExamLabel;

  @NonNull
  public final TextView dilatedEyeExamDateLabel;

  @NonNull
  public final TextView dilatedEyeExamDateValue;

  @NonNull
  public final TextView dilatedEyeExamLabel;

  @NonNull
  public final TextView fastingLabel;

  @NonNull
  public final TextView fastingValue;

  @NonNull
  public final ImageButton glycemicControlArrowButton;

  @NonNull
  public final LinearLayout glycemicControlContainer;

  @NonNull
  public final TextView glycemicControlDateLabel;

  @NonNull
  public final TextView glycemicControlDateValue;

  @NonNull
  public final LinearLayout glycemicControlHeader;

  @NonNull
  public final TextView glycemicControlHeading;

  @NonNull
  public final ConstraintLayout glycemicControlValues;

  @NonNull
  public final ImageButton goutArrowButton;

  @NonNull
  public final ConstraintLayout goutValues;

  @NonNull
  public final ConstraintLayout healthBehaviourValues;

  @NonNull
  public final LinearLayout healthyBehaviourContainer;

  @NonNull
  public final LinearLayout healthyBehaviourHeader;

  /**
   * heightValue sits ahead of its label because hightLabel, spelled as written, differs at the
   * second letter, and e sorts before i.
   */
  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView hightLabel;

  @NonNull
  public final TextView hypoglycemicEpisodesLabel;

  /**
   * A second TextView named after the same episodes value as hypoglycemicEpisodesLabel. The two
   * are separate views, so text set on one does not appear on the other.
   */
  @NonNull
  public final TextView hypoglycemicEpisodesLabel2;

  @NonNull
  public final TextView hypoglycemicEpisodesValue;

  @NonNull
  public final LinearLayout influenzaContainer;

  @NonNull
  public final TextView influenzaLabel;

  @NonNull
  public final TextView isVaccinationLabel;

  @NonNull
  public final TextView ldlcLabel;

  @NonNull
  public final TextView ldlcValue;

  @NonNull
  public final TextView lipidDateLabel;

  @NonNull
  public final TextView lipidDateValue;

  @NonNull
  public final TextView lipidsLabel;

  @NonNull
  public final LinearLayout lipidsLoweringContainer;

  @NonNull
  public final TextView lipidsLoweringLabel;

  /**
   * The only view type here that comes from an external library: an indeterminate progress bar
   * with rounded corners. When it is shown or hidden is decided outside this class, like every
   * other view here.
   */
  @NonNull
  public final IndeterminateRoundCornerProgressBar loader;

  @NonNull
  public final TextView loweringDrugsLabel;

  @NonNull
  public final TextView loweringDrugsValue;

  @NonNull
  public final TextView loweringReasonLabel;

  @NonNull
  public final TextView loweringReasonValue;

  @NonNull
  public final TextView loweringTypeLabel;

  @NonNull
  public final ImageButton mentalHealthArrowButton;

  @NonNull
  public final LinearLayout mentalHealthContainer;

  @NonNull
  public final LinearLayout mentalHealthHeader;

  @NonNull
  public final TextView mentalHealthHeading;

  @NonNull
  public final TextView mentalHealthLabel;

  @NonNull
  public final ConstraintLayout mentalHealthValues;

  @NonNull
  public final ImageButton neuropathyArrowButton;

  @NonNull
  public final LinearLayout neuropathyContainer;

  @NonNull
  public final LinearLayout neuropathyHeader;

  @NonNull
  public final TextView neuropathyHeading;

  @NonNull
  public final TextView neuropathyLabel;

  @NonNull
  public final TextView neuropathySymptomsLabel;

  @NonNull
  public final TextView neuropathySymptomsValue;

  @NonNull
  public final TextView neuropathyValue;

  @NonNull
  public final ConstraintLayout neuropathyValues;

  @NonNull
  public final TextView nonHdlCLabel;

  @NonNull
  public final TextView nonHdlCValue;

  @NonNull
  public final TextView nutritionLabel;

  @NonNull
  public final TextView nutritionValue;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final TextView otherValue;

  @NonNull
  public final TextView physicalActivityLabel;

  @NonNull
  public final TextView physicalActivityValue;

  @NonNull
  public final TextView postPrandialLabel;

  @NonNull
  public final TextView postPrandialValue;

  @NonNull
  public final LinearLayout presenceOfAnemiaContainer;

  @NonNull
  public final LinearLayout presenceOfAnemiaHeader;

  @NonNull
  public final TextView presenceOfAnemiaHeading;

  @NonNull
  public final LinearLayout presenceOfGoutContainer;

  @NonNull
  public final LinearLayout presenceOfGoutHeader;

  @NonNull
  public final TextView presenceOfGoutHeading;

  /**
   * pulse1 to pulse3 form three numbered Label and Value pairs. pulsesLabel and the capitalised
   * PulsesValue stand apart from them only because of sort order.
   */
  @NonNull
  public final TextView pulse1Label;

  @NonNull
  public final TextView pulse1Value;

  @NonNull
  public final TextView pulse2Label;

  @NonNull
  public final TextView pulse2Value;

  @NonNull
  public final TextView pulse3Label;

  @NonNull
  public final TextView pulse3Value;

  @NonNull
  public final TextView pulsesLabel;

  @NonNull
  public final TextView remindedValue;

  @NonNull
  public final TextView reminderLabel;

  @NonNull
  public final ImageButton retinopathyArrowButton;

  @NonNull
  public final LinearLayout retinopathyContainer;

  @NonNull
  public final LinearLayout retinopathyHeader;

  @NonNull
  public final TextView retinopathyHeading;

  @NonNull
  public final TextView retinopathyLabel;

  @NonNull
  public final TextView retinopathyValue;

  @NonNull
  public final ConstraintLayout retinopathyValues;

  @NonNull
  public final ImageButton riskAssessmentArrowButton;

  @NonNull
  public final LinearLayout riskAssessmentContainer;

  @NonNull
  public final LinearLayout riskAssessmentHeader;

  @NonNull
  public final TextView riskAssessmentHeading;

  @NonNull
  public final ConstraintLayout riskAssessmentValues;

  @NonNull
  public final TextView sensationLabel;

  @NonNull
  public final TextView sensationValue;

  @NonNull
  public final LinearLayout serumCreatinineContainer;

  @NonNull
  public final TextView serumCreatinineLabel;

  @NonNull
  public final TextView serumDateLabel;

  @NonNull
  public final TextView serumDateValue;

  @NonNull
  public final TextView serumResultLabel;

  @NonNull
  public final TextView serumResultValue;

  @NonNull
  public final TextView serverityTherapiesLabel;

  @NonNull
  public final TextView serverityTherapiesValue;

  @NonNull
  public final TextView skinLabel;

  @NonNull
  public final TextView skinValue;

  @NonNull
  public final TextView smokingStatusLabel;

  @NonNull
  public final TextView smokingStatusValue;

  @NonNull
  public final TextView subcategoryHeading;

  @NonNull
  public final TextView tg1Label;

  @NonNull
  public final TextView tg1Value;

  @NonNull
  public final TextView therapyAdherencLabel;

  @NonNull
  public final TextView therapyAdherencValue;

  @NonNull
  public final TextView totalHemoglobinLabel;

  @NonNull
  public final TextView totalHemoglobinValue;

  @NonNull
  public final TextView typeOfDiabetesLabel;

  @NonNull
  public final TextView typeOfDiabetesValue;

  @NonNull
  public final TextView uricAcidMeasurementLabel;

  @NonNull
  public final TextView uricAcidMeasurementValue;

  @NonNull
  public final ImageButton vaccinationArrowButton;

  @NonNull
  public final LinearLayout vaccinationContainer;

  @NonNull
  public final TextView vaccinationDateLabel;

  @NonNull
  public final TextView vaccinationDateValue;

  @NonNull
  public final LinearLayout vaccinationHeader;

  @NonNull
  public final TextView vaccinationHeading;

  @NonNull
  public final TextView vaccinationReasponValue;

  @NonNull
  public final TextView vaccinationResponLabel;

  @NonNull
  public final ConstraintLayout vaccinationValues;

  @NonNull
  public final TextView waistLabel;

  @NonNull
  public final TextView waistValue;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightValue;

  /**
   * Holds the model last stored by the concrete setViewmodel and is null before that. The Bindable
   * annotation gives the property an id in the library's BR class. The subclass can use that id to
   * tell the layout that the model has been replaced.
   */
  @Bindable
  protected ClinicVisitDetailsViewModel mViewmodel;

  /**
   * Takes the binding component, the root view and the number of observable fields the binding
   * tracks, then one view for each field in the same sorted order. The arguments are positional.
   * If a view were added or moved in only one place, references would land in the wrong fields, or
   * the types would fail to line up.
   */
  protected FragmentVisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PulsesValue, TextView a1cLabel, TextView a1cValue, TextView acdHeading,
      LinearLayout aceContainer, TextView aceDrugsLabel, TextView aceDrugsValue, TextView aceLabel,
      TextView aceReasonLabel, TextView aceReasonValue, TextView aceTypeLabel,
      ImageButton anemiaArrowButton, ConstraintLayout anemiaValues,
      TextView antihyperglycemicMedicationLabel, TextView antihyperglycemicMedicationValue,
      TextView antihypertensiveDrugsLabel, TextView antihypertensiveDrugsValue,
      TextView antihypertensiveMedicationLabel, TextView antihypertensiveMedicationValue,
      TextView antiplateletAgentLabel, LinearLayout antiplateletContainer,
      TextView antiplateletDrugsLabel, TextView antiplateletDrugsValue, TextView antiplateletLabel,
      TextView bgRecordLabel, TextView bmiLabel, TextView bmiValue, TextView br1Label,
      TextView br1Value, TextView br2Label, TextView br2Value, TextView br3Label, TextView br3Value,
      LinearLayout brPluse1Container, LinearLayout brPluse2Container, LinearLayout brPluse3Container,
      ImageButton categoryArrowButton, ImageButton ckdArrowButton, LinearLayout ckdContainer,
      LinearLayout ckdHeader, TextView ckdLabel, TextView ckdValue, ConstraintLayout ckdValues,
      TextView comorbiditiesLabel, TextView comorbiditiesValue, TextView concernsLabel,
      TextView concernsValue, TextView cvdLabel, TextView cvdValue, ImageButton diabetesArrowButton,
      TextView diabetesDateLabel, TextView diabetesDateValue, LinearLayout diabetesHistoryContainer,
      LinearLayout diabetesHistoryHeader, TextView diabetesHistoryHeading,
      ConstraintLayout diabetesHistoryValues, TextView diabeticFootExamLabel,
      TextView dilatedEyeExamDateLabel, TextView dilatedEyeExamDateValue,
      TextView dilatedEyeExamLabel, TextView fastingLabel, TextView fastingValue,
      ImageButton glycemicControlArrowButton, LinearLayout glycemicControlContainer,
      TextView glycemicControlDateLabel, TextView glycemicControlDateValue,
      LinearLayout glycemicControlHeader, TextView glycemicControlHeading,
      ConstraintLayout glycemicControlValues, ImageButton goutArrowButton,
      ConstraintLayout goutValues, ConstraintLayout healthBehaviourValues,
      LinearLayout healthyBehaviourContainer, LinearLayout healthyBehaviourHeader,
      TextView heightValue, TextView hightLabel, TextView hypoglycemicEpisodesLabel,
      TextView hypoglycemicEpisodesLabel2, TextView hypoglycemicEpisodesValue,
      LinearLayout influenzaContainer, TextView influenzaLabel, TextView isVaccinationLabel,
      TextView ldlcLabel, TextView ldlcValue, TextView lipidDateLabel, TextView lipidDateValue,
      TextView lipidsLabel, LinearLayout lipidsLoweringContainer, TextView lipidsLoweringLabel,
      IndeterminateRoundCornerProgressBar loader, TextView loweringDrugsLabel,
      TextView loweringDrugsValue, TextView loweringReasonLabel, TextView loweringReasonValue,
      TextView loweringTypeLabel, ImageButton mentalHealthArrowButton,
      LinearLayout mentalHealthContainer, LinearLayout mentalHealthHeader,
      TextView mentalHealthHeading, TextView mentalHealthLabel,
      ConstraintLayout mentalHealthValues, ImageButton neuropathyArrowButton,
      LinearLayout neuropathyContainer, LinearLayout neuropathyHeader, TextView neuropathyHeading,
      TextView neuropathyLabel, TextView neuropathySymptomsLabel,
      TextView neuropathySymptomsValue, TextView neuropathyValue,
      ConstraintLayout neuropathyValues, TextView nonHdlCLabel, TextView nonHdlCValue,
      TextView nutritionLabel, TextView nutritionValue, TextView otherLabel, TextView otherValue,
      TextView physicalActivityLabel, TextView physicalActivityValue, TextView postPrandialLabel,
      TextView postPrandialValue, LinearLayout presenceOfAnemiaContainer,
      LinearLayout presenceOfAnemiaHeader, TextView presenceOfAnemiaHeading,
      LinearLayout presenceOfGoutContainer, LinearLayout presenceOfGoutHeader,
      TextView presenceOfGoutHeading, TextView pulse1Label, TextView pulse1Value,
      TextView pulse2Label, TextView pulse2Value, TextView pulse3Label, TextView pulse3Value,
      TextView pulsesLabel, TextView remindedValue, TextView reminderLabel,
      ImageButton retinopathyArrowButton, LinearLayout retinopathyContainer,
      LinearLayout retinopathyHeader, TextView retinopathyHeading, TextView retinopathyLabel,
      TextView retinopathyValue, ConstraintLayout retinopathyValues,
      ImageButton riskAssessmentArrowButton, LinearLayout riskAssessmentContainer,
      LinearLayout riskAssessmentHeader, TextView riskAssessmentHeading,
      ConstraintLayout riskAssessmentValues, TextView sensationLabel, TextView sensationValue,
      LinearLayout serumCreatinineContainer, TextView serumCreatinineLabel,
      TextView serumDateLabel, TextView serumDateValue, TextView serumResultLabel,
      TextView serumResultValue, TextView serverityTherapiesLabel,
      TextView serverityTherapiesValue, TextView skinLabel, TextView skinValue,
      TextView smokingStatusLabel, TextView smokingStatusValue, TextView subcategoryHeading,
      TextView tg1Label, TextView tg1Value, TextView therapyAdherencLabel,
      TextView therapyAdherencValue, TextView totalHemoglobinLabel,
      TextView totalHemoglobinValue, TextView typeOfDiabetesLabel,
      TextView typeOfDiabetesValue, TextView uricAcidMeasurementLabel,
      TextView uricAcidMeasurementValue, ImageButton vaccinationArrowButton,
      LinearLayout vaccinationContainer, TextView vaccinationDateLabel,
      TextView vaccinationDateValue, LinearLayout vaccinationHeader, TextView vaccinationHeading,
      TextView vaccinationReasponValue, TextView vaccinationResponLabel,
      ConstraintLayout vaccinationValues, TextView waistLabel, TextView waistValue,
      TextView weightLabel, TextView weightValue) {
    // Must run first, as Java requires. It hands the component, the root view and the
    // tracked-field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied straight into its final field. Nothing is checked here, so the
    // NonNull markers hold only if the caller passes a real view for every slot.
    this.PulsesValue = PulsesValue;
    this.a1cLabel = a1cLabel;
    this.a1cValue = a1cValue;
    this.acdHeading = acdHeading;
    this.aceContainer = aceContainer;
    this.aceDrugsLabel = aceDrugsLabel;
    this.aceDrugsValue = aceDrugsValue;
    this.aceLabel = aceLabel;
    this.aceReasonLabel = aceReasonLabel;
    this.aceReasonValue = aceReasonValue;
    this.aceTypeLabel = aceTypeLabel;
    this.anemiaArrowButton = anemiaArrowButton;
    this.anemiaValues = anemiaValues;
    this.antihyperglycemicMedicationLabel = antihyperglycemicMedicationLabel;
    this.antihyperglycemicMedicationValue = antihyperglycemicMedicationValue;
    this.antihypertensiveDrugsLabel = antihypertensiveDrugsLabel;
    this.antihypertensiveDrugsValue = antihypertensiveDrugsValue;
    this.antihypertensiveMedicationLabel = antihypertensiveMedicationLabel;
    this.antihypertensiveMedicationValue = antihypertensiveMedicationValue;
    this.antiplateletAgentLabel = antiplateletAgentLabel;
    this.antiplateletContainer = antiplateletContainer;
    this.antiplateletDrugsLabel = antiplateletDrugsLabel;
    this.antiplateletDrugsValue = antiplateletDrugsValue;
    this.antiplateletLabel = antiplateletLabel;
    this.bgRecordLabel = bgRecordLabel;
    this.bmiLabel = bmiLabel;
    this.bmiValue = bmiValue;
    this.br1Label = br1Label;
    this.br1Value = br1Value;
    this.br2Label = br2Label;
    this.br2Value = br2Value;
    this.br3Label = br3Label;
    this.br3Value = br3Value;
    this.brPluse1Container = brPluse1Container;
    this.brPluse2Container = brPluse2Container;
    this.brPluse3Container = brPluse3Container;
    this.categoryArrowButton = categoryArrowButton;
    this.ckdArrowButton = ckdArrowButton;
    this.ckdContainer = ckdContainer;
    this.ckdHeader = ckdHeader;
    this.ckdLabel = ckdLabel;
    this.ckdValue = ckdValue;
    this.ckdValues = ckdValues;
    this.comorbiditiesLabel = comorbiditiesLabel;
    this.comorbiditiesValue = comorbiditiesValue;
    this.concernsLabel = concernsLabel;
    this.concernsValue = concernsValue;
    this.cvdLabel = cvdLabel;
    this.cvdValue = cvdValue;
    this.diabetesArrowButton = diabetesArrowButton;
    this.diabetesDateLabel = diabetesDateLabel;
    this.diabetesDateValue = diabetesDateValue;
    this.diabetesHistoryContainer = diabetesHistoryContainer;
    this.diabetesHistoryHeader = diabetesHistoryHeader;
    this.diabetesHistoryHeading = diabetesHistoryHeading;
    this.diabetesHistoryValues = diabetesHistoryValues;
    this.diabeticFootExamLabel = diabeticFootExamLabel;
    this.dilatedEyeExamDateLabel = dilatedEyeExamDateLabel;
    this.dilatedEyeExamDateValue = dilatedEyeExamDateValue;
    this.dilatedEyeExamLabel = dilatedEyeExamLabel;
    this.fastingLabel = fastingLabel;
    this.fastingValue = fastingValue;
    this.glycemicControlArrowButton = glycemicControlArrowButton;
    this.glycemicControlContainer = glycemicControlContainer;
    this.glycemicControlDateLabel = glycemicControlDateLabel;
    this.glycemicControlDateValue = glycemicControlDateValue;
    this.glycemicControlHeader = glycemicControlHeader;
    this.glycemicControlHeading = glycemicControlHeading;
    this.glycemicControlValues = glycemicControlValues;
    this.goutArrowButton = goutArrowButton;
    this.goutValues = goutValues;
    this.healthBehaviourValues = healthBehaviourValues;
    this.healthyBehaviourContainer = healthyBehaviourContainer;
    this.healthyBehaviourHeader = healthyBehaviourHeader;
    this.heightValue = heightValue;
    this.hightLabel = hightLabel;
    this.hypoglycemicEpisodesLabel = hypoglycemicEpisodesLabel;
    this.hypoglycemicEpisodesLabel2 = hypoglycemicEpisodesLabel2;
    this.hypoglycemicEpisodesValue = hypoglycemicEpisodesValue;
    this.influenzaContainer = influenzaContainer;
    this.influenzaLabel = influenzaLabel;
    this.isVaccinationLabel = isVaccinationLabel;
    this.ldlcLabel = ldlcLabel;
    this.ldlcValue = ldlcValue;
    this.lipidDateLabel = lipidDateLabel;
    this.lipidDateValue = lipidDateValue;
    this.lipidsLabel = lipidsLabel;
    this.lipidsLoweringContainer = lipidsLoweringContainer;
    this.lipidsLoweringLabel = lipidsLoweringLabel;
    this.loader = loader;
    this.loweringDrugsLabel = loweringDrugsLabel;
    this.loweringDrugsValue = loweringDrugsValue;
    this.loweringReasonLabel = loweringReasonLabel;
    this.loweringReasonValue = loweringReasonValue;
    this.loweringTypeLabel = loweringTypeLabel;
    this.mentalHealthArrowButton = mentalHealthArrowButton;
    this.mentalHealthContainer = mentalHealthContainer;
    this.mentalHealthHeader = mentalHealthHeader;
    this.mentalHealthHeading = mentalHealthHeading;
    this.mentalHealthLabel = mentalHealthLabel;
    this.mentalHealthValues = mentalHealthValues;
    this.neuropathyArrowButton = neuropathyArrowButton;
    this.neuropathyContainer = neuropathyContainer;
    this.neuropathyHeader = neuropathyHeader;
    this.neuropathyHeading = neuropathyHeading;
    this.neuropathyLabel = neuropathyLabel;
    this.neuropathySymptomsLabel = neuropathySymptomsLabel;
    this.neuropathySymptomsValue = neuropathySymptomsValue;
    this.neuropathyValue = neuropathyValue;
    this.neuropathyValues = neuropathyValues;
    this.nonHdlCLabel = nonHdlCLabel;
    this.nonHdlCValue = nonHdlCValue;
    this.nutritionLabel = nutritionLabel;
    this.nutritionValue = nutritionValue;
    this.otherLabel = otherLabel;
    this.otherValue = otherValue;
    this.physicalActivityLabel = physicalActivityLabel;
    this.physicalActivityValue = physicalActivityValue;
    this.postPrandialLabel = postPrandialLabel;
    this.postPrandialValue = postPrandialValue;
    this.presenceOfAnemiaContainer = presenceOfAnemiaContainer;
    this.presenceOfAnemiaHeader = presenceOfAnemiaHeader;
    this.presenceOfAnemiaHeading = presenceOfAnemiaHeading;
    this.presenceOfGoutContainer = presenceOfGoutContainer;
    this.presenceOfGoutHeader = presenceOfGoutHeader;
    this.presenceOfGoutHeading = presenceOfGoutHeading;
    this.pulse1Label = pulse1Label;
    this.pulse1Value = pulse1Value;
    this.pulse2Label = pulse2Label;
    this.pulse2Value = pulse2Value;
    this.pulse3Label = pulse3Label;
    this.pulse3Value = pulse3Value;
    this.pulsesLabel = pulsesLabel;
    this.remindedValue = remindedValue;
    this.reminderLabel = reminderLabel;
    this.retinopathyArrowButton = retinopathyArrowButton;
    this.retinopathyContainer = retinopathyContainer;
    this.retinopathyHeader = retinopathyHeader;
    this.retinopathyHeading = retinopathyHeading;
    this.retinopathyLabel = retinopathyLabel;
    this.retinopathyValue = retinopathyValue;
    this.retinopathyValues = retinopathyValues;
    this.riskAssessmentArrowButton = riskAssessmentArrowButton;
    this.riskAssessmentContainer = riskAssessmentContainer;
    this.riskAssessmentHeader = riskAssessmentHeader;
    this.riskAssessmentHeading = riskAssessmentHeading;
    this.riskAssessmentValues = riskAssessmentValues;
    this.sensationLabel = sensationLabel;
    this.sensationValue = sensationValue;
    this.serumCreatinineContainer = serumCreatinineContainer;
    this.serumCreatinineLabel = serumCreatinineLabel;
    this.serumDateLabel = serumDateLabel;
    this.serumDateValue = serumDateValue;
    this.serumResultLabel = serumResultLabel;
    this.serumResultValue = serumResultValue;
    this.serverityTherapiesLabel = serverityTherapiesLabel;
    this.serverityTherapiesValue = serverityTherapiesValue;
    this.skinLabel = skinLabel;
    this.skinValue = skinValue;
    this.smokingStatusLabel = smokingStatusLabel;
    this.smokingStatusValue = smokingStatusValue;
    this.subcategoryHeading = subcategoryHeading;
    this.tg1Label = tg1Label;
    this.tg1Value = tg1Value;
    this.therapyAdherencLabel = therapyAdherencLabel;
    this.therapyAdherencValue = therapyAdherencValue;
    this.totalHemoglobinLabel = totalHemoglobinLabel;
    this.totalHemoglobinValue = totalHemoglobinValue;
    this.typeOfDiabetesLabel = typeOfDiabetesLabel;
    this.typeOfDiabetesValue = typeOfDiabetesValue;
    this.uricAcidMeasurementLabel = uricAcidMeasurementLabel;
    this.uricAcidMeasurementValue = uricAcidMeasurementValue;
    this.vaccinationArrowButton = vaccinationArrowButton;
    this.vaccinationContainer = vaccinationContainer;
    this.vaccinationDateLabel = vaccinationDateLabel;
    this.vaccinationDateValue = vaccinationDateValue;
    this.vaccinationHeader = vaccinationHeader;
    this.vaccinationHeading = vaccinationHeading;
    this.vaccinationReasponValue = vaccinationReasponValue;
    this.vaccinationResponLabel = vaccinationResponLabel;
    this.vaccinationValues = vaccinationValues;
    this.waistLabel = waistLabel;
    this.waistValue = waistValue;
    this.weightLabel = weightLabel;
    // This is the last assignment. Once the constructor returns, every view field is final and
    // keeps pointing at the same view for the life of the binding.
    this.weightValue = weightValue;
  }

  /**
   * Left abstract, so storing the model in mViewmodel and refreshing the views from it both happen
   * in the concrete subclass. The Nullable marker allows null, for example to detach the current
   * model.
   */
  public abstract void setViewmodel(@Nullable ClinicVisitDetailsViewModel viewmodel);

  /**
   * Reads mViewmodel directly, with no lookup or copy. It returns null before any model is stored,
   * and otherwise returns whatever the subclass last stored.
   */
  @Nullable
  public ClinicVisitDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Convenience form that fills in the default component. With attachToRoot true, the new view
   * tree is added to root. With false, root only supplies layout parameters for the layout's top
   * view, and the caller adds the view later.
   */
  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered through
    // DataBindingUtil.setDefaultComponent. That may be null, which the four-argument overload
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked Deprecated, and it takes an explicit component. It passes the fragment_visit_details
   * layout id to inflateInternal, which inflates through DataBindingUtil and returns the binding
   * created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as every other factory method in this class, so every path yields a
    // binding for fragment_visit_details, whichever overload is called.
    return ViewDataBinding.<FragmentVisitDetailsBinding>inflateInternal(inflater, R.layout.fragment_visit_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The result is attached nowhere, and layout parameters declared on the
   * layout's top view take effect only once the caller adds the view to a container.
   */
  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, in the same way the three-argument inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart that takes an explicit component and has no parent or attach flag.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. This is the detached case, since with no
    // parent there is nothing to attach the new tree to.
    return ViewDataBinding.<FragmentVisitDetailsBinding>inflateInternal(inflater, R.layout.fragment_visit_details, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_visit_details, for example by a
   * fragment's own inflater, instead of inflating a new one.
   */
  @NonNull
  public static FragmentVisitDetailsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way
    // resolve components alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. It is the form the single-argument bind
   * delegates to.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a plain ViewDataBinding, which is why the cast is needed. The
    // library checks the view's layout tag against this layout id and throws rather than returning
    // a binding when the view is not the root of fragment_visit_details.
    return (FragmentVisitDetailsBinding)bind(component, view, R.layout.fragment_visit_details);
  }
}
