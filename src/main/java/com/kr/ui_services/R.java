package com.kr.ui_services;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ad_assets_02 = 2131230931;
        public static int background = 2131230966;
        public static int camerabutton = 2131230987;
        public static int cameracap = 2131230988;
        public static int consultation = 2131231043;
        public static int dawaok = 2131231047;
        public static int doctorconsultation = 2131231058;
        public static int easy_order = 2131231061;
        public static int ic_arbahi_log = 2131231319;
        public static int ic_calender = 2131231331;
        public static int ic_car = 2131231343;
        public static int ic_delivery = 2131231365;
        public static int ic_delivery_services = 2131231369;
        public static int ic_faq = 2131231383;
        public static int ic_healthservice = 2131231397;
        public static int ic_other = 2131231453;
        public static int ic_terms = 2131231493;
        public static int location2 = 2131231547;
        public static int menstrualcycle = 2131231580;
        public static int mom_club = 2131231591;
        public static int prescription = 2131231660;
        public static int prescriptiond = 2131231662;
        public static int search = 2131231676;
        public static int shutterstock = 2131231680;
        public static int specializedconsultation = 2131231724;
        public static int track_your_order = 2131231731;
        public static int upload = 2131231756;
        public static int yellowarrow = 2131231762;

        private drawable() {
        }
    }

    public static final class string {
        public static int accept_ = 2131951677;
        public static int arbahi_program = 2131951769;
        public static int booking = 2131951823;
        public static int booking_details = 2131951824;
        public static int by_clicking_phrase1 = 2131951834;
        public static int by_clicking_phrase2 = 2131951836;
        public static int by_clicking_phrase3 = 2131951838;
        public static int by_clicking_phrase4 = 2131951840;
        public static int call_us_and_explain = 2131951853;
        public static int can_find_your_order = 2131951861;
        public static int cancel_dialog = 2131951863;
        public static int check = 2131951887;
        public static int confidential_consultations = 2131952084;
        public static int cura_consultaions_click = 2131952115;
        public static int cura_consultaions_description = 2131952116;
        public static int cura_consultaions_headline = 2131952117;
        public static int cura_instant_click = 2131952118;
        public static int cura_instant_description = 2131952119;
        public static int cura_instant_headline = 2131952120;
        public static int cura_program = 2131952121;
        public static int cura_specialized_click = 2131952122;
        public static int cura_specialized_description = 2131952123;
        public static int cura_specialized_headline = 2131952124;
        public static int dawaok_service = 2131952142;
        public static int delivery_region = 2131952174;
        public static int delivery_region_msg = 2131952175;
        public static int delivery_service = 2131952176;
        public static int delivery_work_hours = 2131952178;
        public static int des_other = 2131952180;
        public static int desc_arpahi_program = 2131952181;
        public static int desc_delivery_service = 2131952182;
        public static int details = 2131952185;
        public static int enter_order_number = 2131952237;
        public static int faq_desc = 2131952322;
        public static int faq_filling = 2131952323;
        public static int femaily_only_msg = 2131952363;
        public static int get_your_medicines_filling = 2131952426;
        public static int health_services = 2131952449;
        public static int health_services_details = 2131952450;
        public static int login_dialog = 2131952748;
        public static int login_first_msg = 2131952749;
        public static int make_it_easier_desc = 2131952773;
        public static int make_it_easier_title = 2131952774;
        public static int medical_consultation = 2131952806;
        public static int menstrual_cycle = 2131952808;
        public static int mom_club_service = 2131952816;
        public static int nearest_store = 2131952876;
        public static int ok = 2131952912;
        public static int order_number = 2131952944;
        public static int other = 2131952948;
        public static int prescription_filling = 2131953027;
        public static int search_field_placeholder = 2131953126;
        public static int share_key_dates = 2131953167;
        public static int special_consultation = 2131953255;
        public static int store_locator = 2131953273;
        public static int take_advantage_of_mom_club_services = 2131953296;
        public static int track_order_desc = 2131953346;
        public static int track_your_order = 2131953347;
        public static int track_your_regular_medication_service = 2131953348;
        public static int unknown_error = 2131953381;
        public static int your_shipment = 2131953455;

        private string() {
        }
    }
}
