package com.kr.core

/**
 * The Cura consultation entries. key is the name the visibility service answers for, type the
 * consultation opened in Cura, and deepLinkValue the page value of a "cura" deep link.
 */
enum class CuraVisibilityKeys(val key: String, val type: String, val deepLinkValue: String) {
    MEDICAL_CONSULTATION("Medical_Consultation", "onlinemedicalconsultation", "medicalConsultation"),
    YOUR_DOCTOR_CLOSER("Your_Doctor_Closer", "instantconsult", "yourDoctorCloser"),
    SPECIALIZED_CONSULTATION("Specialized_Consultation", "normal", "specializedConsultation"),
    MY_CONSULTATION("My_Consultations", "clinic", "myConsultations")
}
