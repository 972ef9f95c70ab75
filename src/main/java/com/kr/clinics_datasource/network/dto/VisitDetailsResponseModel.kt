/*
 * Holds one visit record as the server returns it, decoded by Moshi from a JSON object whose
 * PascalCase keys map onto camelCase properties through the @Json names. Every property is
 * nullable and defaults to null, so an absent key and an explicit JSON null both leave the
 * property null rather than failing the decode. Many values appear twice, once typed (Boolean, a
 * number or Any?) and once as a Str-prefixed String such as CKD and StrCKD. The two copies are
 * decoded independently, with nothing checking that they agree. The same object also carries
 * StatusCode and Message alongside the record fields, so a caller reads both from one decode.
 */
package com.kr.clinics_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitDetailsResponseModel(

    @Json(name = "A1cResult")
    val a1cResult: String? = null,

    @Json(name = "A1cTestDate")
    val a1cTestDate: Any? = null,

    @Json(name = "ACEInhibitorDrugs")
    val aCEInhibitorDrugs: String? = null,

    @Json(name = "ACEInhibitorReason")
    val aCEInhibitorReason: String? = null,

    @Json(name = "ACEInhibitorType")
    val aCEInhibitorType: String? = null,

    @Json(name = "ACEInhibitorTypeId")
    val aCEInhibitorTypeId: Int? = null,

    @Json(name = "AntihyperglycemicMedications")
    val antihyperglycemicMedications: String? = null,

    @Json(name = "AntihypertensiveDrugs")
    val antihypertensiveDrugs: String? = null,

    @Json(name = "AntiplateletAgent")
    val antiplateletAgent: Boolean? = null,

    @Json(name = "AntiplateletAgentDrugs")
    val antiplateletAgentDrugs: String? = null,

    @Json(name = "BMI")
    val bMI: Double? = null,

    @Json(name = "BP1")
    val bP1: String? = null,

    @Json(name = "BP2")
    val bP2: String? = null,

    @Json(name = "BP3")
    val bP3: String? = null,

    @Json(name = "CKD")
    val cKD: Boolean? = null,

    @Json(name = "CKDStage")
    val cKDStage: Int? = null,

    @Json(name = "CVDSymptoms")
    val cVDSymptoms: Any? = null,

    @Json(name = "Comorbidities")
    val comorbidities: String? = null,

    @Json(name = "CreatedBy")
    val createdBy: Int? = null,

    @Json(name = "CreatedOn")
    val createdOn: String? = null,

    @Json(name = "DiabetesDateDiagnosed")
    val diabetesDateDiagnosed: Any? = null,

    @Json(name = "DiabetesType")
    val diabetesType: String? = null,

    @Json(name = "DiabeticFootExamOther")
    val diabeticFootExamOther: String? = null,

    @Json(name = "DiabeticFootExamPulses")
    val diabeticFootExamPulses: String? = null,

    @Json(name = "DiabeticFootExamSensation")
    val diabeticFootExamSensation: String? = null,

    @Json(name = "DiabeticFootExamSkin")
    val diabeticFootExamSkin: String? = null,

    @Json(name = "DiabetiesTypeId")
    val diabetiesTypeId: Int? = null,

    @Json(name = "DilatedEyeExamDate")
    val dilatedEyeExamDate: Any? = null,

    @Json(name = "DilatedEyeExamReminded")
    val dilatedEyeExamReminded: Boolean? = null,

    @Json(name = "FastingBG")
    val fastingBG: Double? = null,

    @Json(name = "Height")
    val height: Double? = null,

    @Json(name = "HypoglycemicEpisodes")
    val hypoglycemicEpisodes: String? = null,

    @Json(name = "Id")
    val id: Int? = null,

    @Json(name = "InfluenzaVaccination")
    val influenzaVaccination: Any? = null,

    @Json(name = "InfluenzaVaccinationDate")
    val influenzaVaccinationDate: Any? = null,

    @Json(name = "InfluenzaVaccinationReason")
    val influenzaVaccinationReason: String? = null,

    @Json(name = "LidpidsTestDate")
    val lidpidsTestDate: Any? = null,

    @Json(name = "LipidLoweringTherapyDrugs")
    val lipidLoweringTherapyDrugs: String? = null,

    @Json(name = "LipidLoweringTherapyReason")
    val lipidLoweringTherapyReason: String? = null,

    @Json(name = "LipidLoweringTherapyType")
    val lipidLoweringTherapyType: String? = null,

    @Json(name = "LipidLoweringTherapyTypeId")
    val lipidLoweringTherapyTypeId: Int? = null,

    @Json(name = "LipidsLDLC")
    val lipidsLDLC: Double? = null,

    @Json(name = "LipidsNonHDLC")
    val lipidsNonHDLC: Double? = null,

    @Json(name = "LipidsTG")
    val lipidsTG: Double? = null,

    @Json(name = "Message")
    val message: String? = null,

    @Json(name = "Neuropathy")
    val neuropathy: Boolean? = null,

    @Json(name = "NeuropathySymptoms")
    val neuropathySymptoms: Boolean? = null,

    @Json(name = "NotedInRecallSystem")
    val notedInRecallSystem: Boolean? = null,

    @Json(name = "NutritionType")
    val nutritionType: String? = null,

    @Json(name = "NutritionTypeId")
    val nutritionTypeId: Int? = null,

    @Json(name = "OtherComorbidities")
    val otherComorbidities: String? = null,

    @Json(name = "PatientId")
    val patientId: Int? = null,

    @Json(name = "PharmacyCode")
    val pharmacyCode: String? = null,

    @Json(name = "PhysicalActivityType")
    val physicalActivityType: String? = null,

    @Json(name = "PhysicalActivityTypeId")
    val physicalActivityTypeId: Int? = null,

    @Json(name = "PostPrandialBG")
    val postPrandialBG: Double? = null,

    @Json(name = "Pulse1")
    val pulse1: Int? = null,

    @Json(name = "Pulse2")
    val pulse2: Int? = null,

    @Json(name = "Pulse3")
    val pulse3: Int? = null,

    @Json(name = "RecallAppointmentGiven")
    val recallAppointmentGiven: Boolean? = null,

    @Json(name = "Retinopathy")
    val retinopathy: Any? = null,

    @Json(name = "ScreenForDepressionAnxiety")
    val screenForDepressionAnxiety: String? = null,

    @Json(name = "SerumCreatinine")
    val serumCreatinine: Double? = null,

    @Json(name = "SerumCreatinineTestDate")
    val serumCreatinineTestDate: Any? = null,

    @Json(name = "SeverityTherapies")
    val severityTherapies: String? = null,

    @Json(name = "SmokingStatus")
    val smokingStatus: String? = null,

    @Json(name = "SmokingStatusId")
    val smokingStatusId: Int? = null,

    @Json(name = "StatusCode")
    val statusCode: Int? = null,

    @Json(name = "StrA1cTestDate")
    val strA1cTestDate: String? = null,

    @Json(name = "StrAntiplateletAgent")
    val strAntiplateletAgent: String? = null,

    @Json(name = "StrCKD")
    val strCKD: String? = null,

    @Json(name = "StrCVDSymptoms")
    val strCVDSymptoms: String? = null,

    @Json(name = "StrComorbidities")
    val strComorbidities: String? = null,

    @Json(name = "StrDiabetesDateDiagnosed")
    val strDiabetesDateDiagnosed: String? = null,

    @Json(name = "StrDilatedEyeExamDate")
    val strDilatedEyeExamDate: String? = null,

    @Json(name = "StrDilatedEyeExamReminded")
    val strDilatedEyeExamReminded: String? = null,

    @Json(name = "StrInfluenzaVaccination")
    val strInfluenzaVaccination: String? = null,

    @Json(name = "StrInfluenzaVaccinationDate")
    val strInfluenzaVaccinationDate: String? = null,

    @Json(name = "StrLidpidsTestDate")
    val strLidpidsTestDate: String? = null,

    @Json(name = "StrNeuropathy")
    val strNeuropathy: String? = null,

    @Json(name = "StrNeuropathySymptoms")
    val strNeuropathySymptoms: String? = null,

    @Json(name = "StrNotedInRecallSystem")
    val strNotedInRecallSystem: String? = null,

    @Json(name = "StrRecallAppointmentGiven")
    val strRecallAppointmentGiven: String? = null,

    @Json(name = "StrRetinopathy")
    val strRetinopathy: String? = null,

    @Json(name = "StrSerumCreatinineTestDate")
    val strSerumCreatinineTestDate: String? = null,

    @Json(name = "TherapyAdherence")
    val therapyAdherence: String? = null,

    @Json(name = "TotalHemoglobin")
    val totalHemoglobin: Double? = null,

    @Json(name = "UricAcidMeasurement")
    val uricAcidMeasurement: Double? = null,

    @Json(name = "WaistCircumference")
    val waistCircumference: Double? = null,

    @Json(name = "Weight")
    val weight: Double? = null
)
