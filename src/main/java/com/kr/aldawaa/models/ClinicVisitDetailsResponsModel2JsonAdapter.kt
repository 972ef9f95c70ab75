/*
 * Converts JSON objects to and from ClinicVisitDetailsResponsModel2 with Moshi, pairing each of 90
 * exact JSON names with one constructor parameter. Reading walks the object once, keeps each value
 * in a local, and records in three Int bitmasks which names actually appeared. The masks then
 * choose between the plain constructor, used only when every name was present, and a reflective
 * call to the defaults-aware synthetic constructor, which is looked up once and cached. Writing
 * emits the same 90 names in the same order through five shared nullable adapters. The options
 * list, the case arms, the mask bits, the constructor signature and both argument lists all depend
 * on one shared parameter order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes. The five value adapters are resolved from the given Moshi once, when this
 * adapter is built. That Moshi decides which adapter each value type gets, including any custom
 * ones registered for String, Int, Double, Boolean or Any.
 */
@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier")
public class ClinicVisitDetailsResponsModel2JsonAdapter(moshi: Moshi) :
        JsonAdapter<ClinicVisitDetailsResponsModel2>() {
    /**
     * Names are matched exactly and case-sensitively, so a key "weight" instead of "Weight" counts
     * as unknown and is skipped. selectName returns a name's position in this list: index 0 is
     * "A1cResult" and index 89 is "Weight". That index picks both the case arm in fromJson and the
     * mask bit it clears (index / 32 picks the mask, index % 32 the bit). Inserting or reordering
     * a name shifts every later index, so the case arms, bit numbers and the final mask check must
     * all move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "A1cResult",
            "A1cTestDate",
            "ACEInhibitorDrugs",
            "ACEInhibitorReason",
            "ACEInhibitorType",
            "ACEInhibitorTypeId",
            "AntihyperglycemicMedications",
            "AntihypertensiveDrugs",
            "AntiplateletAgent",
            "AntiplateletAgentDrugs",
            "BMI",
            "BP1",
            "BP2",
            "BP3",
            "CKD",
            "CKDStage",
            "CVDSymptoms",
            "Comorbidities",
            "CreatedBy",
            "CreatedOn",
            "DiabetesDateDiagnosed",
            "DiabetesType",
            "DiabeticFootExamOther",
            "DiabeticFootExamPulses",
            "DiabeticFootExamSensation",
            "DiabeticFootExamSkin",
            "DiabetiesTypeId",
            "DilatedEyeExamDate",
            "DilatedEyeExamReminded",
            "FastingBG",
            "Height",
            "HypoglycemicEpisodes",
            "Id",
            "InfluenzaVaccination",
            "InfluenzaVaccinationDate",
            "InfluenzaVaccinationReason",
            "LidpidsTestDate",
            "LipidLoweringTherapyDrugs",
            "LipidLoweringTherapyReason",
            "LipidLoweringTherapyType",
            "LipidLoweringTherapyTypeId",
            "LipidsLDLC",
            "LipidsNonHDLC",
            "LipidsTG",
            "Message",
            "Neuropathy",
            "NeuropathySymptoms",
            "NotedInRecallSystem",
            "NutritionType",
            "NutritionTypeId",
            "OtherComorbidities",
            "PatientId",
            "PharmacyCode",
            "PhysicalActivityType",
            "PhysicalActivityTypeId",
            "PostPrandialBG",
            "Pulse1",
            "Pulse2",
            "Pulse3",
            "RecallAppointmentGiven",
            "Retinopathy",
            "ScreenForDepressionAnxiety",
            "SerumCreatinine",
            "SerumCreatinineTestDate",
            "SeverityTherapies",
            "SmokingStatus",
            "SmokingStatusId",
            "StatusCode",
            "StrA1cTestDate",
            "StrAntiplateletAgent",
            "StrCKD",
            "StrCVDSymptoms",
            "StrComorbidities",
            "StrDiabetesDateDiagnosed",
            "StrDilatedEyeExamDate",
            "StrDilatedEyeExamReminded",
            "StrInfluenzaVaccination",
            "StrInfluenzaVaccinationDate",
            "StrLidpidsTestDate",
            "StrNeuropathy",
            "StrNeuropathySymptoms",
            "StrNotedInRecallSystem",
            "StrRecallAppointmentGiven",
            "StrRetinopathy",
            "StrSerumCreatinineTestDate",
            "TherapyAdherence",
            "TotalHemoglobin",
            "UricAcidMeasurement",
            "WaistCircumference",
            "Weight"
    )

    /**
     * Shared by every String-typed property for both reading and writing. The last argument only
     * labels the lookup, so "a1cResult" does not tie the adapter to that property. Moshi's
     * standard String reading also accepts a JSON number and returns its text, while an object,
     * array or boolean makes the read fail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "a1cResult")

    /**
     * Used for the properties typed Any, such as a1cTestDate and cKD. With Moshi's standard Any
     * handling, a JSON string stays a String, any number becomes a Double, a boolean a Boolean, an
     * object a Map and an array a List, so 20 arrives as 20.0. On writing, each value goes through
     * the adapter for its runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "a1cTestDate")

    /**
     * Int::class.javaObjectType requests a boxed Integer so JSON null can be read and written as
     * Kotlin null. A value that cannot be represented exactly as an Int, such as 7.5, makes the
     * read fail rather than being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "aCEInhibitorTypeId")

    /**
     * Boxed Double, for the same null reason; any JSON number, whole or fractional, is read as a
     * Double, so 80 becomes 80.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "bMI")

    /**
     * Boxed Boolean shared by the three Boolean properties; it accepts only JSON true, false or
     * null, so a string such as "true" makes the read fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dilatedEyeExamReminded")

    @Volatile
    private var constructorRef: Constructor<ClinicVisitDetailsResponsModel2>? = null

    /**
     * The capacity 53 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 31 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ClinicVisitDetailsResponsModel2").append(')')
        }

    /**
     * Reads one JSON object and builds the model in a single pass. Every property starts as null
     * and every mask bit starts set. Each recognised name overwrites its local and clears its bit,
     * and unknown names are skipped. After the closing brace, the masks choose the constructor. A
     * name that appears twice keeps the later value, since the second read overwrites the local
     * and clears a bit that is already clear. Malformed JSON or a value of the wrong shape ends
     * the read with the reader's exception, and no partial object is returned.
     */
    public override fun fromJson(reader: JsonReader): ClinicVisitDetailsResponsModel2 {
        // Locals mirror the constructor parameters in order. Their initial null is only a
        // placeholder. If a name never appears, its bit stays set and the defaults constructor
        // replaces this null with the class's declared default, so null here does not mean the
        // property will end up null.
        var a1cResult: String? = null
        var a1cTestDate: Any? = null
        var aCEInhibitorDrugs: String? = null
        var aCEInhibitorReason: String? = null
        var aCEInhibitorType: String? = null
        var aCEInhibitorTypeId: Int? = null
        var antihyperglycemicMedications: String? = null
        var antihypertensiveDrugs: String? = null
        var antiplateletAgent: Any? = null
        var antiplateletAgentDrugs: String? = null
        var bMI: Double? = null
        var bP1: String? = null
        var bP2: String? = null
        var bP3: String? = null
        var cKD: Any? = null
        var cKDStage: Int? = null
        var cVDSymptoms: Any? = null
        var comorbidities: String? = null
        var createdBy: Int? = null
        var createdOn: String? = null
        var diabetesDateDiagnosed: Any? = null
        var diabetesType: String? = null
        var diabeticFootExamOther: String? = null
        var diabeticFootExamPulses: String? = null
        var diabeticFootExamSensation: String? = null
        var diabeticFootExamSkin: String? = null
        var diabetiesTypeId: Int? = null
        var dilatedEyeExamDate: Any? = null
        var dilatedEyeExamReminded: Boolean? = null
        var fastingBG: Double? = null
        var height: Double? = null
        var hypoglycemicEpisodes: String? = null
        var id: Int? = null
        var influenzaVaccination: Any? = null
        var influenzaVaccinationDate: Any? = null
        var influenzaVaccinationReason: String? = null
        var lidpidsTestDate: Any? = null
        var lipidLoweringTherapyDrugs: String? = null
        var lipidLoweringTherapyReason: String? = null
        var lipidLoweringTherapyType: String? = null
        var lipidLoweringTherapyTypeId: Int? = null
        var lipidsLDLC: Double? = null
        var lipidsNonHDLC: Double? = null
        var lipidsTG: Double? = null
        var message: String? = null
        var neuropathy: Any? = null
        var neuropathySymptoms: Any? = null
        var notedInRecallSystem: Boolean? = null
        var nutritionType: String? = null
        var nutritionTypeId: Int? = null
        var otherComorbidities: String? = null
        var patientId: Int? = null
        var pharmacyCode: String? = null
        var physicalActivityType: String? = null
        var physicalActivityTypeId: Int? = null
        var postPrandialBG: Double? = null
        var pulse1: Int? = null
        var pulse2: Int? = null
        var pulse3: Int? = null
        var recallAppointmentGiven: Boolean? = null
        var retinopathy: Any? = null
        var screenForDepressionAnxiety: String? = null
        var serumCreatinine: Double? = null
        var serumCreatinineTestDate: Any? = null
        var severityTherapies: String? = null
        var smokingStatus: String? = null
        var smokingStatusId: Int? = null
        var statusCode: Int? = null
        var strA1cTestDate: String? = null
        var strAntiplateletAgent: String? = null
        var strCKD: String? = null
        var strCVDSymptoms: String? = null
        var strComorbidities: String? = null
        var strDiabetesDateDiagnosed: String? = null
        var strDilatedEyeExamDate: String? = null
        var strDilatedEyeExamReminded: String? = null
        var strInfluenzaVaccination: String? = null
        var strInfluenzaVaccinationDate: String? = null
        var strLidpidsTestDate: String? = null
        var strNeuropathy: String? = null
        var strNeuropathySymptoms: String? = null
        var strNotedInRecallSystem: String? = null
        var strRecallAppointmentGiven: String? = null
        var strRetinopathy: String? = null
        var strSerumCreatinineTestDate: String? = null
        var therapyAdherence: String? = null
        var totalHemoglobin: Double? = null
        var uricAcidMeasurement: Double? = null
        var waistCircumference: Double? = null
        var weight: Double? = null
        // One bit per property, where a set bit means "not seen yet". Ninety properties need three
        // 32-bit masks: mask0 covers indices 0 to 31, mask1 indices 32 to 63, and mask2 indices 64
        // to 89 in its bits 0 to 25. Starting from -1 sets all 32 bits, including mask2's bits 26
        // to 31, which no name ever clears.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        // Fails if the next token is not the start of an object, so a JSON array or a bare null
        // reaching this adapter stops here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name against the prepared options and returns its
            // index, or -1 when the name is not in the list. On -1 the name is left unconsumed, so
            // the -1 arm must skip it explicitly before skipping the value.
            when (reader.selectName(options)) {
                0 -> {
                    // A name present with JSON null still clears its bit, so an explicit null is
                    // kept as null in the result, while an absent name lets the class default
                    // apply. For example, {"A1cResult": null} clears bit 0 of mask0 and passes
                    // null for a1cResult.
                    a1cResult = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 of mask0 to record that "A1cResult" was read; bit numbers
                    // follow the options list, not the property type.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // Any-typed values keep whatever JSON shape arrives, so a1cTestDate may hold a
                    // String, a Double, a Map, a List, a Boolean or null; code using it must check
                    // the runtime type.
                    a1cTestDate = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    aCEInhibitorDrugs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    aCEInhibitorReason = nullableStringAdapter.fromJson(reader)
                    // (1 shl n).inv() has every bit set except n, so the and leaves all other bits
                    // unchanged. Here 1 shl 3 is 8 (binary 1000), and its inverse ends in 0111. If
                    // this is the first name read, mask0 goes from -1 to -9.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    aCEInhibitorType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    // A JSON integer in Int range fills aCEInhibitorTypeId; a fractional or
                    // oversized number fails the whole read, not just this property.
                    aCEInhibitorTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    antihyperglycemicMedications = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    antihypertensiveDrugs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    antiplateletAgent = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    antiplateletAgentDrugs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    // bMI takes any JSON number as a Double, and Moshi's number reading also
                    // parses a quoted number such as "24.5".
                    bMI = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    bP1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    bP2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    bP3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    cKD = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    cKDStage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    cVDSymptoms = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    comorbidities = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    createdBy = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    createdOn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    diabetesDateDiagnosed = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    diabetesType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    diabeticFootExamOther = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    diabeticFootExamPulses = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    diabeticFootExamSensation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    diabeticFootExamSkin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    diabetiesTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    dilatedEyeExamDate = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    // Boolean arms accept only true, false or null. The String property
                    // strDilatedEyeExamReminded is read separately at index 75 with its own bit,
                    // so either can be present without the other.
                    dilatedEyeExamReminded = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    fastingBG = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    height = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    hypoglycemicEpisodes = nullableStringAdapter.fromJson(reader)
                    // Index 31 uses the top bit: 1 shl 31 is Int.MIN_VALUE, and its inverse
                    // 0x7FFFFFFF clears only the sign bit. Once all 32 names of this group are
                    // read, mask0 is exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // From index 32 the bits restart at 0 in mask1: "Id" is the 33rd name, so it
                    // clears mask1 bit 0 (32 minus 32).
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    influenzaVaccination = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    influenzaVaccinationDate = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    influenzaVaccinationReason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    lidpidsTestDate = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    lipidLoweringTherapyDrugs = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    lipidLoweringTherapyReason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    lipidLoweringTherapyType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    lipidLoweringTherapyTypeId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    lipidsLDLC = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    lipidsNonHDLC = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    lipidsTG = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    // Message and StatusCode are read like any other property; this adapter gives
                    // their values no special meaning.
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    neuropathy = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    neuropathySymptoms = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    notedInRecallSystem = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    nutritionType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    nutritionTypeId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    otherComorbidities = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    patientId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    pharmacyCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    physicalActivityType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    physicalActivityTypeId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    postPrandialBG = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    pulse1 = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    pulse2 = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                58 -> {
                    pulse3 = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }
                59 -> {
                    recallAppointmentGiven = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }
                60 -> {
                    retinopathy = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 28).inv()
                }
                61 -> {
                    screenForDepressionAnxiety = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 29).inv()
                }
                62 -> {
                    serumCreatinine = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 30).inv()
                }
                63 -> {
                    serumCreatinineTestDate = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 31).inv()
                }
                64 -> {
                    severityTherapies = nullableStringAdapter.fromJson(reader)
                    // Index 64, "SeverityTherapies", starts the third mask at bit 0; each later
                    // arm uses its index minus 64.
                    mask2 = mask2 and (1 shl 0).inv()
                }
                65 -> {
                    smokingStatus = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 1).inv()
                }
                66 -> {
                    smokingStatusId = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 2).inv()
                }
                67 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 3).inv()
                }
                68 -> {
                    strA1cTestDate = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 4).inv()
                }
                69 -> {
                    strAntiplateletAgent = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 5).inv()
                }
                70 -> {
                    strCKD = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 6).inv()
                }
                71 -> {
                    strCVDSymptoms = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 7).inv()
                }
                72 -> {
                    strComorbidities = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 8).inv()
                }
                73 -> {
                    strDiabetesDateDiagnosed = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 9).inv()
                }
                74 -> {
                    strDilatedEyeExamDate = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 10).inv()
                }
                75 -> {
                    strDilatedEyeExamReminded = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 11).inv()
                }
                76 -> {
                    strInfluenzaVaccination = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 12).inv()
                }
                77 -> {
                    strInfluenzaVaccinationDate = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 13).inv()
                }
                78 -> {
                    strLidpidsTestDate = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 14).inv()
                }
                79 -> {
                    strNeuropathy = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 15).inv()
                }
                80 -> {
                    strNeuropathySymptoms = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 16).inv()
                }
                81 -> {
                    strNotedInRecallSystem = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 17).inv()
                }
                82 -> {
                    strRecallAppointmentGiven = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 18).inv()
                }
                83 -> {
                    strRetinopathy = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 19).inv()
                }
                84 -> {
                    strSerumCreatinineTestDate = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 20).inv()
                }
                85 -> {
                    therapyAdherence = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 21).inv()
                }
                86 -> {
                    totalHemoglobin = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 22).inv()
                }
                87 -> {
                    uricAcidMeasurement = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 23).inv()
                }
                88 -> {
                    waistCircumference = nullableDoubleAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 24).inv()
                }
                89 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                    // The last name, index 89, clears mask2 bit 25, the highest bit any name
                    // touches. Bits 26 to 31 of mask2 stay set throughout, which the check after
                    // the loop accounts for.
                    mask2 = mask2 and (1 shl 25).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unconsumed name, and skipValue consumes the whole value,
                    // including any nested object or array. Unknown keys of any shape are
                    // therefore ignored, and the loop continues at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the loop above stops only when hasNext reports no more names
        // in this object.
        reader.endObject()
        // Every name was seen only if mask0 and mask1 are fully cleared and mask2 keeps just its
        // six unused top bits. 0xfc000000 exceeds Int.MAX_VALUE, so Kotlin types it as a Long, and
        // toInt keeps its bit pattern, giving -67108864. For example, JSON with every name except
        // "Weight" leaves mask2 bit 25 set. Then mask2 is 0xfe000000, the check fails and the
        // defaults constructor is used. An empty object {} leaves every mask at -1.
        if (mask0 == 0 && mask1 == 0 && mask2 == (0xfc000000).toInt()) {
            // Fast path: the JSON supplied every parameter, so the ordinary constructor is called
            // with named arguments, with no reflection and no default values involved.
            return ClinicVisitDetailsResponsModel2(
                    a1cResult = a1cResult,
                    a1cTestDate = a1cTestDate,
                    aCEInhibitorDrugs = aCEInhibitorDrugs,
                    aCEInhibitorReason = aCEInhibitorReason,
                    aCEInhibitorType = aCEInhibitorType,
                    aCEInhibitorTypeId = aCEInhibitorTypeId,
                    antihyperglycemicMedications = antihyperglycemicMedications,
                    antihypertensiveDrugs = antihypertensiveDrugs,
                    antiplateletAgent = antiplateletAgent,
                    antiplateletAgentDrugs = antiplateletAgentDrugs,
                    bMI = bMI,
                    bP1 = bP1,
                    bP2 = bP2,
                    bP3 = bP3,
                    cKD = cKD,
                    cKDStage = cKDStage,
                    cVDSymptoms = cVDSymptoms,
                    comorbidities = comorbidities,
                    createdBy = createdBy,
                    createdOn = createdOn,
                    diabetesDateDiagnosed = diabetesDateDiagnosed,
                    diabetesType = diabetesType,
                    diabeticFootExamOther = diabeticFootExamOther,
                    diabeticFootExamPulses = diabeticFootExamPulses,
                    diabeticFootExamSensation = diabeticFootExamSensation,
                    diabeticFootExamSkin = diabeticFootExamSkin,
                    diabetiesTypeId = diabetiesTypeId,
                    dilatedEyeExamDate = dilatedEyeExamDate,
                    dilatedEyeExamReminded = dilatedEyeExamReminded,
                    fastingBG = fastingBG,
                    height = height,
                    hypoglycemicEpisodes = hypoglycemicEpisodes,
                    id = id,
                    influenzaVaccination = influenzaVaccination,
                    influenzaVaccinationDate = influenzaVaccinationDate,
                    influenzaVaccinationReason = influenzaVaccinationReason,
                    lidpidsTestDate = lidpidsTestDate,
                    lipidLoweringTherapyDrugs = lipidLoweringTherapyDrugs,
                    lipidLoweringTherapyReason = lipidLoweringTherapyReason,
                    lipidLoweringTherapyType = lipidLoweringTherapyType,
                    lipidLoweringTherapyTypeId = lipidLoweringTherapyTypeId,
                    lipidsLDLC = lipidsLDLC,
                    lipidsNonHDLC = lipidsNonHDLC,
                    lipidsTG = lipidsTG,
                    message = message,
                    neuropathy = neuropathy,
                    neuropathySymptoms = neuropathySymptoms,
                    notedInRecallSystem = notedInRecallSystem,
                    nutritionType = nutritionType,
                    nutritionTypeId = nutritionTypeId,
                    otherComorbidities = otherComorbidities,
                    patientId = patientId,
                    pharmacyCode = pharmacyCode,
                    physicalActivityType = physicalActivityType,
                    physicalActivityTypeId = physicalActivityTypeId,
                    postPrandialBG = postPrandialBG,
                    pulse1 = pulse1,
                    pulse2 = pulse2,
                    pulse3 = pulse3,
                    recallAppointmentGiven = recallAppointmentGiven,
                    retinopathy = retinopathy,
                    screenForDepressionAnxiety = screenForDepressionAnxiety,
                    serumCreatinine = serumCreatinine,
                    serumCreatinineTestDate = serumCreatinineTestDate,
                    severityTherapies = severityTherapies,
                    smokingStatus = smokingStatus,
                    smokingStatusId = smokingStatusId,
                    statusCode = statusCode,
                    strA1cTestDate = strA1cTestDate,
                    strAntiplateletAgent = strAntiplateletAgent,
                    strCKD = strCKD,
                    strCVDSymptoms = strCVDSymptoms,
                    strComorbidities = strComorbidities,
                    strDiabetesDateDiagnosed = strDiabetesDateDiagnosed,
                    strDilatedEyeExamDate = strDilatedEyeExamDate,
                    strDilatedEyeExamReminded = strDilatedEyeExamReminded,
                    strInfluenzaVaccination = strInfluenzaVaccination,
                    strInfluenzaVaccinationDate = strInfluenzaVaccinationDate,
                    strLidpidsTestDate = strLidpidsTestDate,
                    strNeuropathy = strNeuropathy,
                    strNeuropathySymptoms = strNeuropathySymptoms,
                    strNotedInRecallSystem = strNotedInRecallSystem,
                    strRecallAppointmentGiven = strRecallAppointmentGiven,
                    strRetinopathy = strRetinopathy,
                    strSerumCreatinineTestDate = strSerumCreatinineTestDate,
                    therapyAdherence = therapyAdherence,
                    totalHemoglobin = totalHemoglobin,
                    uricAcidMeasurement = uricAcidMeasurement,
                    waistCircumference = waistCircumference,
                    weight = weight
            )
        } else {
            // Kotlin compiles a constructor with default values into an extra synthetic one. It
            // takes all the parameters, then one Int mask per 32 parameters, then a
            // DefaultConstructorMarker; 90 parameters need 3 masks, hence the three primitive Int
            // entries. The listed types must match the model's parameter types and order exactly,
            // using boxed types for nullable Int, Double and Boolean. Otherwise
            // getDeclaredConstructor throws NoSuchMethodException on the first read that misses a
            // name. The result is stored in constructorRef so later reads skip this lookup.
            val localConstructorRef = constructorRef ?:
                    ClinicVisitDetailsResponsModel2::class.java.getDeclaredConstructor(
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    Int::class.javaObjectType,
                    Any::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Any::class.java,
                    Any::class.java,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Any::class.java,
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Any::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments follow the same order as the parameter types above, then the three masks,
            // then null for the marker. The synthetic constructor uses the declared default for
            // each parameter whose mask bit is still set and the passed value for each cleared
            // bit. In the "Weight" example, every value comes from the JSON except weight, which
            // gets its default. An exception thrown inside the constructor arrives wrapped by
            // reflection.
            return localConstructorRef.newInstance(
                    a1cResult,
                    a1cTestDate,
                    aCEInhibitorDrugs,
                    aCEInhibitorReason,
                    aCEInhibitorType,
                    aCEInhibitorTypeId,
                    antihyperglycemicMedications,
                    antihypertensiveDrugs,
                    antiplateletAgent,
                    antiplateletAgentDrugs,
                    bMI,
                    bP1,
                    bP2,
                    bP3,
                    cKD,
                    cKDStage,
                    cVDSymptoms,
                    comorbidities,
                    createdBy,
                    createdOn,
                    diabetesDateDiagnosed,
                    diabetesType,
                    diabeticFootExamOther,
                    diabeticFootExamPulses,
                    diabeticFootExamSensation,
                    diabeticFootExamSkin,
                    diabetiesTypeId,
                    dilatedEyeExamDate,
                    dilatedEyeExamReminded,
                    fastingBG,
                    height,
                    hypoglycemicEpisodes,
                    id,
                    influenzaVaccination,
                    influenzaVaccinationDate,
                    influenzaVaccinationReason,
                    lidpidsTestDate,
                    lipidLoweringTherapyDrugs,
                    lipidLoweringTherapyReason,
                    lipidLoweringTherapyType,
                    lipidLoweringTherapyTypeId,
                    lipidsLDLC,
                    lipidsNonHDLC,
                    lipidsTG,
                    message,
                    neuropathy,
                    neuropathySymptoms,
                    notedInRecallSystem,
                    nutritionType,
                    nutritionTypeId,
                    otherComorbidities,
                    patientId,
                    pharmacyCode,
                    physicalActivityType,
                    physicalActivityTypeId,
                    postPrandialBG,
                    pulse1,
                    pulse2,
                    pulse3,
                    recallAppointmentGiven,
                    retinopathy,
                    screenForDepressionAnxiety,
                    serumCreatinine,
                    serumCreatinineTestDate,
                    severityTherapies,
                    smokingStatus,
                    smokingStatusId,
                    statusCode,
                    strA1cTestDate,
                    strAntiplateletAgent,
                    strCKD,
                    strCVDSymptoms,
                    strComorbidities,
                    strDiabetesDateDiagnosed,
                    strDilatedEyeExamDate,
                    strDilatedEyeExamReminded,
                    strInfluenzaVaccination,
                    strInfluenzaVaccinationDate,
                    strLidpidsTestDate,
                    strNeuropathy,
                    strNeuropathySymptoms,
                    strNotedInRecallSystem,
                    strRecallAppointmentGiven,
                    strRetinopathy,
                    strSerumCreatinineTestDate,
                    therapyAdherence,
                    totalHemoglobin,
                    uricAcidMeasurement,
                    waistCircumference,
                    weight,
                    mask0,
                    mask1,
                    mask2,
                    null
            )
        }
    }

    /**
     * Writes every property as a name-value pair in options order, using the same shared adapters
     * as reading, so the output carries the exact JSON names that fromJson recognises. The value
     * being written is only read, never changed.
     */
    public override fun toJson(writer: JsonWriter, value_: ClinicVisitDetailsResponsModel2?):
            Unit {
        // A null model is rejected here instead of being written as JSON null; callers that need
        // to write null must wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options list, though fromJson matches by name
        // and does not depend on that order.
        writer.beginObject()
        writer.name("A1cResult")
        // A null property goes through the nullable adapter as JSON null. With a Moshi JsonWriter
        // whose serializeNulls is off, which is its default, both the name and the null are
        // dropped, so the output lists only non-null properties.
        nullableStringAdapter.toJson(writer, value_.a1cResult)
        writer.name("A1cTestDate")
        // Any values are written by their runtime type, so a value read earlier as a Map or a
        // Double is written back as an object or a number.
        nullableAnyAdapter.toJson(writer, value_.a1cTestDate)
        writer.name("ACEInhibitorDrugs")
        nullableStringAdapter.toJson(writer, value_.aCEInhibitorDrugs)
        writer.name("ACEInhibitorReason")
        nullableStringAdapter.toJson(writer, value_.aCEInhibitorReason)
        writer.name("ACEInhibitorType")
        nullableStringAdapter.toJson(writer, value_.aCEInhibitorType)
        writer.name("ACEInhibitorTypeId")
        // A boxed Int is written as a JSON integer; a null Int follows the same null rule as the
        // strings above.
        nullableIntAdapter.toJson(writer, value_.aCEInhibitorTypeId)
        writer.name("AntihyperglycemicMedications")
        nullableStringAdapter.toJson(writer, value_.antihyperglycemicMedications)
        writer.name("AntihypertensiveDrugs")
        nullableStringAdapter.toJson(writer, value_.antihypertensiveDrugs)
        writer.name("AntiplateletAgent")
        nullableAnyAdapter.toJson(writer, value_.antiplateletAgent)
        writer.name("AntiplateletAgentDrugs")
        nullableStringAdapter.toJson(writer, value_.antiplateletAgentDrugs)
        writer.name("BMI")
        nullableDoubleAdapter.toJson(writer, value_.bMI)
        writer.name("BP1")
        nullableStringAdapter.toJson(writer, value_.bP1)
        writer.name("BP2")
        nullableStringAdapter.toJson(writer, value_.bP2)
        writer.name("BP3")
        nullableStringAdapter.toJson(writer, value_.bP3)
        writer.name("CKD")
        nullableAnyAdapter.toJson(writer, value_.cKD)
        writer.name("CKDStage")
        nullableIntAdapter.toJson(writer, value_.cKDStage)
        writer.name("CVDSymptoms")
        nullableAnyAdapter.toJson(writer, value_.cVDSymptoms)
        writer.name("Comorbidities")
        nullableStringAdapter.toJson(writer, value_.comorbidities)
        writer.name("CreatedBy")
        nullableIntAdapter.toJson(writer, value_.createdBy)
        writer.name("CreatedOn")
        nullableStringAdapter.toJson(writer, value_.createdOn)
        writer.name("DiabetesDateDiagnosed")
        nullableAnyAdapter.toJson(writer, value_.diabetesDateDiagnosed)
        writer.name("DiabetesType")
        nullableStringAdapter.toJson(writer, value_.diabetesType)
        writer.name("DiabeticFootExamOther")
        nullableStringAdapter.toJson(writer, value_.diabeticFootExamOther)
        writer.name("DiabeticFootExamPulses")
        nullableStringAdapter.toJson(writer, value_.diabeticFootExamPulses)
        writer.name("DiabeticFootExamSensation")
        nullableStringAdapter.toJson(writer, value_.diabeticFootExamSensation)
        writer.name("DiabeticFootExamSkin")
        nullableStringAdapter.toJson(writer, value_.diabeticFootExamSkin)
        writer.name("DiabetiesTypeId")
        nullableIntAdapter.toJson(writer, value_.diabetiesTypeId)
        writer.name("DilatedEyeExamDate")
        nullableAnyAdapter.toJson(writer, value_.dilatedEyeExamDate)
        writer.name("DilatedEyeExamReminded")
        nullableBooleanAdapter.toJson(writer, value_.dilatedEyeExamReminded)
        writer.name("FastingBG")
        nullableDoubleAdapter.toJson(writer, value_.fastingBG)
        writer.name("Height")
        nullableDoubleAdapter.toJson(writer, value_.height)
        writer.name("HypoglycemicEpisodes")
        nullableStringAdapter.toJson(writer, value_.hypoglycemicEpisodes)
        writer.name("Id")
        // Id and PatientId are written as JSON numbers through the Int adapter, or as null under
        // the rule above.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("InfluenzaVaccination")
        nullableAnyAdapter.toJson(writer, value_.influenzaVaccination)
        writer.name("InfluenzaVaccinationDate")
        nullableAnyAdapter.toJson(writer, value_.influenzaVaccinationDate)
        writer.name("InfluenzaVaccinationReason")
        nullableStringAdapter.toJson(writer, value_.influenzaVaccinationReason)
        writer.name("LidpidsTestDate")
        nullableAnyAdapter.toJson(writer, value_.lidpidsTestDate)
        writer.name("LipidLoweringTherapyDrugs")
        nullableStringAdapter.toJson(writer, value_.lipidLoweringTherapyDrugs)
        writer.name("LipidLoweringTherapyReason")
        nullableStringAdapter.toJson(writer, value_.lipidLoweringTherapyReason)
        writer.name("LipidLoweringTherapyType")
        nullableStringAdapter.toJson(writer, value_.lipidLoweringTherapyType)
        writer.name("LipidLoweringTherapyTypeId")
        nullableIntAdapter.toJson(writer, value_.lipidLoweringTherapyTypeId)
        writer.name("LipidsLDLC")
        nullableDoubleAdapter.toJson(writer, value_.lipidsLDLC)
        writer.name("LipidsNonHDLC")
        nullableDoubleAdapter.toJson(writer, value_.lipidsNonHDLC)
        writer.name("LipidsTG")
        nullableDoubleAdapter.toJson(writer, value_.lipidsTG)
        writer.name("Message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("Neuropathy")
        nullableAnyAdapter.toJson(writer, value_.neuropathy)
        writer.name("NeuropathySymptoms")
        nullableAnyAdapter.toJson(writer, value_.neuropathySymptoms)
        writer.name("NotedInRecallSystem")
        nullableBooleanAdapter.toJson(writer, value_.notedInRecallSystem)
        writer.name("NutritionType")
        nullableStringAdapter.toJson(writer, value_.nutritionType)
        writer.name("NutritionTypeId")
        nullableIntAdapter.toJson(writer, value_.nutritionTypeId)
        writer.name("OtherComorbidities")
        nullableStringAdapter.toJson(writer, value_.otherComorbidities)
        writer.name("PatientId")
        nullableIntAdapter.toJson(writer, value_.patientId)
        writer.name("PharmacyCode")
        nullableStringAdapter.toJson(writer, value_.pharmacyCode)
        writer.name("PhysicalActivityType")
        nullableStringAdapter.toJson(writer, value_.physicalActivityType)
        writer.name("PhysicalActivityTypeId")
        nullableIntAdapter.toJson(writer, value_.physicalActivityTypeId)
        writer.name("PostPrandialBG")
        nullableDoubleAdapter.toJson(writer, value_.postPrandialBG)
        writer.name("Pulse1")
        nullableIntAdapter.toJson(writer, value_.pulse1)
        writer.name("Pulse2")
        nullableIntAdapter.toJson(writer, value_.pulse2)
        writer.name("Pulse3")
        nullableIntAdapter.toJson(writer, value_.pulse3)
        writer.name("RecallAppointmentGiven")
        nullableBooleanAdapter.toJson(writer, value_.recallAppointmentGiven)
        writer.name("Retinopathy")
        nullableAnyAdapter.toJson(writer, value_.retinopathy)
        writer.name("ScreenForDepressionAnxiety")
        nullableStringAdapter.toJson(writer, value_.screenForDepressionAnxiety)
        writer.name("SerumCreatinine")
        nullableDoubleAdapter.toJson(writer, value_.serumCreatinine)
        writer.name("SerumCreatinineTestDate")
        nullableAnyAdapter.toJson(writer, value_.serumCreatinineTestDate)
        writer.name("SeverityTherapies")
        nullableStringAdapter.toJson(writer, value_.severityTherapies)
        writer.name("SmokingStatus")
        nullableStringAdapter.toJson(writer, value_.smokingStatus)
        writer.name("SmokingStatusId")
        nullableIntAdapter.toJson(writer, value_.smokingStatusId)
        writer.name("StatusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("StrA1cTestDate")
        // The Str-prefixed properties are plain strings, written independently of the similarly
        // named properties; nothing here keeps the two in step.
        nullableStringAdapter.toJson(writer, value_.strA1cTestDate)
        writer.name("StrAntiplateletAgent")
        nullableStringAdapter.toJson(writer, value_.strAntiplateletAgent)
        writer.name("StrCKD")
        nullableStringAdapter.toJson(writer, value_.strCKD)
        writer.name("StrCVDSymptoms")
        nullableStringAdapter.toJson(writer, value_.strCVDSymptoms)
        writer.name("StrComorbidities")
        nullableStringAdapter.toJson(writer, value_.strComorbidities)
        writer.name("StrDiabetesDateDiagnosed")
        nullableStringAdapter.toJson(writer, value_.strDiabetesDateDiagnosed)
        writer.name("StrDilatedEyeExamDate")
        nullableStringAdapter.toJson(writer, value_.strDilatedEyeExamDate)
        writer.name("StrDilatedEyeExamReminded")
        nullableStringAdapter.toJson(writer, value_.strDilatedEyeExamReminded)
        writer.name("StrInfluenzaVaccination")
        nullableStringAdapter.toJson(writer, value_.strInfluenzaVaccination)
        writer.name("StrInfluenzaVaccinationDate")
        nullableStringAdapter.toJson(writer, value_.strInfluenzaVaccinationDate)
        writer.name("StrLidpidsTestDate")
        nullableStringAdapter.toJson(writer, value_.strLidpidsTestDate)
        writer.name("StrNeuropathy")
        nullableStringAdapter.toJson(writer, value_.strNeuropathy)
        writer.name("StrNeuropathySymptoms")
        nullableStringAdapter.toJson(writer, value_.strNeuropathySymptoms)
        writer.name("StrNotedInRecallSystem")
        nullableStringAdapter.toJson(writer, value_.strNotedInRecallSystem)
        writer.name("StrRecallAppointmentGiven")
        nullableStringAdapter.toJson(writer, value_.strRecallAppointmentGiven)
        writer.name("StrRetinopathy")
        nullableStringAdapter.toJson(writer, value_.strRetinopathy)
        writer.name("StrSerumCreatinineTestDate")
        nullableStringAdapter.toJson(writer, value_.strSerumCreatinineTestDate)
        writer.name("TherapyAdherence")
        nullableStringAdapter.toJson(writer, value_.therapyAdherence)
        writer.name("TotalHemoglobin")
        nullableDoubleAdapter.toJson(writer, value_.totalHemoglobin)
        writer.name("UricAcidMeasurement")
        nullableDoubleAdapter.toJson(writer, value_.uricAcidMeasurement)
        writer.name("WaistCircumference")
        nullableDoubleAdapter.toJson(writer, value_.waistCircumference)
        writer.name("Weight")
        // Round-trip note: if weight is null and nulls are dropped, "Weight" is missing from the
        // output. Reading that output back leaves mask2 bit 25 set, so weight gets the class
        // default rather than null. The two agree only if that default is null or the writer
        // serializes nulls.
        nullableDoubleAdapter.toJson(writer, value_.weight)
        // Closes the object opened by beginObject; each name call above must be followed by
        // exactly one value write before this point, or the writer fails.
        writer.endObject()
    }
}
