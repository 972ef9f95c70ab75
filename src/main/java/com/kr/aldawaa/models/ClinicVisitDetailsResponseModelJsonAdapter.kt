/*
 * Converts between JSON objects and ClinicVisitDetailsResponseModel with Moshi, mapping 87
 * capitalised JSON names to model properties through five shared value adapters for String, Int,
 * Boolean, Double and untyped values. fromJson reads the object once, matches each name by its
 * position in the options table, keeps the value in a local and clears that name's bit in one of
 * three Int masks. If every name was seen, the primary constructor is called directly. Otherwise a
 * constructor found by reflection takes the masks so the model's default parameter values fill the
 * absent properties, and that constructor is cached on the adapter. toJson writes every property
 * back under the same names in the same fixed order.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance only at construction, to look up the value adapters it delegates to.
 * After that the adapter holds no per-call state beyond the cached constructor, so one instance
 * can serve repeated reads and writes.
 */
class ClinicVisitDetailsResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClinicVisitDetailsResponseModel>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches and mask bits are keyed on those indexes. Inserting, removing or reordering a name
     * shifts every later index, so the branches, the bit constants and the constructor argument
     * order would all need to move with it. Matching is exact and case-sensitive, so "id" would
     * not match "Id" and would be skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("A1cResult", "A1cTestDate",
        "StrA1cTestDate", "ACEInhibitorDrugs", "ACEInhibitorReason", "ACEInhibitorType",
        "ACEInhibitorTypeId", "AntihyperglycemicMedications", "AntihypertensiveDrugs",
        "AntiplateletAgent", "AntiplateletAgentDrugs", "BMI", "BP1", "BP2", "BP3", "CKD",
        "CKDStage", "CVDSymptoms", "Comorbidities", "CreatedBy", "CreatedOn",
        "DiabeticFootExamOther", "DiabeticFootExamPulses", "DiabeticFootExamSensation",
        "DiabeticFootExamSkin", "DilatedEyeExamDate", "StrDilatedEyeExamDate",
        "DilatedEyeExamReminded", "FastingBG", "Height", "HypoglycemicEpisodes", "Id",
        "InfluenzaVaccination", "InfluenzaVaccinationDate", "StrInfluenzaVaccinationDate",
        "InfluenzaVaccinationReason", "LidpidsTestDate", "StrLidpidsTestDate",
        "LipidLoweringTherapyDrugs", "LipidLoweringTherapyReason", "LipidLoweringTherapyType",
        "LipidLoweringTherapyTypeId", "LipidsLDLC", "LipidsNonHDLC", "LipidsTG", "Message",
        "Neuropathy", "NeuropathySymptoms", "NotedInRecallSystem", "NutritionType",
        "NutritionTypeId", "OtherComorbidities", "PatientId", "PharmacyCode",
        "PhysicalActivityType", "PhysicalActivityTypeId", "PostPrandialBG", "Pulse1", "Pulse2",
        "Pulse3", "RecallAppointmentGiven", "Retinopathy", "ScreenForDepressionAnxiety",
        "SerumCreatinine", "SerumCreatinineTestDate", "StrSerumCreatinineTestDate",
        "SeverityTherapies", "SmokingStatus", "SmokingStatusId", "StatusCode",
        "StrAntiplateletAgent", "StrCKD", "StrCVDSymptoms", "StrComorbidities",
        "StrDilatedEyeExamReminded", "StrInfluenzaVaccination", "StrNeuropathy",
        "StrNeuropathySymptoms", "StrNotedInRecallSystem", "StrRecallAppointmentGiven",
        "StrRetinopathy", "TherapyAdherence", "TotalHemoglobin", "UricAcidMeasurement",
        "WaistCircumference", "Weight", "DiabetesType")

    /**
     * One String adapter serves every String property, not only the one named in the third
     * argument; that name is only passed to Moshi's lookup. The type is nullable, so a JSON null
     * reads as null instead of failing.
     */
    private val stringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "a1cResult")
    /**
     * Uses the boxed Integer type so that a JSON null can be held as null. Every Int property,
     * including the ids, pulses and status code, reads and writes through this one adapter.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "aCEInhibitorTypeId")
    /**
     * Boxed Boolean adapter shared by every flag property, such as CKD, Neuropathy and
     * Retinopathy, so a JSON null stays null instead of becoming false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "antiplateletAgent")
    /**
     * Boxed Double adapter shared by every measurement property, such as BMI, Height, Weight and
     * the lipid and blood-glucose values.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "bMI")

    /**
     * Reads a value of any JSON shape into a plain object (with Moshi's standard handling, maps,
     * lists, strings, numbers as Double, booleans or null). Only DilatedEyeExamDate and
     * SerumCreatinineTestDate use it, in both directions.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "dilatedEyeExamDate")

    /**
     * Holds the mask-taking constructor after its first reflective lookup, so later reads with
     * absent names skip the lookup. Volatile makes a reference written by one thread visible to
     * others. Two threads arriving first at the same time may each look it up, and whichever write
     * lands last is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<ClinicVisitDetailsResponseModel>? = null

    /**
     * The capacity 53 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 31 for the model name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ClinicVisitDetailsResponseModel").append(')') }

    /**
     * Expects the reader to be positioned at a JSON object. It throws if the value is not an
     * object, or if a value has the wrong JSON type for its property's adapter. Names not in
     * options are skipped. A name that appears twice keeps its last value, since the local is
     * simply overwritten and clearing an already-cleared bit changes nothing.
     */
    override fun fromJson(reader: JsonReader): ClinicVisitDetailsResponseModel {
        // One nullable local per property, all starting at null. A local that stays null is
        // ambiguous on its own: the name may have been absent, or present with a JSON null. The
        // masks are what tell these two cases apart.
        var a1cResult: String? = null
        var a1cTestDate: String? = null
        var strA1cTestDate: String? = null
        var aCEInhibitorDrugs: String? = null
        var aCEInhibitorReason: String? = null
        var aCEInhibitorType: String? = null
        var aCEInhibitorTypeId: Int? = null
        var antihyperglycemicMedications: String? = null
        var antihypertensiveDrugs: String? = null
        var antiplateletAgent: Boolean? = null
        var antiplateletAgentDrugs: String? = null
        var bMI: Double? = null
        var bP1: String? = null
        var bP2: String? = null
        var bP3: String? = null
        var cKD: Boolean? = null
        var cKDStage: Int? = null
        var cVDSymptoms: Boolean? = null
        var comorbidities: String? = null
        var createdBy: Int? = null
        var createdOn: String? = null
        var diabeticFootExamOther: String? = null
        var diabeticFootExamPulses: String? = null
        var diabeticFootExamSensation: String? = null
        var diabeticFootExamSkin: String? = null
        // Typed Any because anyAdapter fills it, so its runtime class depends on the shape of the
        // incoming JSON value.
        var dilatedEyeExamDate: Any? = null
        var strDilatedEyeExamDate: String? = null
        var dilatedEyeExamReminded: Boolean? = null
        var fastingBG: Double? = null
        var height: Double? = null
        var hypoglycemicEpisodes: String? = null
        // This local is named iD but is passed as the constructor's id parameter, and is written
        // under the JSON name "Id".
        var iD: Int? = null
        var influenzaVaccination: Boolean? = null
        var influenzaVaccinationDate: String? = null
        var strInfluenzaVaccinationDate: String? = null
        var influenzaVaccinationReason: String? = null
        var lidpidsTestDate: String? = null
        var strLidpidsTestDate: String? = null
        var lipidLoweringTherapyDrugs: String? = null
        var lipidLoweringTherapyReason: String? = null
        var lipidLoweringTherapyType: String? = null
        var lipidLoweringTherapyTypeId: Int? = null
        var lipidsLDLC: Double? = null
        var lipidsNonHDLC: Double? = null
        var lipidsTG: Double? = null
        var message: String? = null
        var neuropathy: Boolean? = null
        var neuropathySymptoms: Boolean? = null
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
        var retinopathy: Boolean? = null
        var screenForDepressionAnxiety: String? = null
        var serumCreatinine: Double? = null
        var serumCreatinineTestDate: Any? = null
        var strSerumCreatinineTestDate: String? = null
        var severityTherapies: String? = null
        var smokingStatus: String? = null
        var smokingStatusId: Int? = null
        var statusCode: Int? = null
        var strAntiplateletAgent: String? = null
        var strCKD: String? = null
        var strCVDSymptoms: String? = null
        var strComorbidities: String? = null
        var strDilatedEyeExamReminded: String? = null
        var strInfluenzaVaccination: String? = null
        var strNeuropathy: String? = null
        var strNeuropathySymptoms: String? = null
        var strNotedInRecallSystem: String? = null
        var strRecallAppointmentGiven: String? = null
        var strRetinopathy: String? = null
        var therapyAdherence: String? = null
        var totalHemoglobin: Double? = null
        var uricAcidMeasurement: Double? = null
        var waistCircumference: Double? = null
        var weight : Double? = null
        var diabetesType: String? = null
        // A set bit means the property was absent and its default value is used.
        var mask0 = -1
        // mask1 covers option indexes 32 to 63, with bit (index minus 32). For example,
        // LipidLoweringTherapyType at index 40 clears bit 8, which is 0x100.
        var mask1 = -1
        // mask2 covers indexes 64 to 86 with bit (index minus 64), so only its low 23 bits are
        // ever cleared. Bits 23 to 31 stay set on every read, which the completeness check below
        // relies on.
        var mask2 = -1
        // Consumes the opening brace. The matching endObject after the loop must follow every name
        // having been handled, whether it was read or skipped.
        reader.beginObject()
        // Loops until the reader reports no more names in this object. Each branch must consume
        // both the name and its value so the next hasNext sees the following name.
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an entry in options, returning its
            // index. When nothing matches it returns -1 and leaves the name unread, which is why
            // the -1 branch still has to skip the name itself.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so unexpected
                    // extra fields never break the read.
                    reader.skipValue()
                }
                // Index 0, A1cResult, is bit 0 of mask0. Each later branch follows the same
                // pattern: read with the adapter for the property's type, then clear its bit.
                0 -> {
                    a1cResult = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was JSON null. An explicit null
                    // therefore counts as present and is passed to the model as null, instead of
                    // letting the model's default apply.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    a1cTestDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    strA1cTestDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    aCEInhibitorDrugs = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    aCEInhibitorReason = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    aCEInhibitorType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // Int properties go through intAdapter, so a JSON number with a fractional
                    // part or a non-numeric value for ACEInhibitorTypeId makes the read throw.
                    aCEInhibitorTypeId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    antihyperglycemicMedications = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    antihypertensiveDrugs = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    antiplateletAgent = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    antiplateletAgentDrugs = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    bMI = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    bP1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    bP2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    bP3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    cKD = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    cKDStage = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    cVDSymptoms = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    comorbidities = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    createdBy = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    createdOn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    diabeticFootExamOther = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    diabeticFootExamPulses = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    diabeticFootExamSensation = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    diabeticFootExamSkin = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    // An untyped read: whatever JSON structure DilatedEyeExamDate holds is kept as
                    // is and handed to the model.
                    dilatedEyeExamDate = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    strDilatedEyeExamDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    dilatedEyeExamReminded = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    fastingBG = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    height = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    hypoglycemicEpisodes = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    iD = intAdapter.fromJson(reader)
                    // Index 31 is the sign bit of mask0. In Kotlin, 0x80000000 is a Long literal,
                    // so toInt turns it into Int.MIN_VALUE; inv then gives 0x7FFFFFFF, which
                    // clears only that top bit.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                // Index 32 starts mask1, so InfluenzaVaccination clears bit 0 of mask1 rather than
                // a bit of mask0.
                32 -> {
                    influenzaVaccination = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x01.inv()
                }
                33 -> {
                    influenzaVaccinationDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02.inv()
                }
                34 -> {
                    strInfluenzaVaccinationDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04.inv()
                }
                35 -> {
                    influenzaVaccinationReason = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08.inv()
                }
                36 -> {
                    lidpidsTestDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    strLidpidsTestDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    lipidLoweringTherapyDrugs = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    lipidLoweringTherapyReason = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    lipidLoweringTherapyType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    lipidLoweringTherapyTypeId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    lipidsLDLC = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    lipidsNonHDLC = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    lipidsTG = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    message = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    neuropathy = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    neuropathySymptoms = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    notedInRecallSystem = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    nutritionType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    nutritionTypeId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                51 -> {
                    otherComorbidities = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                52 -> {
                    patientId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                53 -> {
                    pharmacyCode = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }
                54 -> {
                    physicalActivityType = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                55 -> {
                    physicalActivityTypeId = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                56 -> {
                    postPrandialBG = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }
                57 -> {
                    pulse1 = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }
                58 -> {
                    pulse2 = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000000.inv()
                }
                59 -> {
                    pulse3 = intAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000000.inv()
                }
                60 -> {
                    recallAppointmentGiven = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }
                61 -> {
                    retinopathy = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000000.inv()
                }
                62 -> {
                    screenForDepressionAnxiety = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }
                63 -> {
                    serumCreatinine = doubleAdapter.fromJson(reader)
                    // Same sign-bit handling as index 31. SerumCreatinine at index 63 is bit 31 of
                    // mask1, the last bit that mask holds.
                    mask1 = mask1 and 0x80000000.toInt().inv()
                }
                // Index 64 starts mask2. SerumCreatinineTestDate clears its bit 0 and, like
                // DilatedEyeExamDate, is read untyped.
                64 -> {
                    serumCreatinineTestDate = anyAdapter.fromJson(reader)
                    mask2 = mask2 and 0x01.inv()
                }
                65 -> {
                    strSerumCreatinineTestDate = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x02.inv()
                }
                66 -> {
                    severityTherapies = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x04.inv()
                }
                67 -> {
                    smokingStatus = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x08.inv()
                }
                68 -> {
                    smokingStatusId = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10.inv()
                }
                69 -> {
                    statusCode = intAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20.inv()
                }
                70 -> {
                    strAntiplateletAgent = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40.inv()
                }
                71 -> {
                    strCKD = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80.inv()
                }
                72 -> {
                    strCVDSymptoms = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100.inv()
                }
                73 -> {
                    strComorbidities = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200.inv()
                }
                74 -> {
                    strDilatedEyeExamReminded = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400.inv()
                }
                75 -> {
                    strInfluenzaVaccination = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x800.inv()
                }
                76 -> {
                    strNeuropathy = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1000.inv()
                }
                77 -> {
                    strNeuropathySymptoms = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2000.inv()
                }
                78 -> {
                    strNotedInRecallSystem = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4000.inv()
                }
                79 -> {
                    strRecallAppointmentGiven = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x8000.inv()
                }
                80 -> {
                    strRetinopathy = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10000.inv()
                }
                81 -> {
                    therapyAdherence = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20000.inv()
                }
                82 -> {
                    totalHemoglobin = doubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40000.inv()
                }
                83 -> {
                    uricAcidMeasurement = doubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80000.inv()
                }
                84 -> {
                    waistCircumference = doubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100000.inv()
                }
                85 -> {
                    weight = doubleAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200000.inv()
                }
                // Index 86, DiabetesType, is the last option and clears mask2 bit 22 (0x400000). A
                // new property appended to options would take index 87 and bit 23 of mask2, and
                // the completeness constant below would have to change to match.
                86 -> {
                    diabetesType = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400000.inv()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for
        // whoever called it.
        reader.endObject()
        // All names were seen exactly when mask0 and mask1 have every bit cleared and mask2 has
        // only bits 23 to 31 still set. That value is 0xFF800000, which is a Long literal and so
        // goes through toInt. For example, if only Id was missing, mask0 would be 0x80000000 as an
        // Int, the test fails, and the constructor path below is taken instead.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xFF800000.toInt()) {
            // Fast path: every property came from the JSON, so no default is needed and the
            // primary constructor is called directly with named arguments, without reflection.
            return ClinicVisitDetailsResponseModel(
                a1cResult = a1cResult,
                a1cTestDate = a1cTestDate,
                strA1cTestDate = strA1cTestDate,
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
                diabeticFootExamOther = diabeticFootExamOther,
                diabeticFootExamPulses = diabeticFootExamPulses,
                diabeticFootExamSensation = diabeticFootExamSensation,
                diabeticFootExamSkin = diabeticFootExamSkin,
                dilatedEyeExamDate = dilatedEyeExamDate,
                strDilatedEyeExamDate = strDilatedEyeExamDate,
                dilatedEyeExamReminded = dilatedEyeExamReminded,
                fastingBG = fastingBG,
                height = height,
                hypoglycemicEpisodes = hypoglycemicEpisodes,
                id = iD,
                influenzaVaccination = influenzaVaccination,
                influenzaVaccinationDate = influenzaVaccinationDate,
                strInfluenzaVaccinationDate = strInfluenzaVaccinationDate,
                influenzaVaccinationReason = influenzaVaccinationReason,
                lidpidsTestDate = lidpidsTestDate,
                strLidpidsTestDate = strLidpidsTestDate,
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
                strSerumCreatinineTestDate = strSerumCreatinineTestDate,
                severityTherapies = severityTherapies,
                smokingStatus = smokingStatus,
                smokingStatusId = smokingStatusId,
                statusCode = statusCode,
                strAntiplateletAgent = strAntiplateletAgent,
                strCKD = strCKD,
                strCVDSymptoms = strCVDSymptoms,
                strComorbidities = strComorbidities,
                strDilatedEyeExamReminded = strDilatedEyeExamReminded,
                strInfluenzaVaccination = strInfluenzaVaccination,
                strNeuropathy = strNeuropathy,
                strNeuropathySymptoms = strNeuropathySymptoms,
                strNotedInRecallSystem = strNotedInRecallSystem,
                strRecallAppointmentGiven = strRecallAppointmentGiven,
                strRetinopathy = strRetinopathy,
                therapyAdherence = therapyAdherence,
                totalHemoglobin = totalHemoglobin,
                uricAcidMeasurement = uricAcidMeasurement,
                waistCircumference = waistCircumference,
                weight = weight,
                diabetesType = diabetesType
            )
        } else {
            // Reads the volatile field once into a local, so the null test and the later use see
            // the same reference.
            val localConstructorRef = this.constructorRef
            // Looks up a constructor whose parameters are the 87 property types in declaration
            // order, followed by three Int masks and the default-constructor marker. The Int,
            // Boolean and Double parameters use boxed types to match the nullable properties,
            // while the masks use primitive int. If this order drifts from the options order or
            // the model's parameters, the lookup fails with NoSuchMethodException.
            val constructorRef = localConstructorRef ?:
            ClinicVisitDetailsResponseModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Any::class.java,
                String::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                Any::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the found constructor so later reads with missing names reuse it rather
                // than searching again.
                this.constructorRef = it
            }
            // Passes every local in options order, then mask0, mask1 and mask2, whose set bits
            // select the model's default for that parameter, then null for the marker slot. For
            // example, JSON holding only Id and PatientId leaves mask0 at 0x7FFFFFFF, mask1 with
            // every bit except 0x100000 set, and mask2 at -1, so all other properties take their
            // defaults. Any exception thrown inside the model's constructor reaches the caller
            // wrapped by reflection.
            return constructorRef.newInstance(
                a1cResult, a1cTestDate, strA1cTestDate,
                aCEInhibitorDrugs, aCEInhibitorReason, aCEInhibitorType,
                aCEInhibitorTypeId, antihyperglycemicMedications, antihypertensiveDrugs,
                antiplateletAgent,
                antiplateletAgentDrugs, bMI, bP1, bP2, bP3,
                cKD, cKDStage, cVDSymptoms,
                comorbidities, createdBy, createdOn, diabeticFootExamOther, diabeticFootExamPulses,
                diabeticFootExamSensation, diabeticFootExamSkin, dilatedEyeExamDate,
                strDilatedEyeExamDate, dilatedEyeExamReminded, fastingBG, height,
                hypoglycemicEpisodes, iD, influenzaVaccination,
                influenzaVaccinationDate, strInfluenzaVaccinationDate, influenzaVaccinationReason,
                lidpidsTestDate, strLidpidsTestDate, lipidLoweringTherapyDrugs,
                lipidLoweringTherapyReason, lipidLoweringTherapyType, lipidLoweringTherapyTypeId,
                lipidsLDLC, lipidsNonHDLC, lipidsTG,
                message, neuropathy, neuropathySymptoms,
                notedInRecallSystem, nutritionType, nutritionTypeId,
                otherComorbidities, patientId, pharmacyCode,
                physicalActivityType, physicalActivityTypeId, postPrandialBG, pulse1, pulse2, pulse3,
                recallAppointmentGiven, retinopathy, screenForDepressionAnxiety, serumCreatinine,
                serumCreatinineTestDate, strSerumCreatinineTestDate, severityTherapies,
                smokingStatus, smokingStatusId, statusCode, strAntiplateletAgent, strCKD,
                strCVDSymptoms, strComorbidities,
                strDilatedEyeExamReminded, strInfluenzaVaccination, strNeuropathy,
                strNeuropathySymptoms, strNotedInRecallSystem, strRecallAppointmentGiven,
                strRetinopathy, therapyAdherence, totalHemoglobin,
                uricAcidMeasurement, waistCircumference, weight, diabetesType, mask0, mask1, mask2, null)
        }
    }

    /**
     * Writes one JSON object holding every property under the same names that fromJson reads, so
     * output from this method reads back through fromJson with every name present and takes the
     * fast path.
     */
    override fun toJson(writer: JsonWriter, value_: ClinicVisitDetailsResponseModel?) {
        // Rejects a null model outright. As the message says, callers who need to write a null
        // must use the nullSafe wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object; each name below is followed by exactly one value written by the
        // adapter for its type, and the object is closed at the end.
        writer.beginObject()
        // The order of names here matches the options table. Null property values go through the
        // nullable adapters, and under Moshi's writer rules a null entry is left out unless the
        // writer has serializeNulls enabled.
        writer.name("A1cResult")
        stringAdapter.toJson(writer, value_.a1cResult)
        writer.name("A1cTestDate")
        stringAdapter.toJson(writer, value_.a1cTestDate)
        writer.name("StrA1cTestDate")
        stringAdapter.toJson(writer, value_.strA1cTestDate)
        writer.name("ACEInhibitorDrugs")
        stringAdapter.toJson(writer, value_.aCEInhibitorDrugs)
        writer.name("ACEInhibitorReason")
        stringAdapter.toJson(writer, value_.aCEInhibitorReason)
        writer.name("ACEInhibitorType")
        stringAdapter.toJson(writer, value_.aCEInhibitorType)
        writer.name("ACEInhibitorTypeId")
        intAdapter.toJson(writer, value_.aCEInhibitorTypeId)
        writer.name("AntihyperglycemicMedications")
        stringAdapter.toJson(writer, value_.antihyperglycemicMedications)
        writer.name("AntihypertensiveDrugs")
        stringAdapter.toJson(writer, value_.antihypertensiveDrugs)
        writer.name("AntiplateletAgent")
        booleanAdapter.toJson(writer, value_.antiplateletAgent)
        writer.name("AntiplateletAgentDrugs")
        stringAdapter.toJson(writer, value_.antiplateletAgentDrugs)
        writer.name("BMI")
        doubleAdapter.toJson(writer, value_.bMI)
        writer.name("BP1")
        stringAdapter.toJson(writer, value_.bP1)
        writer.name("BP2")
        stringAdapter.toJson(writer, value_.bP2)
        writer.name("BP3")
        stringAdapter.toJson(writer, value_.bP3)
        writer.name("CKD")
        booleanAdapter.toJson(writer, value_.cKD)
        writer.name("CKDStage")
        intAdapter.toJson(writer, value_.cKDStage)
        writer.name("CVDSymptoms")
        booleanAdapter.toJson(writer, value_.cVDSymptoms)
        writer.name("Comorbidities")
        stringAdapter.toJson(writer, value_.comorbidities)
        writer.name("CreatedBy")
        intAdapter.toJson(writer, value_.createdBy)
        writer.name("CreatedOn")
        stringAdapter.toJson(writer, value_.createdOn)
        writer.name("DiabeticFootExamOther")
        stringAdapter.toJson(writer, value_.diabeticFootExamOther)
        writer.name("DiabeticFootExamPulses")
        stringAdapter.toJson(writer, value_.diabeticFootExamPulses)
        writer.name("DiabeticFootExamSensation")
        stringAdapter.toJson(writer, value_.diabeticFootExamSensation)
        writer.name("DiabeticFootExamSkin")
        stringAdapter.toJson(writer, value_.diabeticFootExamSkin)
        writer.name("DilatedEyeExamDate")
        // Written untyped, so the value goes out in whatever structure it holds: a map becomes a
        // JSON object, a list becomes an array.
        anyAdapter.toJson(writer, value_.dilatedEyeExamDate)
        writer.name("StrDilatedEyeExamDate")
        stringAdapter.toJson(writer, value_.strDilatedEyeExamDate)
        writer.name("DilatedEyeExamReminded")
        booleanAdapter.toJson(writer, value_.dilatedEyeExamReminded)
        writer.name("FastingBG")
        doubleAdapter.toJson(writer, value_.fastingBG)
        writer.name("Height")
        doubleAdapter.toJson(writer, value_.height)
        writer.name("HypoglycemicEpisodes")
        stringAdapter.toJson(writer, value_.hypoglycemicEpisodes)
        // The model's id property is written back under "Id", the same name fromJson matches at
        // index 31.
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("InfluenzaVaccination")
        booleanAdapter.toJson(writer, value_.influenzaVaccination)
        writer.name("InfluenzaVaccinationDate")
        stringAdapter.toJson(writer, value_.influenzaVaccinationDate)
        writer.name("StrInfluenzaVaccinationDate")
        stringAdapter.toJson(writer, value_.strInfluenzaVaccinationDate)
        writer.name("InfluenzaVaccinationReason")
        stringAdapter.toJson(writer, value_.influenzaVaccinationReason)
        writer.name("LidpidsTestDate")
        stringAdapter.toJson(writer, value_.lidpidsTestDate)
        writer.name("StrLidpidsTestDate")
        stringAdapter.toJson(writer, value_.strLidpidsTestDate)
        writer.name("LipidLoweringTherapyDrugs")
        stringAdapter.toJson(writer, value_.lipidLoweringTherapyDrugs)
        writer.name("LipidLoweringTherapyReason")
        stringAdapter.toJson(writer, value_.lipidLoweringTherapyReason)
        writer.name("LipidLoweringTherapyType")
        stringAdapter.toJson(writer, value_.lipidLoweringTherapyType)
        writer.name("LipidLoweringTherapyTypeId")
        intAdapter.toJson(writer, value_.lipidLoweringTherapyTypeId)
        writer.name("LipidsLDLC")
        doubleAdapter.toJson(writer, value_.lipidsLDLC)
        writer.name("LipidsNonHDLC")
        doubleAdapter.toJson(writer, value_.lipidsNonHDLC)
        writer.name("LipidsTG")
        doubleAdapter.toJson(writer, value_.lipidsTG)
        writer.name("Message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("Neuropathy")
        booleanAdapter.toJson(writer, value_.neuropathy)
        writer.name("NeuropathySymptoms")
        booleanAdapter.toJson(writer, value_.neuropathySymptoms)
        writer.name("NotedInRecallSystem")
        booleanAdapter.toJson(writer, value_.notedInRecallSystem)
        writer.name("NutritionType")
        stringAdapter.toJson(writer, value_.nutritionType)
        writer.name("NutritionTypeId")
        intAdapter.toJson(writer, value_.nutritionTypeId)
        writer.name("OtherComorbidities")
        stringAdapter.toJson(writer, value_.otherComorbidities)
        writer.name("PatientId")
        intAdapter.toJson(writer, value_.patientId)
        writer.name("PharmacyCode")
        stringAdapter.toJson(writer, value_.pharmacyCode)
        writer.name("PhysicalActivityType")
        stringAdapter.toJson(writer, value_.physicalActivityType)
        writer.name("PhysicalActivityTypeId")
        intAdapter.toJson(writer, value_.physicalActivityTypeId)
        writer.name("PostPrandialBG")
        doubleAdapter.toJson(writer, value_.postPrandialBG)
        writer.name("Pulse1")
        intAdapter.toJson(writer, value_.pulse1)
        writer.name("Pulse2")
        intAdapter.toJson(writer, value_.pulse2)
        writer.name("Pulse3")
        intAdapter.toJson(writer, value_.pulse3)
        writer.name("RecallAppointmentGiven")
        booleanAdapter.toJson(writer, value_.recallAppointmentGiven)
        writer.name("Retinopathy")
        booleanAdapter.toJson(writer, value_.retinopathy)
        writer.name("ScreenForDepressionAnxiety")
        stringAdapter.toJson(writer, value_.screenForDepressionAnxiety)
        writer.name("SerumCreatinine")
        doubleAdapter.toJson(writer, value_.serumCreatinine)
        writer.name("SerumCreatinineTestDate")
        // SerumCreatinineTestDate is also written untyped, mirroring how it was read at index 64.
        anyAdapter.toJson(writer, value_.serumCreatinineTestDate)
        writer.name("StrSerumCreatinineTestDate")
        stringAdapter.toJson(writer, value_.strSerumCreatinineTestDate)
        writer.name("SeverityTherapies")
        stringAdapter.toJson(writer, value_.severityTherapies)
        writer.name("SmokingStatus")
        stringAdapter.toJson(writer, value_.smokingStatus)
        writer.name("SmokingStatusId")
        intAdapter.toJson(writer, value_.smokingStatusId)
        writer.name("StatusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("StrAntiplateletAgent")
        stringAdapter.toJson(writer, value_.strAntiplateletAgent)
        writer.name("StrCKD")
        stringAdapter.toJson(writer, value_.strCKD)
        writer.name("StrCVDSymptoms")
        stringAdapter.toJson(writer, value_.strCVDSymptoms)
        writer.name("StrComorbidities")
        stringAdapter.toJson(writer, value_.strComorbidities)
        writer.name("StrDilatedEyeExamReminded")
        stringAdapter.toJson(writer, value_.strDilatedEyeExamReminded)
        writer.name("StrInfluenzaVaccination")
        stringAdapter.toJson(writer, value_.strInfluenzaVaccination)
        writer.name("StrNeuropathy")
        stringAdapter.toJson(writer, value_.strNeuropathy)
        writer.name("StrNeuropathySymptoms")
        stringAdapter.toJson(writer, value_.strNeuropathySymptoms)
        writer.name("StrNotedInRecallSystem")
        stringAdapter.toJson(writer, value_.strNotedInRecallSystem)
        writer.name("StrRecallAppointmentGiven")
        stringAdapter.toJson(writer, value_.strRecallAppointmentGiven)
        writer.name("StrRetinopathy")
        stringAdapter.toJson(writer, value_.strRetinopathy)
        writer.name("TherapyAdherence")
        stringAdapter.toJson(writer, value_.therapyAdherence)
        writer.name("TotalHemoglobin")
        doubleAdapter.toJson(writer, value_.totalHemoglobin)
        writer.name("UricAcidMeasurement")
        doubleAdapter.toJson(writer, value_.uricAcidMeasurement)
        writer.name("WaistCircumference")
        doubleAdapter.toJson(writer, value_.waistCircumference)
        writer.name("Weight")
        doubleAdapter.toJson(writer, value_.weight)
        // DiabetesType is the last name written, just as it is the last entry in options.
        writer.name("DiabetesType")
        stringAdapter.toJson(writer, value_.diabetesType)
        // Closes the object. The writer must have been positioned where a value may appear, such
        // as at the top level, inside an array, or after a name.
        writer.endObject()
    }
}
