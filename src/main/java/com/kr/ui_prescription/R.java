package com.kr.ui_prescription;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int call = 2131230985;

        public static int cash = 2131230992;

        public static int chat = 2131230994;

        public static int confirm = 2131231042;

        public static int delivery = 2131231050;

        public static int health = 2131231160;

        public static int ic_arrow = 2131231321;

        public static int ic_cash = 2131231348;

        public static int ic_cashview = 2131231349;

        public static int ic_delete = 2131231362;

        public static int ic_delivery_presc = 2131231367;

        public static int ic_easy_order = 2131231377;

        public static int ic_healthservice = 2131231397;

        public static int ic_info = 2131231402;

        public static int ic_insurance = 2131231403;

        public static int ic_minus = 2131231428;

        public static int ic_order = 2131231443;

        public static int ic_photo = 2131231463;

        public static int ic_prescription_w = 2131231468;

        public static int ic_wasfaty = 2131231514;

        public static int insurance = 2131231534;

        public static int prescriptionbackground = 2131231661;

        public static int wasfaty = 2131231759;

        private drawable() {
        }
    }

    public static final class string {
        public static int Continue = 2131951616;

        public static int Newprescription = 2131951633;

        public static int Order_ = 2131951635;

        public static int Previouspresciption = 2131951637;

        public static int add_description = 2131951691;

        public static int add_item = 2131951699;

        public static int add_product_hint = 2131951708;

        public static int all_prescription = 2131951730;

        public static int attach_clear_image = 2131951781;

        public static int attached_file = 2131951785;

        public static int attached_image = 2131951786;

        public static int call = 2131951845;

        public static int call_us_hint = 2131951854;

        public static int callcenterphone = 2131951856;

        public static int cancelled = 2131951868;

        public static int cash = 2131951873;

        public static int change = 2131951877;

        public static int chat = 2131951886;

        public static int choose_slot = 2131952017;

        public static int choose_store_to_collect_your_products = 2131952019;

        public static int clear_all = 2131952027;

        public static int click_collect = 2131952029;

        public static int completed = 2131952083;

        public static int confirm_presc = 2131952091;

        public static int confirm_terms_and_condition = 2131952092;

        public static int date_and_time = 2131952135;

        public static int date_and_time_click_collect = 2131952136;

        public static int delivery = 2131952169;

        public static int delivery_address = 2131952170;

        public static int delivery_fees_of_medical = 2131952173;

        public static int delivery_time = 2131952177;

        public static int easy_order = 2131952216;

        public static int enter_name = 2131952232;

        public static int enter_product_name = 2131952239;

        public static int enter_product_name_easy = 2131952240;

        public static int enter_your_information = 2131952245;

        public static int fill_your_wasfaty = 2131952368;

        public static int getDirection = 2131952423;

        public static int health = 2131952448;

        public static int i_confirm_prescriptiom_despensing = 2131952470;

        public static int id = 2131952577;

        public static int id_residence_numbering = 2131952578;

        public static int img_hint = 2131952587;

        public static int insurance = 2131952672;

        public static int insurance_company = 2131952673;

        public static int invoice_images = 2131952697;

        public static int items = 2131952702;

        public static int loading = 2131952742;

        public static int medical_transfer = 2131952807;

        public static int nId = 2131952869;

        public static int new_cash_prescription = 2131952883;

        public static int new_health_prescription = 2131952884;

        public static int new_insurance_prescription = 2131952885;

        public static int new_requests = 2131952887;

        public static int new_wasfaty_prescription = 2131952889;

        public static int not_available = 2131952897;

        public static int note = 2131952900;

        public static int order = 2131952935;

        public static int order_addedd_success_desc = 2131952936;

        public static int order_addedd_success_title = 2131952937;

        public static int out_of_stock = 2131952952;

        public static int payment_method = 2131952968;

        public static int pending = 2131952974;

        public static int pharmacy_address = 2131952986;

        public static int please_select_prescription = 2131953016;

        public static int prescription = 2131953023;

        public static int prescription_details = 2131953024;

        public static int prescription_easyorder_request_success = 2131953025;

        public static int prescription_easyorder_success_desc = 2131953026;

        public static int prescription_images = 2131953028;

        public static int prescription_name = 2131953029;

        public static int prescription_number = 2131953030;

        public static int prescription_product_name = 2131953031;

        public static int prescription_request_success = 2131953032;

        public static int prescription_request_success_desc = 2131953033;

        public static int prescription_type = 2131953034;

        public static int previous_easy_order = 2131953039;

        public static int previous_requests = 2131953040;

        public static int product_name = 2131953049;

        public static int product_name_easy = 2131953050;

        public static int re_order = 2131953073;

        public static int saudi_arabia = 2131953113;

        public static int see_all = 2131953132;

        public static int store = 2131953271;

        public static int store_in = 2131953272;

        public static int submit_presc = 2131953278;

        public static int summary_prescription = 2131953285;

        public static int terms_and_conditions = 2131953303;

        public static int type_list_empty = 2131953373;

        public static int upload_your_prescription = 2131953393;

        public static int wasfaty = 2131953421;

        public static int wasfty_items = 2131953422;

        public static int will_receive_call = 2131953433;

        public static int your_prescription = 2131953454;

        private string() {
        }
    }
}
